package app.core;

/**
 * Another name of {@link ResultTask}: a function without arguments.
 */
public interface Invokable<R> extends ResultTask<R> {
}
