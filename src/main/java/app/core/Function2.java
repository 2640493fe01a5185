package app.core;

/**
 * A two-argument function; the same type as Kotlin's Function2.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
