package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The elements of a source sequence, each passed through transformer as it is reached.
 */
public final class MappedSequence<T, R> implements ValueSequence<R> {
    public final kotlin.sequences.Sequence<T> source;
    public final Function1<? super T, ? extends R> transformer;

    public MappedSequence(kotlin.sequences.Sequence<T> source, Function1<? super T, ? extends R> transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        final Iterator<T> iterator = this.source.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                return transformer.invoke(iterator.next());
            }
        };
    }
}
