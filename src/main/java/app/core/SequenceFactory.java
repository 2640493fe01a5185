package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Builds sequences from a seed and a step function.
 */
public final class SequenceFactory {
    private SequenceFactory() {
    }

    /**
     * The sequence seed, next(seed), next(next(seed)), ... that ends before the first null. A null
     * seed gives an empty sequence. Each iterator starts again from the seed.
     */
    public static <T> ValueSequence<T> generate(final T seed, final Function1<? super T, ? extends T> next) {
        return new ValueSequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return new Iterator<T>() {
                    private T nextValue = seed;

                    @Override
                    public boolean hasNext() {
                        return nextValue != null;
                    }

                    @Override
                    public T next() {
                        T current = nextValue;
                        if (current == null) {
                            throw new NoSuchElementException();
                        }
                        nextValue = next.invoke(current);
                        return current;
                    }
                };
            }
        };
    }
}
