/*
 * Sends a slice of a byte array as a request body: getLength reports byteCount, getContentType
 * returns the stored type, and writeTo writes byteCount bytes starting at offset to the sink.
 */
package app.core;

import java.io.IOException;

public final class RequestBodyBytes extends RequestBody {

    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    /**
     * The constructor takes content, byteCount, offset in that order, which differs from the order
     * used in writeTo. It keeps the caller's array rather than a copy.
     */
    public RequestBodyBytes(MediaType contentType, byte[] content, int byteCount, int offset) {
        super();
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long getLength() {
        return (long) this.byteCount;
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(ByteSink2 sink) throws IOException {
        int byteCountLocal = this.byteCount;
        byte[] contentLocal = this.content;
        // The arguments go in the order offset, array, byte count.
        sink.writeBytesRange(this.offset, contentLocal, byteCountLocal);
    }
}
