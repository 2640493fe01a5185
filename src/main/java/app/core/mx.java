package app.core;

/**
 * Helpers of the kotlin standard library under their short names.
 */
public final class mx {
    private mx() {
    }

    /** Throws the exception of a failed result (throwOnFailure); any other value passes. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
