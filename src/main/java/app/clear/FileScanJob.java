/*
 * Reports one empty directory as a coroutine task. When it runs, it builds a ScanItem of kind
 * EMPTY_FOLDER for its file, marked as checked, and passes it to the stored callback. It finishes
 * with no further suspension. FileOps.scanFile creates it for directories whose listing is empty
 * or null.
 */
package app.clear;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;
import app.scan.AdFormat;

import java.io.File;

/**
 * 空目录任务：把目录作为空文件夹条目交给回调
 */
public final class FileScanJob extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;
    public final File file;

    public FileScanJob(UnaryFunction unaryFunction, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = unaryFunction;
        this.file = file;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Makes a fresh copy bound to the given continuation and runs it immediately with an empty
        // result.
        return ((FileScanJob) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the callback and file into the new instance, so each run has its own
        // continuation.
        return new FileScanJob(this.callback, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // The entry starts checked, so empty folders are preselected in whatever the callback
        // builds.
        this.callback.invoke(FileOps.INSTANCE.createFileInfo(this.file, AdFormat.EMPTY_FOLDER, true));
        return EmptyStateHolder.INSTANCE;
    }
}
