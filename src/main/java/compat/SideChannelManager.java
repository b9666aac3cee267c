/*
 * Work happens on a dedicated HandlerThread. A message with what 0 carries a NotifyTask, and
 * handleMessage looks up every service that answers the side-channel action, keeps those whose
 * package is in the secure setting of enabled notification listeners, and binds each one with a
 * fresh one-task queue. Delivery is the connection: once bound it sends the queue and then unbinds
 * itself. Nothing is kept between messages, so each task leads to a new query and new binds.
 */
package compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.app.INotificationSideChannel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hands notifications to the side-channel listener services of other packages: a task sent to
 * {@link #handler} (message 0) is queued for every service that answers the side-channel bind action
 * in a package that is an enabled notification listener; each service is bound, receives its queue, and
 * is unbound again.
 */
public final class SideChannelManager implements Handler.Callback {
    public static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    public final Context context;
    public final HandlerThread handlerThread;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        this.handlerThread = new HandlerThread("NotificationManagerCompat");
        this.handlerThread.start();
        // The thread is started before getLooper, which blocks until the looper exists. Because
        // the handler uses that looper, handleMessage and its package queries run off the sender's
        // thread.
        this.handler = new Handler(handlerThread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            // Returning false for any other code lets the Handler fall back to its own
            // handleMessage.
            return false;
        }
        NotifyTask task = (NotifyTask) message.obj;
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0);
        Set<String> enabledPackages = enabledListenerPackages();
        for (ResolveInfo info : services) {
            // A package can offer the service without the user having granted it listener access;
            // only packages that have been granted access receive the notification.
            if (info.serviceInfo == null || !enabledPackages.contains(info.serviceInfo.packageName)) {
                continue;
            }
            ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            // Each service gets its own queue and connection object, so a failure in one delivery
            // leaves the others untouched.
            ArrayDeque<NotifyTask> queue = new ArrayDeque<>();
            queue.add(task);
            context.bindService(new Intent(ACTION_BIND_SIDE_CHANNEL).setComponent(component),
                    new Delivery(queue), Context.BIND_AUTO_CREATE);
        }
        return true;
    }

    private Set<String> enabledListenerPackages() {
        Set<String> packages = new HashSet<>();
        // The setting is a colon-separated list of flattened component names; for example
        // a.b/a.b.L:c.d/c.d.M is reduced to {a.b, c.d}. A null setting gives an empty set and
        // therefore no delivery.
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (flat != null) {
            for (String name : flat.split(":")) {
                ComponentName component = ComponentName.unflattenFromString(name);
                // unflattenFromString returns null for an entry without a slash, and such entries
                // are dropped.
                if (component != null) {
                    packages.add(component.getPackageName());
                }
            }
        }
        return packages;
    }

    /** The connection to one listener: sends its queued tasks once bound, then unbinds. */
    private final class Delivery implements ServiceConnection {
        private final ArrayDeque<NotifyTask> queue;

        Delivery(ArrayDeque<NotifyTask> queue) {
            this.queue = queue;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            INotificationSideChannel service = INotificationSideChannel.Stub.asInterface(binder);
            // Looping over a copy lets sent tasks be removed from queue inside the loop without
            // ConcurrentModificationException.
            List<NotifyTask> sent = new ArrayList<>(queue);
            for (NotifyTask task : sent) {
                try {
                    task.send(service);
                    queue.remove(task);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // Sending stops at the first RemoteException; tasks not yet sent remain in
                    // queue, and the unbind below still runs.
                    break;
                }
            }
            // Unbinding right after the sends means the binding lasts only for this one delivery.
            context.unbindService(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
