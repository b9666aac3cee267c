/*
 * Keeps a SEARCH-kind notification on screen through a foreground service. onCreate first gets a
 * channel from NotificationHelper and registers it with the notification manager when it is
 * non-null and the device is on API 26 or above, then starts the foreground notification with the
 * flag false. Every onStartCommand repeats that call with true. Binding is not supported because
 * onBind yields null.
 */
package com.ralletia.browser.notification.service;

import compat.ChannelCompat;
import compat.NotificationChannelHelper;

import android.app.NotificationChannel;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.facebook.appevents.W;

import app.bitmap.NotificationHelper;
import app.bitmap.NotificationKind;

public final class SearchService extends Service {
    @Override
    public final void onCreate() {
        super.onCreate();

        NotificationHelper notificationHelper = NotificationHelper.instance;
        NotificationKind kind = NotificationKind.SEARCH;
        NotificationChannel notificationChannel =
                NotificationHelper.createChannel(kind, true);
        // With no channel returned, registration is skipped but the service still goes foreground
        // below.
        if (notificationChannel != null) {
            NotificationChannelHelper notificationChannelHelper =
                    new NotificationChannelHelper(this);

            W.Wwv(new byte[]{},
                    new byte[]{});
            int i = Build.VERSION.SDK_INT;
            // Channels can only be created on API 26 and later.
            if (i >= 26 && i >= 26) {
                ChannelCompat.createNotificationChannel(
                        notificationChannelHelper.notificationManager,
                        notificationChannel);
            }
        }

        // Ordered after registration so the notification's channel already exists.
        notificationHelper.startForegroundNotification(this, kind, false);
    }

    @Override
    public final int onStartCommand(
            Intent intent,
            int flags,
            int startId)
    {
        NotificationHelper.instance.startForegroundNotification(
                this, NotificationKind.SEARCH, true);
        // START_NOT_STICKY: a killed service is not restarted until someone starts it again.
        return 2;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
