/*
 * Caches the byte array from computeBytes behind a weak reference, so it is built on first use,
 * shared by later calls and rebuilt only after the garbage collector has cleared it.
 */
package app.core;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends ByteHashKey {
    @Override
    public final byte[] getKeyBytes() {
        // Locking on this means that two threads racing on an empty cache never both store a
        // reference; at most one array is cached at a time.
        synchronized (this) {
            byte[] bytes = (byte[])this.cache.get();
            if (bytes == null) {
                bytes = this.computeBytes();
                this.cache = new WeakReference<byte[]>(bytes);
            }

            return bytes;
        }
    }

    public abstract byte[] computeBytes();

    /**
     * Shared placeholder whose get() returns null, so the first getKeyBytes call always computes.
     */
    public static final WeakReference EMPTY_REF = new WeakReference(null);
    public WeakReference cache;

    public CachedBytes(byte[] bytes) {
        super(bytes);
        this.cache = EMPTY_REF;
    }
}
