package app.core;

import javax.net.ssl.SSLSocket;

/**
 * The last resort for ALPN: sockets of a BouncyCastle JSSE provider, served through OkHttp's
 * BouncyCastle adapter. Without BouncyCastle JSSE on the class path no socket matches.
 */
public final class FallbackSocketAdapter implements SocketProviderDelegate.Selector {
    public static final FallbackSocketAdapter INSTANCE = new FallbackSocketAdapter();

    public final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory factory =
            okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.getFactory();

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }

    @Override
    public final TlsSocketPlatform createDelegate(SSLSocket sslSocket) {
        return new LibrarySocketAdapter(factory.create(sslSocket));
    }
}
