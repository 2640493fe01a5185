/*
 * Holds three constant int arrays, each filled once in the static initializer; every caller gets
 * the same array instances.
 */
package app.core;

public final class ResourceAttrs {
    public static final int[] checkableAttrs;
    public static final int[] dialogAttrs;
    public static final int[] iconAttrs;
    
    static {
        dialogAttrs = new int[] { 16842755, 2130968578, 2130968911, 2130968912, 2130969652 };
        checkableAttrs = new int[] { 2130969380 };
        iconAttrs = new int[] { 2130969080 };
    }
}
