/*
 * A single static call to createNotificationChannel; calling it again with an existing id does not
 * reset the settings the user has changed.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Creates a notification channel (API 26 and up).
 */
public final class ChannelCompat {
    private ChannelCompat() {
    }

    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
