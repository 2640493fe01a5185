/*
 * Pairs an enabled flag, passed on to ToggleState2, with a final reference to any value.
 */
package app.core;

public class TaggedValue extends ToggleState2 {
    public final Object value;

    public TaggedValue(boolean enabled, Object value) {
        super(enabled);
        this.value = value;
    }
}
