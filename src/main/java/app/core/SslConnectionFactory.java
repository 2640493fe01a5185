/*
 * Creates HTTP clients with client key managers and a fixed certificate source, and takes every
 * other setting from a Connector. load checks the name and forwards the request to
 * Connector.DefaultImpls.connectWithSocketDefaults, along with the stored key managers and a
 * cookie jar read from a lazy value.
 */
package app.core;

import java.util.Set;

import javax.net.ssl.KeyManager;

public final class SslConnectionFactory implements PortfolioRepository {
    public final ApiSession.Mode certificateSource;
    public final LazyImpl lazyConfig;
    public final KeyManager[] keyManagers;
    public final Connector settings;

    public SslConnectionFactory(KeyManager[] keyManagers, Connector settings) {
        // The certificate source is always the shared ApiSession.Mode.DEFAULT.
        ApiSession.Mode source = ApiSession.Mode.DEFAULT;
        this.keyManagers = keyManagers;
        this.settings = settings;
        this.certificateSource = source;
        // The cookie jar comes from LazyHolder2 through FintsCodec.createDefaultCodec and is read
        // in load through getValue.
        this.lazyConfig = FintsCodec.createDefaultCodec(LazyHolder2.INSTANCE);
    }

    /**
     * Returns a three-character array derived from i; load uses it as the parameter name for its
     * null check.
     */
    private static char[] charsFor(int i) {
        char[] cs = new char[3];
        cs[1] = (char) (0x76fd ^ i);
        cs[2] = (char) (cs[1] ^ 0x1e);
        cs[0] = (char) (cs[1] ^ 7);
        return cs;
    }

    @Override
    public final HttpClient load(String name, boolean flag, Interceptor requestInterceptor, Set<String> pins) {
        char[] cs = charsFor(124198484 + 335304752 + 11);
        Checks.requireNonNullParam(name, new String(cs).intern());
        // null and false fill two positions that this factory does not set, and 12 is passed
        // unchanged as the last argument.
        return Connector.DefaultImpls.connectWithSocketDefaults(this.settings, name, this.certificateSource, null, false, flag, requestInterceptor, pins, (okhttp3.CookieJar) this.lazyConfig.getValue(), this.keyManagers, 12);
    }
}
