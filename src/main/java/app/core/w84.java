package app.core;

/**
 * Another name of the Kotlin text helpers: v0 isBlank, y0 replace (case-sensitive), w0
 * regionMatches, u0 equals (null-safe, case-sensitive).
 */
public final class w84 {

    private w84() {
    }

    public static boolean v0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String y0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean w0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean u0(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, false);
    }
}
