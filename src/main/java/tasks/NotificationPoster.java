/*
 * Builds a notification for its kind from a collapsed and an expanded RemoteViews and posts it at
 * once through NotificationHelper. Each post call builds a fresh notification.
 */
package tasks;

import android.widget.RemoteViews;

import app.bitmap.NotificationHelper;
import app.bitmap.NotificationKind;

/**
 * Posts a reminder of one kind from its two views (collapsed and expanded) as an alerting notification
 * on the kind's channel. {@code mode} is the role the caller gives it (1: a reminder).
 */
public final class NotificationPoster {
    public final NotificationKind kind;
    public final int mode;

    public NotificationPoster(NotificationKind kind, int mode) {
        this.kind = kind;
        this.mode = mode;
    }

    public final void post(RemoteViews contentView, RemoteViews bigContentView) {
        // Building and posting are both keyed by the same kind.
        NotificationHelper.postNotification(kind,
                NotificationHelper.buildNotification(kind, contentView, bigContentView, false), false);
    }
}
