/*
 * Looks up the NotificationManager once at construction and exposes it under two field names that
 * refer to the same object. The static lock and the SideChannelManager are process-wide and shared
 * by every instance; this class neither creates that manager nor takes the lock.
 */
package compat;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The notification manager of a context, as the app uses it (read as {@code notificationManager} or
 * {@code manager}), with the process-wide side channel that hands on notifications marked for it.
 */
public final class NotificationChannelHelper {
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;

    public final Context context;
    public final NotificationManager notificationManager;
    public final NotificationManager manager;

    public NotificationChannelHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.manager = this.notificationManager;
    }
}
