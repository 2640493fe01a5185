package app.core;

import android.util.LruCache;

/**
 * Least-recently-used bitmap cache whose size is counted in bytes: each entry weighs its byte count.
 */
public final class ValueSizeCache extends LruCache<String, BitmapMemoryCache.BitmapEntry> {
    public ValueSizeCache(int maxSizeBytes) {
        super(maxSizeBytes);
    }

    @Override
    protected int sizeOf(String key, BitmapMemoryCache.BitmapEntry value) {
        return value.byteCount;
    }
}
