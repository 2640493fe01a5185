/*
 * Input stream that returns at most a set number of bytes from a file stream and then reports end
 * of stream. Both read methods share the remaining counter, so single-byte and bulk reads can be
 * mixed.
 */
package app.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    /**
     * Bytes still allowed. A value of zero or below means end of stream, and close sets it to
     * zero.
     */
    public long remaining;

    @Override // java.io.InputStream
    public final int read() throws IOException {
        long j = this.remaining;
        if (j <= 0) {
            return -1;
        }
        this.remaining = j - 1;
        return this.source.read();
    }

    public LimitedInputStream(FileInputStream fileInputStream, long j) {
        this.source = fileInputStream;
        this.remaining = j;
    }

    @Override // java.io.InputStream
    public final void close() throws IOException {
        // Closes this stream, then the source, and zeroes the budget so any later read returns -1
        // without touching the closed source.
        super.close();
        this.source.close();
        this.remaining = 0L;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        long j = this.remaining;
        if (j <= 0) {
            return -1;
        }
        // Limits the request to the budget; with remaining 5 and len 8, at most 5 bytes are read.
        // The cast is within int range because the minimum never exceeds len.
        int read = this.source.read(b, off, (int) Math.min(len, j));
        // A -1 from the source leaves the budget unchanged, so it is not driven upward.
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
