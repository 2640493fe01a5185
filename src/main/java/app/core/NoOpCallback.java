package app.core;

/**
 * The drag-start callback used when none is set: it reacts to nothing.
 */
public final class NoOpCallback implements Marker5 {
}
