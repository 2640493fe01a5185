package app.core;

/**
 * Tags a state that is not yet complete (a pending handler, a live list node); it declares no
 * members.
 */
public interface Marker8 {
}
