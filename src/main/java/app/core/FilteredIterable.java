/*
 * Pairs a source iterable with a boolean predicate. Each iterator call returns a fresh
 * FilteredIterator, which reads both fields from this object.
 */
package app.core;

import java.util.Iterator;

public final class FilteredIterable<T> implements ElementIterable<T> {

    public final Transformer<T, Boolean> predicate;

    public final ElementIterable<T> source;

    public FilteredIterable(ElementIterable<? extends T> source, Transformer<? super T, Boolean> predicate) {
        this.source = (ElementIterable<T>) source;
        this.predicate = (Transformer<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
