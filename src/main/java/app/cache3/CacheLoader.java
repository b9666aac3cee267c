package app.cache3;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.largefiles.LargeFilesScanLambda;
import app.lockfree.TaskBuilders;
import app.lockfree.TaskDispatchers;
import app.lockfree.TaskScope;
import app.solver.FileAgeComparator;

import android.os.SystemClock;

import contexts.FileSettings;

import dispatch.ResultDispatchers;

import java.io.File;
import java.util.ArrayList;

import lambdas.SuspendBlock;

import progress.ProgressLambda;

import app.runtime.LongHolder;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import scheduling.DefaultScheduler;

import collections.CollectionUtils;

import suspension.SuspendState;

public final class CacheLoader extends SuspendBlock implements BinaryFunction {
    public final UnaryFunction $dispatcherJob;
    public final File[] $files;
    public final UnaryFunction $updateJob;
    public int label;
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
        return ((CacheLoader) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CacheLoader cacheLoader = new CacheLoader(this.$files, this.this_apply, (ProgressLambda) this.$updateJob, (LargeFilesScanLambda) this.$dispatcherJob, continuation);
        cacheLoader.p$ = obj;
        return cacheLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        afterWait: {
            if (i == 0) {
                ResultChecks.throwOnFailure(obj);
                TaskScope taskScope = (TaskScope) this.p$;
                ArrayList arrayList = new ArrayList();
                for (File file : this.$files) {
                    arrayList.add(TaskBuilders.async(taskScope, new ScanFileTask(file, (ProgressLambda) this.$updateJob, null)));
                }
                this.label = 1;
                if (TaskBuilders.awaitAll(arrayList, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i == 1) {
                ResultChecks.throwOnFailure(obj);
            } else if (i == 2) {
                ResultChecks.throwOnFailure(obj);
                break afterWait;
            } else if (i == 3) {
                ResultChecks.throwOnFailure(obj);
                return EmptyStateHolder.INSTANCE;
            } else {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ArrayList arrayList2 = CacheScanner.entries;
            if (arrayList2.size() > 1) {
                CollectionUtils.sortWith(arrayList2, new FileAgeComparator(13));
            }
            // Pads the run so that it takes at least two seconds from the stored start time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            LongHolder startTime = this.this_apply;
            long j = elapsedRealtime - startTime.value;
            startTime.value = j;
            if (j < 2000L) {
                this.label = 2;
                if (TaskBuilders.delay(2000 - j, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        DefaultScheduler defaultScheduler = TaskDispatchers.DEFAULT;
        FileSettings fileSettings = ResultDispatchers.DEFAULT;
        ScanFilesLambda scanFilesLambda = new ScanFilesLambda((LargeFilesScanLambda) this.$dispatcherJob, null);
        this.label = 3;
        if (TaskBuilders.withContext(scanFilesLambda, this, fileSettings) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
