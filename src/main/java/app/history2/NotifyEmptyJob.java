/*
 * Coroutine body that RemoveEntryJob runs on the main dispatcher; it passes the callback true when
 * the shared list has no items left and false otherwise. It has a single step, so it keeps no
 * label and returns at once. create and invoke copy the callback and list into a new instance and
 * run it immediately.
 */
package app.history2;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.home.shortcuts.UiCallback;

import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

import app.coroutine.context.Continuation;

public final class NotifyEmptyJob extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;
    public final PathParams entries;

    public NotifyEmptyJob(UiCallback callback, PathParams entries, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.entries = entries;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PathParams pathParams = this.entries;
        return new NotifyEmptyJob((UiCallback) this.callback, pathParams, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotifyEmptyJob) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Evaluated when the job runs, which is after RemoveEntryJob has already removed its
        // record.
        Boolean valueOf = Boolean.valueOf(this.entries.items.isEmpty());
        this.callback.invoke(valueOf);
        return EmptyStateHolder.INSTANCE;
    }
}
