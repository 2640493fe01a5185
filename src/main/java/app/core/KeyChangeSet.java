/*
 * A ChangeSet typed by key that adds no members of its own.
 */
package app.core;

public final class KeyChangeSet<K> extends ChangeSet<K> {
}
