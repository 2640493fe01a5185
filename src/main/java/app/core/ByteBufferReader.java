package app.core;

import java.nio.ByteBuffer;

public class ByteBufferReader {
    public ByteBuffer buffer;
    public int limit;
    public int offset;
    public int position;

    public ByteBufferReader() {
        // The first reader created installs a shared Utf8Codec. Later readers reuse it.
        if (Utf8Codec.current == null) {
            Utf8Codec.current = new Utf8Codec();
        }
    }

    public final int readShortAt(int position) {
        // Positions at or beyond limit read as 0.
        if (position < this.limit) {
            // Absolute read at offset + position, for example offset 8 and position 2 reads bytes
            // 10 and 11. The buffer's own position is left unchanged.
            return this.buffer.getShort(this.offset + position);
        }
        return 0;
    }
}
