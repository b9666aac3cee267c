package app.webview;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;
import app.lockfree.CoroutineScope;

import callbacks.PendingAction;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import suspending.ContinuationImpl;

public final class InvokeBlockCoroutine extends ContinuationImpl implements BinaryFunction {
    public final ThunkSupplier block;

    public InvokeBlockCoroutine(PendingAction block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InvokeBlockCoroutine((PendingAction) this.block, completion);
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        InvokeBlockCoroutine coroutine = (InvokeBlockCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.block.invoke();
        return EmptyStateHolder.INSTANCE;
    }
}
