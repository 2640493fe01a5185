/*
 * Holds three boolean settings for the Settings interface, each starting false.
 */
package app.core;

public final class BooleanFlags implements Settings {
    public boolean enabledA = false, enabledB = false, enabledC = false;
}
