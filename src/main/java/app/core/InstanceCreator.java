/*
 * Contract of one method that yields an instance, typed only as Object.
 */
package app.core;

public interface InstanceCreator<T> {
	Object createInstance();
}
