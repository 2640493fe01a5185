/*
 * Holds a short array whose capacity can grow, together with a separate size. The size bounds the
 * copy that getBuffer returns, and getIndex reports that size. setIndex only ensures capacity and
 * leaves size as it is. The constructor takes the given array as storage and sets size to its
 * length. It then asks for a capacity of at least ten.
 */
package app.core;

import java.util.Arrays;

public final class ShortArrayBuffer extends IndexedCounter<short[]> {
    public short[] data;
    /**
     * Count of entries exposed by getBuffer and getIndex; it is set only by the constructor.
     */
    public int size;

    public ShortArrayBuffer(short[] data) {
        char[] chars = new char[14];
        chars[3] = (char) (0x95F ^ 0x939);
        chars[10] = (char) (chars[3] ^ 0x22);
        chars[0] = (char) (chars[10] ^ 0x26);
        chars[6] = (char) (chars[10] ^ 0x13);
        chars[2] = (char) (chars[0] ^ 0x4);
        chars[5] = (char) (chars[10] ^ 0x36);
        chars[13] = (char) (chars[3] ^ 0x7);
        chars[8] = (char) (chars[3] ^ 0x12);
        chars[1] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[0] ^ 0x7);
        chars[9] = (char) (chars[13] ^ 0x9);
        chars[11] = (char) (chars[5] ^ 0x13);
        chars[12] = (char) (chars[4] ^ 0x11);
        chars[7] = (char) (chars[4] ^ 0xC);
        // The name passed to the null check is assembled from character codes at run time.
        Checks.requireNonNullParam(data, new String(chars).intern());
        // The caller's array is kept as the storage, not copied, until a later setIndex grows it.
        this.data = data;
        this.size = data.length;
        // Guarantees a capacity of at least 10. A 4-element array grows to max(10, 8) = 10, a
        // 6-element array grows to max(10, 12) = 12, and a 10-element array is left alone.
        setIndex(10);
    }

    @Override 
    public final short[] getBuffer() {
        // Arrays.copyOf returns a new array cut or zero-padded to size, so callers cannot write
        // into data through it.
        short[] copyOf = Arrays.copyOf(this.data, this.size);
        char[] chars = new char[21];
        chars[14] = (char) (0xFFFFBACB ^ 0xFFFFBAAE);
        chars[18] = (char) (chars[14] ^ 0x1F);
        chars[12] = (char) (chars[14] ^ 0x45);
        chars[16] = (char) (chars[12] ^ 0x73);
        chars[9] = (char) (chars[14] ^ 0xC);
        chars[13] = (char) (chars[12] ^ 0x4E);
        chars[7] = (char) (chars[13] ^ 0x1A);
        chars[11] = (char) (chars[14] ^ 0x49);
        chars[15] = (char) (chars[13] ^ 0x19);
        chars[8] = (char) (chars[11] ^ 0x44);
        chars[5] = (char) (chars[11] ^ 0x4A);
        chars[17] = (char) (chars[9] ^ 0x0);
        chars[19] = (char) (chars[17] ^ 0xC);
        chars[4] = (char) (chars[17] ^ 0x26);
        chars[3] = (char) (chars[19] ^ 0x1C);
        chars[10] = (char) (chars[12] ^ 0x53);
        chars[20] = (char) (chars[11] ^ 0x5);
        chars[0] = (char) (chars[14] ^ 0x6);
        chars[2] = (char) (chars[7] ^ 0x4);
        chars[1] = (char) (chars[9] ^ 0x6);
        chars[6] = (char) (chars[20] ^ 0x1);
        // This null check uses a name built at run time the same way as in the constructor.
        Checks.checkNotNullNamed(copyOf, new String(chars).intern());
        return copyOf;
    }

    @Override 
    public final int getIndex() {
        return this.size;
    }

    @Override 
    public final void setIndex(int index) {
        // Growth happens only when the requested index exceeds the current capacity; an index at
        // or below data.length changes nothing.
        if (this.data.length < index) {
            short[] current = this.data;
            int length = current.length * 2;
            // The new capacity is the larger of the request and double the old length. For
            // example, length 8 with a request of 9 gives 16, and a request of 20 gives 20.
            if (index < length) {
                index = length;
            }
            // The grown array keeps the old values, and the new slots are zero.
            short[] grown = Arrays.copyOf(current, index);
            char[] chars = new char[21];
            chars[1] = (char) (0xFFFFDED1 ^ 0xFFFFDEBE);
            chars[9] = (char) (chars[1] ^ 0x6);
            chars[10] = (char) (chars[1] ^ 0x1C);
            chars[6] = (char) (chars[1] ^ 0x47);
            chars[15] = (char) (chars[9] ^ 0x1E);
            chars[4] = (char) (chars[1] ^ 0x20);
            chars[19] = (char) (chars[10] ^ 0x16);
            chars[7] = (char) (chars[1] ^ 0x1B);
            chars[18] = (char) (chars[10] ^ 0x9);
            chars[14] = (char) (chars[9] ^ 0xC);
            chars[0] = (char) (chars[9] ^ 0xA);
            chars[13] = (char) (chars[6] ^ 0x46);
            chars[8] = (char) (chars[19] ^ 0xD);
            chars[11] = (char) (chars[0] ^ 0x4F);
            chars[20] = (char) (chars[1] ^ 0x46);
            chars[17] = (char) (chars[0] ^ 0xA);
            chars[3] = (char) (chars[10] ^ 0xA);
            chars[2] = (char) (chars[17] ^ 0x19);
            chars[16] = (char) (chars[20] ^ 0x7A);
            chars[12] = (char) (chars[13] ^ 0x4E);
            chars[5] = (char) (chars[7] ^ 0x12);
            Checks.checkNotNullNamed(grown, new String(chars).intern());
            this.data = grown;
        }
    }
}
