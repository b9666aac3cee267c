/*
 * Wraps the StatePublisher of one session so a registry can keep it as a single final reference.
 */
package app.session;

import app.publish.StatePublisher;

/** A registered session: the publisher that passes its state changes on to its target. */
public final class SessionEntry {
    public final StatePublisher publisher;

    public SessionEntry(StatePublisher publisher) {
        this.publisher = publisher;
    }
}
