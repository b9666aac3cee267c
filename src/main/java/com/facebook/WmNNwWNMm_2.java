package com.facebook;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's own Facebook SDK user settings (despite its package).
 */
public final class WmNNwWNMm_2 {
    private WmNNwWNMm_2() {
    }

    /**
     * Whether app events are logged automatically: as the application's manifest sets it
     * ("com.facebook.sdk.AutoLogAppEventsEnabled"), true when it does not, false before the SDK is initialized.
     */
    public static boolean nVMMmwMm() {
        if (mvMmvN_2.context == null) {
            return false;
        }
        try {
            ApplicationInfo info = mvMmvN_2.context.getPackageManager()
                    .getApplicationInfo(mvMmvN_2.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null || metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
