/*
 * An immutable record of one notification with a single action: send forwards it over binder to a
 * side-channel service, with a null tag.
 */
package compat;

import android.app.Notification;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

/**
 * A notification to hand to a side-channel listener: the posting package, its id and the notification.
 */
public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    public void send(INotificationSideChannel service) throws RemoteException {
        // A RemoteException from the binder call propagates to the caller, which then decides
        // whether to keep the task.
        service.notify(packageName, id, null, notification);
    }
}
