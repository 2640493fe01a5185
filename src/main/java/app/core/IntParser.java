package app.core;

/**
 * Parses decimal int text, giving null for text that is not a valid int.
 */
public class IntParser {

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Integer parseOrNull(String text) {
        return toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }
}
