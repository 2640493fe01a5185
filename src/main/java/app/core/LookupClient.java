package app.core;

/**
 * Session source backed by a ValueLookup: each request is answered by a lookup with the request id
 * and data. After close, requests are answered with a Left instead of reaching the lookup.
 */
public final class LookupClient implements SessionSource, Transport {
    public final ValueLookup lookup;
    private volatile boolean closed;

    public LookupClient(ValueLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Either request(int requestId, String data) {
        if (closed) {
            return new Either.Left<>(new IllegalStateException("Session source is closed"));
        }
        return lookup.lookup(requestId, data);
    }

    @Override
    public final void close() {
        closed = true;
    }

    /** A request that opens the source again after a disconnect (the watchlist depot's session). */
    @Override
    public final Either newSession(int requestId, String data) {
        closed = false;
        return request(requestId, data);
    }

    /** The same as close. */
    @Override
    public final void disconnect() {
        close();
    }
}
