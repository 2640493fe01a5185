package app.core;

/**
 * Shortcuts for the lazy values of {@link FintsCodec#createCodec}, one kind per LazyMode.
 */
public final class Lazies {
    private Lazies() {
    }

    /** A lazy of the given mode that runs the initializer on first use. */
    public static <T> LazyRef<T> create(LazyMode mode, ResultTask<? extends T> initializer) {
        return FintsCodec.createCodec(mode, initializer);
    }

    /** The same as create(mode, initializer). */
    public static <T> LazyRef<T> lazy(LazyMode mode, ResultTask<? extends T> initializer) {
        return FintsCodec.createCodec(mode, initializer);
    }

    /** The same as create(mode, initializer). */
    public static <T> LazyRef<T> createCodec(LazyMode mode, ResultTask<? extends T> initializer) {
        return FintsCodec.createCodec(mode, initializer);
    }

    /** A synchronized lazy that runs the initializer on first use. */
    public static <T> LazyImpl<T> create(ResultTask<? extends T> initializer) {
        return new LazyImpl<>(initializer);
    }

    /** The same as create(initializer). */
    public static <T> LazyImpl<T> lazy(ResultTask<? extends T> initializer) {
        return new LazyImpl<>(initializer);
    }
}
