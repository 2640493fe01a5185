package app.core;

/**
 * A lazily evaluated sequence of elements; the same type as Kotlin's Sequence.
 */
public interface ElementIterable<T> extends kotlin.sequences.Sequence<T> {
}
