/*
 * Keeps a growable boolean array in which values is the backing storage and length counts the
 * meaningful entries, which can be fewer than the storage holds. The constructor adopts the
 * caller's array, sets length to its size, then reserves room for at least 10 elements through
 * setIndex. setIndex only ever enlarges the storage and never touches length, while getBuffer
 * returns a copy trimmed to length, so callers see exactly length elements whatever the capacity.
 */
package app.core;

import java.util.Arrays;

public final class BooleanArrayBuffer extends IndexedCounter<boolean[]> {
    /**
     * Backing storage; after a growth, the slots beyond the old array size are false padding added
     * by Arrays.copyOf.
     */
    public boolean[] values;
    /**
     * Count of meaningful entries; within this class only the constructor writes it, and setIndex
     * leaves it unchanged.
     */
    public int length;

    public BooleanArrayBuffer(boolean[] initial) {
        char[] name = new char[14];
        // Each char is computed from one assigned earlier, so these assignments must keep their
        // order; the interned result is the label given to requireNonNullParam.
        name[5] = (char) (0x4b3f ^ 0x4b4d);
        name[2] = (char) (name[5] ^ 0x14);
        name[0] = (char) (name[2] ^ 4);
        name[11] = (char) (name[0] ^ 3);
        name[4] = (char) (name[2] ^ 3);
        name[7] = (char) (name[4] ^ 0xc);
        name[9] = (char) (name[4] ^ 0xd);
        name[10] = (char) (name[5] ^ 0x36);
        name[13] = (char) (name[2] ^ 7);
        name[1] = (char) (name[7] ^ 0x1c);
        name[6] = (char) (name[7] ^ 0x3e);
        name[12] = (char) (name[5] ^ 6);
        name[3] = (char) (name[6] ^ 0x31);
        name[8] = (char) (name[2] ^ 0x12);
        Checks.requireNonNullParam(initial, new String(name).intern());
        // The caller's array is kept as given until setIndex replaces it with a larger copy.
        this.values = initial;
        this.length = initial.length;
        // With a 3-element array, 3 < 10 and doubling gives only 6, so 10 is kept: values grows to
        // 10 slots while length stays 3.
        setIndex(10);
    }

    @Override
    public final boolean[] getBuffer() {
        boolean[] current = this.values;
        int i = this.length;
        // Only the first length entries are copied, so spare capacity stays hidden and changes to
        // the result do not reach values.
        boolean[] copy = Arrays.copyOf(current, i);
        // Built the same way as the constructor's label, each char from an earlier one, and passed
        // to checkNotNullNamed with the copy.
        char[] name = new char[21];
        name[2] = (char) (0x71c7 ^ 0x71b7);
        name[17] = (char) (name[2] ^ 0x19);
        name[15] = (char) (name[17] ^ 0x1e);
        name[11] = (char) (name[15] ^ 0x5b);
        name[14] = (char) (name[11] ^ 0x49);
        name[12] = (char) (name[2] ^ 0x50);
        name[1] = (char) (name[15] ^ 0x18);
        name[5] = (char) (name[11] ^ 0x4a);
        name[3] = (char) (name[17] ^ 0x10);
        name[16] = (char) (name[5] ^ 0x35);
        name[19] = (char) (name[11] ^ 0x49);
        name[18] = (char) (name[16] ^ 0x29);
        name[0] = (char) (name[5] ^ 5);
        name[6] = (char) (name[15] ^ 0x5f);
        name[7] = (char) (name[16] ^ 0x27);
        name[4] = (char) (name[14] ^ 0x2a);
        name[9] = (char) (name[1] ^ 6);
        name[8] = (char) (name[9] ^ 1);
        name[13] = (char) (name[6] ^ 0x46);
        name[10] = (char) (name[1] ^ 0x1c);
        name[20] = (char) (name[16] ^ 0x7a);
        Checks.checkNotNullNamed(copy, new String(name).intern());
        return copy;
    }

    @Override
    public final void setIndex(int i) {
        boolean[] current = this.values;
        // Grows only when the request exceeds current capacity; an equal or smaller request leaves
        // values as it is.
        if (current.length < i) {
            int length = current.length * 2;
            // Takes the larger of the request and double the capacity so repeated growth stays
            // cheap: an 8-slot array asked for 10 becomes 16, asked for 20 becomes 20.
            if (i < length) {
                i = length;
            }
            boolean[] copy = Arrays.copyOf(current, i);
            char[] name = new char[21];
            name[16] = (char) (0xffffe1d9 ^ 0xffffe18a);
            name[12] = (char) (name[16] ^ 0x73);
            name[13] = (char) (name[16] ^ 0x3d);
            name[0] = (char) (name[12] ^ 0x43);
            name[4] = (char) (name[0] ^ 0x2c);
            name[19] = (char) (name[12] ^ 0x45);
            name[7] = (char) (name[12] ^ 0x54);
            name[17] = (char) (name[13] ^ 7);
            name[20] = (char) (name[19] ^ 0x4c);
            name[10] = (char) (name[4] ^ 0x3c);
            name[3] = (char) (name[19] ^ 0x1c);
            name[14] = (char) (name[7] ^ 0x11);
            name[8] = (char) (name[10] ^ 0x1b);
            name[15] = (char) (name[0] ^ 0x14);
            name[2] = (char) (name[12] ^ 0x50);
            name[11] = (char) (name[19] ^ 0x49);
            name[9] = (char) (name[20] ^ 0x40);
            name[5] = (char) (name[16] ^ 0x35);
            name[6] = (char) (name[3] ^ 0x51);
            name[1] = (char) (name[0] ^ 0xc);
            name[18] = (char) (name[4] ^ 0x35);
            Checks.checkNotNullNamed(copy, new String(name).intern());
            this.values = copy;
        }
    }

    @Override
    public final int getIndex() {
        return this.length;
    }
}
