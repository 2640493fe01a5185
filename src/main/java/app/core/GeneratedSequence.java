package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence whose first element comes from the initial producer and each further element from
 * the next function applied to the one before; it ends at the first null. Each iterator call
 * starts over from the producer.
 */
public final class GeneratedSequence<T> implements ElementIterable<T> {
    public final Producer<? extends T> initial;
    public final Transformer<? super T, ? extends T> next;

    public GeneratedSequence(Producer<? extends T> initial, Transformer<? super T, ? extends T> next) {
        this.initial = initial;
        this.next = next;
    }

    @Override
    public final Iterator<T> iterator() {
        return new Iterator<T>() {
            // The element handed out next; null when the sequence has ended.
            private T nextItem;
            // -2: nothing computed yet, 0: the next element must be computed, 1: nextItem is
            // ready, -1: the sequence has ended.
            private int state = -2;

            private void calcNext() {
                nextItem = state == -2 ? initial.invoke() : next.transform(nextItem);
                state = nextItem == null ? -1 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0 && state != -1) {
                    calcNext();
                } else if (state == 0) {
                    calcNext();
                }
                return state == 1;
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                T result = nextItem;
                // The following element is computed lazily from this one.
                state = 0;
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
