package app.core;

import java.io.IOException;

import okio.Timeout;

/**
 * A Source3 that hands reads, the timeout and close on to another source; subclasses override
 * what they add.
 */
public abstract class ForwardingStream implements Source3 {
    public final Source3 delegate;

    public ForwardingStream(Source3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
