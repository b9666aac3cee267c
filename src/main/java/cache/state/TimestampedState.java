package cache.state;

import app.publish.StatePublisher;
import app.session.SessionEntry;
import app.tracking.Tracker;

import com.bumptech.glide.manager.vn_2;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Tracks the time at which the state flag last turned on
 * and forwards that time to the pending sessions.
 */
public final class TimestampedState implements StateListener {
    public static final TimestampedState EMPTY;

    public boolean locked;
    public vn_2 cache;
    public Tracker tracker;
    public Date lastUpdated;
    public boolean pendingNotify;

    static {
        Tracker tracker = new Tracker(1);
        TimestampedState empty = new TimestampedState();
        empty.cache = new vn_2(10);
        empty.tracker = tracker;
        EMPTY = empty;
    }

    @Override
    public final void onStateChanged(boolean unlocked) {
        // Only update the timestamp when the flag turns from false to true
        if (!locked && unlocked) {
            Date currentDate = new Date();
            Date previous = this.lastUpdated;

            // Update timestamp only if newer or null
            if (previous == null || currentDate.after(previous)) {
                this.lastUpdated = currentDate;

                if (pendingNotify) {
                    // Notify all pending listeners about the update
                    for (Iterator iterator = Collections.unmodifiableCollection(ListenerRegistry.INSTANCE.pending).iterator(); iterator.hasNext();) {
                        SessionEntry listener = (SessionEntry) iterator.next();
                        StatePublisher target = listener.publisher;
                        Date clonedDate = this.lastUpdated != null
                                ? (Date) this.lastUpdated.clone()
                                : null;
                        target.setLastActivity(clonedDate);
                    }
                }
            }
        }

        // Remember the flag
        this.locked = unlocked;
    }
}
