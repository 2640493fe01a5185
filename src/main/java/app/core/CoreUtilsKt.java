package app.core;

/**
 * Null checks and equality of compiled Kotlin code; see {@link Checks}.
 */
public final class CoreUtilsKt {

    private CoreUtilsKt() {
    }

    public static void requireNonNullParam(Object value, String paramName) {
        Checks.requireNonNullParam(value, paramName);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Checks.nullSafeEquals(first, second);
    }
}
