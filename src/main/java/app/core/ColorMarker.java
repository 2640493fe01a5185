/*
 * Adds no members to RequestKey; implementing it only tags a type.
 */
package app.core;

public interface ColorMarker extends RequestKey {
}
