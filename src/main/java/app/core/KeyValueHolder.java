/*
 * Declares an empty final generic type with two type parameters and no fields or methods.
 */
package app.core;

public final class KeyValueHolder<K, V> {}
