/*
 * Coroutine body that hands ConfigStore's current entries to every registered listener, then
 * unregisters the callback it was created with and clears ConfigStore.syncing, which ends a sync.
 */
package app.store;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.lockfree.TaskScope;

import java.util.Iterator;

import app.coroutine.context.Continuation;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

public final class LoadContinuation extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;

    public LoadContinuation(UnaryFunction callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    /**
     * A copy keeps the same callback but binds to the new continuation; the first argument is not
     * used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadContinuation(this.callback, continuation);
    }

    /**
     * Creates a fresh instance for the given scope and continuation, runs its body directly and
     * always returns EmptyStateHolder.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadContinuation loadContinuation = (LoadContinuation) create((TaskScope) p1, (Continuation) p2);
        EmptyStateHolder empty = EmptyStateHolder.INSTANCE;
        loadContinuation.invokeSuspend(empty);
        return empty;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailed(obj);
        Iterator it = ConfigStore.callbacks.iterator();
        while (it.hasNext()) {
            ((UnaryFunction) it.next()).invoke(ConfigStore.entries);
        }
        // Removing the callback after the loop means it still receives this round's entries but no
        // later ones.
        ConfigStore store = ConfigStore.instance;
        UnaryFunction callback = this.callback;
        if (callback != null) {
            ConfigStore.callbacks.remove(callback);
        }
        ConfigStore.syncing = false;
        return EmptyStateHolder.INSTANCE;
    }
}
