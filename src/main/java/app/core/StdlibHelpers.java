package app.core;

/**
 * Helpers of the kotlin standard library.
 */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    /** Throws the exception of a failed result (throwOnFailure); any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A lazy value guarded as the mode says (lazy(mode, initializer)). */
    public static LazyRef lazy(LazyMode mode, ResultTask initializer) {
        return FintsCodec.createCodec(mode, initializer);
    }

    /** A lazy value in SYNCHRONIZED mode (lazy(initializer)). */
    public static LazyImpl lazy(ResultTask initializer) {
        return FintsCodec.createDefaultCodec(initializer);
    }
}
