/*
 * Walks a file tree as a resumable coroutine and hands each match to a callback. Files are sent by
 * name pattern to a load, cache or read coroutine. Empty directories go to FileScanJob, and some
 * named directories go to FileClearTask before their children are scanned. Every hand-off switches
 * to the main dispatcher. Progress is saved in a ContinuationState so that a suspended switch or
 * child scan resumes at the right step. Static helpers delete trees, sum sizes, build ScanItem
 * entries and launch the size-summing and clipboard jobs.
 */
package app.clear;

import android.content.ClipData;
import android.content.ClipboardManager;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import app.functional.TernaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import mainthread.MainDispatcherHolder;
import runtime.AppWidgetHelper;
import app.runtime.IntHolder;
import app.runtime.LongHolder;
import runtime.BooleanFlag;
import app.scan.AdFormat;
import app.scan.ScanItem;
import app.dispatch.CoroutineDispatcher;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.text.UrlMatcher;
import app.util.ResultHandler;

import com.ralletia.browser.PriApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 文件扫描、大小统计与删除工具类
 */
public final class FileOps {

    public static final FileOps INSTANCE = new FileOps();

    /**
     * Public static mutable fields, shared by every caller of this class rather than by one scan.
     */
    public static final ArrayList pending = new ArrayList();
    public static long scannedBytes = 0;

