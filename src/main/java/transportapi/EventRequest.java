/*
 * Pairs an event's payload with the priority that decides how soon a transport sends it.
 */
package transportapi;

/**
 * An event for a transport: its payload and its priority.
 */
public final class EventRequest {
    public final Object payload;
    public final Priority priority;

    public EventRequest(Object payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
    }
}
