/*
 * Declares one method: send hands over the event and reports the outcome through the callback
 * rather than a return value.
 */
package pageshare;

import transportapi.EventRequest;
import transportapi.TransportCallback;

/**
 * A transport of crash reports to the report backend: sends an event and tells the callback how it went.
 */
public interface PageShareRequest {
    void send(EventRequest request, TransportCallback callback);
}
