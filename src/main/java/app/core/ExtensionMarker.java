package app.core;

/**
 * Declares no members. It only adds a named subtype of DatabaseCallback.
 */
public interface ExtensionMarker extends DatabaseCallback {
}
