/*
 * Holds a growable char array: data is the backing store and size is the length of the array given
 * at construction. setIndex grows data to at least a requested length, and getBuffer returns a
 * copy trimmed to size. The constructor wraps the caller's array, then calls setIndex(10) so
 * capacity is at least ten. The fields are public, so direct writes to data or size skip these
 * steps.
 */
package app.core;

import java.util.Arrays;

public final class CharArrayBuffer extends IndexedCounter<char[]> {
    public char[] data;
    /**
     * Set only in the constructor; growth in setIndex leaves it unchanged, so it can be smaller
     * than data.length.
     */
    public int size;

    public CharArrayBuffer(char[] buffer) {
        super();
        char[] chars = new char[14];
        chars[4] = (char) (0x7aad ^ 0x7ac8);
        chars[3] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[3] ^ 4);
        chars[2] = (char) (chars[4] ^ 3);
        chars[11] = (char) (chars[3] ^ 7);
        chars[12] = (char) (chars[2] ^ 0x12);
        chars[5] = (char) (chars[4] ^ 0x17);
        chars[6] = (char) (chars[11] ^ 0x36);
        chars[7] = (char) (chars[2] ^ 0xf);
        chars[10] = (char) (chars[4] ^ 0x21);
        chars[13] = (char) (chars[2] ^ 7);
        chars[8] = (char) (chars[7] ^ 0x1d);
        chars[1] = (char) (chars[7] ^ 0x1c);
        chars[9] = (char) (chars[3] ^ 0xe);
        // Rejects a null buffer through Checks, using a parameter name string built one char at a
        // time just above.
        Checks.requireNonNullParam(buffer, new String(chars).intern());
        // The caller's array is kept, not copied, until setIndex has to grow it.
        this.data = buffer;
        this.size = buffer.length;
        // Example: a buffer of length 3 gives 3*2=6, and 10 is not below 6, so data becomes a
        // length-10 copy while size stays 3. An empty buffer likewise grows to 10 with size 0.
        setIndex(10);
    }

    @Override
    public final char[] getBuffer() {
        // Copies only the first size chars, so spare capacity added by growth is never returned.
        char[] copyOf = Arrays.copyOf(this.data, this.size);
        char[] chars = new char[21];
        chars[3] = (char) (0xfffffcb5 ^ 0xfffffccc);
        chars[2] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[2] ^ 0x3f);
        chars[1] = (char) (chars[3] ^ 0x16);
        chars[12] = (char) (chars[4] ^ 0x6f);
        chars[14] = (char) (chars[2] ^ 0x15);
        chars[15] = (char) (chars[2] ^ 7);
        chars[18] = (char) (chars[14] ^ 0x1f);
        chars[5] = (char) (chars[18] ^ 0x1c);
        chars[10] = (char) (chars[12] ^ 0x53);
        chars[20] = (char) (chars[15] ^ 0x5e);
        chars[19] = (char) (chars[18] ^ 0x1f);
        chars[17] = (char) (chars[3] ^ 0x10);
        chars[6] = (char) (chars[20] ^ 1);
        chars[16] = (char) (chars[2] ^ 0x23);
        chars[13] = (char) (chars[18] ^ 0x14);
        chars[8] = (char) (chars[13] ^ 6);
        chars[7] = (char) (chars[14] ^ 0x11);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x2c);
        chars[11] = (char) (chars[7] ^ 0x58);
        Checks.checkNotNullNamed(copyOf, new String(chars).intern());
        return copyOf;
    }

    @Override
    public final void setIndex(int i) {
        char[] current = this.data;
        // Does nothing when data already holds at least i chars.
        if (current.length < i) {
            int length = current.length * 2;
            // The new length is the larger of double the current length and i; for example, length
            // 8 with i=12 gives 16. If doubling overflows to a negative int, i is not below it, so
            // i is used.
            char[] copyOf = Arrays.copyOf(current, i < length ? length : i);
            char[] chars = new char[21];
            chars[9] = (char) (0xffffab5b ^ 0xffffab32);
            chars[2] = (char) (chars[9] ^ 0x19);
            chars[7] = (char) (chars[2] ^ 4);
            chars[19] = (char) (chars[7] ^ 0x11);
            chars[13] = (char) (chars[9] ^ 7);
            chars[18] = (char) (chars[7] ^ 0xe);
            chars[17] = (char) (chars[13] ^ 7);
            chars[3] = (char) (chars[17] ^ 0x10);
            chars[11] = (char) (chars[2] ^ 0x5c);
            chars[1] = (char) (chars[17] ^ 6);
            chars[6] = (char) (chars[1] ^ 0x47);
            chars[14] = (char) (chars[13] ^ 0xb);
            chars[12] = (char) (chars[13] ^ 0x4e);
            chars[15] = (char) (chars[13] ^ 0x19);
            chars[20] = (char) (chars[3] ^ 0x50);
            chars[8] = (char) (chars[2] ^ 0x18);
            chars[5] = (char) (chars[6] ^ 0x4e);
            chars[10] = (char) (chars[15] ^ 4);
            chars[0] = (char) (chars[14] ^ 6);
            chars[16] = (char) (chars[14] ^ 0x36);
            chars[4] = (char) (chars[2] ^ 0x3f);
            Checks.checkNotNullNamed(copyOf, new String(chars).intern());
            this.data = copyOf;
        }
    }

    @Override
    public final int getIndex() {
        // Returns size, not the capacity of data.
        return this.size;
    }
}
