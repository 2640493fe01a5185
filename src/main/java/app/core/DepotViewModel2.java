/*
 * Adds no members of its own to DatabaseCallback.
 */
package app.core;

public interface DepotViewModel2 extends DatabaseCallback {
}
