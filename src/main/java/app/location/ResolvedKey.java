/*
 * Finishes a weather load in two steps. The outer block stores a non-null item as
 * LocationSource.lastResult, then switches to the main dispatcher with a notifyOnly copy and
 * suspends. That copy takes and clears the pending listeners, resets ready, and calls each
 * listener with the item. When the copy completes, the outer block resumes and ends.
 */
package app.location;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.videocache.CachedItem;

import core.EmptyStateHolder;
import mainthread.MainDispatcherHolder;
import runtime.ResultChecks;

import java.util.ArrayList;

/**
 * Ends a weather load: keeps the result as the last one, then on the main thread hands it to every
 * waiting listener and lets the next load start (its last step is a copy of this block that only does that).
 */
public final class ResolvedKey extends SuspendLambda implements BinaryFunction {
    public final CachedItem item;
    /**
     * True only for the copy made inside invokeSuspend; create passes it on, so the copy that
     * withContext starts keeps it.
     */
    private final boolean notifyOnly;
    public int label;

    public ResolvedKey(CachedItem item, Continuation continuation) {
        this(item, false, continuation);
    }

    private ResolvedKey(CachedItem item, boolean notifyOnly, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.notifyOnly = notifyOnly;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((ResolvedKey) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ResolvedKey(item, notifyOnly, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (notifyOnly) {
            ArrayList listeners;
            // The list is copied and cleared under one lock, so each pending listener is taken
            // exactly once.
            synchronized (LocationSource.pendingCallbacks) {
                listeners = new ArrayList(LocationSource.pendingCallbacks);
                LocationSource.pendingCallbacks.clear();
                LocationSource.ready = false;
            }
            // Listeners run outside the lock, so one may register again without blocking on
            // pendingCallbacks.
            for (Object listener : listeners) {
                ((UnaryFunction) listener).invoke(item);
            }
            return EmptyStateHolder.INSTANCE;
        }
        if (label == 0) {
            // A null item leaves the previous lastResult in place, though the listeners still
            // receive null.
            if (item != null) {
                LocationSource.lastResult = item;
            }
            label = 1;
            ResolvedKey last = new ResolvedKey(item, true, null);
            // withContext always returns COROUTINE_SUSPENDED, so the block finishes on resumption
            // with label 1, after the throwOnFailure above rethrows any failure from the
            // main-thread step.
            if (CoroutineLauncher.withContext(last, this, MainDispatcherHolder.DISPATCHER) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
