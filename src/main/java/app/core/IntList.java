/*
 * Holds an int array together with a separate count of the elements in use, and exposes both
 * through the IndexedCounter overrides. The constructor records the given array and its full size
 * as that count, then asks setIndex for a capacity of at least 10. setIndex replaces the backing
 * array only when the request exceeds its size, getIndex reports the count, and getBuffer returns
 * a copy cut to the count.
 */
package app.core;

import java.util.Arrays;

public final class IntList extends IndexedCounter<int[]> {
    /**
     * Backing storage; after growth it can be longer than length, with the extra slots left zero.
     */
    public int[] data;

    /**
     * Number of elements in use; in this class only the constructor assigns it.
     */
    public int length;

    public IntList(int[] data) {
        char[] chars = new char[14];
        chars[6] = (char) (0xffffa737 ^ 0xffffa760);
        chars[4] = (char) (chars[6] ^ 0x32);
        chars[1] = (char) (chars[6] ^ 0x22);
        chars[2] = (char) (chars[1] ^ 0x13);
        chars[9] = (char) (chars[1] ^ 0x1d);
        chars[11] = (char) (chars[1] ^ 0x14);
        chars[5] = (char) (chars[9] ^ 0x1a);
        chars[12] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[11] ^ 3);
        chars[7] = (char) (chars[11] ^ 8);
        chars[10] = (char) (chars[12] ^ 0x30);
        chars[3] = (char) (chars[7] ^ 0xf);
        chars[13] = (char) (chars[4] ^ 4);
        chars[8] = (char) (chars[4] ^ 0x11);
        // The argument is checked before it is dereferenced for its length, together with a string
        // built character by character from the constants above.
        Checks.requireNonNullParam(data, new String(chars).intern());
        this.data = data;
        this.length = data.length;
        // Ensures room for 10; a 3-element array grows to 10 slots, because doubling gives only 6,
        // while length stays 3.
        this.setIndex(10);
    }

    @Override
    public final int[] getBuffer() {
        // Copying only up to length keeps spare capacity out of the result, and changes to the
        // returned array do not reach data.
        int[] data = Arrays.copyOf(this.data, this.length);
        char[] chars = new char[21];
        chars[14] = (char) (0xffffdaae ^ 0xffffdacb);
        chars[15] = (char) (chars[14] ^ 0x12);
        chars[7] = (char) (chars[14] ^ 0x11);
        chars[9] = (char) (chars[14] ^ 0xc);
        chars[19] = (char) (chars[7] ^ 0x11);
        chars[6] = (char) (chars[15] ^ 0x5f);
        chars[5] = (char) (chars[6] ^ 0x4e);
        chars[20] = (char) (chars[6] ^ 1);
        chars[11] = (char) (chars[20] ^ 5);
        chars[18] = (char) (chars[19] ^ 0x1f);
        chars[13] = (char) (chars[15] ^ 0x19);
        chars[4] = (char) (chars[11] ^ 0x63);
        chars[12] = (char) (chars[15] ^ 0x57);
        chars[16] = (char) (chars[20] ^ 0x7a);
        chars[17] = (char) (chars[13] ^ 7);
        chars[1] = (char) (chars[15] ^ 0x18);
        chars[10] = (char) (chars[15] ^ 4);
        chars[8] = (char) (chars[17] ^ 1);
        chars[0] = (char) (chars[4] ^ 0x2c);
        chars[3] = (char) (chars[12] ^ 0x59);
        chars[2] = (char) (chars[14] ^ 0x15);
        Checks.checkNotNullNamed(data, new String(chars).intern());
        return data;
    }

    @Override
    public final void setIndex(int length) {
        int[] data = this.data;
        // Growth takes the larger of double the current size and the request: capacity 8 asked for
        // 12 becomes 16, asked for 20 becomes 20. An empty array doubles to 0, so the request
        // itself is used.
        if (data.length < length) {
            int n = data.length * 2;
            data = Arrays.copyOf(data, length < n ? n : length);
            char[] chars = new char[21];
            chars[10] = (char) (0xfffff850 ^ 0xfffff823);
            chars[9] = (char) (chars[10] ^ 0x1a);
            chars[18] = (char) (chars[10] ^ 9);
            chars[0] = (char) (chars[10] ^ 0x10);
            chars[7] = (char) (chars[18] ^ 0xe);
            chars[5] = (char) (chars[0] ^ 5);
            chars[12] = (char) (chars[0] ^ 0x43);
            chars[11] = (char) (chars[9] ^ 0x45);
            chars[8] = (char) (chars[5] ^ 0xe);
            chars[19] = (char) (chars[8] ^ 0xd);
            chars[3] = (char) (chars[7] ^ 0xd);
            chars[6] = (char) (chars[12] ^ 8);
            chars[17] = (char) (chars[7] ^ 0x1d);
            chars[4] = (char) (chars[6] ^ 0x67);
            chars[13] = (char) (chars[4] ^ 0x21);
            chars[15] = (char) (chars[13] ^ 0x19);
            chars[14] = (char) (chars[13] ^ 0xb);
            chars[16] = (char) (chars[15] ^ 0x24);
            chars[20] = (char) (chars[5] ^ 0x4f);
            chars[1] = (char) (chars[20] ^ 0x46);
            chars[2] = (char) (chars[19] ^ 0x15);
            Checks.checkNotNullNamed(data, new String(chars).intern());
            // Only this branch replaces data; requests within the current capacity change nothing,
            // and length is left untouched either way.
            this.data = data;
        }

    }

    @Override
    public final int getIndex() {
        return this.length;
    }
}
