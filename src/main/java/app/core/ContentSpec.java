package app.core;

/**
 * Adds no members of its own; it only narrows DatabaseCallback as a type.
 */
public interface ContentSpec extends DatabaseCallback {
}
