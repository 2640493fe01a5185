/*
 * An empty Marker3 implementation with no state or behaviour of its own.
 */
package app.core;

public final class EmptyCallback implements Marker3 {
}
