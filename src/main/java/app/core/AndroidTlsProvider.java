/*
 * Chooses a TLS socket adapter for each socket and hands it the socket-level work. The constructor
 * builds the adapter list once: an AndroidSocketAdapter, only on Android at API level Q or above,
 * is placed first, followed by three delegates over reflective, optional and fallback adapters.
 * Only adapters whose supportsAlpn() returns true are kept. configureTls and getSelectedProtocol
 * both pick the first listed adapter that accepts the socket. Certificate cleaning uses
 * X509TrustManagerExtensions when it can wrap the trust manager, and cleartext checks go to the
 * platform NetworkSecurityPolicy.
 */
package app.core;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsProvider extends Platform {
    /**
     * True only on Android at API level Q (29) or higher; the constructor repeats this test inline
     * rather than reading the field.
     */
    public static final boolean supported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Adapters in priority order; both socket methods scan it front to back, so when several
     * adapters accept a socket the earliest one wins.
     */
    public final ArrayList providers;

    public AndroidTlsProvider() {
        SocketProviderDelegate socketProviderDelegate = new SocketProviderDelegate(ReflectiveSslSocketAdapter.FACTORY);
        SocketProviderDelegate socketProviderDelegate2 = new SocketProviderDelegate(OptionalSocketAdapter.INSTANCE);
        SocketProviderDelegate socketProviderDelegate3 = new SocketProviderDelegate(FallbackSocketAdapter.INSTANCE);
        // filterNotNull drops the null slot left on devices below Q, so the list holds three or
        // four adapters, with the Android adapter first when present.
        ArrayList adapters = ArrayUtilsKt.filterNotNull(new TlsSocketPlatform[]{Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new AndroidSocketAdapter() : null, socketProviderDelegate, socketProviderDelegate2, socketProviderDelegate3});
        ArrayList supportedAdapters = new ArrayList();
        // If no adapter reports supportsAlpn() true, providers ends up empty and configureTls and
        // getSelectedProtocol do nothing.
        for (Object adapter : adapters) {
            if (((TlsSocketPlatform) adapter).supportsAlpn()) {
                supportedAdapters.add(adapter);
            }
        }
        this.providers = supportedAdapters;
    }

    @Override
    public final ChainCleaner createCertificateCleaner(X509TrustManager trustManager) {
        // Assembles at runtime the string passed with trustManager to the null check below.
        char[] cs = new char[12];
        cs[6] = (char) (0xffffad53 ^ 0xffffad32);
        cs[10] = (char) (cs[6] ^ 4);
        cs[3] = (char) (cs[6] ^ 0x12);
        cs[2] = (char) (cs[3] ^ 6);
        cs[4] = (char) (cs[2] ^ 1);
        cs[8] = (char) (cs[6] ^ 0);
        cs[0] = (char) (cs[2] ^ 1);
        cs[1] = (char) (cs[3] ^ 1);
        cs[11] = (char) (cs[4] ^ 6);
        cs[5] = (char) (cs[8] ^ 0x2c);
        cs[9] = (char) (cs[5] ^ 0x2a);
        cs[7] = (char) (cs[11] ^ 0x1c);
        Checks.checkParameterIsNotNull(trustManager, new String(cs).intern());
        X509TrustManagerExtensions extensions = null;
        try {
            // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
            // managers it cannot wrap; swallowing it leaves extensions null and routes to the
            // superclass cleaner.
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
        }
        CertificateChecker2 certificateChecker = extensions != null ? new CertificateChecker2(trustManager, extensions) : null;
        return certificateChecker == null ? super.createCertificateCleaner(trustManager) : certificateChecker;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List<Protocol> list) {
        Object candidate;
        // Assembles at runtime the string passed with list to the null check; hostname itself is
        // not checked here.
        char[] cs = new char[9];
        cs[2] = (char) (0xfffffd48 ^ 0xfffffd27);
        cs[7] = (char) (cs[2] ^ 3);
        cs[6] = (char) (cs[7] ^ 3);
        cs[5] = (char) (cs[7] ^ 0xf);
        cs[8] = (char) (cs[5] ^ 0x10);
        cs[1] = (char) (cs[8] ^ 1);
        cs[0] = (char) (cs[2] ^ 0x1f);
        cs[4] = (char) (cs[6] ^ 0);
        cs[3] = (char) (cs[0] ^ 4);
        Checks.checkParameterIsNotNull(list, new String(cs).intern());
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            } else {
                candidate = it.next();
                if (((TlsSocketPlatform) candidate).supportsSocket(socket)) {
                    break;
                }
            }
        }
        TlsSocketPlatform socketAdapter = (TlsSocketPlatform) candidate;
        // When no adapter accepts the socket it is left unconfigured and no error is raised.
        if (socketAdapter != null) {
            socketAdapter.configureSocket(socket, hostname, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        Object candidate;
        // Uses the same first-match scan as configureTls, so the adapter that configured a socket
        // is the one asked for its negotiated protocol.
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (((TlsSocketPlatform) candidate).supportsSocket(socket)) {
                break;
            }
        }
        TlsSocketPlatform socketAdapter = (TlsSocketPlatform) candidate;
        if (socketAdapter != null) {
            return socketAdapter.selectProtocol(socket);
        }
        // Null when no adapter accepts the socket.
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextPermitted(String hostname) {
        // Assembles at runtime the string passed with hostname to the null check.
        char[] cs = new char[8];
        cs[1] = (char) (0xffffbb1e ^ 0xffffbb71);
        cs[4] = (char) (cs[1] ^ 1);
        cs[0] = (char) (cs[4] ^ 6);
        cs[7] = (char) (cs[0] ^ 0xd);
        cs[6] = (char) (cs[7] ^ 8);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[3] = (char) (cs[0] ^ 0x1c);
        cs[5] = (char) (cs[3] ^ 0x15);
        Checks.checkParameterIsNotNull(hostname, new String(cs).intern());
        // The per-host overload of isCleartextTrafficPermitted exists only from API 24, hence the
        // NewApi lint suppression on this method.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
