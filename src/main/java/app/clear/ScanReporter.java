package app.clear;

import app.core.EmptyStateHolder;
import app.core.ResultChecks;
import app.coroutine.context.Continuation;
import app.coroutine.impl.SuspendBlock;
import app.functional.BinaryFunction;
import app.functional.TernaryFunction;
import app.lockfree.TaskScope;
import app.runtime.IntHolder;
import app.runtime.LongHolder;
import app.runtime.ValueHolder;

public final class ScanReporter extends SuspendBlock implements BinaryFunction {
    public final TernaryFunction callback;
    public final ValueHolder hasFiles;
    public final IntHolder fileCount;
    public final LongHolder totalSize;

    public ScanReporter(TernaryFunction ternaryFunction, Continuation continuation, ValueHolder hasFiles, IntHolder fileCount, LongHolder totalSize) {
        super(2, continuation);
        this.callback = ternaryFunction;
        this.hasFiles = hasFiles;
        this.totalSize = totalSize;
        this.fileCount = fileCount;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((ScanReporter) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanReporter(this.callback, continuation, this.hasFiles, this.fileCount, this.totalSize);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.callback.apply3(this.hasFiles.value, new Long(this.totalSize.value), new Integer(this.fileCount.value));
        return EmptyStateHolder.INSTANCE;
    }
}
