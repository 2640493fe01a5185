package app.core;

/**
 * Another name of {@link Lazy}: a value computed on first use.
 */
public interface jf2<T> extends Lazy<T> {
}
