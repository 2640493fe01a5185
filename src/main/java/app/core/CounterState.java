/*
 * Holds one mutable int, initialised to −1 until something assigns it.
 */
package app.core;

public final class CounterState implements Settings {
    public int value = -1;
}
