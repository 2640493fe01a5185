/*
 * Sequence helpers. asSequence wraps an iterator so that every iteration request returns that same
 * iterator, and adds a OnceIterable wrapper unless the result already is one. generateSequence
 * gives EmptyIterable for a null seed; otherwise it builds a GeneratedSequence from a producer of
 * the seed and the next-value function.
 */
package app.core;

import java.util.Iterator;

public class SequencesKt extends LazyFactory {
    public static final <T> ElementIterable<T> asSequence(final Iterator<? extends T> iterator) {
        final char[] chars = new char[6];
        chars[3] = (char) (2499 ^ 2474);
        chars[4] = (char) (chars[3] ^ 26);
        chars[2] = (char) (chars[4] ^ 27);
        chars[1] = (char) (chars[3] ^ 29);
        chars[5] = (char) (chars[4] ^ 77);
        chars[0] = (char) (chars[3] ^ 85);
        Checks.requireNonNullParam(iterator, new String(chars).intern());
        ElementIterable<T> sequence = new ElementIterable<T>() {
            @Override
            public final Iterator<T> iterator() {
                // The same iterator object is returned on every call, so its elements are consumed
                // by whichever traversal reaches them first.
                return (Iterator<T>) iterator;
            }
        };
        // The wrapper is added unless the sequence is already a OnceIterable.
        return !(sequence instanceof OnceIterable) ? new OnceIterable(sequence) : sequence;
    }

    public static final <T> ElementIterable<T> generateSequence(final T seed, Transformer<? super T, ? extends T> nextFunction) {
        final char[] chars = new char[12];
        chars[11] = (char) (3876 ^ 3914);
        chars[10] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[11] ^ 13);
        chars[1] = (char) (chars[11] ^ 11);
        chars[6] = (char) (chars[10] ^ 1);
        chars[3] = (char) (chars[6] ^ 26);
        chars[4] = (char) (chars[11] ^ 40);
        chars[9] = (char) (chars[3] ^ 29);
        chars[8] = (char) (chars[4] ^ 50);
        chars[0] = (char) (chars[10] ^ 1);
        chars[5] = (char) (chars[9] ^ 28);
        chars[2] = (char) (chars[7] ^ 27);
        // Only nextFunction is checked; a null seed is allowed and handled below.
        Checks.requireNonNullParam(nextFunction, new String(chars).intern());
        // A zero-argument producer that returns the captured seed on each call.
        final class SeedProducer extends Lambda<T> implements Producer<T> {
            public SeedProducer() {
                super(0);
            }

            @Override
            public final T invoke() {
                return seed;
            }
        }

        // For example, a null seed gives the empty sequence without ever calling nextFunction,
        // while a seed of 1 is handed to GeneratedSequence through the producer.
        return seed == null ? (ElementIterable) EmptyIterable.INSTANCE : new GeneratedSequence<>(new SeedProducer(), nextFunction);
    }
}
