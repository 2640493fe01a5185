package app.core;

/**
 * Combines RequestKey and IndexedSource and declares no members of its own.
 */
public interface SurfaceCallbacks extends RequestKey, IndexedSource {
}
