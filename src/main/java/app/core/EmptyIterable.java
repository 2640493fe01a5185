/*
 * Stateless singleton empty sequence: every index lookup returns the same instance, and iteration
 * yields the shared read-only empty iterator.
 */
package app.core;

import java.util.Iterator;

public final class EmptyIterable implements ElementIterable, IndexedSerializer {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final ElementIterable elementAt(int index) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return ReadOnlyEmptyIterator.INSTANCE;
    }
}
