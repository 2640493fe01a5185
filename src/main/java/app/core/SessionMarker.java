/*
 * Marker subtype of DepotSyncListener that adds no members of its own.
 */
package app.core;

public interface SessionMarker extends DepotSyncListener {
}
