package app.core;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * The concrete route a connection takes to reach an {@link Address}: the proxy used and the socket address.
 */
public final class ConnectionRoute {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ConnectionRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }
}
