/*
 * Keeps scan results in one shared static list and finds large files by walking a directory tree.
 * scanDirectory is a hand-built resumable recursion. Each level keeps its child array, position
 * and callback in a ScanContinuation, so when a descendant's record step suspends, that level can
 * resume at its next child. CacheLoader sorts the list, while CacheTrimmer reads totalSize and
 * removes entries from it.
 */
package app.cache3;

import mainthread.MainDispatcherHolder;
import app.apk.ApkEntry;
import app.coroutine.context.Continuation;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;


import app.lockfree.DispatcherHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.dispatch.CoroutineDispatcher;

import app.coroutine.intrinsics.CoroutineSingletons;

public final class CacheScanner {
    /**
     * Holds ApkEntry objects; it is shared by every caller and is never cleared in this class.
     */
    public static final ArrayList entries;
    public static final CacheScanner INSTANCE;

    static {
        CacheScanner cacheScanner = new CacheScanner();
        INSTANCE = cacheScanner;
        entries = new ArrayList();
    }

    // Walks the given file recursively and records every regular file of at least 10 MiB.
    public final Object scanDirectory(UnaryFunction unaryFunction, File file, Continuation continuation) {
        ScanContinuation scanContinuation;
        reuse: {
            // A ScanContinuation whose label has the sign bit set is a resumption of this same
            // call and is reused with the bit cleared. Any other continuation, including a parent
            // level's ScanContinuation with label 2, gets a new one wrapping it.
            if (continuation instanceof ScanContinuation) {
                scanContinuation = (ScanContinuation) continuation;
                int label = scanContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    scanContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            scanContinuation = new ScanContinuation(this, continuation);
        }
        Object result = scanContinuation.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = scanContinuation.label;
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        int count;
        File[] files;
        int index;
        UnaryFunction callback;
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result);
                // Label 1 means the record step for a single file has finished, so this level has
                // nothing more to do.
                return unit;
            }
            if (label != 2) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}));
            }
            count = scanContinuation.count;
            int lastIndex = scanContinuation.index;
            files = scanContinuation.files;
            callback = scanContinuation.callback;
            ResultChecks.throwOnFailure(result);
            // Restores the saved loop state and continues with the child after the one that
            // suspended.
            index = lastIndex + 1;
        } else {
            ResultChecks.throwOnFailure(result);
            if (file.isFile()) {
                // Files under 10485760 bytes are skipped without dispatching; for example, a 5 MiB
                // file returns here.
                if (file.length() < 10485760L) {
                    return unit;
                }
                CoroutineDispatcher defaultScheduler = DispatcherHolder.DEFAULT;
                CoroutineDispatcher fileSettings = MainDispatcherHolder.DISPATCHER;
                RecordFileTask recordFileTask = new RecordFileTask(unaryFunction, file, null);
                scanContinuation.label = 1;
                // Recording runs on the main dispatcher; label 1 is set first so that a resume
                // ends in the label 1 branch.
                if (CoroutineLauncher.withContext(recordFileTask, scanContinuation, fileSettings) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return unit;
            }
            files = file.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, which
            // ends this branch without error.
            if (files == null) {
                return unit;
            }
            count = files.length;
            index = 0;
            callback = unaryFunction;
        }
        for (; index < count; index++) {
            File child = files[index];
            CacheScanner cacheScanner = INSTANCE;
            // The loop state is saved on every iteration, before the recursive call, so that if
            // any descendant suspends this level can pick up again at index + 1.
            scanContinuation.callback = callback;
            scanContinuation.files = files;
            scanContinuation.index = index;
            scanContinuation.count = count;
            scanContinuation.label = 2;
            if (cacheScanner.scanDirectory(callback, child, scanContinuation) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return unit;
    }

    /**
     * Adds the installTime of every entry whose valid flag is set and skips the rest; an empty
     * list gives 0.
     */
    public static long totalSize() {
        long j = 0;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            ApkEntry apkEntry = (ApkEntry) it.next();
            if (apkEntry.valid) {
                j += apkEntry.installTime;
            }
        }
        return j;
    }
}
