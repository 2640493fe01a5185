/*
 * Declares a final class with no fields, methods or behaviour of its own.
 */
package sf;

public final class EmptyMarker {}
