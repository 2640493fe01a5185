/*
 * A request body backed by a fixed byte string and media type; its length is the byte string's
 * size, and writeTo sends the whole content to the sink in one call.
 */
package app.core;

import java.io.IOException;

public final class StreamRequestBody extends RequestBody {
    public final MediaType contentType;
    public final ByteString2 content;

    public StreamRequestBody(MediaType contentType, ByteString2 content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public long getLength() {
        return this.content.size();
    }

    @Override
    public void writeTo(ByteSink2 sink) throws IOException {
        sink.writeByteString(this.content);
    }
}
