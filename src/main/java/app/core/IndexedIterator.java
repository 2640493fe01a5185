/*
 * Iterator adapter that pairs each element of a wrapped iterator with its zero-based position.
 * hasNext goes straight to the delegate. next hands out the current counter and then advances it,
 * so the first element comes with 0, the second with 1, and so on. The counter is a plain int, so
 * after it passes Integer.MAX_VALUE it goes negative and next fails instead of returning a wrong
 * index. Removal is not supported.
 */
package app.core;

import java.util.Iterator;

public final class IndexedIterator<T> implements Iterator<IndexedValue<? extends T>>, Starter {
    /**
     * Index to give the next element; it starts at 0 and grows by one on each call to next.
     */
    public int index;
    public final Iterator<T> delegate;

    /**
     * The wildcard parameter lets an iterator over a subtype of T be wrapped; the cast below only
     * changes the static type.
     */
    public IndexedIterator(final Iterator<? extends T> iterator) {
        char[] arr = new char[8];
        arr[2] = (char) (0x591 ^ 0x5f4);
        arr[1] = (char) (arr[2] ^ 17);
        arr[5] = (char) (arr[2] ^ 17);
        arr[3] = (char) (arr[1] ^ 6);
        arr[0] = (char) (arr[5] ^ 29);
        arr[6] = (char) (arr[0] ^ 6);
        arr[4] = (char) (arr[6] ^ 14);
        arr[7] = (char) (arr[2] ^ 23);
        String param = new String(arr).intern();
        Checks.requireNonNullParam(iterator, param);
        this.delegate = (Iterator<T>) iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final IndexedValue<T> next() {
        // The counter goes up before the delegate is asked for its element, so if delegate.next
        // throws, that index is used up anyway.
        int i = index;
        index = i + 1;
        // A negative value can only come from int overflow after Integer.MAX_VALUE + 1 calls;
        // throwArithmetic is called then, and throw null follows in case it returns.
        if (i < 0) {
            AppUtils2.throwArithmetic();
            throw null;
        }
        // Example: on a fresh iterator over [a, b], the first call returns (0, a) and leaves index
        // 1, and the second returns (1, b).
        return new IndexedValue<T>(i, this.delegate.next());
    }

    @Override
    public final void remove() {
        char[] arr = new char[51];
        arr[11] = (char) (0xffffc008 ^ 0xffffc07b);
        arr[12] = (char) (arr[11] ^ 83);
        arr[10] = (char) (arr[12] ^ 73);
        arr[22] = (char) (arr[11] ^ 1);
        arr[17] = (char) (arr[11] ^ 0);
        arr[18] = (char) (arr[11] ^ 6);
        arr[25] = (char) (arr[22] ^ 22);
        arr[37] = (char) (arr[17] ^ 29);
        arr[20] = (char) (arr[22] ^ 2);
        arr[15] = (char) (arr[17] ^ 7);
        arr[39] = (char) (arr[22] ^ 11);
        arr[49] = (char) (arr[11] ^ 28);
        arr[13] = (char) (arr[49] ^ 1);
        arr[31] = (char) (arr[49] ^ 29);
        arr[24] = (char) (arr[25] ^ 1);
        arr[16] = (char) (arr[13] ^ 78);
        arr[50] = (char) (arr[15] ^ 26);
        arr[46] = (char) (arr[24] ^ 6);
        arr[29] = (char) (arr[17] ^ 1);
        arr[48] = (char) (arr[13] ^ 7);
        arr[4] = (char) (arr[50] ^ 15);
        arr[41] = (char) (arr[15] ^ 23);
        arr[19] = (char) (arr[22] ^ 2);
        arr[47] = (char) (arr[17] ^ 7);
        arr[38] = (char) (arr[31] ^ 30);
        arr[42] = (char) (arr[17] ^ 28);
        arr[0] = (char) (arr[24] ^ 42);
        arr[6] = (char) (arr[38] ^ 5);
        arr[9] = (char) (arr[46] ^ 67);
        arr[23] = (char) (arr[47] ^ 0);
        arr[2] = (char) (arr[39] ^ 28);
        arr[33] = (char) (arr[48] ^ 8);
        arr[34] = (char) (arr[17] ^ 23);
        arr[27] = (char) (arr[10] ^ 15);
        arr[30] = (char) (arr[39] ^ 89);
        arr[45] = (char) (arr[11] ^ 22);
        arr[7] = (char) (arr[18] ^ 26);
        arr[8] = (char) (arr[25] ^ 10);
        arr[32] = (char) (arr[9] ^ 69);
        arr[40] = (char) (arr[19] ^ 80);
        arr[1] = (char) (arr[2] ^ 21);
        arr[43] = (char) (arr[8] ^ 2);
        arr[5] = (char) (arr[42] ^ 27);
        arr[14] = (char) (arr[50] ^ 1);
        arr[26] = (char) (arr[49] ^ 79);
        arr[35] = (char) (arr[4] ^ 76);
        arr[36] = (char) (arr[10] ^ 6);
        arr[44] = (char) (arr[32] ^ 9);
        arr[28] = (char) (arr[19] ^ 31);
        arr[3] = (char) (arr[17] ^ 1);
        arr[21] = (char) (arr[45] ^ 10);
        String message = new String(arr).intern();
        throw new UnsupportedOperationException(message);
    }
}
