package app.core;

/**
 * Starts a StringBuilder with the given text, as compiled string templates do.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder getStringBuilder(String text) {
        return new StringBuilder(text);
    }
}
