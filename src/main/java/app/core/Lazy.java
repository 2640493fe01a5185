package app.core;

/**
 * A value computed on first use; the same type as {@link ValueProvider3}.
 */
public interface Lazy<T> extends ValueProvider3<T> {
}
