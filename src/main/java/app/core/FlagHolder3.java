/*
 * Immutable holder of one boolean flag; the two-argument constructor ignores its int argument.
 */
package app.core;

public final class FlagHolder3 {
    public final boolean enabled;

    public FlagHolder3(boolean enabled) {
        this.enabled = enabled;
    }

    public FlagHolder3(boolean enabled, int flags) {
        this.enabled = enabled;
    }
}
