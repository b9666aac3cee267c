/*
 * Wraps an optional ThunkSupplier as a coroutine step. combine makes a copy bound to the given
 * completion and runs it immediately, which calls the block once and completes with unit.
 */
package app.renritix;

import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

import app.functional.ThunkSupplier;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;

public final class InvokeContinuation extends SuspendLambda implements BinaryFunction {
    public final ThunkSupplier block;

    public InvokeContinuation(ThunkSupplier block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((InvokeContinuation) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The new instance keeps the same block, and the scope argument plays no part.
        return new InvokeContinuation(this.block, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        ThunkSupplier block = this.block;
        // A null block is allowed, and then the step does nothing apart from the failure check.
        if (block != null) {
            block.invoke();
        }
        return EmptyStateHolder.INSTANCE;
    }
}
