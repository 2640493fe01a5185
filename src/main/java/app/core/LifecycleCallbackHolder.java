package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The menu providers of a menu host and the callback that invalidates the host's menu. A provider
 * in the list takes part in building the menu; every change runs the callback.
 */
public final class LifecycleCallbackHolder {
    public final CopyOnWriteArrayList<MenuCallbacks> callbacks = new CopyOnWriteArrayList<>();
    public final Runnable invalidateCallback;

    public LifecycleCallbackHolder(Runnable invalidateCallback) {
        this.invalidateCallback = invalidateCallback;
    }

    /** Takes the provider out of the menu and invalidates it. */
    public final void removeCallback(MenuCallbacks callback) {
        callbacks.remove(callback);
        invalidateCallback.run();
    }
}
