/*
 * Coroutine step that reports the value -2 to an AdapterNotifier callback and then finishes.
 * combine creates a copy tied to the given completion, runs it immediately, and returns unit
 * whatever invokeSuspend gives back.
 */
package app.renritix;

import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.coroutine.context.Continuation;

public final class CancelContinuation extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;

    public CancelContinuation(AdapterNotifier notifier, Continuation completion) {
        super(2, completion);
        this.callback = notifier;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        CancelContinuation continuation = (CancelContinuation) create((TaskScope) scope, (Continuation) completion);
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CancelContinuation((AdapterNotifier) this.callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so the callback is never called on failure.
        ResultChecks.throwOnFailure(result);
        // The -2 is passed boxed because the callback takes an Object.
        this.callback.invoke(new Integer(-2));
        return EmptyStateHolder.INSTANCE;
    }
}
