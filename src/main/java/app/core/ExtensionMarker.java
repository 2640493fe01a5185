package app.core;

/**
 * Declares no members. It only adds a named subtype of BaseMarker.
 */
public interface ExtensionMarker extends BaseMarker {
}
