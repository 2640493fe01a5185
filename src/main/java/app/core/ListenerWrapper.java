package app.core;

/**
 * Holds the listener that AttachStateListener notifies when its container leaves the window.
 */
public final class ListenerWrapper implements DetachCallback {
    public final Listener listener;

    public ListenerWrapper(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the detach event of the view group the wrapper was registered for.
     */
    public interface Listener {
        void onDetached();
    }
}
