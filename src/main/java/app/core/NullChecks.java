/*
 * Kotlin-style null-check entry points under several names, each forwarding its arguments
 * unchanged to one of four Checks methods or to Checks.nullSafeEquals; what happens on null is
 * decided there.
 */
package app.core;

/**
 * Null checks of compiled Kotlin code; each fails as its {@link Checks} counterpart does.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * The six methods from here all forward to Checks.requireNonNullParam and behave identically;
     * the string is the parameter's name.
     */
    public static void requireNonNullParam(Object value, String paramName) {
        Checks.requireNonNullParam(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Checks.requireNonNullParam(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Checks.requireNonNullParam(value, paramName);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        Checks.requireNonNullParam(value, paramName);
    }

    public static void requireNonNullArgument(Object value, String paramName) {
        Checks.requireNonNullParam(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        Checks.requireNonNullParam(value, paramName);
    }

    /**
     * The six methods from here all forward to Checks.checkNotNullNamed with the text of the
     * checked expression.
     */
    public static void checkNotNullNamed(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    public static void requireNonNullNamed(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    /**
     * checkNotNull and requireNotNull take only the value; the two-argument overload below passes
     * a message as well, and Java picks the overload by argument count.
     */
    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Checks.checkNotNull(value, message);
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        Checks.checkNotNull(value, message);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Checks.nullSafeEquals(first, second);
    }
}
