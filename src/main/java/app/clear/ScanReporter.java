package app.clear;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.TernaryFunction;
import app.lockfree.TaskScope;
import app.runtime.IntHolder;
import app.runtime.LongHolder;
import runtime.BooleanFlag;

/**
 * Delivers the totals gathered in the shared holders to a three-argument callback in a single
 * coroutine step. It takes the same holder instances it was given, so it reports whatever values
 * they hold when it runs.
 */
public final class ScanReporter extends SuspendLambda implements BinaryFunction {
    public final TernaryFunction callback;
    public final BooleanFlag hasFiles;
    public final IntHolder fileCount;
    public final LongHolder totalSize;

    /**
     * The constructor takes fileCount before totalSize, but the callback receives them in the
     * opposite order.
     */
    public ScanReporter(TernaryFunction ternaryFunction, Continuation continuation, BooleanFlag hasFiles, IntHolder fileCount, LongHolder totalSize) {
        super(2, continuation);
        this.callback = ternaryFunction;
        this.hasFiles = hasFiles;
        this.totalSize = totalSize;
        this.fileCount = fileCount;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Creates a continuation-bound copy and runs it at once with an empty result.
        return ((ScanReporter) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes along the same holder instances rather than their values, so a later update to
        // the holders is still seen.
        return new ScanReporter(this.callback, continuation, this.hasFiles, this.fileCount, this.totalSize);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Callback arguments are, in order, the has-files flag, the total size as a Long, and the
        // file count as an Integer.
        this.callback.apply3(this.hasFiles.value, new Long(this.totalSize.value), new Integer(this.fileCount.value));
        return EmptyStateHolder.INSTANCE;
    }
}
