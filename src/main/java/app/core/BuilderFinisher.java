package app.core;

/**
 * Ends a text with a suffix, or appends two more texts to a builder, and returns the result.
 */
public final class BuilderFinisher {
    public static String appendAndBuild(String text, String suffix) {
        return text + suffix;
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
