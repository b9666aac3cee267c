/*
 * Reads one boolean from the manifest meta-data via the package manager of SdkState.context. A
 * missing context gives false, while missing meta-data, a missing key or a missing package record
 * gives true.
 */
package com.facebook;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's own Facebook SDK user settings (despite its package).
 */
public final class UserSettings {
    private UserSettings() {
    }

    /**
     * Whether app events are logged automatically: as the application's manifest sets it
     * ("com.facebook.sdk.AutoLogAppEventsEnabled"), true when it does not, false before the SDK is initialized.
     */
    public static boolean nVMMmwMm() {
        // Without a context there is no package manager to ask, so false is returned instead of
        // the manifest's default.
        if (SdkState.context == null) {
            return false;
        }
        try {
            ApplicationInfo info = SdkState.context.getPackageManager()
                    .getApplicationInfo(SdkState.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null || metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
