/*
 * Clears a notification when the broadcast arrives: it reads the id from the intent's int extra
 * and cancels the untagged notification with that id.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.appevents.W;

import compat.NotificationChannelHelper;

/**
 * The application's own broadcasts. Kind 2: the close button of a reminder notification, whose
 * broadcast carries the notification's id; the notification is removed.
 */
public final class AppReceiver extends BroadcastReceiver {
    public final int kind;

    public AppReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is returned when the extra is missing.
        int notificationId = intent.getIntExtra(W.Wwv(new byte[]{}, new byte[]{}), -1);
        // Ids of zero or below, including the missing case, are ignored.
        if (notificationId > 0) {
            new NotificationChannelHelper(context).notificationManager.cancel(null, notificationId);
        }
    }
}
