package app.core;

/**
 * Makes a new instance of a type on each call (an object constructor).
 * @param <T> The type made
 */
public interface Provider2<T> {
    /**
     * Makes a new instance.
     * @return The new instance
     */
    T create();
}
