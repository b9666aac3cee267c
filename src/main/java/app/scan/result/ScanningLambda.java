/*
 * Single-argument callbacks for ScanningScanActivity, with the branch fixed by the id. Id 0 stores
 * a long as the activity's target value and starts animateTo, and id 1 passes a boolean to
 * updateSpinner. Any other id takes a boolean: when it is false and remote analytics is off, the
 * activity finishes. Otherwise the FileOps scan state is reset and a ClearSession is launched over
 * the top-level entries of external storage. New id 0 and id 1 instances are wired in as the
 * result handler's callback and the session's spinner callback.
 */
package app.scan.result;

import android.os.Environment;
import android.os.SystemClock;

import app.clear.ClearSession;
import app.clear.FileOps;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.util.ResultHandler;

import analytics.Analytics;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.tools.scan.activity.ScanningScanActivity;

import java.io.File;
import java.util.HashMap;

import core.EmptyStateHolder;

import runtime.LambdaBase;
import app.runtime.LongHolder;

/**
 * Callbacks that drive the storage scan in ScanningScanActivity.
 */
public final class ScanningLambda extends LambdaBase implements UnaryFunction {
    /**
     * 0 updates the animation target, 1 toggles the spinner, and any other value decides whether
     * to start a scan.
     */
    public final int id;
    public final ScanningScanActivity activity;

    public ScanningLambda(ScanningScanActivity activity, int id) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyStateHolder result = EmptyStateHolder.INSTANCE;
        ScanningScanActivity activity = this.activity;
        switch (this.id) {
            case 0:
                long totalItems = ((Number) obj).longValue();
                int defaultFlag = ScanningScanActivity.defaultFlag;
                activity.toValue = totalItems;
                activity.animateTo(3000L, null);
                return result;
            case 1:
                boolean show = ((Boolean) obj).booleanValue();
                int defaultFlag2 = ScanningScanActivity.defaultFlag;
                activity.updateSpinner(show);
                return result;
            default:
                // The scan starts when obj is true or remote analytics is enabled. False with
                // analytics off finishes instead, and a null obj throws on unboxing.
                if (!(Boolean) obj && !Analytics.isRemoteEnabled()) {
                    activity.finish();
                } else {
                    FileOps fileOps = FileOps.INSTANCE;
                    ScanningLambda progressCallback = new ScanningLambda(activity, 0);
                    ScanningLambda spinCallback = new ScanningLambda(activity, 1);
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    // Pending entries and the byte total are cleared, so a new scan never adds to
                    // a previous run's figures.
                    fileOps.pending.clear();
                    fileOps.scannedBytes = 0L;
                    // The start time sits in a mutable holder handed to the session;
                    // elapsedRealtime is monotonic, so wall-clock changes do not affect timing.
                    LongHolder scanStart = new LongHolder();
                    scanStart.value = SystemClock.elapsedRealtime();
                    // listFiles returns null when the directory cannot be listed, and that null
                    // goes to ClearSession unchanged.
                    File[] rootDirs = Environment.getExternalStorageDirectory().listFiles();
                    // The same map instance is shared by the result handler and the session.
                    HashMap map = new HashMap<>();
                    ResultHandler handler = new ResultHandler(7, map, progressCallback);
                    PriApp app = PriApp.instance;
                    // The launch is asynchronous, so invoke returns at once and the callbacks fire
                    // later as the session reports.
                    CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(),
                            new ClearSession(rootDirs, map, scanStart, handler, spinCallback, null));
                }
                return result;
        }
    }
}
