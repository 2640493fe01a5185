/*
 * Adds indexed access to ElementIterable, returning the element iterable at position i.
 */
package app.core;

public interface IndexedSerializer<T> extends ElementIterable<T> {
    ElementIterable<T> elementAt(int i);
}
