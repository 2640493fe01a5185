package app.core;

/**
 * Ends a text with a suffix.
 */
public final class BuilderText {
    public static String appendAndBuild(String first, String second) {
        return first + second;
    }
}
