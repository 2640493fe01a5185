/*
 * Adds no members to RequestKey and only gives a separate type.
 */
package app.core;

public interface RequestMarker extends RequestKey {
}
