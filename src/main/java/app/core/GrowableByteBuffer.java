/*
 * Growable byte buffer that tracks the logical length in size, separate from the array's capacity.
 * The constructor adopts the given array whole and then ensures a capacity of at least 10.
 * getIndex reports the logical length, and getBuffer returns a copy trimmed to it. setIndex only
 * grows the backing array and never changes size.
 */
package app.core;

import java.util.Arrays;

public final class GrowableByteBuffer extends IndexedCounter<byte[]> {
    /**
     * The backing array may be longer than size; bytes past size are capacity, not content.
     */
    public byte[] buffer;
    public int size;

    public GrowableByteBuffer(byte[] buffer) {
        char[] cs = new char[14];
        cs[5] = (char) (0x3e2e ^ 0x3e5c);
        cs[3] = (char) (cs[5] ^ 0x14);
        cs[6] = (char) (cs[5] ^ 0x25);
        cs[10] = (char) (cs[6] ^ 0x13);
        cs[7] = (char) (cs[3] ^ 0xf);
        cs[13] = (char) (cs[7] ^ 8);
        cs[0] = (char) (cs[13] ^ 3);
        cs[9] = (char) (cs[13] ^ 9);
        cs[1] = (char) (cs[9] ^ 0x1d);
        cs[2] = (char) (cs[5] ^ 0x14);
        cs[8] = (char) (cs[1] ^ 1);
        cs[4] = (char) (cs[8] ^ 0x11);
        cs[12] = (char) (cs[2] ^ 0x12);
        cs[11] = (char) (cs[1] ^ 0x14);
        Checks.requireNonNullParam(buffer, new String(cs).intern());
        this.buffer = buffer;
        // The whole passed array counts as content.
        size = buffer.length;
        // Ensures at least 10 bytes of capacity without changing size. For example, a 4-byte input
        // grows to capacity 10 while size stays 4.
        setIndex(10);
    }

    @Override
    public final byte[] getBuffer() {
        // The copy has exactly size bytes, so callers never see spare capacity and cannot alter
        // the backing array through the result.
        byte[] bArr = Arrays.copyOf(buffer, size);
        char[] cs = new char[21];
        cs[11] = (char) (0xffffa44c ^ 0xffffa460);
        cs[20] = (char) (cs[11] ^ 5);
        cs[18] = (char) (cs[20] ^ 0x53);
        cs[3] = (char) (cs[18] ^ 3);
        cs[0] = (char) (cs[20] ^ 0x4a);
        cs[19] = (char) (cs[11] ^ 0x49);
        cs[7] = (char) (cs[20] ^ 0x5d);
        cs[6] = (char) (cs[20] ^ 1);
        cs[8] = (char) (cs[6] ^ 0x40);
        cs[17] = (char) (cs[6] ^ 0x41);
        cs[12] = (char) (cs[18] ^ 0x5a);
        cs[16] = (char) (cs[8] ^ 0x3b);
        cs[2] = (char) (cs[12] ^ 0x50);
        cs[9] = (char) (cs[20] ^ 0x40);
        cs[10] = (char) (cs[11] ^ 0x5f);
        cs[4] = (char) (cs[6] ^ 0x67);
        cs[5] = (char) (cs[0] ^ 5);
        cs[13] = (char) (cs[19] ^ 0xb);
        cs[1] = (char) (cs[11] ^ 0x43);
        cs[15] = (char) (cs[0] ^ 0x14);
        cs[14] = (char) (cs[6] ^ 0x4d);
        Checks.checkNotNullNamed(bArr, new String(cs).intern());
        return bArr;
    }

    @Override
    public final int getIndex() {
        // Returns the logical length, not the capacity.
        return size;
    }

    @Override
    public final void setIndex(int minSize) {
        // Does nothing when the capacity already covers minSize.
        if (buffer.length < minSize) {
            byte[] result = buffer;
            int length = result.length;
            // Growth doubles the capacity unless minSize needs more. For example, length 10 and
            // minSize 15 give 20, while length 10 and minSize 25 give 25. For an empty array,
            // doubling gives 0, so minSize is used.
            int doubled = length * 2;
            if (minSize >= doubled) {
                doubled = minSize;
            }
            // Copying keeps the existing bytes at the front; the new tail is zero-filled.
            byte[] result2 = Arrays.copyOf(result, doubled);
            char[] cs = new char[21];
            cs[17] = (char) (0xfffffb0d ^ 0xfffffb64);
            cs[4] = (char) (cs[17] ^ 0x26);
            cs[6] = (char) (cs[17] ^ 0x41);
            cs[18] = (char) (cs[17] ^ 0x13);
            cs[5] = (char) (cs[18] ^ 0x1c);
            cs[2] = (char) (cs[4] ^ 0x3f);
            cs[19] = (char) (cs[4] ^ 0x2a);
            cs[8] = (char) (cs[19] ^ 0xd);
            cs[10] = (char) (cs[8] ^ 0x1b);
            cs[14] = (char) (cs[17] ^ 0xc);
            cs[16] = (char) (cs[2] ^ 0x23);
            cs[9] = (char) (cs[2] ^ 0x19);
            cs[13] = (char) (cs[14] ^ 0xb);
            cs[7] = (char) (cs[19] ^ 0x11);
            cs[12] = (char) (cs[10] ^ 0x53);
            cs[20] = (char) (cs[14] ^ 0x4c);
            cs[1] = (char) (cs[2] ^ 0x1f);
            cs[0] = (char) (cs[20] ^ 0x4a);
            cs[11] = (char) (cs[19] ^ 0x49);
            cs[15] = (char) (cs[9] ^ 0x1e);
            cs[3] = (char) (cs[17] ^ 0x10);
            Checks.checkNotNullNamed(result2, new String(cs).intern());
            // Swapping in the larger array leaves size unchanged.
            buffer = result2;
        }
    }
}
