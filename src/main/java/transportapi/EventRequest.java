package transportapi;

/**
 * An event for a transport: its payload, its priority and the product it concerns (may be null).
 */
public final class EventRequest {
    public final Object payload;
    public final Priority priority;
    public final Object productData;

    public EventRequest(Object payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
