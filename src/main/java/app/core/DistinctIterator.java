/*
 * Holds what a distinct-by-key pass needs: the source iterator, a function mapping each element to
 * a key, and a HashSet of keys already seen. The constructor rejects null arguments, then stores
 * them with the set starting empty.
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator<T, K> extends AbstractIterator<T> {
    public final Iterator<T> iterator;
    public final Transformer<T, K> keySelector;
    /**
     * Starts empty for each instance; HashSet relies on K's equals and hashCode, so two keys count
     * as one when those say so.
     */
    public final HashSet<K> seenKeys;

    public DistinctIterator(Iterator<? extends T> iterator, Transformer<? super T, ? extends K> keySelector) {
        // labels for the null checks are assembled at runtime
        char[] iteratorLabel = new char[6];
        iteratorLabel[5] = (char) (0xffffb94f ^ 0xffffb92a);
        iteratorLabel[1] = (char) (iteratorLabel[5] ^ 0xa);
        iteratorLabel[2] = (char) (iteratorLabel[1] ^ 0x1a);
        iteratorLabel[0] = (char) (iteratorLabel[5] ^ 0x16);
        iteratorLabel[3] = (char) (iteratorLabel[5] ^ 0x17);
        iteratorLabel[4] = (char) (iteratorLabel[5] ^ 6);
        // Both null checks run before any field is assigned, so a null argument fails before
        // anything is stored.
        Checks.requireNonNullParam(iterator, new String(iteratorLabel).intern());
        char[] selectorLabel = new char[11];
        selectorLabel[9] = (char) (0xffffb8a0 ^ 0xffffb8cf);
        selectorLabel[0] = (char) (selectorLabel[9] ^ 4);
        selectorLabel[2] = (char) (selectorLabel[0] ^ 0x12);
        selectorLabel[4] = (char) (selectorLabel[9] ^ 0xa);
        selectorLabel[1] = (char) (selectorLabel[4] ^ 0);
        selectorLabel[3] = (char) (selectorLabel[1] ^ 0x36);
        selectorLabel[6] = (char) (selectorLabel[0] ^ 0xe);
        selectorLabel[5] = (char) (selectorLabel[0] ^ 7);
        selectorLabel[10] = (char) (selectorLabel[5] ^ 0x1e);
        selectorLabel[7] = (char) (selectorLabel[0] ^ 8);
        selectorLabel[8] = (char) (selectorLabel[3] ^ 0x27);
        Checks.requireNonNullParam(keySelector, new String(selectorLabel).intern());
        // The unchecked cast holds for reading: an Iterator over a subtype of T yields values
        // usable as T.
        this.iterator = (Iterator<T>) iterator;
        // Likewise, a selector that accepts any supertype of T and returns a subtype of K can be
        // called as a T-to-K function.
        this.keySelector = (Transformer<T, K>) keySelector;
        this.seenKeys = new HashSet<>();
    }
}
