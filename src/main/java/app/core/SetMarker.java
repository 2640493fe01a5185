package app.core;

/**
 * Marker type that adds no members to DatabaseCallback.
 */
public interface SetMarker extends DatabaseCallback {
}
