package app.core;

/**
 * Short names of the Kotlin intrinsics: a areEqual, c checkNotNull, e checkNotNullExpressionValue,
 * f checkNotNullParameter, k stringPlus, l throwUninitializedPropertyAccessException.
 */
public final class h62 {
    private h62() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The text followed by the value, as in "text" + value. */
    public static String k(Object value, String text) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, value);
    }

    public static void l(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
