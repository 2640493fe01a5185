package app.core;

/**
 * The global context of the dependency container: holds the running registry. Its one instance
 * is also the lock under which the registry is started, stopped and loaded.
 */
public final class SecureTransport {
    public static final SecureTransport INSTANCE = new SecureTransport();
    public static ResourceRegistry registry;

    /** The little-endian unsigned 16-bit value at offset. */
    public static int readUnsignedShort(int offset, byte[] buffer) {
        return (buffer[offset] & 0xff) | (buffer[offset + 1] & 0xff) << 8;
    }

    /** The running registry; fails when none was started. */
    public ResourceRegistry getRegistry() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
