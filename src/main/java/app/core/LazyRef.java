package app.core;

/**
 * The lazy values made by FintsCodec.createCodec, one kind per LazyMode.
 */
public interface LazyRef<T> extends LazyType<T> {
}
