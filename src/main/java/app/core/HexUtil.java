package app.core;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Small string helpers: taking, dropping and splitting characters.
 */
public final class HexUtil {
    private HexUtil() {
    }

    /** Returns the first n characters of text, or all of it when shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** Same as take: cuts text to at most n characters. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** Returns text without its first n characters. */
    public static String dropChars(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** Returns the first character; an empty text throws NoSuchElementException. */
    public static char firstChar(CharSequence text) {
        return StringsKt.first(text);
    }

    /** Splits a hex string into pieces of two characters (the last may be shorter). */
    public static ArrayList splitHexPairs(String hex) {
        return new ArrayList<>(StringsKt.chunked(hex, 2));
    }

    /** Removes the common indent of all lines and the blank first and last lines. */
    public static String formatText(String text) {
        return StringsKt.trimIndent(text);
    }

    /** Parses a decimal integer. */
    public static int parse(String text) {
        return Integer.parseInt(text);
    }
}
