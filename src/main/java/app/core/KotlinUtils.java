package app.core;

/**
 * Lazy values and result checks of compiled Kotlin code; see {@link LazyFactory} and
 * {@link FintsCodec}.
 */
public final class KotlinUtils {

    private KotlinUtils() {
    }

    /** A lazy value that runs the initializer on first use, guarded as the mode says. */
    public static LazyRef lazy(LazyMode mode, ResultTask initializer) {
        return LazyFactory.lazy(mode, initializer);
    }

    /** Rethrows the exception when result is a failure. */
    public static void throwOnFailure(Object result) {
        FintsCodec.throwOnFailure(result);
    }
}
