package app.core;

/**
 * Declares an empty interface with no methods, usable as a marker type.
 */
public interface Marker2 {
}
