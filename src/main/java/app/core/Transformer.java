package app.core;

/**
 * A one-argument function; also a Kotlin Function1. The code implements it under either name,
 * transform or invoke: each one hands on to the other, so an implementation overrides one of them.
 */
public interface Transformer<T, R> extends kotlin.jvm.functions.Function1<T, R>, Initializer2<R> {
    default R transform(T value) {
        return invoke(value);
    }

    @Override
    default R invoke(T value) {
        return transform(value);
    }
}
