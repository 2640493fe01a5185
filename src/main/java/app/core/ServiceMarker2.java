package app.core;

/**
 * A service that RegisterServiceMarkerAction registers; nothing in the app resolves it, so it holds no state.
 */
public final class ServiceMarker2 {
}
