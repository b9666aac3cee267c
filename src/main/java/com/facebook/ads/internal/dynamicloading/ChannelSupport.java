/*
 * One platform check: true on API 26 (Android 8.0) and later, the first level that has
 * NotificationChannel.
 */
package com.facebook.ads.internal.dynamicloading;

import android.os.Build;

/**
 * The API-level check made before a notification channel is built: whether channels exist (API 26).
 */
public final class ChannelSupport {
    private ChannelSupport() {
    }

    public static boolean VmmvvnW() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
