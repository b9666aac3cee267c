/*
 * Coroutine body that LoadEntriesJob launches on the main dispatcher after appending rows. It
 * passes the handler true when the shared list holds at least one item and false when it is empty,
 * the inverse of NotifyEmptyJob. It runs in one step with no label.
 */
package app.history2;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

import app.coroutine.context.Continuation;

import app.util.ResultHandler;

public final class NotifyNonEmptyJob extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;
    public final PathParams entries;

    public NotifyNonEmptyJob(ResultHandler resultHandler, PathParams pathParams, Continuation continuation) {
        super(2, continuation);
        this.callback = resultHandler;
        this.entries = pathParams;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NotifyNonEmptyJob((ResultHandler) this.callback, this.entries, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotifyNonEmptyJob) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // This counts items that were in the list before the load too, so true does not mean this
        // load found rows.
        Boolean valueOf = Boolean.valueOf(!this.entries.items.isEmpty());
        this.callback.invoke(valueOf);
        return EmptyStateHolder.INSTANCE;
    }
}
