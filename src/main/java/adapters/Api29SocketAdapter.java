/*
 * Uses the platform's public TLS socket API with no reflection. It applies only on Android at API
 * level 29 or higher. There, SSLSockets recognises platform sockets and turns on session tickets,
 * and the protocol list goes through the standard SSLParameters.
 */
package adapters;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import runtime.RuntimeInfo;

/** Adapter for the platform's own TLS sockets through the public API of Android 10 (API 29) and later. */
public final class Api29SocketAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported() {
        return RuntimeInfo.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
        // getSSLParameters returns a copy, so the edited parameters must be set back for the
        // socket to use them.
        SSLParameters parameters = sslSocket.getSSLParameters();
        parameters.setApplicationProtocols(ProtocolNames.of(protocols));
        sslSocket.setSSLParameters(parameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // getApplicationProtocol throws UnsupportedOperationException on sockets that do not
        // implement it; that case is reported as null, the same as no agreed protocol.
        try {
            return ProtocolNames.selected(sslSocket.getApplicationProtocol());
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
