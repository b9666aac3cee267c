/*
 * Runs as a two-argument suspend lambda that walks FileOps.pending, deletes checked scan items
 * from disk and from their groups, and empties a checked clipboard group. The count and size
 * holders passed in are changed in place as items go. After each removed item, a
 * SizeReportCoroutine is run on the main dispatcher with those holders and the report callback.
 * The label and the iterator fields record the loop position, so the job can resume inside a group
 * after that switch. When no groups are left, a LongIntCoroutine carrying the final callback,
 * delay and type code is run on the main dispatcher.
 */
package app.clear;

import runtime.ResultChecks;
import core.EmptyStateHolder;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import mainthread.MainDispatcherHolder;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;
import app.runtime.IntHolder;
import app.runtime.LongHolder;
import app.scan.AdFormat;
import app.scan.model.ScanGroup;
import app.scan.ScanItem;
import app.dispatch.CoroutineDispatcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

import com.ralletia.browser.PriApp;

import java.io.File;
import java.util.Iterator;
import java.util.List;

// Deletes the checked items of every pending scan group and clears the clipboard when its group is checked.
// After each removed item the remaining size and count are reported on the main dispatcher,
// and the final job is run there once all groups are done.
public final class ClearCacheJob extends SuspendLambda implements BinaryFunction {

    /**
     * Callback given to each SizeReportCoroutine; it is saved here across suspension together with
     * the two iterators and holders.
     */
    public BinaryFunction clearJob;
    public Iterator groupIterator;
    /**
     * Resume point: 0 starts the walk, 1 resumes inside an item loop after a size report, and 2
     * resumes after the final job.
     */
    public int label;
    /**
     * Iterator over the items of the group being cleared when the job last suspended; its remove
     * call edits that group's list.
     */
    public Iterator entryIterator;
    public IntHolder totalCount;
    public LongHolder currentJob;
    /**
     * The caller's holders are copied into totalCount and currentJob at the start and changed in
     * place, so the caller sees the lowered values.
     */
    public final IntHolder countState;
    public final LongHolder sizeState;
    public final BinaryFunction typeJob;
    public final BinaryFunction finalJob;
    /**
     * Passed unchanged, together with typeCode, to the LongIntCoroutine run at the end.
     */
    public final long delayMillis;
    public final int typeCode;
    
    public ClearCacheJob(final IntHolder totalCount, final LongHolder sizeState, final BinaryFunction function, final BinaryFunction finalJob, final long delayMillis, final int typeCode, final Continuation continuation) {
        super(2, continuation);
        this.countState = totalCount;
        this.sizeState = sizeState;
        this.typeJob = function;
        this.finalJob = finalJob;
        this.delayMillis = delayMillis;
        this.typeCode = typeCode;
    }
    
