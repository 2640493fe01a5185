package app.core;

/**
 * A function without arguments; the same type as the app's Function0.
 */
public interface NullaryFunction<R> extends Function0<R> {
}
