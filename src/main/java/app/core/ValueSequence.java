package app.core;

/**
 * A lazily evaluated sequence of values (a kotlin Sequence): each iterator walks the values anew.
 */
public interface ValueSequence<T> extends kotlin.sequences.Sequence<T> {
}
