package app.core;

/**
 * Starts a builder with a text.
 */
public final class BuilderFactory {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
