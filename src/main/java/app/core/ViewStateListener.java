/*
 * Adds no members to Observable and only names a subtype of it.
 */
package app.core;

public interface ViewStateListener extends Observable {}
