/*
 * Drives Bouncy Castle JSSE sockets entirely by reflection, so the library may be absent at
 * runtime. In that case both class lookups give null, isSupported turns false and the factory
 * never matches. Configuring reads the socket's parameters object, sets the protocol names on it
 * and writes it back. Reading returns the agreed protocol, or null.
 */
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Adapter for the sockets of the Bouncy Castle JSSE provider, called through reflection. */
public final class AlternateProviderSocketAdapter extends ReflectiveSocketAdapter {
    private static final String SOCKET_CLASS = "org.bouncycastle.jsse.BCSSLSocket";
    private static final String PARAMETERS_CLASS = "org.bouncycastle.jsse.BCSSLParameters";

    public static final DeferredSocketAdapter.Factory FACTORY =
            factoryFor(SOCKET_CLASS, AlternateProviderSocketAdapter::new);

    /**
     * Resolved for each instance. Null when the parameters class cannot be found, and then
     * configuring does nothing.
     */
    private final Class parametersClass = load(PARAMETERS_CLASS);

    public AlternateProviderSocketAdapter() {
        super(SOCKET_CLASS);
    }

    @Override
    public final boolean isSupported() {
        return socketClass != null && parametersClass != null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        if (!matchesSocket(sslSocket) || parametersClass == null) {
            return;
        }
        // The parameters are fetched, changed and then written back, and the edited object reaches
        // the socket only through the setParameters call at the end.
        Object parameters = call(socketClass, sslSocket, "getParameters", new Class[0], new Object[0]);
        call(parametersClass, parameters, "setApplicationProtocols",
                new Class[]{String[].class}, new Object[]{ProtocolNames.of(protocols)});
        call(socketClass, sslSocket, "setParameters", new Class[]{parametersClass}, new Object[]{parameters});
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (!matchesSocket(sslSocket)) {
            return null;
        }
        Object protocol = call(socketClass, sslSocket, "getApplicationProtocol", new Class[0], new Object[0]);
        // A missing or empty protocol from the library becomes null.
        return ProtocolNames.selected((String) protocol);
    }
}
