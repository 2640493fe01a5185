package app.core;

/**
 * A one-argument function. It is also a Kotlin Function1, whose invoke hands on to transform.
 */
public interface Transformer<T, R> extends kotlin.jvm.functions.Function1<T, R> {
    R transform(T value);

    @Override
    default R invoke(T value) {
        return transform(value);
    }
}
