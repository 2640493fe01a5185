package app.core;

/**
 * Type holding an object or value.
 * @param <T> The type to get
 */
public interface ValueSupplier<T> {
	/**
	 * Gets the value.
	 * @return The value in this Type
	 */
	T get();
}
