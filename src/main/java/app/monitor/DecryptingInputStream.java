/*
 * Serves bytes from a native routine that is given a 4096-byte buffer and the wrapped stream, and
 * returns a byte count or -1. Those bytes are handed out one at a time. Each byte is zeroed in the
 * buffer as soon as it is returned, and a refill is refused if any non-zero byte remains. The bulk
 * reads are built on the single-byte read, and mark/reset do nothing. Once native code reports end
 * of stream, the buffer is dropped and every later read returns -1.
 */
package app.monitor;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    private static final int BUFFER_SIZE = 4096;
    private static final int RETRY_LIMIT = 4;
    private String assetName;
    private long bytesRead;
    private boolean endOfStream;
    private byte[] buffer;
    /**
     * readIndex is the next slot to hand out. remaining counts down before each read, and a refill
     * happens when it drops to zero or below.
     */
    private int readIndex = 0;
    private int remaining = 0;

    public DecryptingInputStream(InputStream in, String assetName) {
        super(in);
        this.assetName = assetName;
        this.endOfStream = false;
        this.buffer = new byte[BUFFER_SIZE];
    }

    private native int a(byte[] buf, InputStream in);

    @Override
    public final void mark(int readLimit) {
        // Mark/reset not supported for decrypting stream
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        int result;
        synchronized (this) {
            if (endOfStream) return -1;
            // Trace for a refill of n = 3. The first read takes remaining from 0 to -1, refills,
            // and serves slot 0. The next two reads take remaining to 2 and 1 and serve slots 1
            // and 2. The fourth read reaches 0 and refills again, so exactly n bytes are served
            // per refill.
            remaining--;
            if (remaining <= 0) {
                byte[] buf = this.buffer;
                int n;
                synchronized (this) {
                    // The buffer must be fully wiped before it is refilled
                    for (byte b : buf) {
                        // Zero bytes pass. A non-zero byte means the buffer still holds data that
                        // read() has not cleared, and the refill fails with an IOException.
                        if (b == 0) {
                            continue;
                        }
                        // The failure message is assembled only when thrown, in a local array.
                        char[] chars = new char[16];
                        chars[2] = (char) (0x4a23 ^ 0x4a45);
                        chars[1] = (char) (chars[2] ^ 0x13);
                        chars[14] = (char) (chars[2] ^ 0x12);
                        chars[8] = (char) (chars[14] ^ 0x1b);
                        chars[3] = (char) (chars[14] ^ 0x12);
                        chars[11] = (char) (chars[2] ^ 3);
                        chars[15] = (char) (chars[3] ^ 0x1f);
                        chars[9] = (char) (chars[11] ^ 0x11);
                        chars[10] = (char) (chars[15] ^ 0x59);
                        chars[12] = (char) (chars[9] ^ 0x19);
                        chars[5] = (char) (chars[8] ^ 0x1d);
                        chars[4] = (char) (chars[1] ^ 0x10);
                        chars[7] = (char) (chars[9] ^ 0x1a);
                        chars[6] = (char) (chars[8] ^ 0x4f);
                        chars[0] = (char) (chars[3] ^ 0x24);
                        chars[13] = (char) (chars[11] ^ 0x15);
                        String s = new String(chars).intern();
                        throw new IOException(s);
                    }
                    // The native refill writes into buf. readIndex is reset to 0 below, so the
                    // served bytes start at the front of the buffer.
                    n = a(buf, this.in);
                    // The indexes are updated only on success. A -1 result leads straight to the
                    // end-of-stream branch below.
                    if (n != -1) {
                        this.readIndex = 0;
                        this.remaining = n;
                    }
                }
                if (n == -1) {
                    this.endOfStream = true;
                    // The buffer is released. endOfStream stops every later call before it is
                    // touched again.
                    this.buffer = null;
                    return -1;
                }
            }
            int i = this.readIndex;
            byte[] buf = this.buffer;
            if (i > buf.length) {
                throw new IndexOutOfBoundsException();
            }
            result = buf[i] & 0xFF;
            // Wiping each byte right after copying it out is what lets the pre-refill check pass
            // once every filled byte has been consumed.
            buf[i] = 0;
            this.readIndex = i + 1;
        }
        if (result == -1) {
            return -1;
        }
        return result & 0xFF;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        // A null array throws NullPointerException here from b.length, before the three-argument
        // checks run.
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (b == null) throw new NullPointerException();
        // Standard InputStream bounds checks. For example, with b.length 10, off 8 and len 3, the
        // call fails because 3 > 10 - 8.
        if (off < 0 || len < 0 || len > b.length - off || off > b.length) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) return 0;
        // The first byte is read on its own so that end of stream at the start returns -1 rather
        // than 0, as InputStream.read requires.
        int first = read();
        if (first == -1) return -1;
        b[off] = (byte) first;
        for (int i = 1; i < len; i++) {
            int c = read();
            // Reaching end of stream partway returns the count so far. For example, with len 5 and
            // two bytes left, the call returns 2.
            if (c == -1) return i;
            b[off + i] = (byte) c;
        }
        return len;
    }

    @Override
    public final void reset() {
        // Reset not supported for decrypting stream
    }
}
