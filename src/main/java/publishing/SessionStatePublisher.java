/*
 * Holds its target through a WeakReference, so a publisher does not keep a discarded target in
 * memory.
 */
package publishing;

import java.lang.ref.WeakReference;

/**
 * Passes a measured session's state on to its target (a web view, held weakly); {@code sessionId} names the session.
 */
public final class SessionStatePublisher {
    public final WeakReference targetRef;
    public final String sessionId;

    public SessionStatePublisher(Object target, String sessionId) {
        this.targetRef = new WeakReference(target);
        this.sessionId = sessionId;
    }

    /** The target, or null once it is gone. */
    public final Object getTarget() {
        // Callers must check for null, because the target can be collected once nothing else holds
        // it strongly.
        return targetRef.get();
    }
}
