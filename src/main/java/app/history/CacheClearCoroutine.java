package app.history;

import app.coroutine.context.Continuation;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

import app.util.ResultHandler;

/**
 * Coroutine that passes false to a callback.
 */
public final class CacheClearCoroutine extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;

    // Initialize coroutine with result callback
    public CacheClearCoroutine(ResultHandler callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    // Create the coroutine for the input and run it
    @Override
    public final Object combine(Object scopeArg, Object continuation2) {
        TaskScope scope = (TaskScope) scopeArg;
        Continuation continuation = (Continuation) continuation2;

        // Create coroutine instance and start it
        CacheClearCoroutine coroutine = (CacheClearCoroutine)
                create(scope, continuation);
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;

        return coroutine.invokeSuspend(unit);
    }

    // Create new coroutine with callback and continuation
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CacheClearCoroutine((ResultHandler) callback, continuation);
    }

    // Pass false to the callback
    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);

        Boolean value = Boolean.FALSE;
        callback.invoke(value);

        return EmptyStateHolder.INSTANCE;
    }
}
