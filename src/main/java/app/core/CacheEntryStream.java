package app.core;

import java.io.IOException;

/**
 * {@link ForwardingStream} that releases its cache entry when closed.
 */
public final class CacheEntryStream extends ForwardingStream{
    /** Set once the cache entry was released. */
    public boolean closed;
    /** Delegate source. */
    public final Source3 source;
    /** Owning cache instance. */
    public final CacheStore cache;
    /** Cache entry read by this stream. */
    public final CacheStore.Entry entry;

    /**
     * Constructor.
     *
     * @param source source to delegate
     * @param cache owning cache instance
     * @param entry cache entry
     */
    public CacheEntryStream(final Source3 source, CacheStore cache, CacheStore.Entry entry) {
        super(source);
        this.source = source;
        this.cache = cache;
        this.entry = entry;
    }

    /**
     * Closes the delegate and releases the associated cache entry once.
     *
     * @throws IOException if closing the delegate fails
     */
    @Override
    public void close() throws IOException {
        // The delegate is closed on every call, even after the first. If it throws, closed stays
        // false and the reader count is untouched.
        super.close();

        // The closed flag makes the reader count drop at most once per stream, however often close
        // is called.
        if (!closed) {
            closed = true;
            // readerCount and pendingRemoval are read and changed only under the cache's monitor.
            synchronized (cache) {
                // remove the entry once its last reader is gone and it is marked for removal
                if (--entry.readerCount == 0 && entry.pendingRemoval) {
                    cache.removeEntry(entry);
                }
            }
        }
    }
}
