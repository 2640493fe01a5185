package app.core;

/**
 * Indexed read-only sequence that ElementIterator walks: its current size and the element at an
 * index.
 */
public interface Source<T> {
    int size();

    T get(int index);
}
