package app.virusscan;

import VnN.WwwvWvWMnwVV_2;
import VnN.mnnMmmwwMNWVWWV_2;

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
    public static mnnMmmwwMNWVWWV_2 scanJob;

    public static void startScan(int type, ScanActivityHandle activity) {
        runtime.AppWidgetHelper.checkNotNullParameter(activity, W.Wwv(new byte[]{},new byte[]{}));
        
        if (scanJob != null) {
            WwwvWvWMnwVV_2.V(scanJob);
        }
        if (scanClient != null) {
            scanClient.cancelScan();
        }
        
        scanClient = null;
        flaggedApps.clear();

        PriApp app = PriApp.instance;
        scanJob = WwwvWvWMnwVV_2.MMnNV(
            com.facebook.appevents.WmVNvN_2.vMMWvv(),
            new ScanStarter(type, activity, null)
        );
    }
}
