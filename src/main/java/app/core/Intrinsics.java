/*
 * Static pass-through of null and equality checks to Kotlin's Intrinsics, under several alias
 * names that reach the same library calls.
 */
package app.core;

/**
 * Null and equality checks of compiled Kotlin code, handed on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Kotlin's areEqual is null-safe: two nulls are equal, and a null first argument against a
        // non-null second gives false without calling equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The same as areEqual. */
    public static boolean nullSafeEquals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws a NullPointerException naming paramName when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The same as checkNotNullParameter. */
    public static void checkNotNullParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The same as checkNotNullParameter. */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The text followed by the value, as in "text" + value. */
    public static String stringPlus(Object value, String text) {
        // The arguments are swapped on the way through, so stringPlus(5, "n=") gives "n=5".
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws, reporting that the named lateinit property was read before it was set.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
