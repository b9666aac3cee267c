// Stands in for the cloud virus-scan service's callback type (com.trustlook.sdk.cloudscan.CloudScanListener).
// The replacement CloudScanClient calls these on the main Looper.
package com.trustlook.sdk.cloudscan;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

public abstract class CloudScanListener {
    public abstract void onScanStarted();

    // current is the number of items scanned so far (1..total), info the item just scanned.
    public abstract void onScanProgress(int current, int total, AppInfo info);

    public abstract void onScanFinished(List<AppInfo> results);

    public abstract void onScanError(int errorCode, String message);

    public abstract void onScanInterrupt();

    public abstract void onScanCanceled();
}
