/*
 * Presents a sequence of byte sources, fetched one at a time from a KeyHandle, as one continuous
 * InputStream. nextSource reads a tag byte from the handle's input, decodes it with readObject and
 * accepts the result only if it is a ByteSource. Both read methods open each source's stream in
 * turn and move to the next source when the current stream reports end of data. The fields
 * currentSource, currentStream, fresh and status are unsynchronized state shared by the read
 * methods and nextSource. After nextSource has returned null, every later read returns -1.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class ChainedInputStream extends InputStream {

    /**
     * Source whose stream is being read; its size() is copied into status when that stream reports
     * end of data.
     */
    public ByteSource currentSource;
    /**
     * Stream opened from currentSource; it is null both before the first read and after the chain
     * ends, and fresh tells the two cases apart.
     */
    public InputStream currentStream;

    /**
     * Stays true until a first non-null source has been fetched; after that, a null currentStream
     * means the chain has ended rather than not yet started.
     */
    public boolean fresh = true;
    /**
     * Holds the size() of the most recently exhausted source, and nextSource returns a further
     * ByteSource only while this is 0.
     */
    public int status = 0;

    /**
     * Supplies tag bytes through its input and decodes each tag into an object with readObject.
     */
    public final KeyHandle source;

    /**
     * When true, reaching the end of input while status is non-zero is an error; the constructor
     * sets it to false.
     */
    public final boolean strict;

    public ChainedInputStream(KeyHandle source) {
        this.source = source;
        this.strict = false;
    }

    // Reads the next object from the source; returns null at the end of the input.
    public final ByteSource nextSource() throws IOException {
        KeyHandle source = this.source;
        // A negative tag means the handle's input is at end of stream, which is handled the same
        // way as readObject returning null.
        int tag = source.input.read();
        ResultSource v;
        if (tag < 0) {
            v = null;
        } else {
            v = source.readObject(tag);
        }
        if (v == null) {
            // Ending while status is non-zero is rejected only in strict mode, and the status
            // value is appended to the message.
            if (strict && status != 0) {
                char[] cs = new char[53];
                cs[4] = (char) (0x6d2 ^ 0x6b1);
                cs[47] = (char) (cs[4] ^ 0x21);
                cs[28] = (char) (cs[47] ^ 0x30);
                cs[34] = (char) (cs[28] ^ 0x10);
                cs[46] = (char) (cs[4] ^ 7);
                cs[5] = (char) (cs[46] ^ 0x10);
                cs[22] = (char) (cs[46] ^ 0x44);
                cs[45] = (char) (cs[47] ^ 0x23);
                cs[26] = (char) (cs[47] ^ 0x31);
                cs[29] = (char) (cs[45] ^ 8);
                cs[32] = (char) (cs[5] ^ 0x58);
                cs[9] = (char) (cs[32] ^ 0x43);
                cs[0] = (char) (cs[47] ^ 0x27);
                cs[13] = (char) (cs[32] ^ 0x58);
                cs[10] = (char) (cs[46] ^ 7);
                cs[33] = (char) (cs[46] ^ 0x44);
                cs[51] = (char) (cs[34] ^ 0x58);
                cs[44] = (char) (cs[47] ^ 0x32);
                cs[8] = (char) (cs[46] ^ 0x44);
                cs[37] = (char) (cs[8] ^ 0);
                cs[36] = (char) (cs[4] ^ 0x17);
                cs[30] = (char) (cs[33] ^ 0x4e);
                cs[35] = (char) (cs[44] ^ 5);
                cs[50] = (char) (cs[28] ^ 1);
                cs[1] = (char) (cs[50] ^ 0xb);
                cs[25] = (char) (cs[1] ^ 0xc);
                cs[27] = (char) (cs[28] ^ 6);
                cs[18] = (char) (cs[33] ^ 0x47);
                cs[24] = (char) (cs[47] ^ 0x2b);
                cs[11] = (char) (cs[33] ^ 0x54);
                cs[14] = (char) (cs[5] ^ 0x59);
                cs[38] = (char) (cs[1] ^ 0x1e);
                cs[20] = (char) (cs[33] ^ 0x45);
                cs[43] = (char) (cs[46] ^ 0x44);
                cs[40] = (char) (cs[26] ^ 6);
                cs[31] = (char) (cs[27] ^ 0x13);
                cs[16] = (char) (cs[36] ^ 0x18);
                cs[12] = (char) (cs[40] ^ 0x10);
                cs[21] = (char) (cs[27] ^ 0x10);
                cs[49] = (char) (cs[38] ^ 0x12);
                cs[6] = (char) (cs[10] ^ 6);
                cs[3] = (char) (cs[47] ^ 0x27);
                cs[23] = (char) (cs[21] ^ 6);
                cs[42] = (char) (cs[1] ^ 0x1c);
                cs[41] = (char) (cs[33] ^ 0x4e);
                cs[15] = (char) (cs[5] ^ 0x15);
                cs[7] = (char) (cs[1] ^ 0x1c);
                cs[2] = (char) (cs[46] ^ 0x14);
                cs[39] = (char) (cs[16] ^ 3);
                cs[48] = (char) (cs[28] ^ 0x1b);
                cs[17] = (char) (cs[44] ^ 0x19);
                cs[19] = (char) (cs[11] ^ 0x1a);
                cs[52] = (char) (cs[41] ^ 0x4e);
                String s1 = new String(cs).intern();
                throw new IOException(s1 + status);
            }
            return null;
        } else if (!(v instanceof ByteSource)) {
            char[] cs = new char[28];
            cs[21] = (char) (0xffffdce4 ^ 0xffffdc90);
            cs[4] = (char) (cs[21] ^ 0x1b);
            cs[18] = (char) (cs[4] ^ 0);
            cs[0] = (char) (cs[18] ^ 0x1a);
            cs[3] = (char) (cs[4] ^ 1);
            cs[26] = (char) (cs[3] ^ 0x54);
            cs[9] = (char) (cs[18] ^ 0xd);
            cs[14] = (char) (cs[9] ^ 0x42);
            cs[2] = (char) (cs[14] ^ 0x4b);
            cs[1] = (char) (cs[14] ^ 0x4e);
            cs[15] = (char) (cs[4] ^ 0xa);
            cs[24] = (char) (cs[1] ^ 0xb);
            cs[10] = (char) (cs[15] ^ 0xf);
            cs[6] = (char) (cs[2] ^ 5);
            cs[13] = (char) (cs[6] ^ 0x1a);
            cs[5] = (char) (cs[15] ^ 0x12);
            cs[12] = (char) (cs[4] ^ 0xc);
            cs[20] = (char) (cs[0] ^ 0x1b);
            cs[25] = (char) (cs[12] ^ 7);
            cs[19] = (char) (cs[2] ^ 0x1e);
            cs[11] = (char) (cs[19] ^ 0x10);
            cs[8] = (char) (cs[13] ^ 0x1b);
            cs[27] = (char) (cs[13] ^ 0x54);
            cs[7] = (char) (cs[4] ^ 0x4f);
            cs[17] = (char) (cs[6] ^ 0xd);
            cs[22] = (char) (cs[21] ^ 0x11);
            cs[16] = (char) (cs[15] ^ 0xb);
            cs[23] = (char) (cs[2] ^ 0x19);
            String s1 = new String(cs).intern();
            throw new IOException(s1 + v.getClass());
        } else if (status == 0) {
            return (ByteSource) v;
        }
        // Reached only when a ByteSource arrives after a non-zero status; nothing is appended to
        // this message.
        char[] cs = new char[47];
        cs[46] = (char) (0x2d76 ^ 0x2d11);
        cs[10] = (char) (cs[46] ^ 6);
        cs[19] = (char) (cs[46] ^ 3);
        cs[40] = (char) (cs[19] ^ 0x14);
        cs[12] = (char) (cs[19] ^ 0x10);
        cs[32] = (char) (cs[19] ^ 5);
        cs[44] = (char) (cs[19] ^ 0xd);
        cs[28] = (char) (cs[19] ^ 0xa);
        cs[7] = (char) (cs[12] ^ 0x11);
        cs[27] = (char) (cs[46] ^ 0xe);
        cs[0] = (char) (cs[44] ^ 6);
        cs[35] = (char) (cs[40] ^ 0x18);
        cs[29] = (char) (cs[19] ^ 3);
        cs[11] = (char) (cs[46] ^ 0x14);
        cs[24] = (char) (cs[12] ^ 7);
        cs[16] = (char) (cs[28] ^ 0x1d);
        cs[9] = (char) (cs[32] ^ 0xd);
        cs[25] = (char) (cs[29] ^ 0x13);
        cs[23] = (char) (cs[19] ^ 0x10);
        cs[21] = (char) (cs[25] ^ 0x16);
        cs[8] = (char) (cs[10] ^ 0x41);
        cs[4] = (char) (cs[29] ^ 0x47);
        cs[37] = (char) (cs[40] ^ 6);
        cs[38] = (char) (cs[16] ^ 0x16);
        cs[30] = (char) (cs[38] ^ 0x45);
        cs[17] = (char) (cs[7] ^ 0x11);
        cs[14] = (char) (cs[19] ^ 0xa);
        cs[20] = (char) (cs[9] ^ 0x4c);
        cs[13] = (char) (cs[30] ^ 0);
        cs[33] = (char) (cs[12] ^ 0x1a);
        cs[18] = (char) (cs[25] ^ 0x11);
        cs[39] = (char) (cs[28] ^ 0x4e);
        cs[36] = (char) (cs[14] ^ 0xf);
        cs[15] = (char) (cs[4] ^ 0x45);
        cs[43] = (char) (cs[33] ^ 0xa);
        cs[6] = (char) (cs[39] ^ 0x48);
        cs[1] = (char) (cs[40] ^ 0x1e);
        cs[34] = (char) (cs[17] ^ 0x54);
        cs[5] = (char) (cs[40] ^ 4);
        cs[3] = (char) (cs[38] ^ 0x1c);
        cs[45] = (char) (cs[10] ^ 0xf);
        cs[22] = (char) (cs[36] ^ 8);
        cs[31] = (char) (cs[33] ^ 0xd);
        cs[42] = (char) (cs[30] ^ 0x44);
        cs[26] = (char) (cs[9] ^ 0x1e);
        cs[2] = (char) (cs[40] ^ 0x1c);
        cs[41] = (char) (cs[20] ^ 0x41);
        String s1 = new String(cs).intern();
        throw new IOException(s1);
    }

    /**
     * Returns the next byte of the current source and moves across sources as each one ends; it
     * returns -1 only when nextSource yields null.
     */
    @Override
    public final int read() throws IOException {
        int v;
        if (currentStream == null) {
            // The first call fetches and opens the first source. fresh is cleared only when that
            // source is non-null, so with an empty chain fresh stays true and each later call asks
            // nextSource again.
            if (fresh) {
                currentSource = nextSource();
                if (currentSource == null) {
                    return -1;
                }
                fresh = false;
                currentStream = currentSource.openStream();
            } else {
                return -1;
            }
        }
        // Looping instead of returning after one switch skips sources that contain no bytes.
        // status is recorded before nextSource runs because nextSource checks it.
        while ((v = currentStream.read()) < 0) {
            status = currentSource.size();
            currentSource = nextSource();
            if (currentSource == null) {
                // With fresh already false, a null stream makes every later call return -1 at
                // once.
                currentStream = null;
                return -1;
            }
            currentStream = currentSource.openStream();
        }
        return v;
    }

    /**
     * Unlike a single InputStream read, keeps reading across sources until length bytes are stored
     * or the chain ends, so it returns fewer than length bytes only at the end of the chain.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length0) throws IOException {
        int length = length0;
        int fill = 0;
        if (currentStream == null) {
            if (fresh) {
                currentSource = nextSource();
                if (currentSource == null) {
                    return -1;
                }
                fresh = false;
                currentStream = currentSource.openStream();
            } else {
                return -1;
            }
        }
        while (true) {
            // offset + fill and length - fill make each read write just after the bytes already
            // stored. For example, with length 10, a first source giving 4 bytes then end and a
            // second giving 6 fill positions 0-3 and then 4-9, and the call returns 10.
            int i = currentStream.read(buffer, offset + fill, length - fill);
            if (i >= 0) {
                fill += i;
                if (fill == length) {
                    return fill;
                }
            } else {
                status = currentSource.size();
                currentSource = nextSource();
                if (currentSource == null) {
                    currentStream = null;
                    // Returns -1 only when this call stored nothing; otherwise it returns the
                    // partial count, and the next call gets -1.
                    return fill < 1 ? -1 : fill;
                } else {
                    currentStream = currentSource.openStream();
                }
            }
        }
    }
}
