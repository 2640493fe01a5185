/*
 * Exposes u20.s as INSTANCE, read once when this class initializes.
 */
package app.core;

public final class ConfigHolder {
    public static final u20 INSTANCE = u20.s;
}
