/*
 * Scans a set of files in parallel, then sorts the shared results and hands off to a completion
 * step, written as a resumable state machine. invokeSuspend launches one ScanFileTask per file in
 * the caller's scope and waits for all of them. It then sorts CacheScanner.entries, waits out any
 * remainder of a two-second minimum, and runs NoFilesTask on the main dispatcher. The label field
 * records which wait is pending, so each resumption continues at the right step. The LongHolder
 * must hold a SystemClock.elapsedRealtime start time when the run begins.
 */
package app.cache3;

import mainthread.MainDispatcherHolder;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.largefiles.LargeFilesScanLambda;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import comparators.FileAgeComparator;

import android.os.SystemClock;


import app.lockfree.DispatcherHolder;

import java.io.File;
import java.util.ArrayList;

import app.coroutine.internal.SuspendLambda;

import progress.ProgressLambda;

import app.runtime.LongHolder;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.dispatch.CoroutineDispatcher;

import collections.CollectionUtils;

import app.coroutine.intrinsics.CoroutineSingletons;

public final class CacheLoader extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction $dispatcherJob;
    public final File[] $files;
    public final UnaryFunction $updateJob;
    /**
     * Resume point: 0 start, 1 after the scans finish, 2 after the padding delay, 3 after the
     * completion task; any other value throws.
     */
    public int label;
    /**
     * The TaskScope given to create; the scan tasks are launched in it.
     */
    public Object p$;
    public final LongHolder this_apply;

    public CacheLoader(File[] fileArr, LongHolder mutableLong, ProgressLambda unaryFunction, LargeFilesScanLambda unaryFunction2, Continuation continuation) {
        super(2, continuation);
        this.$files = fileArr;
        this.this_apply = mutableLong;
        this.$updateJob = unaryFunction;
        this.$dispatcherJob = unaryFunction2;
    }

    @Override // app.functional.BinaryFunction
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh instance bound to the scope and continuation, then starts it from label 0
        // with the unit value as the initial result.
        return ((CacheLoader) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured files, start-time holder and both callbacks, so each run gets its
        // own label and scope.
        CacheLoader cacheLoader = new CacheLoader(this.$files, this.this_apply, (ProgressLambda) this.$updateJob, (LargeFilesScanLambda) this.$dispatcherJob, continuation);
        cacheLoader.p$ = obj;
        return cacheLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        afterWait: {
            if (i == 0) {
                ResultChecks.throwOnFailure(obj);
                TaskScope taskScope = (TaskScope) this.p$;
                ArrayList arrayList = new ArrayList();
                for (File file : this.$files) {
                    // Each file gets its own async job, and all of them share the same progress
                    // callback; with an empty array the wait covers no jobs.
                    arrayList.add(CoroutineLauncher.async(taskScope, new ScanFileTask(file, (ProgressLambda) this.$updateJob, null)));
                }
                // Set before awaiting so that a resume lands in the label 1 branch, which falls
                // through to the sorting below.
                this.label = 1;
                if (CoroutineLauncher.awaitAll(arrayList, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i == 1) {
                ResultChecks.throwOnFailure(obj);
            } else if (i == 2) {
                ResultChecks.throwOnFailure(obj);
                // Resuming after the delay skips the sort and the time check, because both ran
                // before suspending.
                break afterWait;
            } else if (i == 3) {
                ResultChecks.throwOnFailure(obj);
                return EmptyStateHolder.INSTANCE;
            } else {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ArrayList arrayList2 = CacheScanner.entries;
            // A list of zero or one entries is already ordered, so sorting is skipped.
            if (arrayList2.size() > 1) {
                CollectionUtils.sortWith(arrayList2, new FileAgeComparator(13));
            }
            // Pads the run so that it takes at least two seconds from the stored start time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            LongHolder startTime = this.this_apply;
            long j = elapsedRealtime - startTime.value;
            // The holder is overwritten with the elapsed duration, so afterwards it no longer
            // holds the start time.
            startTime.value = j;
            if (j < 2000L) {
                this.label = 2;
                // Waits only the shortfall: a scan that took 500 ms waits 2000 - 500 = 1500 ms,
                // while one of 2000 ms or more goes straight on.
                if (CoroutineLauncher.delay(2000 - j, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
        CoroutineDispatcher fileSettings = MainDispatcherHolder.DISPATCHER;
        NoFilesTask scanFilesLambda = new NoFilesTask((LargeFilesScanLambda) this.$dispatcherJob, null);
        this.label = 3;
        // Runs the completion callback on the main dispatcher; label 3 makes a later resume return
        // at once.
        if (CoroutineLauncher.withContext(scanFilesLambda, this, fileSettings) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
