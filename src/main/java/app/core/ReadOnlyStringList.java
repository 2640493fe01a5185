/*
 * Read-only List view over an ObservableItemList that casts elements to String. Reads, size and
 * item access go straight to the delegate. Mutating calls throw UnsupportedOperationException,
 * whether they come through AbstractList's defaults or through the iterators here.
 * registerListener also throws, and snapshot returns this same wrapper.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements ObservableItemList, RandomAccess {
    public final ObservableItemList delegate;

    public ReadOnlyStringList(ObservableItemList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        // Throws ClassCastException if the delegate holds an element that is not a String.
        return (String) this.delegate.get(index);
    }

    @Override
    public final Iterator<String> iterator() {
        return new Iterator() {
            public final Iterator<String> delegate;

            {
                // The delegate iterator is taken once, when this iterator is created.
                delegate = ReadOnlyStringList.this.delegate.iterator();
            }

            @Override
            public final Object next() {
                return (String) this.delegate.next();
            }

            @Override
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new ListIterator() {
            public final ListIterator<String> delegate;

            {
                // The start index is passed to the delegate unchanged, so the delegate enforces
                // its range.
                delegate = ReadOnlyStringList.this.delegate.listIterator(index);
            }

            @Override
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public final Object next() {
                return (String) this.delegate.next();
            }

            @Override
            public final int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override
            public final boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override
            public final Object previous() {
                return (String) this.delegate.previous();
            }

            @Override
            public final int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(Object value) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void add(Object value) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final Object getItem(int index) {
        // Unlike get(), this returns the delegate's item uncast.
        return this.delegate.getItem(index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List<?> getItems() {
        // Returns the delegate's list as is; this class does not wrap it.
        return this.delegate.getItems();
    }

    @Override
    public final void registerListener(ByteString bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ObservableItemList snapshot() {
        // Returns the wrapper itself rather than a copy, so later changes in the delegate still
        // show through it.
        return this;
    }
}
