/*
 * Six distinct marker instances with no state; because equals is not overridden, only the same
 * instance compares equal, so equals and == agree.
 */
package app.core;

public final class ThemeVariant implements Marker14 {

    public static final ThemeVariant PRIMARY = new ThemeVariant();
    public static final ThemeVariant SECONDARY = new ThemeVariant();
    public static final ThemeVariant TERTIARY = new ThemeVariant();
    public static final ThemeVariant QUATERNARY = new ThemeVariant();
    public static final ThemeVariant QUINARY = new ThemeVariant();
    public static final ThemeVariant SENARY = new ThemeVariant();
}
