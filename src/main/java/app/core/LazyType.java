package app.core;

/**
 * Another name of {@link Lazy}: a value computed on first use.
 */
public interface LazyType<T> extends Lazy<T> {
}
