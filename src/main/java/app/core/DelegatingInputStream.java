package app.core;

import java.io.InputStream;

/**
 * Base for streams reading through another stream; bufferSize is only stored here.
 */
public abstract class DelegatingInputStream extends InputStream {

    public final InputStream stream;
    public final int bufferSize;

    public DelegatingInputStream(InputStream stream, int bufferSize) {
        this.stream = stream;
        this.bufferSize = bufferSize;
    }

    /**
     * Marks a wrapped ZeroHeaderSkippingStream as pending and lets it check for the end of its data.
     */
    public final void releaseStream() {
        if (stream instanceof ZeroHeaderSkippingStream) {
            ZeroHeaderSkippingStream zeroHeaderSkippingStream = (ZeroHeaderSkippingStream) stream;
            // The flag is set before checkEndOfData so the check sees the pending state; other
            // wrapped stream types are left alone.
            zeroHeaderSkippingStream.zeroPrefixPending = true;
            zeroHeaderSkippingStream.checkEndOfData();
        }
    }
}
