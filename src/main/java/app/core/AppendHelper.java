package app.core;

/**
 * Appends two texts to a builder and returns the whole builder text.
 */
public final class AppendHelper {
    public static String appendAndToString(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
