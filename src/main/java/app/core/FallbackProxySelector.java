/*
 * Supplies a ProxySelector that sends every URI straight to its host with no proxy and ignores
 * reports of failed connections; it holds no state, so the one shared INSTANCE serves every
 * caller.
 */
package app.core;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Proxy selector for when the system has none: every connection goes direct.
 */
public final class FallbackProxySelector extends ProxySelector {
    public static final FallbackProxySelector INSTANCE = new FallbackProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    /**
     * Failures are dropped, since with only the direct route there is no other proxy to try or
     * mark as bad.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}
