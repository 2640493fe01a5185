/*
 * Pairs a boolean state with a value that is read back as a String.
 */
package app.core;

public class TextValueHolder extends ToggleState2 {
    public final Object value;

    public TextValueHolder(boolean state, Object value) {
        super(state);
        this.value = value;
    }

    public final String getValue() {
        // Throws ClassCastException if value is not a String; a null value returns null.
        return (String) this.value;
    }
}
