/*
 * Two-state suspend lambda that registers one trigger URI with the service. create rebuilds it
 * with the same handler and URI for each launch, and combine runs it from the start with the unit
 * value.
 */
package app.attribution;

import android.net.Uri;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;

import kotlin.ResultKt;

/**
 * The coroutine of AttributionHandler.onTrigger: registers the trigger with the service.
 */
public final class TriggerTask extends SuspendLambda {
    public final AttributionHandler handler;
    public final Uri triggerUri;
    /**
     * Resume point: 0 before registerTrigger, 1 once its result arrives; any other value throws.
     */
    public int label;

    public TriggerTask(AttributionHandler handler, Uri triggerUri, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.triggerUri = triggerUri;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new TriggerTask(handler, triggerUri, continuation);
    }

    @Override
    public Object combine(Object scope, Object continuation) {
        return ((TriggerTask) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moved to 1 before the call, so the continuation's next resume goes to case 1 and
                // does not register the trigger a second time.
                label = 1;
                return handler.service.registerTrigger(triggerUri, this);
            case 1:
                // A failure from the service surfaces here as a thrown exception; success returns
                // the delivered value.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
    }
}
