package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * A TLS platform backed by one of OkHttp's own socket adapters (Conscrypt, BouncyCastle): the
 * app's protocol list is handed over as OkHttp protocols of the same ALPN names.
 */
public final class LibrarySocketAdapter implements TlsSocketPlatform {
    public final okhttp3.internal.platform.android.SocketAdapter adapter;

    public LibrarySocketAdapter(okhttp3.internal.platform.android.SocketAdapter adapter) {
        Checks.checkNotNull(adapter);
        this.adapter = adapter;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        Checks.checkNotNull(protocols);
        List<okhttp3.Protocol> libraryProtocols = new ArrayList<>(protocols.size());
        for (Protocol protocol : protocols) {
            try {
                libraryProtocols.add(okhttp3.Protocol.get(protocol.toString()));
            } catch (IOException e) {
                // A name the library does not know cannot be offered through its adapter.
                throw new IllegalArgumentException(protocol.toString(), e);
            }
        }
        adapter.configureTlsExtensions(socket, hostname, libraryProtocols);
    }

    @Override
    public final String selectProtocol(SSLSocket socket) {
        return adapter.getSelectedProtocol(socket);
    }

    @Override
    public final boolean supportsAlpn() {
        return adapter.isSupported();
    }

    @Override
    public final boolean supportsSocket(SSLSocket socket) {
        return adapter.matchesSocket(socket);
    }
}
