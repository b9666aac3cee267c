/*
 * A one-argument callback whose behaviour is fixed by the branch set at construction; invoke
 * always returns the shared EmptyStateHolder instance. Branch 0 takes a number, stores it in the
 * activity's toValue and calls animateTo. Branch 1 takes a boolean and passes it to updateSpinner.
 * Any other branch takes a boolean. False finishes the activity. True clears CacheScanner.entries
 * and launches a background task over the top-level external-storage files, handing it new
 * branch-0 and branch-1 instances as its callbacks.
 */
package app.largefiles;

import app.functional.UnaryFunction;

import app.lockfree.CoroutineLauncher;

import android.os.Environment;
import android.os.SystemClock;

import app.cache3.CacheLoader;
import app.cache3.CacheScanner;
import app.cache3.NoFilesTask;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.tools.largefiles.activity.ScanningLargeFilesActivity;

import app.util.ResultHandler;

import java.io.File;

import core.EmptyStateHolder;

import runtime.LambdaBase;

import app.runtime.LongHolder;

public final class ScanFilesLambda extends LambdaBase implements LargeFilesScanLambda {
    public final int branch;
    public final ScanningLargeFilesActivity activity;

    public ScanFilesLambda(ScanningLargeFilesActivity activity, int branch) {
        super(1);
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        EmptyStateHolder s = EmptyStateHolder.INSTANCE;
        ScanningLargeFilesActivity activity = this.activity;
        switch (this.branch) {
            case 0:
                // A non-Number argument fails here with a ClassCastException.
                long duration = ((Number) arg).longValue();
                int i = ScanningLargeFilesActivity.DEFAULT_FLAGS;
                activity.toValue = duration;
                activity.animateTo(3000L, null);
                return s;
            case 1:
                // The boolean is passed straight to updateSpinner.
                boolean scanning = ((Boolean) arg).booleanValue();
                int i2 = ScanningLargeFilesActivity.DEFAULT_FLAGS;
                activity.updateSpinner(scanning);
                return s;
            default:
                // False means no scan should run, so the activity is closed instead.
                if (((Boolean) arg).booleanValue()) {
                    CacheScanner scanner = CacheScanner.INSTANCE;
                    // Both callbacks target the same activity; the background tasks drive the
                    // display through them.
                    ScanFilesLambda updateCallback = new ScanFilesLambda(activity, 0);
                    ScanFilesLambda progressCallback = new ScanFilesLambda(activity, 1);
                    com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                    com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                    // The static list is emptied first so that results from an earlier scan never
                    // mix into this one; the results screen later reads the same list.
                    CacheScanner.entries.clear();
                    // Scan the top level of external storage in the background; with nothing to scan, only report completion.
                    File[] files = Environment.getExternalStorageDirectory().listFiles();
                    // listFiles returns null when the directory cannot be listed, so an unreadable
                    // directory also takes the no-files path.
                    if (files == null || files.length == 0) {
                        PriApp app = PriApp.instance;
                        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new NoFilesTask(progressCallback, null));
                    } else {
                        LongHolder startTime = new LongHolder();
                        // elapsedRealtime is monotonic, so the measured duration is not affected
                        // by changes to the wall clock.
                        startTime.value = SystemClock.elapsedRealtime();
                        LongHolder numberOfFolders = new LongHolder();
                        // The folder counter and the branch-0 callback are shared with the
                        // handler, which is given to the loader together with the start time.
                        ResultHandler resultHandler = new ResultHandler(8, numberOfFolders, updateCallback);
                        PriApp app2 = PriApp.instance;
                        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new CacheLoader(files, startTime, resultHandler, progressCallback, null));
                    }
                } else {
                    activity.finish();
                }
                return s;
        }
    }
}
