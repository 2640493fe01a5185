package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup of the platform the app runs on: its trust manager, socket factories, chain cleaner
 * and ALPN. Android 10 and later use AndroidTlsProvider, other JVMs with ALPN AlpnPlatform.
 */
public class Platform {
    public static final Platform INSTANCE = Companion.findPlatform();

    public X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            TrustManager[] managers = factory.getTrustManagers();
            if (managers.length != 1 || !(managers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers");
            }
            return (X509TrustManager) managers[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError("No System TLS: " + e, e);
        }
    }

    public ChainCleaner createCertificateCleaner(X509TrustManager trustManager) {
        return new CertificateChainCleaner(new CertificateChecker(trustManager.getAcceptedIssuers()));
    }

    public final ChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return createCertificateCleaner(trustManager);
    }

    /**
     * Sets SNI and ALPN on a client socket; the base platform leaves the socket as it is.
     */
    public void configureTls(SSLSocket socket, String hostname, List<Protocol> protocols) {
    }

    /**
     * The protocol ALPN agreed on, or null.
     */
    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    /**
     * Whether plain HTTP to the host is allowed; the base platform allows it.
     */
    public boolean isCleartextPermitted(String hostname) {
        return true;
    }

    public static final class Companion {
        public static boolean isAndroid() {
            return "Dalvik".equals(System.getProperty("java.vm.name"));
        }

        /**
         * ALPN identifiers of the protocols, without HTTP/1.0.
         */
        public static List<String> alpnProtocolNames(List<? extends Protocol> protocols) {
            List<String> names = new ArrayList<>();
            for (Protocol protocol : protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    names.add(protocol.toString());
                }
            }
            return names;
        }

        /**
         * Android below API 30, where ALPN is set on the platform's SSL socket class through
         * reflection (ReflectiveSslSocketAdapter).
         */
        public static boolean isLegacyAndroid() {
            return isAndroid() && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R;
        }

        /**
         * The ALPN wire form of the protocols: each name (HTTP/1.0 left out) as one length byte
         * followed by its bytes.
         */
        public static byte[] concatLengthPrefixed(List<? extends Protocol> protocols) {
            Buffer2 result = new Buffer2();
            for (String name : alpnProtocolNames(protocols)) {
                result.writeByte(name.length());
                result.writeUtf8(name);
            }
            try {
                return result.readByteArray();
            } catch (java.io.EOFException e) {
                throw new AssertionError(e);
            }
        }

        static Platform findPlatform() {
            if (AndroidTlsProvider.supported) {
                return new AndroidTlsProvider();
            }
            if (AlpnPlatform.supportsAlpn) {
                return new AlpnPlatform();
            }
            return new Platform();
        }
    }
}
