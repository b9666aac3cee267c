/*
 * The contract each TLS-provider adapter follows: report whether the provider is present,
 * recognise its sockets, set the protocols and host name on a socket, and read back the agreed
 * protocol.
 */
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets the TLS extensions on the sockets of one TLS provider and reads back the agreed protocol. */
public interface SocketAdapter {
    /** Whether this adapter's provider is present at runtime. */
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols);

    /**
     * The implementations here return null when no protocol was agreed.
     */
    String getSelectedProtocol(SSLSocket sslSocket);
}
