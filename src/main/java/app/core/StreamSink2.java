/*
 * Drains bytes from a segmented Buffer2 into an OutputStream, one head segment at a time,
 * consuming and recycling segments as they empty. The timeout, flush and close calls go straight
 * to the stored Timeout and stream.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

import okio.Timeout;

/**
 * Sink that writes buffered segments to an {@link OutputStream}.
 */
public final class StreamSink2 implements StreamSink {
    public final OutputStream out;
    public final Timeout timeOut;

    public StreamSink2(OutputStream out, Timeout timeOut) {
        this.out = out;
        this.timeOut = timeOut;
    }

    @Override
    public final Timeout timeout() {
        return timeOut;
    }

    @Override
    public final void write2(Buffer2 source, long byteCount) throws IOException {
        char[] nameChars = new char[6];
        nameChars[3] = (char) (0xffffe27b ^ 0xffffe209);
        nameChars[5] = (char) (nameChars[3] ^ 0x17);
        nameChars[4] = (char) (nameChars[3] ^ 0x11);
        nameChars[2] = (char) (nameChars[3] ^ 7);
        nameChars[1] = (char) (nameChars[2] ^ 0x1a);
        nameChars[0] = (char) (nameChars[3] ^ 1);
        Checks.requireNonNullParam(source, new String(nameChars).intern());
        CommonUtils.checkRange(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            // The deadline is checked before each chunk, so a long write can stop between segments
            // but not during one stream write.
            timeOut.throwIfReached();
            Segment head = source.head;
            Checks.requireNonNull(head);
            // Each chunk is capped by the bytes left in the head segment; for example, with pos
            // 100, limit 300 and byteCount 500, 200 bytes go out and the loop moves on to the next
            // segment.
            int length = (int) Math.min(byteCount, head.limit - head.pos);
            out.write(head.data, head.pos, length);

            // These three updates keep the segment cursor, the remaining count and the buffer size
            // in step after a partial write.
            head.pos += length;
            byteCount -= length;
            source.size -= length;

            // An exhausted head segment is unlinked and returned to the pool.
            if (head.pos == head.limit) {
                // The successor is linked in as head before the old segment is handed to the pool.
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        out.flush();
    }

    @Override
    public final void close() throws IOException {
        out.close();
    }

    @Override
    public final String toString() {
        char[] prefixChars = new char[5];
        prefixChars[2] = (char) (0x1a62 ^ 0x1a0c);
        prefixChars[1] = (char) (prefixChars[2] ^ 7);
        prefixChars[3] = (char) (prefixChars[2] ^ 5);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x5b);
        String prefix = new String(prefixChars).intern();
        return new StringBuilder(prefix).append(this.out).append(')').toString();
    }
}
