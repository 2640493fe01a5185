package app.core;

/**
 * The refresh-dialog flow as a screen holds it: a FlowSource it can also dismiss.
 */
public interface FlowSink extends FlowSource {
    /** Stops the flow and closes its dialog. */
    default void dismiss() {
        stop();
    }
}
