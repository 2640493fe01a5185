package app.core;

/**
 * A one-argument function; the same type as Kotlin's Function1.
 */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
