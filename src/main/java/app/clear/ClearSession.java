/*
 * Launches one FileTouchCoroutine per file plus a ClearWaitJob as async children of the receiving
 * scope, all sharing one result handler, and awaits them together. Once they finish, it turns the
 * per-type item lists in tasksByType into ScanGroup entries appended to FileOps.pending, with
 * per-type check, expand and sort settings. It then pads the run to two seconds, measured from the
 * timer's start value. Finally it runs a CacheEmptyCoroutine with the callback on the main
 * dispatcher.
 */
package app.clear;

import runtime.ResultChecks;
import core.EmptyStateHolder;
import app.scan.result.ScanningLambda;
import collections.CollectionUtils;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import mainthread.MainDispatcherHolder;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;
import app.runtime.LongHolder;
import app.scan.AdFormat;
import app.scan.model.ScanGroup;
import app.scan.ScanItem;
import app.dispatch.CoroutineDispatcher;
import comparators.FileAgeComparator;
import app.util.ResultHandler;

import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Starts one job per file plus a ClearWaitJob in parallel and waits for all of them.
// Then builds a scan group for each item type from the collected items and adds it to FileOps.pending.
// The session lasts at least two seconds from the start time held by the timer,
// and finally the cleanup callback is run on the main dispatcher.
public final class ClearSession extends SuspendLambda implements BinaryFunction {
    /**
     * 0 starts, 1 resumes after awaitAll, 2 resumes after the padding delay, and 3 resumes after
     * the main-dispatcher callback.
     */
    public int resumeLabel;
    /**
     * Scope passed to create; it is read once at label 0 to launch the children.
     */
    public Object receiver;
    public final File[] files;
    /**
     * Read after the children finish; it is keyed by AdFormat, and each value is a List of scan
     * items.
     */
    public final HashMap tasksByType;
    /**
     * Must hold a start time on the SystemClock.elapsedRealtime clock; it is overwritten with the
     * elapsed time near the end.
     */
    public final LongHolder timer;
    public final UnaryFunction cacheHolder;
    public final UnaryFunction cleanupCallback;
    
    public ClearSession( final File[] array, final HashMap hashMap, final LongHolder timer, final ResultHandler handler, final ScanningLambda callback, final Continuation continuation) {
        super(2, continuation);
        this.files = array;
        this.tasksByType = hashMap;
        this.timer = timer;
        this.cacheHolder = handler;
        this.cleanupCallback = callback;
    }
    
    @Override
    public final Object combine(final Object o, final Object o2) {
        return ((ClearSession) this.create((TaskScope) o, (Continuation) o2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Casts back to the concrete types the constructor requires.
        final ResultHandler handler = (ResultHandler) this.cacheHolder;
        final ScanningLambda callback = (ScanningLambda) this.cleanupCallback;
        final ClearSession session = new ClearSession(this.files, this.tasksByType, this.timer, handler, callback, continuation);
        // Keeps the scope for invokeSuspend, which launches the children in it.
        session.receiver = o;
        return session;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int resumeLabel = this.resumeLabel;
    waitDone:
        {
            // Label 2 breaks out of the block and skips the group building and the delay, going
            // straight to the final callback. Label 1 falls through to the group building.
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        if (resumeLabel != 3) {
                            throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        }
                        ResultChecks.throwOnFailure(o);
                        return EmptyStateHolder.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(o);
                    break waitDone;
                }
                ResultChecks.throwOnFailure(o);
            }
            else {
                ResultChecks.throwOnFailure(o);
                final TaskScope scope = (TaskScope)this.receiver;
                final ArrayList list = new ArrayList<>();
                final UnaryFunction handler = this.cacheHolder;
                final File[] files = this.files;
                // With a null or empty file array, only the ClearWaitJob is awaited.
                if (files != null && files.length != 0) {
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    for (final File file : files) {
                        list.add(CoroutineLauncher.async(scope, new FileTouchCoroutine(file, (ResultHandler) handler, null)));
                    }
                }
                list.add(CoroutineLauncher.async(scope, new ClearWaitJob((ResultHandler) handler, null)));
                this.resumeLabel = 1;
                // awaitAll joins every child; the label is set first so the resumption lands on
                // the group building.
                if (CoroutineLauncher.awaitAll(list, this) == suspended) {
                    return suspended;
                }
            }
            final HashMap tasksByType = this.tasksByType;
            // An empty map adds no groups at all. Otherwise each of the six types gets a group,
            // empty lists included.
            if (!tasksByType.isEmpty()) {
                final FileOps instance = FileOps.INSTANCE;
                for (final AdFormat key : (List<AdFormat>) CollectionUtils.listOf(new AdFormat[]{AdFormat.CACHE, AdFormat.DOWNLOAD,
                        AdFormat.FILE, AdFormat.TEMP, AdFormat.HISTORY, AdFormat.CLIPBOARD})) {
                    List list2;
                    // A type missing from the map gets a new empty list.
                    if ((list2 = (List) tasksByType.get(key)) == null) {
                        list2 = new ArrayList<>();
                    }
                    final ScanGroup inst = new ScanGroup(key, list2);
                    final AdFormat download = AdFormat.DOWNLOAD;
                    // Download items start unchecked, and so does their group, so ClearCacheJob
                    // deletes none of them unless they are checked later.
                    if (key == download) {
                        final Iterator iterator2 = ((Iterable)inst.items).iterator();
                        while (iterator2.hasNext()) {
                            ((ScanItem)iterator2.next()).checked = false;
                        }
                        inst.checked = false;
                    }
                    boolean removable;
                    // Groups are expandable for every type except FILE and CLIPBOARD.
                    if (key != AdFormat.FILE && key != AdFormat.CLIPBOARD) {
                        removable = true;
                    }
                    else {
                        removable = false;
                    }
                    inst.expandable = removable;
                    // Cache, download and temp lists are sorted with FileAgeComparator(10), and
                    // history with FileAgeComparator(9). File and clipboard lists keep their
                    // order, and lists of zero or one item are never sorted.
                    if (key != AdFormat.CACHE && key != download && key != AdFormat.TEMP) {
                        if (key == AdFormat.HISTORY && inst.items.size() > 1) {
                            CollectionUtils.sortWith(inst.items, new FileAgeComparator(9));
                        }
                    }
                    else if (inst.items.size() > 1) {
                        CollectionUtils.sortWith(inst.items, new FileAgeComparator(10));
                    }
                    FileOps.pending.add(inst);
                }
            }
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final LongHolder timer = this.timer;
            // Example: a start of 10000 and a current time of 10500 give an elapsed time of 500,
            // which is stored back into the timer, and a delay of 1500, so the session lasts 2000
            // ms.
            final long elapsed = elapsedRealtime - timer.value;
            timer.value = elapsed;
            // At 2000 ms or more, no delay is added.
            if (elapsed < 2000L) {
                this.resumeLabel = 2;
                if (CoroutineLauncher.delay(2000 - elapsed, this) == suspended) {
                    return suspended;
                }
            }
        }
        final CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
        final CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
        // The last step runs on the main dispatcher; label 3 resumes only to check the result and
        // return.
        final CacheEmptyCoroutine cacheEmptyCoroutine = new CacheEmptyCoroutine((ScanningLambda) this.cleanupCallback, null);
        this.resumeLabel = 3;
        if (CoroutineLauncher.withContext(cacheEmptyCoroutine, this, mainDispatcher) == suspended) {
            return suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
