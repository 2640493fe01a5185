/*
 * Marker interface that adds no members to DepotSyncListener.
 */
package app.core;

public interface RichTextSource extends DepotSyncListener {
}
