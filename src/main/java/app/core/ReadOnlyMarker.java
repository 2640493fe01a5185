/*
 * Marker interface: extends DatabaseCallback and declares no members of its own.
 */
package app.core;

public interface ReadOnlyMarker extends DatabaseCallback {
}
