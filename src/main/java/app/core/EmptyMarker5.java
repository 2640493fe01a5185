/*
 * Declares an empty final class that only implements Marker14.
 */
package app.core;

public final class EmptyMarker5 implements Marker14 {
}
