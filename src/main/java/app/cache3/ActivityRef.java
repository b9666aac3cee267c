/*
 * A one-step suspending block: create copies the callback and size into a fresh frame, combine
 * runs that frame at once, and invokeSuspend calls the callback without ever suspending.
 */
package app.cache3;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

/**
 * Ends the large-files deletion: hands the size that was selected for deletion to the callback.
 */
public final class ActivityRef extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;
    public final long size;

    public ActivityRef(UnaryFunction callback, long size, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.size = size;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // The scope argument is only cast; the completion is what matters, because the new frame
        // reports to it.
        return ((ActivityRef) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ActivityRef(this.callback, this.size, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked before the callback runs, so a failed resume never
        // reaches the callback as a size.
        ResultChecks.throwOnFailure(result);
        // The size is boxed to a Long for the one-argument callback.
        this.callback.invoke(this.size);
        return EmptyStateHolder.INSTANCE;
    }
}
