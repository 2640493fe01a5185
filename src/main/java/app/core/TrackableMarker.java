/*
 * Extends BaseMarker and adds no members, so implementing it only tags a type.
 */
package app.core;

public interface TrackableMarker extends BaseMarker {
}
