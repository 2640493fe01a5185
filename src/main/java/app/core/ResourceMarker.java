/*
 * Interface extending ColoredValue that declares no members of its own.
 */
package app.core;

public interface ResourceMarker extends ColoredValue {
}
