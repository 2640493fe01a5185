/*
 * Contract for objects that report a count and can reset it.
 */
package app.core;

public interface Countable {
    int count();

    void reset();
}
