/*
 * Marker interface that extends DatabaseCallback without adding members.
 */
package app.core;

public interface Tagged3 extends DatabaseCallback {
}
