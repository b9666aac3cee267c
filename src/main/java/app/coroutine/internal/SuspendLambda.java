/*
 * The instance built with the captured values serves as a template: each start calls create for a
 * fresh frame, so separate runs never share a label or saved state.
 */
package app.coroutine.internal;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;

import core.EmptyStateHolder;

/**
 * A suspending block of two arguments (the scope and the completion): {@link #create} makes a fresh frame
 * of it for one run, which {@link #combine} (or {@link #invoke}) starts at once.
 */
public abstract class SuspendLambda extends ContinuationImpl implements BinaryFunction {
    /**
     * The number of arguments the block takes, kept for getArity.
     */
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public Object combine(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    public Object invoke(Object scope, Object completion) {
        // The first step is entered with EmptyStateHolder.INSTANCE as its incoming result.
        return ((ContinuationImpl) create(scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }
}
