// Stands in for the cloud virus-scan service's result item (com.trustlook.sdk.data.AppInfo): one scanned
// installed app or APK file with the score and risk label that the replacement CloudScanClient gave it.
package com.trustlook.sdk.data;

public class AppInfo {
    private final String packageName;
    private final String appName;
    private final String apkPath;
    private final int score;
    private final String virusName;

    public AppInfo(String packageName, String appName, String apkPath, int score, String virusName) {
        this.packageName = packageName;
        this.appName = appName;
        this.apkPath = apkPath;
        this.score = score;
        this.virusName = virusName;
    }

    public String getPackageName() {
        return packageName;
    }

    // The label of an installed app; null for an APK file.
    public String getAppName() {
        return appName;
    }

    public String getApkPath() {
        return apkPath;
    }

    // 0 (nothing found) to 10 (highest risk).
    public int getScore() {
        return score;
    }

    // The risk label when the score is high, else null.
    public String getVirusName() {
        return virusName;
    }
}