    @Override
    public final Object combine(final Object o, final Object o2) {
        // Builds a fresh instance bound to the given continuation and starts it with the unit
        // value; the result is either COROUTINE_SUSPENDED or the unit.
        return ((ClearCacheJob) this.create((TaskScope) o, (Continuation) o2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies only the constructor inputs, so the new instance starts with label 0 and empty
        // loop state.
        return new ClearCacheJob(this.countState, this.sizeState, this.typeJob, this.finalJob, this.delayMillis, this.typeCode, continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        BinaryFunction clearJob;
        IntHolder totalCount;
        LongHolder currentJob;
        Iterator groupIterator;
        // Labels other than 0 restore saved state, while label 0 sets up the walk from the
        // constructor inputs.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Any label other than 0, 1 or 2 means the continuation was resumed in a state
                    // this machine never sets.
                    throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                }
                // Label 2 means the final job has finished, so the job only checks the result and
                // completes.
                ResultChecks.throwOnFailure(o);
                return EmptyStateHolder.INSTANCE;
            }
            // Label 1 restores the position saved before the last size report and finishes the
            // current group's remaining items first, then falls through to the remaining groups.
            final Iterator entryIterator = this.entryIterator;
            groupIterator = this.groupIterator;
            clearJob = this.clearJob;
            currentJob = this.currentJob;
            totalCount = this.totalCount;
            // Rethrows if the size report completed with a failure.
            ResultChecks.throwOnFailure(o);
            while (entryIterator.hasNext()) {
                final ScanItem scanItem = (ScanItem)entryIterator.next();
                if (scanItem.checked) {
                    final FileOps instance = FileOps.INSTANCE;
                    final String path = scanItem.path;
                    // An item with an empty path deletes nothing on disk, but it is still removed
                    // and counted below.
                    if (path.length() != 0) {
                        FileOps.deleteRecursive(new File(path));
                    }
                    entryIterator.remove();
                    // History items are counted, not sized: three checked history entries take a
                    // count of 10 down to 7, while any other kind subtracts its own size from the
                    // size holder.
                    if (scanItem.kind == AdFormat.HISTORY) {
                        totalCount.value--;
                    }
                    else {
                        currentJob.value -= scanItem.size;
                    }
                    final CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
                    final CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                    final SizeReportCoroutine sizeReportCoroutine = new SizeReportCoroutine(clearJob, currentJob, totalCount, null);
                    // State is saved before the switch so that a label 1 resumption picks up at
                    // the next item of the same group.
                    this.totalCount = totalCount;
                    this.currentJob = currentJob;
                    this.clearJob = clearJob;
                    this.groupIterator = groupIterator;
                    this.entryIterator = entryIterator;
                    this.label = 1;
                    // If the report completes without suspending, the loop simply goes on to the
                    // next item.
                    if (CoroutineLauncher.withContext(sizeReportCoroutine, this, mainDispatcher) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        else {
            ResultChecks.throwOnFailure(o);
            // Groups are iterated but never removed from FileOps.pending; only their items are
            // removed.
            groupIterator = FileOps.pending.iterator();
            totalCount = this.countState;
            currentJob = this.sizeState;
            clearJob = this.typeJob;
        }
        while (groupIterator.hasNext()) {
            final ScanGroup scanGroup = (ScanGroup)groupIterator.next();
            final AdFormat kind = scanGroup.kind;
            final AdFormat clipboard = AdFormat.CLIPBOARD;
            final List items = scanGroup.items;
            // A clipboard group has no files. When it is checked, the system clipboard is emptied
            // and the group's items are dropped; an unchecked clipboard group is skipped
            // untouched.
            if (kind == clipboard) {
                if (scanGroup.checked) {
                    final FileOps instance = FileOps.INSTANCE;
                    final PriApp app = PriApp.instance;
                    final Object systemService = com.facebook.appevents.WmVNvN_2.mn()
                            .getSystemService(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    ClipboardManager up;
                    // If the returned service is not a ClipboardManager, up stays null and only
                    // the count and the items change.
                    if (systemService instanceof ClipboardManager) {
                        up = (ClipboardManager) systemService;
                    }
                    else {
                        up = null;
                    }
                    if (up != null) {
                        // clearPrimaryClip is available from API 28; older versions replace the
                        // clip with an empty plain-text clip instead.
                        if (Build.VERSION.SDK_INT >= 28) {
                            up.clearPrimaryClip();
                        }
                        else {
                            up.setPrimaryClip(ClipData.newPlainText("", ""));
                        }
                    }
                    // Lowers the count by the group's total, narrowed to int, before the items are
                    // cleared.
                    totalCount.value -= (int) scanGroup.total(null);
                    items.clear();
                }
                continue;
            }
            // Other groups get the same per-item deletion as the resume branch, with this iterator
            // saved in entryIterator.
            final Iterator iterator2 = items.iterator();
            while (iterator2.hasNext()) {
                final ScanItem scanItem2 = (ScanItem)iterator2.next();
                if (scanItem2.checked) {
                    final FileOps instance = FileOps.INSTANCE;
                    final String path2 = scanItem2.path;
                    if (path2.length() != 0) {
                        FileOps.deleteRecursive(new File(path2));
                    }
                    iterator2.remove();
                    if (scanItem2.kind == AdFormat.HISTORY) {
                        totalCount.value--;
                    }
                    else {
                        currentJob.value -= scanItem2.size;
                    }
                    final CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
                    final CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                    final SizeReportCoroutine sizeReportCoroutine2 = new SizeReportCoroutine(clearJob, currentJob, totalCount, null);
                    this.totalCount = totalCount;
                    this.currentJob = currentJob;
                    this.clearJob = clearJob;
                    this.groupIterator = groupIterator;
                    this.entryIterator = iterator2;
                    this.label = 1;
                    if (CoroutineLauncher.withContext(sizeReportCoroutine2, this, mainDispatcher) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        final CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
        final CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
        final LongIntCoroutine longIntCoroutine = new LongIntCoroutine(this.finalJob, this.delayMillis, this.typeCode, null);
        // Loop state is dropped before the last switch, because a label 2 resumption does not read
        // it.
        this.totalCount = null;
        this.currentJob = null;
        this.clearJob = null;
        this.groupIterator = null;
        this.entryIterator = null;
        this.label = 2;
        // Runs the final callback on the main dispatcher; label 2 resumes only to return the unit.
        if (CoroutineLauncher.withContext(longIntCoroutine, this, mainDispatcher) == suspended) {
            return suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
