/*
 * Receives callbacks from the cloud scan SDK and forwards them to the scanning activity. Progress
 * updates go straight to the activity, and errors and interruptions show the exit dialog. A
 * finished scan hands its result list to a ScanResultCollector coroutine, but only while
 * VirusScanManager holds a scan job.
 */
package app.virusscan;

import app.lockfree.CoroutineLauncher;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.virus.activity.VirusScanningActivity;
import com.trustlook.sdk.cloudscan.CloudScanListener;
import com.trustlook.sdk.data.AppInfo;

import java.io.File;
import java.util.List;

import runtime.AppWidgetHelper;

import app.startup.AppUtils;

public final class ScanProgressListener extends CloudScanListener {

    public final ScanActivityHandle activity;

    public ScanProgressListener(ScanActivityHandle activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanFinished(List list) {
        // scanJob is only set by VirusScanManager.startScan, so results that arrive before any
        // scan was started are dropped.
        if (VirusScanManager.scanJob == null) {
            return;
        }

        PriApp app = PriApp.instance;

        CoroutineLauncher.launch(
                com.facebook.appevents.WmVNvN_2.vMMWvv(),
                new ScanResultCollector(list, this.activity, null)
        );
    }

    @Override
    public final void onScanError(int errorCode, String errorMessage) {
        ((VirusScanningActivity) this.activity).showExitDialog();
    }

    @Override
    public final void onScanProgress(int scannedCount, int totalCount, AppInfo appInfo) {
        // Percent as a truncated integer: 3 of 12 gives 0.25 × 100 = 25. With totalCount 0 the
        // float division yields NaN, which casts to 0, or Infinity, which casts to
        // Integer.MAX_VALUE.
        int progress = (int) (((float) scannedCount / totalCount) * 100);

        if (appInfo == null) {
            ((VirusScanningActivity) this.activity).showScanProgress(progress, "");
            return;
        }

        ScanActivityHandle act = this.activity;
        String displayName;
        // Uses the app label when AppUtils accepts the APK, otherwise the file name taken from the
        // APK path.
        if (AppUtils.hasValidApk(appInfo)) {
            displayName = appInfo.getAppName();
        } else {
            displayName = new File(appInfo.getApkPath()).getName();
        }

        AppWidgetHelper.checkNotNull(displayName);

        ((VirusScanningActivity) act).showScanProgress(progress, displayName);
    }

    @Override
    public final void onScanStarted() {
        // Intentionally empty
    }

    @Override
    public final void onScanInterrupt() {
        ((VirusScanningActivity) this.activity).showExitDialog();
    }

    @Override
    public final void onScanCanceled() {
        ((VirusScanningActivity) this.activity).getClass();
    }
}
