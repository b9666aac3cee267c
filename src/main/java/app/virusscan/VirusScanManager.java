/*
 * Holds the shared scan state and restarts a scan on request. startScan stops any running job and
 * client scan, clears the flagged list and launches a new ScanStarter, whose steps later fill
 * scanClient and flaggedApps.
 */
package app.virusscan;

import app.lockfree.CoroutineLauncher;
import app.lockfree.LaunchedJob;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;
import com.trustlook.sdk.cloudscan.CloudScanClient;

import java.util.ArrayList;

public final class VirusScanManager {
    static {
        W.Wwv(new byte[]{},new byte[]{});
    }

    public static final VirusScanManager instance = new VirusScanManager();
    
    public static final ArrayList flaggedApps = new ArrayList();
    public static CloudScanClient scanClient;
    public static LaunchedJob scanJob;

    public static void startScan(int type, ScanActivityHandle activity) {
        runtime.AppWidgetHelper.checkNotNullParameter(activity, W.Wwv(new byte[]{},new byte[]{}));
        
        // Both earlier handles are stopped before the state is reset, so a repeat call starts from
        // an empty list and no client.
        if (scanJob != null) {
            CoroutineLauncher.cancel(scanJob);
        }
        if (scanClient != null) {
            scanClient.cancelScan();
        }
        
        scanClient = null;
        flaggedApps.clear();

        PriApp app = PriApp.instance;
        scanJob = CoroutineLauncher.launch(
            com.facebook.appevents.WmVNvN_2.vMMWvv(),
            new ScanStarter(type, activity, null)
        );
    }
}
