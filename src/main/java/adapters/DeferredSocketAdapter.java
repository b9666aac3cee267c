/*
 * Wraps a Factory so that a provider's adapter is built lazily, on the first socket the factory
 * recognises, and then reused. isSupported is always true because matching is left to the factory.
 * The configure and read calls go through getDelegate, and while no adapter exists they do nothing
 * or return null.
 */
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Adapter whose real adapter is made only when a socket of its provider first shows up,
 * so that no provider class is touched unless that provider is in use.
 */
public final class DeferredSocketAdapter implements SocketAdapter {
    /** Recognises a provider's sockets and makes the adapter for them. */
    public interface Factory {
        boolean matchesSocket(SSLSocket sslSocket);

        SocketAdapter create(SSLSocket sslSocket);
    }

    public final Factory factory;
    /**
     * Made at most once, under the instance lock, and kept for the life of this object.
     */
    private SocketAdapter delegate;

    public DeferredSocketAdapter(Factory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }

    /**
     * Synchronized so that two threads meeting a first matching socket at the same time create
     * only one delegate.
     */
    private synchronized SocketAdapter getDelegate(SSLSocket sslSocket) {
        // Once a delegate exists it is returned for any socket without matching again; the
        // delegates made by the shown factories check the socket again themselves.
        if (delegate == null && factory.matchesSocket(sslSocket)) {
            delegate = factory.create(sslSocket);
        }
        return delegate;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        SocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter adapter = getDelegate(sslSocket);
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }
}
