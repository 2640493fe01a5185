package app.core;

/**
 * The refresh-dialog flow as a screen holds it: a FlowSource it can also dismiss.
 */
public interface FlowSink extends FlowSource {
    /** Closes its dialog (pause: the load queue that the dialog's createFlow listens to). */
    default void dismiss() {
        pause();
    }
}
