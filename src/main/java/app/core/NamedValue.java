/*
 * Immutable holder for one string, fixed at construction.
 */
package app.core;

public final class NamedValue {
    public final String text;

    public NamedValue(String text) {
        this.text = text;
    }
}
