package app.core;

/**
 * How a connection is set up: PRIMARY is TLS (1.3 and 1.2), SECONDARY unencrypted.
 */
public final class ConnectionSpec {
    public static final ConnectionSpec PRIMARY = new ConnectionSpec(true, new String[]{"TLSv1.3", "TLSv1.2"});
    public static final ConnectionSpec SECONDARY = new ConnectionSpec(false, null);

    public final boolean isTls;
    public final String[] tlsVersions;

    public ConnectionSpec(boolean isTls, String[] tlsVersions) {
        this.isTls = isTls;
        this.tlsVersions = tlsVersions;
    }
}
