/*
 * Growable buffer of longs: values is the backing array, whose length is the capacity, and size
 * counts the used slots. The constructor treats the whole given array as used, then makes sure the
 * capacity is at least 10. setIndex grows the array; getBuffer takes a snapshot of the used part
 * as a LongArrayValue.
 */
package app.core;

import java.util.Arrays;

public final class GrowableLongArray extends IndexedCounter {

    /**
     * The caller's array is kept as it is, not copied, until growth replaces it.
     */
    public long[] values;
    public int size;

    public GrowableLongArray(long[] values) {
        this.values = values;
        this.size = values.length;
        // Example: a 3-element array doubles to 6, which is below 10, so the capacity becomes 10
        // while size stays 3.
        setIndex(10);
    }

    @Override
    public final Object getBuffer() {
        // Copies only the first size entries, so later writes to values don't change the returned
        // value.
        long[] copy = Arrays.copyOf(this.values, this.size);

        // Label for the null check, built at run time; each entry depends on an earlier one, so
        // the order of assignments matters.
        char[] cArr = new char[21];
        cArr[3] = (char)(0x3AEB ^ 0x3A92);
        cArr[16] = (char)(cArr[3] ^ 0x2A);
        cArr[4] = (char)(cArr[3] ^ 0x36);
        cArr[18] = (char)(cArr[4] ^ 0x35);
        cArr[12] = (char)(cArr[16] ^ 0x73);
        cArr[10] = (char)(cArr[4] ^ 0x3C);
        cArr[1] = (char)(cArr[4] ^ 0x20);
        cArr[11] = (char)(cArr[1] ^ 0x43);
        cArr[17] = (char)(cArr[12] ^ 0x49);
        cArr[14] = (char)(cArr[10] ^ 0x16);
        cArr[8] = (char)(cArr[14] ^ 0xD);
        cArr[0] = (char)(cArr[16] ^ 0x30);
        cArr[7] = (char)(cArr[1] ^ 0x1B);
        cArr[20] = (char)(cArr[3] ^ 0x50);
        cArr[5] = (char)(cArr[14] ^ 0x3);
        cArr[6] = (char)(cArr[18] ^ 0x52);
        cArr[19] = (char)(cArr[12] ^ 0x45);
        cArr[15] = (char)(cArr[17] ^ 0x1E);
        cArr[13] = (char)(cArr[17] ^ 0x7);
        cArr[9] = (char)(cArr[16] ^ 0x3A);
        cArr[2] = (char)(cArr[12] ^ 0x50);

        Checks.checkNotNullNamed(copy, new String(cArr).intern());
        return new LongArrayValue(copy);
    }


    @Override
    public final void setIndex(int capacity) {
        // Grows only when capacity exceeds the current length, to the larger of double the length
        // and capacity. Examples: length 8 and capacity 9 give 16; length 8 and capacity 40 give
        // 40; length 0 doubles to 0, so capacity is used. Old values are copied, new slots are
        // zero and size is unchanged.
        long[] current = this.values;

        if (current.length < capacity) {
            int length = (current.length * 2);
            char[] cArr = new char[21];
            cArr[16] = (char)(0x4C96 ^ 0x4CC5);
            cArr[15] = (char)(cArr[16] ^ 0x24);
            cArr[7] = (char)(cArr[16] ^ 0x27);
            cArr[18] = (char)(cArr[15] ^ 0xD);
            cArr[0] = (char)(cArr[7] ^ 0x17);
            cArr[9] = (char)(cArr[18] ^ 0x13);
            cArr[12] = (char)(cArr[9] ^ 0x49);
            cArr[5] = (char)(cArr[15] ^ 0x11);
            cArr[4] = (char)(cArr[12] ^ 0x6F);
            cArr[19] = (char)(cArr[5] ^ 0x3);
            cArr[17] = (char)(cArr[15] ^ 0x1E);
            cArr[3] = (char)(cArr[16] ^ 0x2A);
            cArr[14] = (char)(cArr[15] ^ 0x12);
            cArr[13] = (char)(cArr[5] ^ 0x8);
            cArr[6] = (char)(cArr[18] ^ 0x52);
            cArr[11] = (char)(cArr[5] ^ 0x4A);
            cArr[2] = (char)(cArr[19] ^ 0x15);
            cArr[10] = (char)(cArr[11] ^ 0x5F);
            cArr[8] = (char)(cArr[2] ^ 0x18);
            cArr[20] = (char)(cArr[5] ^ 0x4F);
            cArr[1] = (char)(cArr[4] ^ 0x20);

            if (capacity >= length) {
                length = capacity;
            }

            long[] grown = Arrays.copyOf(current, length);

            Checks.checkNotNullNamed(grown, new String(cArr).intern());
            this.values = grown;
        }
    }

    @Override
    public final int getIndex() {
        // Returns the number of used slots, not the capacity.
        return this.size;
    }
}
