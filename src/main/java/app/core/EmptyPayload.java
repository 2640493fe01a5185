package app.core;

import java.io.IOException;

/**
 * Singleton payload with no content. Its encoding is primitive: encodesConstructed returns
 * false.
 */
public final class EmptyPayload extends Payload2 {
    public static final EmptyPayload INSTANCE = new EmptyPayload();
    public static final byte[] EMPTY = new byte[0];

    @Override // app.core.Payload2
    public final boolean encodesConstructed() {
        return false;
    }

    @Override // app.core.Payload2
    public final int encodedLength(boolean tagged) {
        // Must agree with writeTo: both describe zero content bytes.
        return ByteWriter.getLengthOfEncoding(0, tagged);
    }

    @Override // app.core.Payload2
    public final void writeTo(ByteWriter writer, boolean tagged) throws IOException {
        // Tag 5 with the shared empty array, so nothing beyond the header is written.
        writer.writeEncoding(5, tagged, EMPTY);
    }
}
