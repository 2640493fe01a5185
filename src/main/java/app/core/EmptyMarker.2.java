package app.core;

/**
 * Declares no members and no constructor of its own.
 */
public final class EmptyMarker {

}
