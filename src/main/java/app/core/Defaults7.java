/*
 * Holds one shared DefaultsSet whose five slots all use EmptyDefaults.DEFAULT.
 */
package app.core;

public final class Defaults7 {

    public static final DefaultsSet DEFAULTS = new DefaultsSet(EmptyDefaults.DEFAULT, EmptyDefaults.DEFAULT, EmptyDefaults.DEFAULT, EmptyDefaults.DEFAULT, EmptyDefaults.DEFAULT);

}
