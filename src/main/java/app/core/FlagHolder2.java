/*
 * Mutable holder for one boolean flag, set at construction and writable through the public field.
 */
package app.core;

public final class FlagHolder2 {
    public boolean enabled;

    public FlagHolder2(boolean enabled) {
        this.enabled = enabled;
    }
}
