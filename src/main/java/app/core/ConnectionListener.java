package app.core;

/**
 * Connection callbacks that only hold the item listener passed in, as {@link ControllerBinding}
 * holds the failure handler.
 */
public final class ConnectionListener implements ServiceClient3.ConnectionCallbacks {

    public final ItemListener listener;

    public ConnectionListener(ItemListener itemListener) {
        this.listener = itemListener;
    }
}
