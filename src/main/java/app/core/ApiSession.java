/*
 * Creates HTTP and API clients that share fixed 30-second timeouts and a TLS setup in which the
 * platform's trust store is checked first and a set of SPKI pins second. openConnection builds an
 * ApiClient for a base URL on top of connect. connect decides the pins: explicit ones, else those
 * query reads from pinStore for the URL's host, else none. query also drops a host's pins when
 * asked to refresh or when their stored expiry time has passed, so pinStore is the state carried
 * across calls.
 */
package app.core;

import okhttp3.CookieJar;

import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the HTTP clients and API clients of the web-service layer for one app product and
 * version. Each client pins the certificates stored for its host in the pin store.
 */
public final class ApiSession implements Connector {
    public final String baseUrl;
    public final String segment;
    public final String productId;
    public final String version;
    public final SessionManager2 sessionManager;
    /**
     * Read by query per host: readLength gives an expiry in milliseconds, with -1 meaning none,
     * and getKeys gives the pins.
     */
    public final LogService pinStore;

    public ApiSession(String baseUrl, String segment, String productId, String version, SessionManager2 sessionManager, LogService pinStore) {
        this.baseUrl = baseUrl;
        this.segment = segment;
        this.productId = productId;
        this.version = version;
        this.sessionManager = sessionManager;
        this.pinStore = pinStore;
    }

    /**
     * Which certificates a connection trusts: DEFAULT pins the hosts' stored keys, SFM and
     * SETTINGS are the configuration services, which are pinned the same way.
     */
    public enum Mode {
        DEFAULT,
        SFM,
        SETTINGS
    }

    /**
     * The pins stored for the url's host. A refresh drops them, as does their expiry, so the
     * connection falls back to the platform's trust until new pins are stored.
     */
    public final Set<String> query(String url, boolean refresh) {
        String host = hostOf(url);
        long expiresAt = pinStore.readLength(host);
        // Example: expiresAt 1000 with a clock of 2000 removes the entry and returns no pins,
        // while -1 never expires.
        if (refresh || (expiresAt != -1 && expiresAt < System.currentTimeMillis())) {
            pinStore.remove(host);
            return Collections.emptySet();
        }
        return pinStore.getKeys(host);
    }

    private static String hostOf(String url) {
        String host = URI.create(url).getHost();
        // URI.create throws IllegalArgumentException on a malformed url; a url with no host part
        // is used whole as the store key.
        return host != null ? host : url;
    }

    @Override
    public final HttpClient connect(String url, Mode mode, DataSource3 authenticator, boolean pinned, boolean refresh, Interceptor interceptor, Set<String> pins, CookieJar cookieJar, KeyManager[] keyManagers) {
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.setConnectTimeout(30, TimeUnit.SECONDS);
        builder.setReadTimeout(30, TimeUnit.SECONDS);
        builder.setWriteTimeout(30, TimeUnit.SECONDS);
        if (authenticator != null) {
            builder.authenticator = authenticator;
        }
        if (cookieJar != null) {
            builder.cookieJar = cookieJar;
        }
        if (interceptor != null) {
            builder.interceptors.add(interceptor);
        }
        // Explicit pins win even when empty, and an empty set turns pinning off, so pinned=true
        // with pins={} trusts the platform alone; refresh only matters on the query path.
        Set<String> hostPins = pins != null ? pins : (pinned ? query(url, refresh) : Collections.<String>emptySet());
        try {
            X509TrustManager trustManager = new PinningTrustManager(platformTrustManager(), hostPins);
            SSLContext context = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the context pick its default source.
            context.init(keyManagers, new TrustManager[]{trustManager}, null);
            builder.setSslSocketFactory(context.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            // Any failure to build the TLS context surfaces unchecked, and no client is returned.
            throw new IllegalStateException(e);
        }
        return new HttpClient(builder);
    }

    @Override
    public final ApiClient openConnection(String url, Mode mode, DataSource3 authenticator, boolean pinned, List<? extends Converter.Factory> converterFactories, boolean refresh, Interceptor interceptor, Set<String> pins) {
        ApiClient.Builder builder = new ApiClient.Builder();
        builder.baseUrl(url);
        // Cookie jar and key managers are passed as null, so clients from this path set no cookie
        // jar and give SSLContext no key managers.
        builder.client = connect(url, mode, authenticator, pinned, refresh, interceptor, pins, null, null);
        // A null list adds no converter factories; otherwise they are added in list order.
        if (converterFactories != null) {
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
        }
        return builder.build();
    }

    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init((KeyStore) null);
        // The first X509TrustManager found is used; without one the client cannot be built.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new GeneralSecurityException("No X509TrustManager");
    }

    /**
     * Trusts a chain the platform trusts and, when pins are given, only if one certificate's
     * public key hash ("sha256/" + base64) is among them.
     */
    static final class PinningTrustManager implements X509TrustManager {
        private final X509TrustManager platform;
        private final Set<String> pins;

        PinningTrustManager(X509TrustManager platform, Set<String> pins) {
            this.platform = platform;
            this.pins = pins;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platform.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Platform validation runs first, so pins can only narrow trust and never accept a
            // chain the platform rejects.
            platform.checkServerTrusted(chain, authType);
            if (pins.isEmpty()) {
                return;
            }
            for (X509Certificate certificate : chain) {
                // Any certificate in the chain, leaf or issuer, may match, and a pin may be stored
                // with or without the sha256/ prefix.
                if (pins.contains("sha256/" + spkiHash(certificate)) || pins.contains(spkiHash(certificate))) {
                    return;
                }
            }
            throw new CertificateException("Certificate pinning failure");
        }

        private static String spkiHash(X509Certificate certificate) throws CertificateException {
            try {
                // getEncoded gives the DER SubjectPublicKeyInfo; its 32-byte SHA-256 digest
                // encodes to 44 Base64 characters with padding.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
                return Base64.getEncoder().encodeToString(digest);
            } catch (GeneralSecurityException e) {
                // A missing SHA-256 provider fails the handshake with the same exception type as a
                // pin mismatch.
                throw new CertificateException(e);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platform.getAcceptedIssuers();
        }
    }
}
