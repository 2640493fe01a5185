package app.core;

/**
 * Appends a value to a builder and returns the builder's text.
 */
public final class StringAppender {

    private StringAppender() {
    }

    public static String append(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    public static String appendString(Object value, StringBuilder builder) {
        return append(value, builder);
    }
}
