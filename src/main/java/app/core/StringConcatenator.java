/*
 * Joins with +, so a null first or second text becomes "null".
 */
package app.core;

/**
 * Joins two texts.
 */
public final class StringConcatenator {
    public static String concat(String first, String second) {
        return first + second;
    }
}
