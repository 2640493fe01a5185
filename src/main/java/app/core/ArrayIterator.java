/*
 * Walks a fixed array from first to last element through the standard Iterator contract, keeping
 * its position in the public index field. hasNext compares that cursor with the array length, and
 * next reads the slot at the cursor while moving the cursor forward. Reading past the end turns
 * the array exception into NoSuchElementException and leaves the cursor where it was. The
 * constructor passes the array and a built five-character string to h62.f before storing it, and
 * remove always throws.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.core.h62;

public final class ArrayIterator<T> implements Iterator<T>, Starter {
    /**
     * Cursor holding the slot the next call to next() will return; it starts at 0 and stays at
     * items.length once the array is used up.
     */
    public int index;
    /**
     * The array reference as passed in, not a copy, so changes made by the caller show up during
     * iteration; its length is the only bound hasNext checks.
     */
    public final T[] items;

    public ArrayIterator(T[] items) {
        char[] cs = new char[5];
        // Each character is derived from one set before it, so the assignments must keep this
        // order.
        cs[3] = (char) (0xffffee0d ^ 0xffffee6c);
        cs[4] = (char) (cs[3] ^ 0x18);
        cs[1] = (char) (cs[3] ^ 0x13);
        cs[2] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[3] ^ 0);
        h62.f(items, new String(cs).intern());
        this.items = items;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Example: with three items this is true at index 0, 1 and 2 and false at 3; an empty
        // array gives false on the first call.
        return this.index < this.items.length;
    }

    @Override // java.util.Iterator
    public final T next() {
        try {
            T[] array = this.items;
            int current = this.index;
            // The cursor moves before the read, so a read past the end leaves it one too far until
            // the catch block steps it back.
            this.index = current + 1;
            return array[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoing the increment keeps repeated calls past the end stable, e.g. length 2, index
            // 2: the increment gives 3, the read throws, and index goes back to 2.
            this.index--;
            // Only the message of the array exception is kept; the caller sees the exception type
            // the Iterator contract uses for an exhausted iterator.
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The 51-character message is built from one seed value, and each later slot is an XOR of
        // a slot set earlier, so reordering these statements would read unset (zero) characters.
        char[] cs = new char[51];
        cs[49] = (char) (0xffffb0c3 ^ 0xffffb0ac);
        cs[28] = (char) (cs[49] ^ 0);
        cs[8] = (char) (cs[28] ^ 1);
        cs[32] = (char) (cs[49] ^ 0xa);
        cs[1] = (char) (cs[28] ^ 0x1f);
        cs[34] = (char) (cs[8] ^ 0xa);
        cs[11] = (char) (cs[1] ^ 3);
        cs[35] = (char) (cs[28] ^ 0x42);
        cs[10] = (char) (cs[8] ^ 7);
        cs[33] = (char) (cs[49] ^ 0xe);
        cs[19] = (char) (cs[34] ^ 0x14);
        cs[41] = (char) (cs[1] ^ 0x13);
        cs[15] = (char) (cs[34] ^ 0x10);
        cs[23] = (char) (cs[1] ^ 4);
        cs[18] = (char) (cs[32] ^ 0x10);
        cs[42] = (char) (cs[49] ^ 0);
        cs[29] = (char) (cs[11] ^ 1);
        cs[25] = (char) (cs[33] ^ 5);
        cs[37] = (char) (cs[23] ^ 0x1a);
        cs[30] = (char) (cs[37] ^ 0x4e);
        cs[21] = (char) (cs[35] ^ 0x42);
        cs[13] = (char) (cs[25] ^ 0xa);
        cs[27] = (char) (cs[13] ^ 8);
        cs[0] = (char) (cs[49] ^ 0x20);
        cs[5] = (char) (cs[37] ^ 0x1a);
        cs[31] = (char) (cs[30] ^ 0x52);
        cs[26] = (char) (cs[49] ^ 0x4f);
        cs[20] = (char) (cs[18] ^ 5);
        cs[40] = (char) (cs[1] ^ 0x50);
        cs[12] = (char) (cs[21] ^ 0x4f);
        cs[39] = (char) (cs[29] ^ 0xb);
        cs[17] = (char) (cs[26] ^ 0x53);
        cs[3] = (char) (cs[5] ^ 6);
        cs[43] = (char) (cs[5] ^ 0x18);
        cs[38] = (char) (cs[21] ^ 3);
        cs[9] = (char) (cs[10] ^ 0x49);
        cs[4] = (char) (cs[0] ^ 0x2e);
        cs[7] = (char) (cs[33] ^ 0xe);
        cs[22] = (char) (cs[30] ^ 0x52);
        cs[50] = (char) (cs[25] ^ 0xa);
        cs[14] = (char) (cs[22] ^ 0x1d);
        cs[24] = (char) (cs[21] ^ 0xa);
        cs[45] = (char) (cs[32] ^ 0);
        cs[46] = (char) (cs[38] ^ 0xf);
        cs[36] = (char) (cs[29] ^ 0x1d);
        cs[47] = (char) (cs[30] ^ 0x54);
        cs[6] = (char) (cs[33] ^ 8);
        cs[48] = (char) (cs[29] ^ 0x1b);
        cs[44] = (char) (cs[20] ^ 0x1c);
        cs[16] = (char) (cs[21] ^ 0x4f);
        cs[2] = (char) (cs[25] ^ 1);
        String message = new String(cs).intern();
        // Thrown on every call, so no element can be removed through this iterator.
        throw new UnsupportedOperationException(message);
    }
}
