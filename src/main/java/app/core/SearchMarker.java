/*
 * Marker interface that extends RequestKey without adding any members of its own.
 */
package app.core;

public interface SearchMarker extends RequestKey {
}
