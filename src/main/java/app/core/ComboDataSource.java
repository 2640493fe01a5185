/*
 * Marker type joining BaseMarker and Versioned; it declares no members of its own.
 */
package app.core;

public interface ComboDataSource extends BaseMarker, Versioned {
}
