package app.core;

/**
 * Declares no members and, being final, cannot be subclassed.
 */
public final class EmptyMarker {
}
