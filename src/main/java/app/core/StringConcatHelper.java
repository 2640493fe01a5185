/*
 * Joins with +, so a null on either side becomes "null".
 */
package app.core;

/**
 * Joins two texts.
 */
public final class StringConcatHelper {
    public static String concat(String first, String second) {
        return first + second;
    }
}
