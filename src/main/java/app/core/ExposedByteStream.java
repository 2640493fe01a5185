/*
 * Keeps written bytes in memory and hands out the live internal array instead of a copy.
 */
package app.core;

import java.io.ByteArrayOutputStream;

/** Exposes the internal byte buffer directly (no defensive copy). */
public final class ExposedByteStream extends ByteArrayOutputStream {
    /**
     * Starts with an 8193-byte buffer.
     */
    public ExposedByteStream() { super(8193); }

    /**
     * The returned array can be longer than size(); only the first size() bytes hold written data.
     * A later write that grows the stream replaces buf, so an array fetched earlier stops
     * reflecting new writes.
     */
    public byte[] getBuffer() {
        byte[] buf = this.buf;
        char[] cs = new char[3];
        cs[1] = (char) (0xffffffbd ^ 0xffffffc8);
        cs[2] = (char) (cs[1] ^ 0x13);
        cs[0] = (char) (cs[2] ^ 4);
        Checks.checkNotNullNamed(buf, new String(cs).intern());
        return buf;
    }
}
