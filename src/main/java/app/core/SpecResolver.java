package app.core;

/**
 * A pending destination that takes a text widget spec itself. EventDispatcher hands a new spec
 * straight to the queued SpecResolver instead of asking its factory for a new destination.
 */
public interface SpecResolver extends RequestKey {
    void onEvent(WidgetSpec.TextWidgetSpec spec);
}
