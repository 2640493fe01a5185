package app.core;

/**
 * Marks a holder handed to a view attach-state listener (View.OnAttachStateChangeListener, API 12).
 */
public interface Api12Marker {
}
