package app.core;

/**
 * One target of the consultant lookup: the bank (label, its bank code), the access's login name
 * (address) and PIN (region) that the bank checks, the service name (marker, may be null), the
 * application id (secret) and HMAC key (scheme) the request is signed with, and the servlet URL
 * (path) the signed request is posted to. ConsultantRequest builds one per eligible account and
 * ConsultantSigner signs it.
 */
public final class ServerConfig {
    /** Connect timeout of the POST to path, in milliseconds; the same 30 s the API session uses. */
    public static final int CONNECT_TIMEOUT_MILLIS = 30000;

    public final String label;
    public final String address;
    public final String region;
    public final String marker;
    public final String secret;
    public final String scheme;
    public final String path;
    public final int limit;

    public ServerConfig(String label, String address, String region, String marker, String secret, String scheme, String path) {
        Checks.checkNotNull(label);
        Checks.checkNotNull(path);
        this.label = label;
        this.address = address;
        this.region = region;
        this.marker = marker;
        this.secret = secret;
        this.scheme = scheme;
        this.path = path;
        this.limit = CONNECT_TIMEOUT_MILLIS;
    }

    @Override
    public final String toString() {
        // The PIN (region) and the key (scheme) are left out on purpose.
        return "ServerConfig(label=" + label + ", address=" + address + ", marker=" + marker + ", path=" + path + ")";
    }
}
