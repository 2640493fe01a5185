/*
 * Adapts a primitive int source to java.util.Iterator. A concrete subclass supplies nextInt and
 * hasNext, and next boxes each int with Integer.valueOf. Removal is not supported: remove always
 * throws UnsupportedOperationException with a message that is built at run time.
 */
package app.core;

import java.util.Iterator;

public abstract class IntIterator implements Iterator, Starter {
    /**
     * Each call to next makes exactly one call to this, so advancing and end-of-data handling live
     * in the subclass.
     */
    public abstract int nextInt();

    @Override
    public final Object next() {
        // valueOf may hand back cached Integer objects for small values such as -128 to 127, so
        // callers should compare results with equals and not with ==.
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        // The 51-character message is rebuilt on every call. Each slot is XOR-derived from the
        // seed or from a slot set earlier, so reordering these assignments would read slots that
        // are still zero.
        char[] cArr = new char[51];
        cArr[26] = (char) (0xffffed3d ^ 0xffffed1d);
        cArr[23] = (char) (cArr[26] ^ 84);
        cArr[18] = (char) (cArr[23] ^ 1);
        cArr[39] = (char) (cArr[23] ^ 13);
        cArr[40] = (char) (cArr[18] ^ 85);
        cArr[38] = (char) (cArr[40] ^ 76);
        cArr[15] = (char) (cArr[38] ^ 24);
        cArr[6] = (char) (cArr[15] ^ 29);
        cArr[16] = (char) (cArr[40] ^ 0);
        cArr[9] = (char) (cArr[38] ^ 76);
        cArr[29] = (char) (cArr[6] ^ 27);
        cArr[44] = (char) (cArr[6] ^ 5);
        cArr[7] = (char) (cArr[44] ^ 3);
        cArr[24] = (char) (cArr[44] ^ 9);
        cArr[33] = (char) (cArr[23] ^ 21);
        cArr[14] = (char) (cArr[6] ^ 6);
        cArr[0] = (char) (cArr[16] ^ 111);
        cArr[21] = (char) (cArr[39] ^ 22);
        cArr[20] = (char) (cArr[26] ^ 80);
        cArr[48] = (char) (cArr[6] ^ 0);
        cArr[31] = (char) (cArr[24] ^ 23);
        cArr[3] = (char) (cArr[16] ^ 82);
        cArr[2] = (char) (cArr[31] ^ 23);
        cArr[34] = (char) (cArr[38] ^ 8);
        cArr[37] = (char) (cArr[39] ^ 23);
        cArr[41] = (char) (cArr[2] ^ 6);
        cArr[42] = (char) (cArr[26] ^ 79);
        cArr[12] = (char) (cArr[18] ^ 85);
        cArr[1] = (char) (cArr[38] ^ 28);
        cArr[13] = (char) (cArr[38] ^ 2);
        cArr[10] = (char) (cArr[39] ^ 16);
        cArr[32] = (char) (cArr[0] ^ 42);
        cArr[50] = (char) (cArr[24] ^ 11);
        cArr[49] = (char) (cArr[26] ^ 79);
        cArr[28] = (char) (cArr[18] ^ 26);
        cArr[43] = (char) (cArr[50] ^ 2);
        cArr[47] = (char) (cArr[43] ^ 24);
        cArr[36] = (char) (cArr[42] ^ 0);
        cArr[19] = (char) (cArr[37] ^ 30);
        cArr[17] = (char) (cArr[32] ^ 22);
        cArr[27] = (char) (cArr[29] ^ 20);
        cArr[22] = (char) (cArr[9] ^ 82);
        cArr[45] = (char) (cArr[27] ^ 3);
        cArr[11] = (char) (cArr[29] ^ 1);
        cArr[25] = (char) (cArr[7] ^ 11);
        cArr[4] = (char) (cArr[20] ^ 17);
        cArr[30] = (char) (cArr[7] ^ 79);
        cArr[5] = (char) (cArr[32] ^ 17);
        cArr[35] = (char) (cArr[21] ^ 66);
        cArr[8] = (char) (cArr[31] ^ 28);
        cArr[46] = (char) (cArr[6] ^ 10);
        // Interning returns the pooled copy, so repeated calls share one message instance.
        String str = new String(cArr).intern();
        // Thrown on every call, so callers can never drop elements through this iterator.
        throw new UnsupportedOperationException(str);
    }
}
