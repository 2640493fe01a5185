/*
 * Adapts a producer of primitive long values to the java.util.Iterator contract. Subclasses
 * implement nextLong() and hasNext(). next() and remove() are final, so next() always boxes the
 * value of nextLong() and remove() always throws.
 */
package app.core;

import java.util.Iterator;

/**
 * Base for iterators that produce primitive long values; subclasses supply nextLong().
 */
public abstract class LongIterator implements Iterator, Starter {

    /**
     * Returns the next element as an unboxed long value.
     */
    public abstract long nextLong();

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object next() {
        // Each call boxes the result of nextLong() into a Long. Callers that can use nextLong() directly avoid
        // the boxing, which allocates for values outside the small cached range.
        return nextLong();
    }

    /**
     * This function is not supported for [Iterator] over primitive types.
     */
    @Override
    public final void remove() {
        // remove() never succeeds. It assembles its message from a fixed start value, with each
        // later slot derived from an earlier one by XOR, so the order of the assignments matters.
        // It then throws UnsupportedOperationException, the exception the Iterator contract names
        // for a removal that is not supported.
        char[] chars = new char[51];
        chars[33] = (char) (0xffff86cd ^ 0xffff86ac);
        chars[2] = (char) (chars[33] ^ 4);
        chars[4] = (char) (chars[33] ^ 0);
        chars[47] = (char) (chars[2] ^ 0x11);
        chars[45] = (char) (chars[4] ^ 4);
        chars[48] = (char) (chars[2] ^ 0xc);
        chars[42] = (char) (chars[2] ^ 0xa);
        chars[34] = (char) (chars[2] ^ 1);
        chars[7] = (char) (chars[4] ^ 0xe);
        chars[24] = (char) (chars[34] ^ 1);
        chars[17] = (char) (chars[4] ^ 0x12);
        chars[19] = (char) (chars[47] ^ 4);
        chars[6] = (char) (chars[48] ^ 0);
        chars[16] = (char) (chars[24] ^ 0x45);
        chars[36] = (char) (chars[45] ^ 0xa);
        chars[37] = (char) (chars[6] ^ 7);
        chars[46] = (char) (chars[45] ^ 6);
        chars[35] = (char) (chars[24] ^ 0x48);
        chars[14] = (char) (chars[19] ^ 0x1f);
        chars[20] = (char) (chars[6] ^ 0x19);
        chars[13] = (char) (chars[45] ^ 0xb);
        chars[28] = (char) (chars[20] ^ 0x1f);
        chars[31] = (char) (chars[19] ^ 2);
        chars[1] = (char) (chars[48] ^ 0x19);
        chars[40] = (char) (chars[35] ^ 0xd);
        chars[25] = (char) (chars[4] ^ 5);
        chars[27] = (char) (chars[36] ^ 9);
        chars[5] = (char) (chars[28] ^ 0x1b);
        chars[12] = (char) (chars[36] ^ 0x4f);
        chars[10] = (char) (chars[25] ^ 0xd);
        chars[41] = (char) (chars[5] ^ 0x17);
        chars[3] = (char) (chars[1] ^ 2);
        chars[21] = (char) (chars[40] ^ 0x4f);
        chars[49] = (char) (chars[25] ^ 0xb);
        chars[38] = (char) (chars[41] ^ 0xf);
        chars[32] = (char) (chars[31] ^ 0x17);
        chars[26] = (char) (chars[5] ^ 0x54);
        chars[50] = (char) (chars[20] ^ 0x1e);
        chars[39] = (char) (chars[4] ^ 0x18);
        chars[30] = (char) (chars[27] ^ 0x46);
        chars[29] = (char) (chars[50] ^ 0x1c);
        chars[43] = (char) (chars[37] ^ 2);
        chars[44] = (char) (chars[34] ^ 8);
        chars[8] = (char) (chars[42] ^ 1);
        chars[9] = (char) (chars[26] ^ 0);
        chars[11] = (char) (chars[10] ^ 0x1a);
        chars[22] = (char) (chars[45] ^ 0x17);
        chars[18] = (char) (chars[8] ^ 0x1b);
        chars[23] = (char) (chars[4] ^ 0x15);
        chars[0] = (char) (chars[30] ^ 0x6f);
        chars[15] = (char) (chars[34] ^ 0x10);

        // The interned message is built on every call, and no state of the iterator changes before
        // the throw.
        final UnsupportedOperationException exception = new UnsupportedOperationException(new String(chars).intern());

        throw exception;
    }
}
