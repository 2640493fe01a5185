/*
 * Marker interface that adds no members to DatabaseCallback, so only the type itself sets its
 * implementers apart.
 */
package app.core;

public interface TeaserListener extends DatabaseCallback {
}
