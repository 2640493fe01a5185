package app.core;

/**
 * The global context of the dependency container: holds the running registry. Its one instance
 * is also the lock under which the registry is started, stopped and loaded.
 */
public final class SecureTransport {
    public static final SecureTransport NULL_INSTANCE = new SecureTransport();
    public static ResourceRegistry cachedHelper;

    /** The running registry; fails when none was started. */
    public ResourceRegistry getCachedHelper() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
