/*
 * Runs a page-save block as a coroutine body. combine creates a fresh instance bound to the given
 * continuation, and invokeSuspend checks the incoming result for failure, then calls the block
 * once, synchronously, without suspending.
 */
package app.webview;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;
import app.lockfree.TaskScope;

import app.browser.webui.PageSaveLambda;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

public final class InvokeBlockCoroutine extends SuspendLambda implements BinaryFunction {
    public final ThunkSupplier block;

    public InvokeBlockCoroutine(PageSaveLambda block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The cast holds because the only constructor takes a PageSaveLambda.
        return new InvokeBlockCoroutine((PageSaveLambda) this.block, completion);
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        InvokeBlockCoroutine coroutine = (InvokeBlockCoroutine) create((TaskScope) p1, (Continuation) p2);
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        // The body never suspends, so its return value is dropped and unit is returned.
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
