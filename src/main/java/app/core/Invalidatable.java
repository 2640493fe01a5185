/*
 * Declares a single no-argument invalidate() method for implementers to define.
 */
package app.core;

public interface Invalidatable {
    void invalidate();
}
