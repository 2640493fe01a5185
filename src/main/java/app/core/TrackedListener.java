/*
 * Subtype of DatabaseCallback that adds no members of its own.
 */
package app.core;

public interface TrackedListener extends DatabaseCallback {
}
