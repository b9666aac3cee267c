/*
 * Deletes every valid entry in the shared CacheScanner list, reporting the shrinking total as it
 * goes, then signals completion after a two-second minimum. invokeSuspend first reports the full
 * total through SizeReporter on the main dispatcher. Then, for each valid entry, it removes the
 * entry from the list, deletes its file and reports the new total. After the time padding it runs
 * ActivityRef with the total measured before any deletion. J$0, total$FileIterable0 and the saved
 * iterator carry state across each suspension, and label says which step to resume.
 */
package app.cache3;

import mainthread.MainDispatcherHolder;
import app.apk.ApkEntry;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.largefiles.LargeFilesDeletingLambda;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;

import android.os.SystemClock;


import app.lockfree.DispatcherHolder;

import java.io.File;
import java.util.Iterator;

import app.coroutine.internal.SuspendLambda;

import app.runtime.LongHolder;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.dispatch.CoroutineDispatcher;

import app.coroutine.intrinsics.CoroutineSingletons;

public final class CacheTrimmer extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction $onComplete;
    public final UnaryFunction $onUpdate;
    /**
     * The total at the start of the run; it stays unchanged across suspensions and is the value
     * the completion step receives.
     */
    public long J$0;
    /**
     * Resume point: 1 after the first report, 2 after a per-entry report, 3 after the delay, 4
     * after completion; any other value throws.
     */
    public int label;
    /**
     * The iterator over CacheScanner.entries, saved while a per-entry report is pending, so the
     * loop continues at the next entry instead of starting over.
     */
    public Iterator rsus$FileIterable0$iterator;
    public final LongHolder this_apply;
    /**
     * The running total shared with each SizeReporter; it decreases as entries are deleted.
     */
    public LongHolder total$FileIterable0;

    public CacheTrimmer(LongHolder mutableLong, LargeFilesDeletingLambda unaryFunction, LargeFilesDeletingLambda unaryFunction2, Continuation continuation) {
        super(2, continuation);
        this.this_apply = mutableLong;
        this.$onUpdate = unaryFunction;
        this.$onComplete = unaryFunction2;
    }

    @Override // app.functional.BinaryFunction
    public final Object combine(Object obj, Object obj2) {
        // Starts a fresh instance from label 0; the scope argument is not stored because the body
        // launches nothing in it.
        return ((CacheTrimmer) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheTrimmer(this.this_apply, (LargeFilesDeletingLambda) this.$onUpdate, (LargeFilesDeletingLambda) this.$onComplete, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnaryFunction onUpdate = this.$onUpdate;
        long totalSize;
        afterDelete: {
            Iterator iterator;
            LongHolder total;
            if (i == 0) {
                ResultChecks.throwOnFailure(obj);
                CacheScanner cacheScanner = CacheScanner.INSTANCE;
                // For example, valid entries with installTime 30 and 50 give 80, which is reported
                // first and later passed to ActivityRef. Meanwhile the holder falls to 50 and then
                // 0, or to 30 and then 0, depending on list order.
                totalSize = CacheScanner.totalSize();
                total = new LongHolder();
                total.value = totalSize;
                CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
                CoroutineDispatcher fileSettings = MainDispatcherHolder.DISPATCHER;
                SizeReporter sizeReporter = new SizeReporter((LargeFilesDeletingLambda) onUpdate, total, null);
                this.total$FileIterable0 = total;
                this.J$0 = totalSize;
                this.label = 1;
                if (CoroutineLauncher.withContext(sizeReporter, this, fileSettings) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // A new iterator is taken only after the first report, both here and on resume at
                // label 1.
                iterator = CacheScanner.entries.iterator();
            } else if (i == 1) {
                totalSize = this.J$0;
                total = this.total$FileIterable0;
                ResultChecks.throwOnFailure(obj);
                iterator = CacheScanner.entries.iterator();
            } else if (i == 2) {
                totalSize = this.J$0;
                iterator = this.rsus$FileIterable0$iterator;
                total = this.total$FileIterable0;
                ResultChecks.throwOnFailure(obj);
            } else if (i == 3) {
                totalSize = this.J$0;
                ResultChecks.throwOnFailure(obj);
                break afterDelete;
            } else if (i == 4) {
                ResultChecks.throwOnFailure(obj);
                return EmptyStateHolder.INSTANCE;
            } else {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}));
            }
            while (iterator.hasNext()) {
                ApkEntry apkEntry = (ApkEntry) iterator.next();
                if (apkEntry.valid) {
                    // Removal goes through the iterator so the list can be changed while it is
                    // walked; invalid entries stay in the list.
                    iterator.remove();
                    new File(apkEntry.apkPath).delete();
                    // Subtracts the same installTime that totalSize added for this entry.
                    total.value -= apkEntry.installTime;
                    CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
                    CoroutineDispatcher fileSettings = MainDispatcherHolder.DISPATCHER;
                    SizeReporter adFormat = new SizeReporter((LargeFilesDeletingLambda) onUpdate, total, null);
                    // Saved before the report so that a resume at label 2 continues the same
                    // iteration with the same holder.
                    this.total$FileIterable0 = total;
                    this.rsus$FileIterable0$iterator = iterator;
                    this.J$0 = totalSize;
                    this.label = 2;
                    if (CoroutineLauncher.withContext(adFormat, this, fileSettings) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            }
            // Pads the run so that it takes at least two seconds from the stored start time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            LongHolder startTime = this.this_apply;
            long elapsed = elapsedRealtime - startTime.value;
            // As in the loader, this overwrites the start time with the elapsed duration.
            startTime.value = elapsed;
            if (elapsed < 2000L) {
                // The holder and iterator references are dropped before the delay because nothing
                // after it uses them; totalSize is kept for the final step.
                this.total$FileIterable0 = null;
                this.rsus$FileIterable0$iterator = null;
                this.J$0 = totalSize;
                this.label = 3;
                // An elapsed time of 1200 ms waits 800 ms; 2000 ms or more skips the delay.
                if (CoroutineLauncher.delay(2000 - elapsed, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
        CoroutineDispatcher fileSettings = MainDispatcherHolder.DISPATCHER;
        // The completion callback receives the starting total, not the remaining one.
        ActivityRef activityRef = new ActivityRef((LargeFilesDeletingLambda) this.$onComplete, totalSize, null);
        this.total$FileIterable0 = null;
        this.rsus$FileIterable0$iterator = null;
        this.label = 4;
        // Label 4 makes a later resume return at once.
        if (CoroutineLauncher.withContext(activityRef, this, fileSettings) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
