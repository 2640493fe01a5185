/*
 * Declares an empty marker type with no methods for classes to implement.
 */
package app.core;

public interface DetailMarker {}
