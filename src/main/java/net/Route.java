package net;

import java.net.InetSocketAddress;
import java.net.Proxy;

/** A way an HTTP client reaches a server: through which proxy, to which socket address. */
public final class Route {
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Proxy proxy, InetSocketAddress socketAddress) {
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }
}
