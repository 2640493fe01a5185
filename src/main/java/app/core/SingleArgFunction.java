package app.core;

/**
 * Another name of {@link Transformer}: a function of one argument.
 */
public interface SingleArgFunction<T, R> extends Transformer<T, R> {
}
