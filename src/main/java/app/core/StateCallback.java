/*
 * Single-method callback whose run takes no arguments and returns nothing.
 */
package app.core;

public interface StateCallback<StateT> {
    void run();
}
