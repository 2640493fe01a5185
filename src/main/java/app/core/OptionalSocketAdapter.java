package app.core;

import javax.net.ssl.SSLSocket;

/**
 * Picks sockets of a Conscrypt provider installed with the app, and serves them through OkHttp's
 * Conscrypt adapter. Without Conscrypt on the class path no socket matches.
 */
public final class OptionalSocketAdapter implements SocketProviderDelegate.Selector {
    public static final OptionalSocketAdapter INSTANCE = new OptionalSocketAdapter();

    public final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory factory =
            okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.getFactory();

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }

    @Override
    public final TlsSocketPlatform createDelegate(SSLSocket sslSocket) {
        return new LibrarySocketAdapter(factory.create(sslSocket));
    }
}
