/*
 * Suspend lambda that never suspends: when run, it hands the callback a new ScanItem of type
 * CLIPBOARD.
 */
package app.clear;

import runtime.ResultChecks;
import core.EmptyStateHolder;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;
import app.scan.AdFormat;
import app.scan.ScanItem;

// Passes a new clipboard scan item to the callback.
public final class ClearTypeJob extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction deleteAction;

    public ClearTypeJob(final UnaryFunction deleteAction, final Continuation continuation) {
        super(2, continuation);
        this.deleteAction = deleteAction;
    }
    
    @Override
    public final Object combine(final Object o, final Object o2) {
        // invokeSuspend cannot suspend, so its return value is ignored and the unit is returned
        // directly.
        final ClearTypeJob job = (ClearTypeJob) this.create((TaskScope) o, (Continuation) o2);
        final EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ClearTypeJob(this.deleteAction, continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultChecks.throwOnFailure(o);
        // Each run builds a new item, so running the job twice gives the callback two separate
        // items.
        this.deleteAction.invoke(new ScanItem(AdFormat.CLIPBOARD));
        return EmptyStateHolder.INSTANCE;
    }
}
