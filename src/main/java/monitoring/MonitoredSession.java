/*
 * The broadcaster is final, so a session keeps the same one for its whole life; there is no other
 * state.
 */
package monitoring;

import broadcast.StateBroadcaster;

/**
 * A measured session of the second measurement registry: the broadcaster that passes its state on.
 */
public final class MonitoredSession {
    public final StateBroadcaster broadcaster;

    public MonitoredSession(StateBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }
}
