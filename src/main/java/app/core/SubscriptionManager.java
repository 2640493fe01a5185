package app.core;

import android.os.HandlerThread;

/**
 * Process-wide state of the Play services connections: the connection registry and the shared
 * handler thread, both created lazily under lock.
 */
public final class SubscriptionManager {
    public static final Object lock = new Object();
    public static ConnectionManager registry;
    public static HandlerThread handlerThread;

    private SubscriptionManager() {
    }
}
