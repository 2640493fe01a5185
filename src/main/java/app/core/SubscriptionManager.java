package app.core;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * Process-wide state of the Play services connections: the connection registry and the shared
 * handler thread, both created lazily under lock.
 */
public abstract class SubscriptionManager {
    public static final Object lock = new Object();
    public static ConnectionManager registry;
    public static HandlerThread handlerThread;

    protected SubscriptionManager() {
    }

    /** Adds a listener to the shared connection for the request; true while the service is bound. */
    public abstract boolean register(LaunchRequest request, ClientServiceConnection listener, String tag, Executor executor);

    /** Removes a listener from the shared connection for the request. */
    public abstract void unregister(LaunchRequest request, ClientServiceConnection listener, String tag);

    public final void unregister(String action, String packageName, int versionCode, ClientServiceConnection listener, boolean useProvider) {
        unregister(new LaunchRequest(action, packageName, versionCode, useProvider), listener, null);
    }
}
