package app.core;

/**
 * Appends a value and a suffix to a builder and returns the whole builder text.
 */
public final class TextJoin {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
