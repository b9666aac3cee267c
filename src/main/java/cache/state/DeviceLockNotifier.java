package cache.state;

import app.publish.StatePublisher;
import app.session.SessionEntry;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

/**
 * Notifies the registered sessions when the device lock state changes.
 */
public final class DeviceLockNotifier {

    public static final DeviceLockNotifier INSTANCE;
    public WeakReference listenerRef;

    public boolean lockedFlag;

    public boolean unlockedFlag;

    static {
        DeviceLockNotifier instance = new DeviceLockNotifier();
        instance.unlockedFlag = false;
        instance.lockedFlag = false;
        INSTANCE = instance;
    }

    public final void notifyLockState(boolean locked, boolean inactive) {
        // Normalize parameter values for comparison
        boolean normalizedInactive = inactive || locked;
        boolean normalizedPreviousState = lockedFlag || unlockedFlag;

        // Exit if state has not changed
        if (normalizedInactive == normalizedPreviousState) return;
        lockedFlag = locked;
        unlockedFlag = inactive;

        // Determine current lock state label
        String stateLabel = normalizedInactive ? "locked" : "unlocked";

        // Notify all active listeners about the lock state change
        for (Iterator iterator = Collections.unmodifiableCollection(ListenerRegistry.INSTANCE.listeners).iterator(); iterator.hasNext();) {
            SessionEntry entry = (SessionEntry) iterator.next();

            StatePublisher listener = entry.publisher;
            Object listenerRef = listener.targetRef.get();

            if (listenerRef != null) {
                Object resolvedListener = listener.getTarget();
                ChromeClientImpl.INSTANCE.callMethod(resolvedListener, "setDeviceLockState", stateLabel);
            }
        }
    }
}
