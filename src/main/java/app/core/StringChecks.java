package app.core;

/**
 * Blank, match and equality checks on text; see {@link StringUtils}.
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !StringUtils.isBlank(text);
    }

    /** Whether text contains other. */
    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    public static boolean textEquals(String first, String second) {
        return Checks.nullSafeEquals(first, second);
    }

    /** Whether the property of that name is set to true. */
    public static boolean isEnabled(String name) {
        return StringUtils.isOverrideSet(name);
    }
}
