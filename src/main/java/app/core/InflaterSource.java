/*
 * Decompresses DEFLATE data from a buffered source into a sink buffer with java.util.zip.Inflater.
 * Each read lends the readable bytes of the source buffer's head segment directly to the inflater
 * and inflates into the sink's writable tail segment. It then skips from the source only the bytes
 * the inflater actually consumed. bufferedBytes carries the count still lent between passes and
 * calls. close ends the inflater and closes the source once, and any read after close throws
 * IllegalStateException.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import okio.Timeout;

public final class InflaterSource implements Source3 {

    public final BufferedSource2 source;
    /**
     * Owned by this source: close calls end() on it, so it must not be shared with another reader.
     */
    public final Inflater inflater;

    // When we call Inflater.setInput(), the inflater keeps our byte array until it needs input again.
    // This tracks how many bytes the inflater is currently holding on to.
    public int bufferedBytes;

    /**
     * Set only by close. read checks it before every loop pass and throws IllegalStateException
     * once it is true.
     */
    public boolean closed;

    public InflaterSource(BufferedSource2 source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    /**
     * Returns the count of inflated bytes (at least 1), 0 for a zero request, or -1 at the end of
     * the stream. Truncated input throws EOFException, and malformed input is rethrown as
     * IOException.
     */
    @Override public final long read(Buffer2 sink, long byteCount) throws IOException {
        char[] chars = new char[4];
        chars[0] = (char) (0x5410 ^ 0x5463);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[2] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[2] ^ 5);
        Checks.requireNonNullParam(sink, new String(chars).intern());

        // A zero request returns before any tail segment is allocated or the inflater is touched.
        if (byteCount == 0L) return 0L;
        while (!closed) {
            try {
                Segment tail = sink.writableSegment(1);
                // Output is capped by the free space in the tail segment. For example, with
                // tail.limit 8000 and byteCount 1000, only 192 bytes can be inflated on this pass.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                int bytesInflated;

                // Refill the inflater with compressed data if it needs more input and the source has some.
                if (inflater.needsInput() && !source.exhausted()) {
                    // Assign buffer bytes from the source to the inflater.
                    Segment sourceHead = source.buffer().head;
                    Checks.checkNotNull(sourceHead);
                    // Only the head segment's readable range is lent. Bytes in later segments are
                    // lent on later passes, after this one has been consumed and skipped.
                    bufferedBytes = sourceHead.limit - sourceHead.pos;
                    inflater.setInput(sourceHead.data, sourceHead.pos, bufferedBytes);
                }

                // Decompress the inflater's compressed data into the sink.
                bytesInflated = inflater.inflate(tail.data, tail.limit, maxToCopy);

                // Release consumed bytes from the source.
                if (bufferedBytes != 0) {
                    // Skips exactly what was consumed, keeping the rest in the source buffer where
                    // the inflater still points. For example, with 500 bytes lent and 120
                    // remaining, 380 are skipped and bufferedBytes becomes 120.
                    int toRelease = bufferedBytes - inflater.getRemaining();
                    bufferedBytes -= toRelease;
                    source.skip(toRelease);
                }

                // The inflated bytes are published by advancing the tail limit and the sink size.
                // The method returns on the first pass that produces output, which may be fewer
                // bytes than byteCount.
                if (bytesInflated > 0) {
                    tail.limit += bytesInflated;
                    sink.size += bytesInflated;
                    return bytesInflated;
                }
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                // A stream that needs a preset dictionary is treated like a finished one, since no
                // dictionary is ever supplied here.
                if (inflater.finished() || inflater.needsDictionary()) return -1;
                // The inflater still wants input but the source has none left, so the compressed
                // data ended early.
                if (source.exhausted()) {
                    char[] eofChars = new char[28];
                    eofChars[25] = (char) (0x2dd5 ^ 0x2db0);
                    eofChars[4] = (char) (eofChars[25] ^ 6);
                    eofChars[24] = (char) (eofChars[4] ^ 0x11);
                    eofChars[22] = (char) (eofChars[24] ^ 6);
                    eofChars[26] = (char) (eofChars[22] ^ 0x18);
                    eofChars[21] = (char) (eofChars[26] ^ 0xd);
                    eofChars[19] = (char) (eofChars[24] ^ 0x17);
                    eofChars[3] = (char) (eofChars[21] ^ 0x13);
                    eofChars[5] = (char) (eofChars[24] ^ 0x17);
                    eofChars[13] = (char) (eofChars[5] ^ 0x11);
                    eofChars[7] = (char) (eofChars[25] ^ 0);
                    eofChars[10] = (char) (eofChars[25] ^ 4);
                    eofChars[23] = (char) (eofChars[10] ^ 0x14);
                    eofChars[8] = (char) (eofChars[10] ^ 0x19);
                    eofChars[12] = (char) (eofChars[10] ^ 0x12);
                    eofChars[16] = (char) (eofChars[3] ^ 0x52);
                    eofChars[2] = (char) (eofChars[4] ^ 0x16);
                    eofChars[1] = (char) (eofChars[7] ^ 0xa);
                    eofChars[18] = (char) (eofChars[23] ^ 7);
                    eofChars[9] = (char) (eofChars[19] ^ 0xd);
                    eofChars[14] = (char) (eofChars[12] ^ 0x16);
                    eofChars[27] = (char) (eofChars[23] ^ 0xc);
                    eofChars[6] = (char) (eofChars[23] ^ 0x55);
                    eofChars[0] = (char) (eofChars[10] ^ 0x12);
                    eofChars[11] = (char) (eofChars[3] ^ 7);
                    eofChars[20] = (char) (eofChars[6] ^ 0x4d);
                    eofChars[17] = (char) (eofChars[12] ^ 3);
                    eofChars[15] = (char) (eofChars[11] ^ 0x11);
                    throw new EOFException(new String(eofChars).intern());
                }
                // If we got here, we didn't decompress any bytes but we still have input to consume
                // on the next call. Loop!
            } catch (DataFormatException e) {
                // Malformed compressed data surfaces to callers as an ordinary IOException.
                throw new IOException(e);
            }
        }
        // Reached only when the loop exits because closed became true.
        char[] stateChars = new char[6];
        stateChars[3] = (char) (0xffffe08c ^ 0xffffe0ff);
        stateChars[1] = (char) (stateChars[3] ^ 0x1f);
        stateChars[0] = (char) (stateChars[3] ^ 0x10);
        stateChars[2] = (char) (stateChars[3] ^ 0x1c);
        stateChars[4] = (char) (stateChars[2] ^ 0xa);
        stateChars[5] = (char) (stateChars[4] ^ 1);
        throw new IllegalStateException(new String(stateChars).intern().toString());
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing. closed is set before source.close, so if that call throws,
        // a retry will not call end() on the inflater again.
        if (closed) return;

        inflater.end();
        closed = true;
        source.close();
    }
}
