/*
 * Works as a two-state suspend lambda. The first resume calls the service's registerSource with
 * this task as its continuation, and the second resume hands the delivered result back. create
 * copies the captured handler, URI and event into a fresh instance for each launch, and combine
 * starts that instance with the unit value.
 */
package app.attribution;

import android.net.Uri;
import android.view.InputEvent;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;

import kotlin.ResultKt;

/**
 * The coroutine of AttributionHandler.onInputEvent: registers the attribution source with the service.
 */
public final class InputAttributionTask extends SuspendLambda {
    public final AttributionHandler handler;
    public final Uri attributionSrc;
    public final InputEvent inputEvent;
    /**
     * Resume point: 0 before the service call, 1 after it; any other value throws.
     */
    public int label;

    public InputAttributionTask(AttributionHandler handler, Uri attributionSrc, InputEvent inputEvent, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.attributionSrc = attributionSrc;
        this.inputEvent = inputEvent;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new InputAttributionTask(handler, attributionSrc, inputEvent, continuation);
    }

    @Override
    public Object combine(Object scope, Object continuation) {
        return ((InputAttributionTask) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a later resume lands in case 1; whatever
                // registerSource returns is passed straight back to the caller.
                label = 1;
                return handler.service.registerSource(attributionSrc, inputEvent, this);
            case 1:
                // A failed registration is rethrown here instead of being returned.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
    }
}
