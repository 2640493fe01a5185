/*
 * Declares one cancel operation that takes nothing and returns nothing.
 */
package app.core;

public interface Cancelable {
    void cancel();
}
