package app.core;

import java.util.Iterator;

/**
 * An iterable that pairs each element with its position. Every iterator() call asks the factory
 * for a fresh iterator over the source and wraps it in an IndexedIterator, so the positions
 * start at 0 again on each pass.
 */
public final class IndexedIterable<T> implements Iterable<IndexedValue<T>> {
    public final ResultTask<? extends Iterator<? extends T>> iteratorFactory;

    public IndexedIterable(ResultTask<? extends Iterator<? extends T>> iteratorFactory) {
        Checks.requireNonNullParam(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public final Iterator<IndexedValue<T>> iterator() {
        return (Iterator) new IndexedIterator<T>(this.iteratorFactory.invoke());
    }
}
