package app.core;

/**
 * A value computed on first use and then kept (dagger's Lazy).
 */
public interface Provider3<T> {
    T get();
}
