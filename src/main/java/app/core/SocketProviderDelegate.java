/*
 * Routes TLS socket setup to a platform that the Selector creates lazily, the first time it
 * matches a socket passed to selectProtocol or configureSocket. Creation and the read of the
 * cached delegate happen under the object's lock, but the delegate call itself runs outside it.
 * Once a delegate exists, it serves every later socket, including ones the selector would not
 * match. Until then, protocol selection yields null and configuration is skipped.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Delegates to a platform that the {@link Selector} creates lazily for the first matching socket.
 */
public final class SocketProviderDelegate implements TlsSocketPlatform {

    /**
     * Null until the selector first matches a socket; written and read only inside synchronized
     * blocks in this class.
     */
    public TlsSocketPlatform delegate;
    public final Selector selectorFactory;

    public SocketProviderDelegate(Selector selectorFactory) {
        this.selectorFactory = selectorFactory;
    }

    @Override
    public final boolean supportsSocket(SSLSocket sslSocket) {
        return selectorFactory.matches(sslSocket);
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        TlsSocketPlatform provider;
        synchronized (this) {
            // If createDelegate returns null, the field stays null and the next matching socket
            // retries creation.
            if (delegate == null && selectorFactory.matches(sslSocket)) {
                delegate = selectorFactory.createDelegate(sslSocket);
            }
            provider = delegate;
        }
        // Copying to a local lets the delegate run without holding the lock.
        return provider != null ? provider.selectProtocol(sslSocket) : null;
    }

    @Override
    public final boolean supportsAlpn() {
        // Reports ALPN support unconditionally, whether or not a delegate has been created yet.
        return true;
    }

    @Override
    public final void configureSocket(
        SSLSocket sslSocket,
        String sniHostname,
        List<? extends Protocol> alpnProtocols) {
        char[] cs = new char[9];
        cs[2] = (char) (0xffffefb1 ^ 0xffffefde);
        cs[3] = (char) (cs[2] ^ 0x1b);
        cs[6] = (char) (cs[3] ^ 0x1b);
        cs[4] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[3] ^ 7);
        cs[7] = (char) (cs[8] ^ 0x1f);
        cs[1] = (char) (cs[8] ^ 1);
        cs[5] = (char) (cs[1] ^ 0x11);
        cs[0] = (char) (cs[1] ^ 2);
        Checks.requireNonNullParam(alpnProtocols, new String(cs).intern());

        TlsSocketPlatform provider;
        synchronized (this) {
            if (delegate == null && selectorFactory.matches(sslSocket)) {
                delegate = selectorFactory.createDelegate(sslSocket);
            }
            provider = delegate;
        }
        // With no delegate, the socket is left unconfigured and no error is raised.
        if (provider != null) {
            provider.configureSocket(sslSocket, sniHostname, alpnProtocols);
        }
    }

    public interface Selector {
        boolean matches(SSLSocket sslSocket);

        TlsSocketPlatform createDelegate(SSLSocket sslSocket);
    }
}
