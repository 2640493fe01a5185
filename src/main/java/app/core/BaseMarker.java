package app.core;

/**
 * Tags the view models and items the screens and pagers pass around; it declares no members, and
 * ExtendedMarker and TrackableMarker refine it.
 */
public interface BaseMarker {
}
