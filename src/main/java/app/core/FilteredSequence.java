package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * The elements of a source sequence for which predicate yields sendWhen: true keeps the matching
 * elements, false keeps the others.
 */
public final class FilteredSequence<T> implements ValueSequence<T> {
    public final kotlin.sequences.Sequence<T> source;
    public final boolean sendWhen;
    public final Function1<? super T, Boolean> predicate;

    public FilteredSequence(kotlin.sequences.Sequence<T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new ElementIterator<>(this);
    }

    /**
     * Looks ahead one element: hasNext advances the source to the next element that passes.
     */
    public static final class ElementIterator<T> implements Iterator<T> {
        private final FilteredSequence<T> sequence;
        private final Iterator<T> iterator;
        // -1: not looked ahead yet, 0: source exhausted, 1: nextItem holds the next element.
        private int nextState = -1;
        private T nextItem;

        public ElementIterator(FilteredSequence<T> sequence) {
            this.sequence = sequence;
            this.iterator = sequence.source.iterator();
        }

        private void calcNext() {
            while (this.iterator.hasNext()) {
                T item = this.iterator.next();
                if (this.sequence.predicate.invoke(item) == this.sequence.sendWhen) {
                    this.nextItem = item;
                    this.nextState = 1;
                    return;
                }
            }
            this.nextState = 0;
        }

        @Override
        public boolean hasNext() {
            if (this.nextState == -1) {
                calcNext();
            }
            return this.nextState == 1;
        }

        @Override
        public T next() {
            if (this.nextState == -1) {
                calcNext();
            }
            if (this.nextState == 0) {
                throw new NoSuchElementException();
            }
            T result = this.nextItem;
            this.nextItem = null;
            this.nextState = -1;
            return result;
        }
    }
}
