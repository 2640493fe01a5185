package app.core;

/**
 * Appends a text to a builder and returns the whole builder text.
 */
public final class StringPrinter {
    public static String appendString(String value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }
}
