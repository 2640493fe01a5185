package app.core;

/**
 * A parent job as its children see it: an Emitter is told through onSignal when this parent is
 * cancelled.
 */
public interface Signal extends Job {
}
