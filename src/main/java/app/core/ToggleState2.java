/*
 * Marker14 value carrying a single final enabled flag set at construction.
 */
package app.core;

public class ToggleState2 implements Marker14 {
    public final boolean enabled;
    public ToggleState2(boolean enabled) {
        this.enabled = enabled;
    }
}
