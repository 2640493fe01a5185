/*
 * Marker interface that adds no members to TimedRecordStore.
 */
package app.core;

public interface TypedMarker extends TimedRecordStore {
}
