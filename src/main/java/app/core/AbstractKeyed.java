/*
 * Empty generic base type over key type K that declares no members of its own.
 */
package app.core;

public abstract class AbstractKeyed<K> {
}
