/*
 * Two-state suspend lambda that asks the service for the measurement API status. create makes a
 * fresh instance that shares the handler, and combine starts it with the unit value.
 */
package app.attribution;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;

import kotlin.ResultKt;

/**
 * The coroutine of AttributionHandler.onRefresh: asks the service for the status of the measurement API.
 */
public final class RefreshTask extends SuspendLambda {
    public final AttributionHandler handler;
    /**
     * Resume point: 0 before the status request, 1 after it; any other value throws.
     */
    public int label;

    public RefreshTask(AttributionHandler handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new RefreshTask(handler, continuation);
    }

    @Override
    public Object combine(Object scope, Object continuation) {
        return ((RefreshTask) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced first so the resume after the service call reaches case 1 rather than
                // asking again.
                label = 1;
                return handler.service.getMeasurementApiStatus(this);
            case 1:
                // The delivered status is returned as is, unless it is a failure, which is
                // rethrown.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
    }
}
