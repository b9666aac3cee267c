/*
 * Holds the event store and a clock side by side; both fields are final and set once by the
 * constructor.
 */
package app.upload;

import app.store.EventStore;

/**
 * Sends the queued events of the event store; {@link #clock} gives the time used for the next attempt.
 */
public final class Uploader {
    /** A source of the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }

    public final EventStore eventStore;
    public final Clock clock;

    public Uploader(EventStore eventStore, Clock clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
