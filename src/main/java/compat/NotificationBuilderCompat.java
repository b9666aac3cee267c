/*
 * Collects notification settings in public fields and on a bare Notification, then build copies
 * them into a NotificationCompat.Builder for the channel given at construction. Only what build
 * reads reaches the result: from notification, the time, small icon, vibration, sound and three
 * flag bits; from the fields, the three custom views, priority, silence and style.
 */
package compat;

import android.app.Notification;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * A notification under construction: the caller sets its fields directly (small icon and vibration on
 * {@link #notification}, the custom views, priority, silence, flags, sound, style) and {@link #build()}
 * turns them into the notification through the support library's builder.
 */
public final class NotificationBuilderCompat {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public RemoteViews headsUpContentView;
    public int priority;
    public boolean silent;
    public NotificationCompat.Style style;

    public NotificationBuilderCompat(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time is fixed when this object is created, and build passes it to setWhen, so the
        // shown time is the creation time, not the build time.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            // Example: mask FLAG_AUTO_CANCEL (16) with true sets that bit; with false only that
            // bit is cleared and the others are left alone.
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setSound(Uri sound) {
        notification.sound = sound;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
    }

    public void setStyle(NotificationCompat.Style style) {
        this.style = style;
    }

    public Notification build() {
        // Only the auto-cancel, ongoing and only-alert-once bits are read from flags, so any other
        // bit set through setFlag does not reach the built notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigContentView)
                .setCustomHeadsUpContentView(headsUpContentView)
                .setPriority(priority)
                .setSilent(silent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setVibrate(notification.vibrate)
                .setSound(notification.sound);
        if (style != null) {
            builder.setStyle(style);
        }
        return builder.build();
    }
}
