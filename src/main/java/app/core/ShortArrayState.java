/*
 * Holds a copy of a short array, cloned in the constructor so later changes to the caller's array
 * do not show through, and passes true to ToggleState2.
 */
package app.core;

public final class ShortArrayState extends ToggleState2 {

    public final short[] values;

    public ShortArrayState(short[] value) {
        super(true);
        this.values = (short[]) value.clone();
    }
}
