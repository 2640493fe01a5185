package app.core;

/**
 * A state holder that can be read and collected but not set (kotlinx StateFlow): the current value,
 * and collection of every later value.
 */
public interface ReadOnlyState<T> {
    T getValue();

    Object collect(ValueCollector<? super T> collector, Continuation2<? super Defaults2> continuation);
}
