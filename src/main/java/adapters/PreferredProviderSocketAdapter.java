/*
 * Configures Conscrypt sockets through the library's static API: it turns session tickets on, sets
 * the host name when one is given, and sets the offered protocols. Reading returns the agreed
 * protocol or null. FACTORY lets DeferredSocketAdapter build this adapter only once a Conscrypt
 * socket appears.
 */
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/** Adapter for the sockets of the Conscrypt TLS provider, through its static API. */
public final class PreferredProviderSocketAdapter implements SocketAdapter {
    public static final DeferredSocketAdapter.Factory FACTORY = new DeferredSocketAdapter.Factory() {
        @Override
        public boolean matchesSocket(SSLSocket sslSocket) {
            // isAvailable is checked first, so a missing library gives false instead of an error
            // from isConscrypt.
            return isAvailable() && Conscrypt.isConscrypt(sslSocket);
        }

        @Override
        public SocketAdapter create(SSLSocket sslSocket) {
            return new PreferredProviderSocketAdapter();
        }
    };

    /** Whether the provider's classes can be used here (they are optional at runtime). */
    static boolean isAvailable() {
        try {
            return Conscrypt.isAvailable();
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public final boolean isSupported() {
        return isAvailable();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        if (!matchesSocket(sslSocket)) {
            return;
        }
        Conscrypt.setUseSessionTickets(sslSocket, true);
        // A null host name leaves the socket's host name unset.
        if (hostname != null) {
            Conscrypt.setHostname(sslSocket, hostname);
        }
        Conscrypt.setApplicationProtocols(sslSocket, ProtocolNames.of(protocols));
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return matchesSocket(sslSocket) ? ProtocolNames.selected(Conscrypt.getApplicationProtocol(sslSocket)) : null;
    }
}
