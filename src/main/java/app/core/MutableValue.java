/*
 * Adds a setter to a value that can already be read and collected, making it writable.
 */
package app.core;

public interface MutableValue<T> extends ValueProvider3<T>, Collectable, ValueCollector {
    void setValue(T t);
}
