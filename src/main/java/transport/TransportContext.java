/*
 * Immutable description of where events are sent: the backend name, optional extra bytes and the
 * priority.
 */
package transport;

/**
 * Where and how soon events are sent: the backend's name, its extras (may be null) and the priority.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final transportapi.Priority priority;

    public TransportContext(String backendName, byte[] extras, priority.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        // The priority arrives as the priority.Priority interface and is cast to the transportapi
        // enum, so only values of that enum can be passed.
        this.priority = (transportapi.Priority) priority;
    }
}
