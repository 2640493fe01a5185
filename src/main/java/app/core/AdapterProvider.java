/*
 * Declares a single factory method that supplies an adapter instance.
 */
package app.core;

public interface AdapterProvider {

	Initializer2<?> createAdapter();
}
