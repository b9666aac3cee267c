/*
 * Converts protocol lists into the string arrays that the TLS adapters pass to their sockets, and
 * normalises the protocol name read back.
 */
package adapters;

import java.util.ArrayList;
import java.util.List;

/** The application-protocol names offered in the handshake. */
final class ProtocolNames {
    private ProtocolNames() {
    }

    /** The protocols' names, without HTTP/1.0 (which has no protocol-negotiation name). */
    static String[] of(List protocols) {
        ArrayList names = new ArrayList();
        for (Object protocol : protocols) {
            // String.valueOf gives each element's text, so a null element becomes the string
            // "null".
            String name = String.valueOf(protocol);
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        // Input order is kept; an empty list, or one holding only HTTP/1.0, gives an empty array.
        return (String[]) names.toArray(new String[0]);
    }

    /** An agreed protocol as read from a socket: null or empty means none. */
    static String selected(String protocol) {
        // An empty string gives null, so callers see a single value meaning no agreement.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
