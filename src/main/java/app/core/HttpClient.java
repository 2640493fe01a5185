/*
 * Takes a snapshot of HTTP client settings from a mutable Builder and acts as the factory that
 * turns a Request2 into a CallState bound to this client. The Builder starts from defaults: three
 * 10000 ms timeouts, the default connection specs and protocols, NO_COOKIES and the default
 * SocketFactory. Its setters change the timeouts or install an SSL socket factory with its trust
 * manager. The constructor copies the builder's fields and takes TLS pieces from Platform when the
 * builder supplied none. It then throws IllegalStateException if either interceptor list holds a
 * null or the TLS fields disagree with whether any connection spec uses TLS.
 */
package app.core;

import okhttp3.CookieJar;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClient implements Cloneable, HttpCall.Factory {
    /**
     * Every Builder takes this list by reference as its protocols, so unmodified builders all hand
     * the same list instance to their clients.
     */
    public static final List<Protocol> DEFAULT_PROTOCOLS = Constants2.immutableListOf(new Protocol[]{Protocol.PRIMARY, Protocol.SECONDARY});
    /**
     * Every Builder takes this list by reference; a client needs TLS setup only because an entry
     * here reports isTls.
     */
    public static final List<ConnectionSpec> DEFAULT_CONNECTION_SPECS = Constants2.immutableListOf(new ConnectionSpec[]{ConnectionSpec.PRIMARY, ConnectionSpec.SECONDARY});

    public final CallDispatcher dispatcher;
    public final TimedCache connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    /**
     * Filled from the builder's networkPolicy field.
     */
    public final SecurityPasswordClickListener eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final DataSource3 authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final LruDiskCache cache;
    public final NetSupport dns;
    /**
     * Comes from the JVM-wide ProxySelector at construction time, not from the Builder.
     */
    public final ProxySelector proxySelector;
    public final DataSource3 proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List<ConnectionSpec> connectionSpecs;
    public final List<Protocol> protocols;
    public final HostnameMatcher hostnameVerifier;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    /**
     * Reuses the builder's instance when set. Otherwise the constructor creates a new
     * TaggedValue2.
     */
    public final TaggedValue2 routeDatabase;
    /**
     * This field, certificateChainCleaner and trustManager are all null when no connection spec is
     * TLS. The constructor's final checks require all three to be non-null otherwise.
     */
    public final SSLSocketFactory sslSocketFactory;
    public final ChainCleaner certificateChainCleaner;
    public final X509TrustManager trustManager;
    /**
     * Set to CertificatePinner.EMPTY for cleartext-only specs; otherwise it is the builder's
     * pinner passed through withFallback.
     */
    public final CertificatePinner certificatePinner;

    /**
     * Builds a client with every Builder default.
     */
    public HttpClient() {
        this(new Builder());
    }

    public HttpClient(Builder builder) {
        // Assembles the string passed with the builder to the non-null check below.
        char[] chars = new char[7];
        chars[4] = (char) (0xffffeef3 ^ 0xffffee97);
        chars[3] = (char) (chars[4] ^ 8);
        chars[5] = (char) (chars[3] ^ 9);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x1c);
        String parameter = new String(chars).intern();
        Checks.requireNonNullParam(builder, parameter);
        this.dispatcher = builder.dispatcher;
        this.connectionPool = builder.connectionPool;
        // The builder's raw ArrayLists go through Constants2.toImmutableList before being stored
        // as List<Interceptor>.
        this.interceptors = Constants2.toImmutableList(builder.interceptors);
        this.networkInterceptors = Constants2.toImmutableList(builder.networkInterceptors);
        this.eventListenerFactory = builder.networkPolicy;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.authenticator = builder.authenticator;
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.cookieJar = builder.cookieJar;
        this.cache = builder.cache;
        this.dns = builder.dns;

        // If no system-wide selector is installed, getDefault returns null, and
        // FallbackProxySelector.INSTANCE keeps the field non-null.
        ProxySelector proxySelector = ProxySelector.getDefault();
        if (proxySelector == null) {
            proxySelector = FallbackProxySelector.INSTANCE;
        }
        this.proxySelector = proxySelector;

        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.socketFactory = builder.socketFactory;
        this.connectionSpecs = builder.connectionSpecs;
        this.protocols = (List<Protocol>) builder.protocols;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;

        // Null by default and cleared by setSslSocketFactory whenever the SSL pair changes, so a
        // fresh TaggedValue2 is made in those cases.
        TaggedValue2 route = builder.routeDatabase;
        if (route == null) {
            route = new TaggedValue2();
        }
        this.routeDatabase = route;

        // true when no connection spec uses TLS
        boolean noneTls = true;
        // For a non-null List the instanceof test holds, so an empty spec list skips the loop and
        // counts as having no TLS spec.
        if (!(this.connectionSpecs instanceof Collection && this.connectionSpecs.isEmpty())) {
            Iterator<ConnectionSpec> iterator = this.connectionSpecs.iterator();
            while (iterator.hasNext()) {
                // Stops at the first spec whose isTls is true. For example, with [PRIMARY,
                // SECONDARY], one TLS entry is enough to require TLS setup.
                if (iterator.next().isTls) {
                    noneTls = false;
                    break;
                }
            }
        }

        CertificatePinner pinner;
        // Cleartext-only configuration: any SSL settings on the builder are ignored and the pinner
        // is forced to EMPTY, which is exactly what the consistency check further down demands.
        if (noneTls) {
            this.sslSocketFactory = null;
            this.certificateChainCleaner = null;
            this.trustManager = null;
            pinner = CertificatePinner.EMPTY;
        } else {
            // A builder-supplied factory comes from setSslSocketFactory, which also sets the
            // cleaner and trust manager. checkNotNull fails if either is missing.
            SSLSocketFactory sslSocket = builder.sslSocketFactory;
            if (sslSocket != null) {
                this.sslSocketFactory = sslSocket;
                ChainCleaner cleaner = builder.certificateChainCleaner;
                Checks.checkNotNull(cleaner);
                this.certificateChainCleaner = cleaner;
                X509TrustManager trust = builder.trustManager;
                Checks.checkNotNull(trust);
                this.trustManager = trust;
                pinner = builder.certificatePinner;
            } else {
                // No factory was supplied, so the platform's default trust manager is fetched
                // first; the socket factory and the chain cleaner are both derived from it.
                Platform platform = Platform.INSTANCE;
                X509TrustManager trust = Platform.INSTANCE.defaultTrustManager();
                this.trustManager = trust;

                Platform platform2 = Platform.INSTANCE;
                Checks.checkNotNull(trust);
                this.sslSocketFactory = platform2.newSslSocketFactory(trust);

                ChainCleaner cleaner = Platform.INSTANCE.buildCertificateChainCleaner(trust);
                this.certificateChainCleaner = cleaner;
                pinner = builder.certificatePinner;
                Checks.checkNotNull(cleaner);
            }
            // Both TLS branches end here. The pinner becomes the result of withFallback on the
            // chain cleaner chosen above, so this line must run after certificateChainCleaner is
            // assigned.
            pinner = pinner.withFallback(this.certificateChainCleaner);
        }
        this.certificatePinner = pinner;

        List<Interceptor> interceptors = this.interceptors;
        // Rejects any null entry in the application interceptor list. The exception message is
        // Checks.concatToString applied to the list and a fixed text assembled below.
        if (interceptors.contains(null)) {
            char[] chars1 = new char[18];
            chars1[15] = (char) (0x30ad ^ 0x30df);
            chars1[9] = (char) (chars1[15] ^ 0);
            chars1[4] = (char) (chars1[15] ^ 0x52);
            chars1[7] = (char) (chars1[15] ^ 6);
            chars1[13] = (char) (chars1[9] ^ 6);
            chars1[8] = (char) (chars1[15] ^ 0x17);
            chars1[6] = (char) (chars1[7] ^ 0x1a);
            chars1[14] = (char) (chars1[6] ^ 1);
            chars1[16] = (char) (chars1[8] ^ 0x5f);
            chars1[1] = (char) (chars1[4] ^ 0x55);
            chars1[11] = (char) (chars1[14] ^ 0xa);
            chars1[12] = (char) (chars1[15] ^ 2);
            chars1[5] = (char) (chars1[16] ^ 0x53);
            chars1[17] = (char) (chars1[13] ^ 0x54);
            chars1[0] = (char) (chars1[9] ^ 0x3c);
            chars1[3] = (char) (chars1[0] ^ 0x22);
            chars1[10] = (char) (chars1[4] ^ 0x43);
            chars1[2] = (char) (chars1[8] ^ 9);
            String message = Checks.concatToString(interceptors, new String(chars1).intern()).toString();
            throw new IllegalStateException(message);
        }

        List<Interceptor> networkInterceptors = this.networkInterceptors;
        // Same null rejection for the network interceptor list, with its own fixed text joined to
        // the list.
        if (networkInterceptors.contains(null)) {
            char[] chars2 = new char[26];
            chars2[5] = (char) (0x776a ^ 0x7704);
            chars2[2] = (char) (chars2[5] ^ 2);
            chars2[1] = (char) (chars2[5] ^ 0x1b);
            chars2[13] = (char) (chars2[2] ^ 5);
            chars2[4] = (char) (chars2[5] ^ 0x4e);
            chars2[24] = (char) (chars2[1] ^ 0x4f);
            chars2[0] = (char) (chars2[13] ^ 0x27);
            chars2[25] = (char) (chars2[13] ^ 0x49);
            chars2[21] = (char) (chars2[1] ^ 1);
            chars2[20] = (char) (chars2[5] ^ 0x1e);
            chars2[6] = (char) (chars2[0] ^ 0x2b);
            chars2[10] = (char) (chars2[2] ^ 0x1e);
            chars2[3] = (char) (chars2[10] ^ 0x1e);
            chars2[17] = (char) (chars2[4] ^ 0x52);
            chars2[9] = (char) (chars2[10] ^ 0x1d);
            chars2[12] = (char) (chars2[0] ^ 0x6e);
            chars2[15] = (char) (chars2[6] ^ 0x11);
            chars2[16] = (char) (chars2[0] ^ 0x2b);
            chars2[22] = (char) (chars2[5] ^ 1);
            chars2[18] = (char) (chars2[13] ^ 0xa);
            chars2[14] = (char) (chars2[4] ^ 0x4e);
            chars2[7] = (char) (chars2[5] ^ 0x1a);
            chars2[23] = (char) (chars2[20] ^ 2);
            chars2[8] = (char) (chars2[25] ^ 0x57);
            chars2[11] = (char) (chars2[18] ^ 8);
            chars2[19] = (char) (chars2[14] ^ 0xb);
            String message = Checks.concatToString(networkInterceptors, new String(chars2).intern()).toString();
            throw new IllegalStateException(message);
        }

        // Recomputes whether any spec uses TLS, with the same rule as above, as the basis for
        // checking the TLS fields just assigned.
        boolean noneTlsSpecs = true;
        if (!(this.connectionSpecs instanceof Collection && this.connectionSpecs.isEmpty())) {
            Iterator<ConnectionSpec> iterator = this.connectionSpecs.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isTls) {
                    noneTlsSpecs = false;
                    break;
                }
            }
        }

        // With no TLS spec, the socket factory, cleaner and trust manager must all be null and the
        // pinner must equal CertificatePinner.EMPTY. Any leftover value throws
        // IllegalStateException with the single message built here.
        if (noneTlsSpecs) {
            char[] chars3 = new char[13];
            chars3[0] = (char) (0xffff8b9a ^ 0xffff8bd9);
            chars3[10] = (char) (chars3[0] ^ 0x26);
            chars3[5] = (char) (chars3[0] ^ 0x63);
            chars3[9] = (char) (chars3[5] ^ 0x4c);
            chars3[4] = (char) (chars3[0] ^ 0x28);
            chars3[1] = (char) (chars3[9] ^ 4);
            chars3[12] = (char) (chars3[1] ^ 0x46);
            chars3[7] = (char) (chars3[0] ^ 0x22);
            chars3[8] = (char) (chars3[7] ^ 8);
            chars3[2] = (char) (chars3[7] ^ 4);
            chars3[11] = (char) (chars3[9] ^ 8);
            chars3[6] = (char) (chars3[11] ^ 2);
            chars3[3] = (char) (chars3[1] ^ 0xb);
            String message = new String(chars3).intern();
            if (this.sslSocketFactory != null) {
                throw new IllegalStateException(message.toString());
            }
            if (this.certificateChainCleaner != null) {
                throw new IllegalStateException(message.toString());
            }
            if (this.trustManager != null) {
                throw new IllegalStateException(message.toString());
            }
            if (!Checks.nullSafeEquals(this.certificatePinner, CertificatePinner.EMPTY)) {
                throw new IllegalStateException(message.toString());
            }
        } else {
            // With at least one TLS spec, each of the three TLS fields must be non-null. Each
            // missing field throws IllegalStateException with its own message.
            if (this.sslSocketFactory == null) {
                char[] chars4 = new char[24];
                chars4[3] = (char) (0xffff8614 ^ 0xffff8647);
                chars4[13] = (char) (chars4[3] ^ 0x3c);
                chars4[18] = (char) (chars4[3] ^ 0x6e);
                chars4[2] = (char) (chars4[13] ^ 3);
                chars4[14] = (char) (chars4[18] ^ 0x4f);
                chars4[23] = (char) (chars4[18] ^ 0x51);
                chars4[5] = (char) (chars4[3] ^ 0x30);
                chars4[9] = (char) (chars4[3] ^ 0x15);
                chars4[15] = (char) (chars4[23] ^ 0x15);
                chars4[11] = (char) (chars4[23] ^ 0xf);
                chars4[19] = (char) (chars4[2] ^ 0x4c);
                chars4[12] = (char) (chars4[9] ^ 0x32);
                chars4[20] = (char) (chars4[23] ^ 2);
                chars4[8] = (char) (chars4[5] ^ 0x17);
                chars4[21] = (char) (chars4[13] ^ 0x1a);
                chars4[16] = (char) (chars4[18] ^ 0x1d);
                chars4[0] = (char) (chars4[12] ^ 7);
                chars4[10] = (char) (chars4[9] ^ 0x27);
                chars4[4] = (char) (chars4[21] ^ 0x1a);
                chars4[1] = (char) (chars4[4] ^ 0x1c);
                chars4[7] = (char) (chars4[1] ^ 0x16);
                chars4[22] = (char) (chars4[16] ^ 0x4c);
                chars4[6] = (char) (chars4[20] ^ 5);
                chars4[17] = (char) (chars4[14] ^ 0x4f);
                String message = new String(chars4).intern().toString();
                throw new IllegalStateException(message);
            }
            // The cleaner is checked only after the socket factory, so when both are null the
            // socket-factory message is the one reported.
            if (this.certificateChainCleaner == null) {
                char[] chars5 = new char[31];
                chars5[0] = (char) (0xffffc27b ^ 0xffffc218);
                chars5[13] = (char) (chars5[0] ^ 2);
                chars5[5] = (char) (chars5[0] ^ 5);
                chars5[24] = (char) (chars5[13] ^ 0x5c);
                chars5[27] = (char) (chars5[5] ^ 8);
                chars5[21] = (char) (chars5[27] ^ 0xb);
                chars5[6] = (char) (chars5[5] ^ 0xf);
                chars5[12] = (char) (chars5[6] ^ 1);
                chars5[18] = (char) (chars5[0] ^ 6);
                chars5[22] = (char) (chars5[12] ^ 0x1a);
                chars5[23] = (char) (chars5[6] ^ 0x49);
                chars5[2] = (char) (chars5[18] ^ 0x17);
                chars5[19] = (char) (chars5[12] ^ 9);
                chars5[17] = (char) (chars5[19] ^ 0xd);
                chars5[11] = (char) (chars5[6] ^ 0x2a);
                chars5[16] = (char) (chars5[6] ^ 0x2a);
                chars5[4] = (char) (chars5[16] ^ 0x2a);
                chars5[7] = (char) (chars5[5] ^ 5);
                chars5[26] = (char) (chars5[12] ^ 0x48);
                chars5[10] = (char) (chars5[19] ^ 4);
                chars5[14] = (char) (chars5[18] ^ 0xc);
                chars5[9] = (char) (chars5[22] ^ 6);
                chars5[3] = (char) (chars5[23] ^ 0x54);
                chars5[8] = (char) (chars5[12] ^ 9);
                chars5[30] = (char) (chars5[12] ^ 4);
                chars5[15] = (char) (chars5[10] ^ 0xb);
                chars5[28] = (char) (chars5[16] ^ 0x36);
                chars5[1] = (char) (chars5[9] ^ 0x11);
                chars5[29] = (char) (chars5[15] ^ 2);
                chars5[25] = (char) (chars5[4] ^ 0x54);
                chars5[20] = (char) (chars5[2] ^ 0x1c);
                String message = new String(chars5).intern().toString();
                throw new IllegalStateException(message);
            }
            if (this.trustManager == null) {
                char[] chars6 = new char[24];
                chars6[19] = (char) (0xffff9141 ^ 0xffff9161);
                chars6[13] = (char) (chars6[19] ^ 0x47);
                chars6[9] = (char) (chars6[13] ^ 0x2a);
                chars6[18] = (char) (chars6[13] ^ 0x5a);
                chars6[22] = (char) (chars6[13] ^ 0xb);
                chars6[8] = (char) (chars6[18] ^ 0x49);
                chars6[3] = (char) (chars6[18] ^ 4);
                chars6[6] = (char) (chars6[18] ^ 0x48);
                chars6[17] = (char) (chars6[22] ^ 0x51);
                chars6[14] = (char) (chars6[13] ^ 2);
                chars6[11] = (char) (chars6[19] ^ 0x4e);
                chars6[7] = (char) (chars6[14] ^ 0x16);
                chars6[21] = (char) (chars6[11] ^ 0x1b);
                chars6[4] = (char) (chars6[19] ^ 0x74);
                chars6[5] = (char) (chars6[17] ^ 0x4f);
                chars6[15] = (char) (chars6[6] ^ 7);
                chars6[16] = (char) (chars6[8] ^ 0x54);
                chars6[0] = (char) (chars6[8] ^ 0xc);
                chars6[23] = (char) (chars6[17] ^ 0x51);
                chars6[2] = (char) (chars6[15] ^ 0x42);
                chars6[1] = (char) (chars6[6] ^ 0x40);
                chars6[20] = (char) (chars6[5] ^ 0x1c);
                chars6[12] = (char) (chars6[15] ^ 0x13);
                chars6[10] = (char) (chars6[9] ^ 0x2c);
                String message = new String(chars6).intern().toString();
                throw new IllegalStateException(message);
            }
        }
    }

    @Override
    public final CallState newCall(Request2 request) {
        // Each call gets a new CallState holding this client and the request; the third argument
        // is always false here.
        return new CallState(this, request, false);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Collects configuration before building an HttpClient. Only cache, the SSL trio,
     * routeDatabase, authenticator, followRedirects, cookieJar and the three timeouts can be
     * reassigned after construction. The interceptor lists are final references whose contents
     * callers can still add to.
     */
    public static final class Builder {
        /**
         * Null unless a caller assigns it; the client copies whatever is here.
         */
        public LruDiskCache cache;
        /**
         * Stays null until setSslSocketFactory is called. While it is null, the client builds its
         * factory from Platform.
         */
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
        public ChainCleaner certificateChainCleaner;
        /**
         * Null by default; setSslSocketFactory resets it to null when the factory or trust manager
         * changes.
         */
        public TaggedValue2 routeDatabase;

        /**
         * Each Builder creates its own dispatcher and pool. Clients built from one builder share
         * them by reference; clients from different builders do not.
         */
        public final CallDispatcher dispatcher = new CallDispatcher();
        public final TimedCache connectionPool = new TimedCache(2);
        /**
         * Raw lists, so element types are not checked on add. A null entry is caught only when the
         * HttpClient constructor runs.
         */
        public final ArrayList interceptors = new ArrayList();
        public final ArrayList networkInterceptors = new ArrayList();
        public final SecurityPasswordClickListener networkPolicy;
        public final boolean retryOnConnectionFailure;
        public DataSource3 authenticator;
        public boolean followRedirects;
        public final boolean followSslRedirects;
        public CookieJar cookieJar;
        public final NetSupport dns;
        public final DataSource3 proxyAuthenticator;
        public final SocketFactory socketFactory;
        public final List<ConnectionSpec> connectionSpecs;
        public final List<? extends Protocol> protocols;
        public final HostnameMatcher hostnameVerifier;
        public final CertificatePinner certificatePinner;
        public int connectTimeoutMillis;
        public int readTimeoutMillis;
        public int writeTimeoutMillis;

        public Builder() {
            // BaseListener.INSTANCE must be non-null before it is wrapped into networkPolicy; the
            // string built below goes with it to the check.
            BaseListener listener = BaseListener.INSTANCE;
            byte[] sharedBytes = Constants2.SHARED_BYTES;
            char[] chars = new char[6];
            chars[1] = (char) (0xffffe68c ^ 0xffffe6f8);
            chars[2] = (char) (chars[1] ^ 0x1c);
            chars[4] = (char) (chars[2] ^ 0x1b);
            chars[3] = (char) (chars[4] ^ 0x1a);
            chars[0] = (char) (chars[1] ^ 0x48);
            chars[5] = (char) (chars[2] ^ 0x56);
            String parameter = new String(chars).intern();
            Checks.requireNonNullParam(listener, parameter);

            this.networkPolicy = new SecurityPasswordClickListener(listener);
            this.retryOnConnectionFailure = true;

            // The same DataSource3.INSTANCE becomes both the authenticator and the
            // proxyAuthenticator.
            DataSource3 codec = DataSource3.INSTANCE;
            this.authenticator = codec;
            this.followRedirects = true;
            this.followSslRedirects = true;
            this.cookieJar = CookieJar.NO_COOKIES;
            this.dns = NetSupport.INSTANCE;
            this.proxyAuthenticator = codec;

            // The default SocketFactory gets a named null check; the string built below labels it
            // in that check.
            SocketFactory factory = SocketFactory.getDefault();
            char[] chars1 = new char[12];
            chars1[6] = (char) (0xffffea4a ^ 0xffffea2b);
            chars1[9] = (char) (chars1[6] ^ 0x15);
            chars1[10] = (char) (chars1[9] ^ 0x5c);
            chars1[4] = (char) (chars1[9] ^ 0x11);
            chars1[1] = (char) (chars1[9] ^ 0x11);
            chars1[5] = (char) (chars1[1] ^ 3);
            chars1[3] = (char) (chars1[1] ^ 0x21);
            chars1[0] = (char) (chars1[1] ^ 2);
            chars1[2] = (char) (chars1[5] ^ 0x12);
            chars1[8] = (char) (chars1[5] ^ 0xa);
            chars1[7] = (char) (chars1[5] ^ 0x13);
            chars1[11] = (char) (chars1[9] ^ 0x5d);
            String parameter1 = new String(chars1).intern();
            Checks.checkNotNullNamed(factory, parameter1);

            this.socketFactory = factory;
            this.connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
            this.protocols = HttpClient.DEFAULT_PROTOCOLS;
            this.hostnameVerifier = HostnameMatcher.INSTANCE;
            this.certificatePinner = CertificatePinner.EMPTY;
            // All three timeouts default to 10000 ms, i.e. 10 seconds.
            this.connectTimeoutMillis = 10000;
            this.readTimeoutMillis = 10000;
            this.writeTimeoutMillis = 10000;
        }

        /**
         * Requires a non-null unit, then stores whatever Constants2.durationMillis returns for the
         * amount and unit.
         */
        public final void setConnectTimeout(long timeout, TimeUnit unit) {
            char[] chars = new char[4];
            chars[2] = (char) (0xffff91c5 ^ 0xffff91ac);
            chars[0] = (char) (chars[2] ^ 0x1c);
            chars[3] = (char) (chars[2] ^ 0x1d);
            chars[1] = (char) (chars[0] ^ 0x1b);
            String parameter = new String(chars).intern();
            Checks.requireNonNullParam(unit, parameter);
            this.connectTimeoutMillis = Constants2.durationMillis(timeout, unit);
        }

        /**
         * Same pattern as setConnectTimeout, applied to the read timeout.
         */
        public final void setReadTimeout(long timeout, TimeUnit unit) {
            char[] chars = new char[4];
            chars[3] = (char) (0xffffefe3 ^ 0xffffef97);
            chars[2] = (char) (chars[3] ^ 0x1d);
            chars[0] = (char) (chars[3] ^ 1);
            chars[1] = (char) (chars[0] ^ 0x1b);
            String parameter = new String(chars).intern();
            Checks.requireNonNullParam(unit, parameter);
            this.readTimeoutMillis = Constants2.durationMillis(timeout, unit);
        }

        /**
         * Installs a custom SSL socket factory together with its trust manager, and derives the
         * chain cleaner from that trust manager so the three fields stay consistent for the client
         * constructor.
         */
        public final void setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            char[] chars = new char[12];
            chars[3] = (char) (0x2710 ^ 0x2763);
            chars[0] = (char) (chars[3] ^ 7);
            chars[5] = (char) (chars[0] ^ 0x39);
            chars[2] = (char) (chars[5] ^ 0x38);
            chars[8] = (char) (chars[5] ^ 0x2c);
            chars[11] = (char) (chars[2] ^ 7);
            chars[1] = (char) (chars[3] ^ 1);
            chars[6] = (char) (chars[3] ^ 0x12);
            chars[10] = (char) (chars[6] ^ 4);
            chars[7] = (char) (chars[1] ^ 0x1c);
            chars[9] = (char) (chars[2] ^ 0x12);
            chars[4] = (char) (chars[1] ^ 6);
            String parameter = new String(chars).intern();
            // Only the trust manager gets a named non-null check here.
            Checks.requireNonNullParam(trustManager, parameter);

            boolean changed = false;
            // If either value differs from what is stored, the route database is dropped so the
            // next client builds a new one. For example, calling twice with the same pair keeps
            // it.
            if (!Checks.nullSafeEquals(sslSocketFactory, this.sslSocketFactory)
                    || !Checks.nullSafeEquals(trustManager, this.trustManager)) {
                changed = true;
            }
            if (changed) {
                this.routeDatabase = null;
            }

            this.sslSocketFactory = sslSocketFactory;
            Platform platform = Platform.INSTANCE;
            // The cleaner is rebuilt through Platform on every call, even when nothing changed.
            this.certificateChainCleaner = Platform.INSTANCE.buildCertificateChainCleaner(trustManager);
            this.trustManager = trustManager;
        }

        /**
         * Same pattern as setConnectTimeout, applied to the write timeout.
         */
        public final void setWriteTimeout(long timeout, TimeUnit unit) {
            char[] chars = new char[4];
            chars[2] = (char) (0xffffa408 ^ 0xffffa461);
            chars[3] = (char) (chars[2] ^ 0x1d);
            chars[0] = (char) (chars[2] ^ 0x1c);
            chars[1] = (char) (chars[0] ^ 0x1b);
            String parameter = new String(chars).intern();
            Checks.requireNonNullParam(unit, parameter);
            this.writeTimeoutMillis = Constants2.durationMillis(timeout, unit);
        }
    }
}
