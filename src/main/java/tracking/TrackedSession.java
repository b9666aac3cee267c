/*
 * Pairs a measured session with the publisher that passes its state on; it holds nothing beyond
 * that reference.
 */
package tracking;

import publishing.SessionStatePublisher;

/**
 * A measured session of the first measurement registry: the publisher that passes its state on.
 */
public final class TrackedSession {
    public final SessionStatePublisher publisher;

    public TrackedSession(SessionStatePublisher publisher) {
        this.publisher = publisher;
    }
}
