package app.core;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.ArrayList;

/**
 * Hands one asset pack state to every listener registered with the manager. It is posted to the
 * main handler, so listeners are called on the main thread.
 */
public final class StateRunnable implements Runnable {
    public final AssetPackUpdateManager manager;
    public final AssetPackState state;

    public StateRunnable(AssetPackUpdateManager manager, AssetPackState state) {
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final void run() {
        ArrayList listeners;
        // A copy is iterated, so a listener may unregister itself while being called.
        synchronized (manager) {
            listeners = new ArrayList(manager.activeListeners);
        }
        for (Object listener : listeners) {
            ((StateUpdatedListener<AssetPackState>) listener).onStateUpdate(state);
        }
    }
}
