/*
 * Wraps a stored callback as a two-argument suspend block that ClearCacheLoop passes to
 * withContext, so the callback runs once the main dispatcher picks it up.
 */
package app.browser.cleanup;

import app.battery.result.ViewBindingFactory;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

public final class ClearCacheBlock extends SuspendLambda implements BinaryFunction {
    public final ThunkSupplier block;

    public ClearCacheBlock(ViewBindingFactory supplier, Continuation continuation) {
        super(2, continuation);
        this.block = supplier;
    }

    @Override // app.functional.BinaryFunction
    public final Object combine(Object obj, Object obj2) {
        ClearCacheBlock clearCacheBlock = (ClearCacheBlock) create((TaskScope) obj, (Continuation) obj2);
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        // The block never suspends, so its result is discarded and unit is returned directly.
        clearCacheBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheBlock((ViewBindingFactory) block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, in which case the callback is skipped.
        ResultChecks.throwOnFailure(obj);
        block.invoke();
        return EmptyStateHolder.INSTANCE;
    }
}
