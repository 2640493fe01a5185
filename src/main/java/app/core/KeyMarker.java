/*
 * Empty generic marker interface; K serves only as a type tag.
 */
package app.core;

public interface KeyMarker<K> {
}
