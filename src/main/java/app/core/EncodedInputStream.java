package app.core;

import java.io.IOException;
import java.io.InputStream;
import okio.Timeout;

/**
 * A source that reads its bytes from an InputStream into a Buffer2, at most one segment a call,
 * checking the timeout before each read.
 */
public final class EncodedInputStream implements Source3 {
    public final InputStream input;
    public final Timeout timeout;

    public EncodedInputStream(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount == 0L) {
            return 0L;
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        timeout.throwIfReached();
        Segment tail = sink.writableSegment(1);
        int maxToCopy = (int) Math.min(byteCount, (long) (Segment.SIZE - tail.limit));
        int bytesRead = input.read(tail.data, tail.limit, maxToCopy);
        if (bytesRead == -1) {
            if (tail.pos == tail.limit) {
                sink.head = tail.pop();
                SegmentPool.recycle(tail);
            }
            return -1L;
        }
        tail.limit += bytesRead;
        sink.size += bytesRead;
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public String toString() {
        return "source(" + input + ")";
    }
}
