package app.core;

/**
 * Starts a builder with two texts, so callers can keep appending.
 */
public final class BuilderHelper {
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
