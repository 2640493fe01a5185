/*
 * Adapts a plain Iterable to ElementIterable, delegating each iterator() call to the wrapped
 * iterable.
 */
package app.core;

import java.util.Iterator;

public final class IterableWrapper implements ElementIterable<Object> {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return iterable.iterator();
    }
}
