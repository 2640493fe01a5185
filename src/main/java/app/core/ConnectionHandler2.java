package app.core;

/**
 * Opens the links of embedded content (investment ideas) inside the app and reports navigation
 * errors back to it.
 */
public interface ConnectionHandler2 {
    /** Registers the handler to be told when opening a link fails. */
    void deliver(String uri, ActionInvoker4 handler);

    /**
     * Opens the uri, on the current screen or as its own destination; onResponse receives the
     * result of the opened screen.
     */
    ChipSelectionState open(String uri, boolean forceCurrentScreen, ResultTask<Defaults2> scrollToClickedNavigationCallback, Combiner<ViewState3, String, Defaults2> onResponse);
}
