package app.core;

/**
 * Appends a text to a builder and returns the whole builder text.
 */
public final class TextAppender {
    public static String append(String value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, boolean value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
