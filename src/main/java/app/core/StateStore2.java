package app.core;

/**
 * Marker type that adds no members to DatabaseCallback.
 */
public interface StateStore2 extends DatabaseCallback {
}
