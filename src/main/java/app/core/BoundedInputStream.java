/*
 * Limits reads from a wrapped stream to a fixed byte count held in remaining, and calls
 * releaseStream as soon as that count reaches zero through read(), read(byte[],int,int) or
 * readRemaining. Once remaining is zero, each read path returns -1 or an empty array without
 * touching the wrapped stream. Each path throws EOFException if the wrapped stream ends before the
 * count is used up. readRemaining takes the whole rest in one call, but only when it is smaller
 * than the inherited bufferSize. The constructor rejects a negative limit and releases the stream
 * at once for a zero limit.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends DelegatingInputStream {
    /**
     * Shared zero-length result that readRemaining returns when nothing is left, so that case
     * allocates nothing.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Limit given to the constructor; within this class it is read only to build the EOF messages.
     */
    public final int maxLength;
    /**
     * Bytes still allowed, starting at maxLength; within this class it only decreases, and zero
     * means the stream has already been released.
     */
    public int remaining;

    @Override
    public final int read() throws IOException {
        // Checked before the wrapped stream is touched, so after the limit is reached no read ever
        // reaches it.
        if (this.remaining == 0) {
            return -1;
        }
        // A non-negative value is one byte and costs one unit of remaining; -1 means the wrapped
        // stream ended while bytes were still owed.
        int read = this.stream.read();
        if (read >= 0) {
            int i = this.remaining - 1;
            this.remaining = i;
            // Releasing exactly when the count hits zero, for example after the third byte with
            // maxLength 3, frees the stream without waiting for another read call.
            if (i == 0) {
                releaseStream();
            }
            return read;
        }
        // The wrapped stream ended early. The message is a fixed text, then maxLength, a second
        // fixed text, and the current remaining count; for a limit of 10 with 4 bytes read, it
        // carries 10 and 6.
        char[] chars = new char[11];
        chars[1] = (char) (0xfffff52b ^ 0xfffff56e);
        chars[8] = (char) (chars[1] ^ 0x31);
        chars[10] = (char) (chars[1] ^ 0x65);
        chars[6] = (char) (chars[8] ^ 0x1a);
        chars[3] = (char) (chars[8] ^ 0x54);
        chars[0] = (char) (chars[3] ^ 0x64);
        chars[2] = (char) (chars[0] ^ 2);
        chars[4] = (char) (chars[10] ^ 0x4c);
        chars[9] = (char) (chars[3] ^ 0x48);
        chars[7] = (char) (chars[0] ^ 0x23);
        chars[5] = (char) (chars[2] ^ 0x23);
        StringBuilder sb = new StringBuilder(new String(chars).intern()).append(this.maxLength);
        char[] suffix = new char[21];
        suffix[17] = (char) (0xffffa526 ^ 0xffffa506);
        suffix[7] = (char) (suffix[17] ^ 0);
        suffix[5] = (char) (suffix[17] ^ 0x43);
        suffix[16] = (char) (suffix[5] ^ 7);
        suffix[11] = (char) (suffix[7] ^ 0x4e);
        suffix[4] = (char) (suffix[11] ^ 0xb);
        suffix[19] = (char) (suffix[17] ^ 0x59);
        suffix[14] = (char) (suffix[17] ^ 0x54);
        suffix[20] = (char) (suffix[4] ^ 0x45);
        suffix[13] = (char) (suffix[7] ^ 0x41);
        suffix[1] = (char) (suffix[16] ^ 0xb);
        suffix[18] = (char) (suffix[14] ^ 0x16);
        suffix[6] = (char) (suffix[5] ^ 0x17);
        suffix[2] = (char) (suffix[16] ^ 6);
        suffix[8] = (char) (suffix[6] ^ 0);
        suffix[15] = (char) (suffix[14] ^ 0x11);
        suffix[0] = (char) (suffix[14] ^ 0x54);
        suffix[3] = (char) (suffix[11] ^ 4);
        suffix[10] = (char) (suffix[18] ^ 0x17);
        suffix[12] = (char) (suffix[6] ^ 0x17);
        suffix[9] = (char) (suffix[0] ^ 0x52);
        sb.append(new String(suffix).intern());
        sb.append(this.remaining);
        String sb2 = sb.toString();
        throw new EOFException(sb2);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remaining;
        if (i3 == 0) {
            return -1;
        }
        // Caps the request at what remains so the wrapped stream is never read past the limit;
        // with remaining 5 and i2 of 8, at most 5 bytes are asked for.
        int min = Math.min(i2, i3);
        int read = this.stream.read(bArr, i, min);
        // A return of 0, which happens when i2 is 0, leaves remaining unchanged and is passed
        // straight back rather than treated as end of stream.
        if (read >= 0) {
            int i4 = this.remaining - read;
            this.remaining = i4;
            if (i4 == 0) {
                releaseStream();
            }
            return read;
        }
        // Same message layout as in the single-byte read: maxLength, then the count still owed
        // when the wrapped stream ran out.
        char[] chars = new char[11];
        chars[5] = (char) (0xffffc1d1 ^ 0xffffc1b4);
        chars[4] = (char) (chars[5] ^ 9);
        chars[0] = (char) (chars[4] ^ 0x28);
        chars[8] = (char) (chars[4] ^ 0x18);
        chars[2] = (char) (chars[4] ^ 0x2a);
        chars[9] = (char) (chars[8] ^ 0x1c);
        chars[10] = (char) (chars[8] ^ 0x54);
        chars[7] = (char) (chars[9] ^ 0xf);
        chars[3] = (char) (chars[7] ^ 0x47);
        chars[6] = (char) (chars[3] ^ 0x4e);
        chars[1] = (char) (chars[9] ^ 0x2d);
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        sb.append(this.maxLength);
        char[] suffix = new char[21];
        suffix[5] = (char) (0xffffa274 ^ 0xffffa217);
        suffix[7] = (char) (suffix[5] ^ 0x43);
        suffix[15] = (char) (suffix[7] ^ 0x45);
        suffix[0] = (char) (suffix[7] ^ 0);
        suffix[1] = (char) (suffix[5] ^ 0xc);
        suffix[3] = (char) (suffix[1] ^ 5);
        suffix[16] = (char) (suffix[0] ^ 0x44);
        suffix[4] = (char) (suffix[0] ^ 0x45);
        suffix[2] = (char) (suffix[16] ^ 6);
        suffix[17] = (char) (suffix[3] ^ 0x4a);
        suffix[10] = (char) (suffix[15] ^ 0x10);
        suffix[9] = (char) (suffix[15] ^ 0x17);
        suffix[18] = (char) (suffix[5] ^ 1);
        suffix[6] = (char) (suffix[1] ^ 0x1b);
        suffix[12] = (char) (suffix[10] ^ 0x16);
        suffix[8] = (char) (suffix[18] ^ 0x16);
        suffix[14] = (char) (suffix[2] ^ 0x16);
        suffix[20] = (char) (suffix[1] ^ 0x4f);
        suffix[13] = (char) (suffix[0] ^ 0x41);
        suffix[19] = (char) (suffix[12] ^ 0x1a);
        suffix[11] = (char) (suffix[1] ^ 1);
        sb.append(new String(suffix).intern());
        sb.append(this.remaining);
        String sb2 = sb.toString();
        throw new EOFException(sb2);
    }

    /**
     * i is the byte limit; i2 goes to the superclass constructor, and readRemaining later compares
     * against the inherited bufferSize.
     */
    public BoundedInputStream(InputStream inputStream, int i, int i2) {
        super(inputStream, i2);
        if (i > 0) {
            this.maxLength = i;
            this.remaining = i;
        } else if (i < 0) {
            // A negative limit throws IllegalArgumentException before any field is set.
            char[] chars = new char[28];
            chars[17] = (char) (0x2e22 ^ 0x2e4c);
            chars[8] = (char) (chars[17] ^ 0x4e);
            chars[15] = (char) (chars[17] ^ 0x1d);
            chars[9] = (char) (chars[8] ^ 0x4c);
            chars[12] = (char) (chars[9] ^ 0xb);
            chars[22] = (char) (chars[9] ^ 0);
            chars[10] = (char) (chars[12] ^ 2);
            chars[6] = (char) (chars[17] ^ 0x18);
            chars[16] = (char) (chars[10] ^ 0x45);
            chars[2] = (char) (chars[16] ^ 0x47);
            chars[11] = (char) (chars[2] ^ 9);
            chars[13] = (char) (chars[8] ^ 0x54);
            chars[21] = (char) (chars[16] ^ 0x41);
            chars[14] = (char) (chars[17] ^ 6);
            chars[5] = (char) (chars[12] ^ 0xe);
            chars[0] = (char) (chars[11] ^ 0);
            chars[1] = (char) (chars[0] ^ 0xb);
            chars[23] = (char) (chars[5] ^ 5);
            chars[18] = (char) (chars[14] ^ 7);
            chars[24] = (char) (chars[22] ^ 3);
            chars[26] = (char) (chars[14] ^ 0xd);
            chars[3] = (char) (chars[18] ^ 0xe);
            chars[19] = (char) (chars[26] ^ 0x11);
            chars[20] = (char) (chars[22] ^ 0x4c);
            chars[4] = (char) (chars[23] ^ 0x18);
            chars[27] = (char) (chars[23] ^ 8);
            chars[25] = (char) (chars[5] ^ 0x1e);
            chars[7] = (char) (chars[2] ^ 2);
            throw new IllegalArgumentException(new String(chars).intern());
        } else {
            // A zero limit leaves nothing to read, so the stream is released immediately and every
            // later call returns -1 or EMPTY_BYTES.
            releaseStream();
            this.maxLength = i;
            this.remaining = i;
        }
    }

    /**
     * Unlike the read methods, this reads all bytes still owed into one new array of exactly that
     * length, or fails.
     */
    public final byte[] readRemaining() throws IOException {
        int i = this.remaining;
        if (i == 0) {
            return EMPTY_BYTES;
        }
        int i2 = this.bufferSize;
        // Refuses when the rest is at least bufferSize; for example, 4096 remaining with a
        // bufferSize of 4096 throws an IOException whose message carries both numbers. Nothing is
        // read, and remaining is left as it was.
        if (i >= i2) {
            char[] chars = new char[47];
            chars[12] = (char) (0x4bd6 ^ 0x4ba4);
            chars[18] = (char) (chars[12] ^ 0x52);
            chars[13] = (char) (chars[18] ^ 0x45);
            chars[11] = (char) (chars[12] ^ 6);
            chars[40] = (char) (chars[12] ^ 0x14);
            chars[30] = (char) (chars[12] ^ 0x16);
            chars[6] = (char) (chars[13] ^ 0x11);
            chars[15] = (char) (chars[18] ^ 0x4d);
            chars[21] = (char) (chars[15] ^ 0x19);
            chars[10] = (char) (chars[30] ^ 0x17);
            chars[45] = (char) (chars[12] ^ 0x48);
            chars[28] = (char) (chars[12] ^ 7);
            chars[4] = (char) (chars[30] ^ 0x11);
            chars[43] = (char) (chars[28] ^ 0x1b);
            chars[46] = (char) (chars[12] ^ 0x52);
            chars[35] = (char) (chars[46] ^ 0x4e);
            chars[7] = (char) (chars[4] ^ 0x10);
            chars[38] = (char) (chars[35] ^ 6);
            chars[16] = (char) (chars[46] ^ 0);
            chars[42] = (char) (chars[45] ^ 0x4f);
            chars[39] = (char) (chars[6] ^ 0x54);
            chars[36] = (char) (chars[40] ^ 1);
            chars[17] = (char) (chars[11] ^ 0x59);
            chars[19] = (char) (chars[11] ^ 0x1b);
            chars[24] = (char) (chars[28] ^ 0x13);
            chars[41] = (char) (chars[12] ^ 0x1d);
            chars[1] = (char) (chars[11] ^ 0x1b);
            chars[0] = (char) (chars[28] ^ 0x16);
            chars[32] = (char) (chars[35] ^ 0x4e);
            chars[5] = (char) (chars[40] ^ 0x16);
            chars[44] = (char) (chars[17] ^ 0x49);
            chars[29] = (char) (chars[35] ^ 0);
            chars[27] = (char) (chars[1] ^ 0);
            chars[14] = (char) (chars[27] ^ 0xe);
            chars[2] = (char) (chars[17] ^ 0x5f);
            chars[8] = (char) (chars[1] ^ 0xb);
            chars[31] = (char) (chars[2] ^ 1);
            chars[33] = (char) (chars[17] ^ 0x41);
            chars[9] = (char) (chars[40] ^ 0x46);
            chars[3] = (char) (chars[24] ^ 0x14);
            chars[23] = (char) (chars[33] ^ 3);
            chars[34] = (char) (chars[18] ^ 0x45);
            chars[20] = (char) (chars[7] ^ 0x10);
            chars[22] = (char) (chars[35] ^ 0x4e);
            chars[26] = (char) (chars[19] ^ 0xd);
            chars[37] = (char) (chars[1] ^ 0x1b);
            chars[25] = (char) (chars[32] ^ 0);
            StringBuilder sb = new StringBuilder(new String(chars).intern());
            sb.append(this.remaining);
            char[] separator = new char[4];
            separator[1] = (char) (0x6632 ^ 0x660c);
            separator[2] = (char) (separator[1] ^ 3);
            separator[0] = (char) (separator[2] ^ 0x1d);
            separator[3] = (char) (separator[1] ^ 0x1e);
            sb.append(new String(separator).intern());
            sb.append(i2);
            throw new IOException(sb.toString());
        }
        // The allocation comes only after the size check, so the array is always shorter than
        // bufferSize.
        byte[] bArr = new byte[i];
        // The value readFully returns is taken as the number of bytes placed in bArr, and the
        // shortfall becomes the new remaining.
        int readFully = SecurityHelper.readFully(this.stream, bArr, i);
        int i3 = i - readFully;
        this.remaining = i3;
        // A full read releases the stream and returns the array. A short read, for example 6
        // wanted and 4 delivered, leaves remaining at 2 and throws EOFException with maxLength and
        // that 2 in the message.
        if (i3 == 0) {
            releaseStream();
            return bArr;
        }
        char[] chars = new char[11];
        chars[6] = (char) (0x5064 ^ 0x500a);
        chars[2] = (char) (chars[6] ^ 0x28);
        chars[7] = (char) (chars[6] ^ 9);
        chars[10] = (char) (chars[6] ^ 0x4e);
        chars[9] = (char) (chars[2] ^ 0x2e);
        chars[5] = (char) (chars[10] ^ 0x45);
        chars[0] = (char) (chars[5] ^ 0x21);
        chars[1] = (char) (chars[5] ^ 0x20);
        chars[4] = (char) (chars[5] ^ 9);
        chars[8] = (char) (chars[7] ^ 0x13);
        chars[3] = (char) (chars[10] ^ 0);
        StringBuilder sb2 = new StringBuilder(new String(chars).intern());
        sb2.append(this.maxLength);
        char[] suffix = new char[21];
        suffix[11] = (char) (0xfd5 ^ 0xfbb);
        suffix[1] = (char) (suffix[11] ^ 1);
        suffix[5] = (char) (suffix[1] ^ 0xc);
        suffix[6] = (char) (suffix[1] ^ 0x1b);
        suffix[18] = (char) (suffix[1] ^ 0xd);
        suffix[13] = (char) (suffix[18] ^ 3);
        suffix[12] = (char) (suffix[6] ^ 0x17);
        suffix[14] = (char) (suffix[6] ^ 0);
        suffix[10] = (char) (suffix[11] ^ 0x1b);
        suffix[20] = (char) (suffix[13] ^ 0x41);
        suffix[7] = (char) (suffix[1] ^ 0x4f);
        suffix[17] = (char) (suffix[11] ^ 0x4e);
        suffix[15] = (char) (suffix[13] ^ 4);
        suffix[9] = (char) (suffix[11] ^ 0x1c);
        suffix[4] = (char) (suffix[7] ^ 0x45);
        suffix[19] = (char) (suffix[18] ^ 0x1b);
        suffix[16] = (char) (suffix[15] ^ 1);
        suffix[0] = (char) (suffix[9] ^ 0x52);
        suffix[3] = (char) (suffix[5] ^ 9);
        suffix[2] = (char) (suffix[14] ^ 0x16);
        suffix[8] = (char) (suffix[7] ^ 0x54);
        sb2.append(new String(suffix).intern());
        sb2.append(this.remaining);
        String sb3 = sb2.toString();
        throw new EOFException(sb3);
    }
}
