/*
 * Marker interface that adds no members to DatabaseCallback.
 */
package app.core;

public interface MarkerListener extends DatabaseCallback {
}
