/*
 * Request body backed by a slice of a byte array, holding its media type together with the array,
 * offset and length. writeTo hands the array and both slice values to the sink in one call.
 */
package app.core;

import java.io.IOException;

public final class RequestBodyBytes extends RequestBody {

    public final MediaType contentType;
    public final int offset;
    public final byte[] content;
    public final int length;

    public RequestBodyBytes(MediaType contentType, byte[] content, int offset, int length) {
        super();
        this.contentType = contentType;
        this.offset = offset;
        this.content = content;
        this.length = length;
    }

    @Override
    public final long getLength() {
        return (long) this.offset;
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(ByteSink2 sink) throws IOException {
        int offsetLocal = this.offset;
        byte[] contentLocal = this.content;
        // The sink receives length first, then the array, then offset, which is the argument order
        // writeBytesRange takes.
        sink.writeBytesRange(this.length, contentLocal, offsetLocal);
    }
}
