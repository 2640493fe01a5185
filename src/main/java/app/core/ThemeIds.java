/*
 * Holds four fixed integer resource ids in one shared public static array.
 */
package app.core;

public final class ThemeIds {
    /**
     * Resource ids.
     */
    public static final int[] ids = {2130969406, 2130969407, 2130969408, 2130969409};
}
