/*
 * Holds two fixed int arrays, themeIds and styleableAttrs, as public static constants.
 */
package app.core;

public final class ThemeAttributeIds2 {
    public static final int[] themeIds = {2130969172, 2130969585};
    public static final int[] styleableAttrs = {
            16842931,
            2130969184,
            2130969185,
            2130969186,
            2130969235,
            2130969245,
            2130969246
    };
}
