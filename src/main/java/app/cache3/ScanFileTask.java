/*
 * A two-state suspending block that walks one root: label 0 starts CacheScanner.scanDirectory with
 * this block as its continuation, and label 1 is where a suspended walk resumes. For each run,
 * create copies the root and the callback into a fresh frame.
 */
package app.cache3;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import java.io.File;

/**
 * One root of the large-files scan: walks it with CacheScanner.scanDirectory, which hands every large
 * file to the callback.
 */
public final class ScanFileTask extends SuspendLambda implements BinaryFunction {
    public final File file;
    public final UnaryFunction callback;
    public int label;

    public ScanFileTask(File file, UnaryFunction callback, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((ScanFileTask) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ScanFileTask(this.file, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // The label is advanced before the call. If the walk suspends and later resumes
                // this frame, invokeSuspend then enters case 1 instead of starting the walk again.
                this.label = 1;
                // A suspension is passed upward unchanged; any other return means the walk
                // finished within this call.
                if (CacheScanner.INSTANCE.scanDirectory(this.callback, this.file, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This case is reached after a suspension: the walk is already done, so only its
                // outcome is checked.
                ResultChecks.throwOnFailure(result);
                break;
            default:
                // Only 0 and 1 are ever assigned, so the steps shown never take this branch.
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        return EmptyStateHolder.INSTANCE;
    }
}