    /**
     * 扫描文件/目录：
     * - 文件：按名称匹配交给对应的任务
     * - 空目录：交给FileScanJob
     * - 缓存目录：先交给FileClearTask，再递归子项
     * - 排除当前应用包名目录
     */
    public final Object scanFile(UnaryFunction callback, File file, Continuation continuation) {
        // Held in a local because a resumed call restores the callback from the saved state
        // instead of the argument.
        UnaryFunction currentCallback = callback;
        ContinuationState scan;
        // 恢复挂起点，或创建新的续体
        resume: {
            // A state object whose label has its top bit set is taken as a resumption of this very
            // call. The bit is cleared and execution jumps to the saved label. Any other
            // continuation, including a parent scan's state, is wrapped in a fresh
            // ContinuationState.
            if (continuation instanceof ContinuationState) {
                scan = (ContinuationState) continuation;
                int current = scan.label;
                if ((current & Integer.MIN_VALUE) != 0) {
                    scan.label = current - Integer.MIN_VALUE;
                    break resume;
                }
            }
            scan = new ContinuationState(this, continuation);
        }
        Object result = scan.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = scan.label;
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        int length;
        File[] children;
        int index;
        // Label 0 is a first entry. Labels 1 and 2 mean a file or empty-directory hand-off
        // finished, so there is nothing left to do. Label 3 means the directory task finished and
        // the children are scanned from 0. Label 4 means a child scan finished.
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result);
                return unit;
            }
            if (label == 2) {
                ResultChecks.throwOnFailure(result);
                return unit;
            }
            if (label != 3) {
                if (label != 4) {
                    // Any label outside 0 to 4 is a corrupt state and fails fast.
                    throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{},
                            new byte[]{}));
                }
                length = scan.length;
                int previous = scan.index;
                children = scan.children;
                currentCallback = scan.callback;
                ResultChecks.throwOnFailure(result);
                // Resumes after the child that suspended. For example, if child 2 of 5 suspended,
                // the loop continues at index 3.
                index = previous + 1;
            } else {
                children = scan.children;
                currentCallback = scan.callback;
                ResultChecks.throwOnFailure(result);
                AppWidgetHelper.checkNotNull(children);
                length = children.length;
                index = 0;
            }
        } else {
            ResultChecks.throwOnFailure(result);
            if (file.isFile()) {
                // Set before switching, so that if the handler suspends, the resumed call takes
                // the label-1 path and just returns.
                scan.label = 1;
                String fileName = file.getName();
                Object outcome;
                // Patterns are tried in order and the first match wins. The first two go to
                // FileLoadCoroutine, the third to FileCacheCoroutine and the fourth to
                // FileReadCoroutine. A file matching none yields nothing and returns at once.
                if (UrlMatcher.matches(fileName, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), true)
                        || UrlMatcher.matches(file.getName(), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), true)) {
                    CoroutineDispatcher scheduler = DispatcherHolder.DEFAULT;
                    CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                    outcome = CoroutineLauncher.switchTo(
                            new FileLoadCoroutine(callback, file, null),
                            scan,
                            mainDispatcher);
                } else if (UrlMatcher.matches(file.getName(), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), true)) {
                    CoroutineDispatcher scheduler = DispatcherHolder.DEFAULT;
                    CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                    outcome = CoroutineLauncher.switchTo(
                            new FileCacheCoroutine(callback, file, null),
                            scan,
                            mainDispatcher);
                } else if (UrlMatcher.matches(file.getName(), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), true)) {
                    CoroutineDispatcher scheduler = DispatcherHolder.DEFAULT;
                    CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                    outcome = CoroutineLauncher.switchTo(
                            new FileReadCoroutine(callback, file, null),
                            scan,
                            mainDispatcher);
                } else {
                    outcome = unit;
                }
                // Propagates suspension to the caller; otherwise the handler already completed
                // inline.
                if (outcome == suspended) {
                    return suspended;
                }
                return unit;
            }

            // 排除当前应用的数据目录
            String fileName = file.getName();
            PriApp app = PriApp.instance;
            // A directory named exactly like this app's package, as returned through
            // WmVNvN_2.mn(), is skipped along with everything under it.
            if (AppWidgetHelper.areEqual(fileName, com.facebook.appevents.WmVNvN_2.mn().getPackageName())) {
                return unit;
            }

            children = file.listFiles();
            // A null listing, such as from an unreadable directory or an I/O error, is treated the
            // same as an empty one and reported as an empty folder.
            if (children == null || children.length == 0) {
                // 空目录：作为空文件夹上报
                CoroutineDispatcher scheduler = DispatcherHolder.DEFAULT;
                CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                FileScanJob job = new FileScanJob(callback, file, null);
                scan.label = 2;
                if (CoroutineLauncher.switchTo(job, scan, mainDispatcher) == suspended) {
                    return suspended;
                }
                return unit;
            }

            // 非空目录：检测缓存目录
            if (!file.isFile()) {
                String dirName = file.getName();
                // Uses a fixed locale so that lower-casing does not follow device rules such as
                // Turkish dotted I, which could make a name miss its match.
                String lower = dirName.toLowerCase(Locale.ENGLISH);
                if (lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))
                        || lower.equals(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}))) {
                    CoroutineDispatcher scheduler = DispatcherHolder.DEFAULT;
                    CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
                    FileClearTask task = new FileClearTask(callback, file, null);
                    // The callback and children are saved before switching because a resumed call
                    // (label 3) has only the state to rebuild the child loop from.
                    scan.callback = callback;
                    scan.children = children;
                    scan.label = 3;
                    // A matching directory is not a leaf. Once the task completes, inline or after
                    // resumption, its children are still scanned below.
                    if (CoroutineLauncher.switchTo(task, scan, mainDispatcher) == suspended) {
                        return suspended;
                    }
                }
            }
            AppWidgetHelper.checkNotNull(children);
            length = children.length;
            index = 0;
        }

        // 递归遍历子项
        for (; index < length; index++) {
            File child = children[index];
            FileOps fileOps = INSTANCE;
            AppWidgetHelper.checkNotNull(child);
            // All loop variables are stored before each child call so that a suspension deep in
            // the subtree can resume here with label 4.
            scan.callback = currentCallback;
            scan.children = children;
            scan.index = index;
            scan.length = length;
            scan.label = 4;
            // Each child is scanned with this state as its continuation, so the child builds its
            // own nested state and resumes this loop when done.
            if (fileOps.scanFile(currentCallback, child, scan) == suspended) {
                return suspended;
            }
        }

        return unit;
    }

    // ═══════════════════════════════════════════════════════════════
    // 工具方法
    // ═══════════════════════════════════════════════════════════════

    public static void RecursionDeleteFile(File file) {
        // Removes only files. Directories, including ones emptied here, are left in place.
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] children = file.listFiles();
        if (children == null || children.length == 0) return;
        for (File child : children) {
            AppWidgetHelper.checkNotNull(child);
            RecursionDeleteFile(child);
        }
    }

    /** Deletes the file, or the folder with everything in it; true when all of it is gone. */
    public static boolean deleteRecursive(File file) {
        // Becomes false as soon as any descendant fails and stays false.
        boolean deleted = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // The recursive call is placed first so the short-circuiting && never skips
                // deleting a later child after an earlier failure.
                deleted = deleteRecursive(child) && deleted;
            }
        }
        // Children are removed first so the directory is empty when deleted. A path that is
        // already gone counts as success. For example, a folder with one undeletable file returns
        // false, because the file fails and the non-empty folder then cannot be removed.
        return (file.delete() || !file.exists()) && deleted;
    }

    public static long directorySize(final File file) {
        // A plain file returns its own length. A directory sums its whole subtree. A missing or
        // unreadable path has no listing and yields 0.
        if (file.isFile()) return file.length();
        File[] children = file.listFiles();
        long totalSize = 0;
        if (children != null) {
            for (File child : children) {
                AppWidgetHelper.checkNotNull(child);
                totalSize += directorySize(child);
            }
        }
        return totalSize;
    }

    public static ScanItem createFileInfo(File file, AdFormat kind, boolean selected) {
        // Builds one result row: the absolute path, the bare name, the recursive size from
        // directorySize, and the given checked state.
        ScanItem entry = new ScanItem(kind);
        String absolutePath = file.getAbsolutePath();
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        entry.path = absolutePath;
        String name = file.getName();
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        entry.name = name;
        entry.size = directorySize(file);
        entry.checked = selected;
        return entry;
    }

    public static void launchCleanup(final TernaryFunction callback) {
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // Fresh holders on each call, so separate runs never share flags or totals. The same
        // instances go into SizeSumCoroutine, where the coroutine can update them.
        final BooleanFlag hasFiles = new BooleanFlag();
        final IntHolder fileCount = new IntHolder();
        final LongHolder totalSize = new LongHolder();
        PriApp app = PriApp.instance;

        // Fire-and-forget: the method returns before the coroutine runs, and results arrive only
        // through the callback.
        CoroutineLauncher.launch(
            com.facebook.appevents.WmVNvN_2.vMMWvv(),
            new SizeSumCoroutine(callback, null, hasFiles, fileCount, totalSize));
    }

    /**
     * processClipboard — reads the system clipboard and, for each item of the
     * primary clip, runs the handler task on the main dispatcher.
     */
    public static final Object processClipboard(ResultHandler handler, Continuation continuation) {
        SuspendState clip;
        resume: {
            // Same resume protocol as scanFile: a SuspendState with the top label bit set is a
            // resumption, and anything else gets a new state.
            if (continuation instanceof SuspendState) {
                clip = (SuspendState) continuation;
                int current = clip.label;
                if ((current & Integer.MIN_VALUE) != 0) {
                    clip.label = current - Integer.MIN_VALUE;
                    break resume;
                }
            }
            clip = new SuspendState(continuation);
        }
        Object result = clip.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = clip.label;
        int count;
        UnaryFunction itemHandler;
        int index;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}));
            }
            int previous = clip.index;
            count = clip.count;
            itemHandler = clip.handler;
            ResultChecks.throwOnFailure(result);
            // Continues after the item whose task suspended. For example, with 3 items and a
            // suspension at index 1, the loop resumes at index 2.
            index = previous + 1;
        } else {
            ResultChecks.throwOnFailure(result);
            PriApp app = PriApp.instance;
            Object systemService = com.facebook.appevents.WmVNvN_2.mn()
                    .getSystemService(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            ClipboardManager manager;
            // A service of any other type, or none at all, is treated as no clipboard.
            if (systemService instanceof ClipboardManager) {
                manager = (ClipboardManager) systemService;
            } else {
                manager = null;
            }
            // No manager, no primary clip or a null clip all end the call early with no tasks
            // launched.
            if (manager == null || !manager.hasPrimaryClip()) {
                return EmptyStateHolder.INSTANCE;
            }
            ClipData primaryClip = manager.getPrimaryClip();
            if (primaryClip == null) {
                return EmptyStateHolder.INSTANCE;
            }
            count = primaryClip.getItemCount();
            itemHandler = handler;
            index = 0;
        }
        for (; index < count; index++) {
            CoroutineDispatcher scheduler = DispatcherHolder.DEFAULT;
            CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
            // One ClearTypeJob is launched per clip item index, run one after another on the main
            // dispatcher.
            ClearTypeJob task = new ClearTypeJob(itemHandler, null);
            // Loop variables are saved before each switch so that label 1 can rebuild the loop
            // after a suspension.
            clip.handler = itemHandler;
            clip.count = count;
            clip.index = index;
            clip.label = 1;
            if (CoroutineLauncher.switchTo(task, clip, mainDispatcher) == suspended) {
                return suspended;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
