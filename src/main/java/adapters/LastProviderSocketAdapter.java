/*
 * Handles OpenJSSE sockets through reflection, so the provider may be missing at runtime; then
 * socketClass and parametersClass are null and nothing matches. Configuring edits the socket's
 * standard SSLParameters only when they are in fact the provider's parameters type. Reading asks
 * the socket for the agreed protocol by reflection.
 */
package adapters;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/** Adapter for the sockets of the OpenJSSE provider, called through reflection. */
public final class LastProviderSocketAdapter extends ReflectiveSocketAdapter {
    private static final String SOCKET_CLASS = "org.openjsse.javax.net.ssl.SSLSocket";
    private static final String PARAMETERS_CLASS = "org.openjsse.javax.net.ssl.SSLParameters";

    public static final DeferredSocketAdapter.Factory FACTORY =
            factoryFor(SOCKET_CLASS, LastProviderSocketAdapter::new);

    /**
     * Resolved for each instance; when it is null, configuring changes nothing and isSupported is
     * false.
     */
    private final Class parametersClass = load(PARAMETERS_CLASS);

    public LastProviderSocketAdapter() {
        super(SOCKET_CLASS);
    }

    @Override
    public final boolean isSupported() {
        return socketClass != null && parametersClass != null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        if (!matchesSocket(sslSocket)) {
            return;
        }
        // Fetched through the standard socket API. When the object is not of the provider's type
        // the socket is left untouched.
        SSLParameters parameters = sslSocket.getSSLParameters();
        // The provider's parameters type carries the protocol list on platforms whose own type lacks it.
        if (parametersClass != null && parametersClass.isInstance(parameters)) {
            call(parametersClass, parameters, "setApplicationProtocols",
                    new Class[]{String[].class}, new Object[]{ProtocolNames.of(protocols)});
            // The edited copy is written back only on the branch that changed it.
            sslSocket.setSSLParameters(parameters);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (!matchesSocket(sslSocket)) {
            return null;
        }
        // socketClass is non-null here, because matchesSocket returned true above.
        Object protocol = call(socketClass, sslSocket, "getApplicationProtocol", new Class[0], new Object[0]);
        return ProtocolNames.selected((String) protocol);
    }
}
