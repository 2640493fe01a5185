/*
 * Interface combining RequestKey and IndexedSource, with no members of its own.
 */
package app.core;

public interface SessionListener3 extends RequestKey, IndexedSource {
}
