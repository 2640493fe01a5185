/*
 * Holds one mutable flag, enabled, which Java initializes to false.
 */
package app.core;

public final class ToggleState {
    public boolean enabled;
}
