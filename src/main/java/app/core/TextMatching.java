package app.core;

/**
 * Prefix tests on text, as the pinning and routing code uses them.
 */
public final class TextMatching {

    private TextMatching() {
    }

    /** True when text starts with prefix, compared case-sensitively. A null text throws. */
    public static boolean matches(String text, String prefix) {
        return startsWith(false, text, prefix);
    }

    /** True when text starts with prefix; ignoreCase compares letters without regard to case. */
    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
