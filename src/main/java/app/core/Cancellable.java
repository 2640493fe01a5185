/*
 * Single-method contract for any work that a caller can cancel.
 */
package app.core;

public interface Cancellable {
    void cancel();
}
