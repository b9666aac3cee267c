/*
 * Wraps a two-argument suspending transform as a coroutine lambda. combine makes a fresh step
 * bound to the value and the caller's continuation, then starts it. invokeSuspend calls the
 * transform once, passing itself as the continuation. If the transform suspends, its resumption
 * re-enters invokeSuspend with label 1, and the resumed result becomes the step's result.
 */
package app.settings.cache;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;

import core.EmptyStateHolder;
import runtime.ResultChecks;

/**
 * The transform a value store's update runs on its current value: the given transform, called with
 * the value; its result (or its suspension) is the update's.
 */
public final class DataTransform extends SuspendLambda implements BinaryFunction {
    public final BinaryFunction transform;
    public Object value;
    /**
     * Holds 0 before the transform runs and 1 after, so a resumption returns the result instead of
     * calling the transform a second time.
     */
    public int label;

    public DataTransform(BinaryFunction transform, Continuation completion) {
        super(2, completion);
        this.transform = transform;
    }

    @Override
    public final Object combine(Object value, Object completion) {
        // A new instance per call keeps value and label separate when the same lambda runs several
        // times at once.
        return ((DataTransform) create(value, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DataTransform step = new DataTransform(transform, completion);
        step.value = value;
        return step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Whatever the transform returns, whether a value or the suspension marker, goes
            // straight back to the caller.
            return transform.combine(value, this);
        }
        return result;
    }
}
