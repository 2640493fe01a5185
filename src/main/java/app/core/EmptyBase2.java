/*
 * Declares no members and takes all behavior from ScopedObjectCache.
 */
package app.core;

public final class EmptyBase2 extends ScopedObjectCache {
}
