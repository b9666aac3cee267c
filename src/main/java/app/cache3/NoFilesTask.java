/*
 * A one-step suspending block that reads the results CacheScanner keeps in its static entries list
 * and reports them to the callback as a Boolean; it never suspends.
 */
package app.cache3;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

/**
 * Ends the large-files scan: tells the callback whether any large file was found (false when there was
 * nothing to scan).
 */
public final class NoFilesTask extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;

    public NoFilesTask(UnaryFunction callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((NoFilesTask) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets its own frame carrying the same callback.
        return new NoFilesTask(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The list is read when this step runs, so the step must come after the scan has filled
        // it. An empty list gives false.
        this.callback.invoke(!CacheScanner.entries.isEmpty());
        return EmptyStateHolder.INSTANCE;
    }
}
