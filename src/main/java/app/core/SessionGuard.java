/*
 * Contract for an object whose validity can be queried with isValid and ended with invalidate.
 */
package app.core;

public interface SessionGuard {
    boolean isValid();

    void invalidate();
}
