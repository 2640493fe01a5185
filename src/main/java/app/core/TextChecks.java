package app.core;

/**
 * Blank and match checks on text; see {@link StringUtils}.
 */
public final class TextChecks {

    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !StringUtils.isBlank(text);
    }

    public static boolean startsWithIgnoringCase(boolean ignoreCase, String text, String prefix) {
        return StringUtils.startsWith(ignoreCase, text, prefix);
    }

    /** Whether text contains other, case-sensitively. */
    public static boolean matches(CharSequence text, CharSequence other) {
        return StringUtils.contains(text, other, false);
    }
}
