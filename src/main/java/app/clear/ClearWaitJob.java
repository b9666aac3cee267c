/*
 * Two-state suspend lambda that calls FileOps.processClipboard with the given handler and
 * completes when that call does; ClearSession awaits it alongside the per-file jobs.
 */
package app.clear;

import runtime.ResultChecks;
import core.EmptyStateHolder;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;
import app.util.ResultHandler;

// Runs FileOps.processClipboard with the handler as a coroutine and waits for it to finish.
public final class ClearWaitJob extends SuspendLambda implements BinaryFunction {

    public ClearWaitJob(final ResultHandler handler, final Continuation continuation) {
        super(2, continuation);
        this.cacheHolder = handler;
    }

    @Override
    public final Object combine(final Object o, final Object o2) {
        // Builds a fresh instance for the given continuation and starts it with the unit value.
        return ((ClearWaitJob)this.create((TaskScope) o, (Continuation)o2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ClearWaitJob((ResultHandler)this.cacheHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid; any other value means an unexpected resumption.
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ResultChecks.throwOnFailure(o);
        }
        else {
            ResultChecks.throwOnFailure(o);
            final FileOps instance = FileOps.INSTANCE;
            // The label is set to 1 before the call so that, if processClipboard suspends, the
            // resumption skips the call and only checks the result.
            this.label = 1;
            if (FileOps.processClipboard((ResultHandler)this.cacheHolder, this) == suspended) {
                return suspended;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }

    public int label;
    /**
     * Handler forwarded to processClipboard; it is stored as a UnaryFunction and cast back to
     * ResultHandler where it is used.
     */
    public final UnaryFunction cacheHolder;
}
