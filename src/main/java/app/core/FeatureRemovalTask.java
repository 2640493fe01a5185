package app.core;

import java.util.ArrayDeque;
import java.util.Map;

/**
 * Removes one listener registration of a connection (queued by revokeAccess for every key in
 * registrations). The task completes with true when a registration was removed under the key and
 * with false when there was none.
 */
public final class FeatureRemovalTask extends TaskApiCall<Boolean> {
    public final UnusableHolder<?> key;

    public FeatureRemovalTask(UnusableHolder<?> key, TaskSource<Boolean> taskSource) {
        super(taskSource);
        this.key = key;
    }

    @Override
    public final void doExecute(ApiConnectionManager2<?> connection) {
        Object removed = connection.registrations.remove(this.key);
        this.taskSource.setResult(Boolean.valueOf(removed != null));
    }

    /** A removal needs no feature of the service. */
    @Override
    public final boolean accepts(ApiConnectionManager2<?> connection) {
        return false;
    }

    @Override
    public final ExpiringToken[] resolveNodes(ApiConnectionManager2<?> connection) {
        return null;
    }

    /**
     * Tracks the task among the connection's pending results until it completes, as RemoteTaskCall
     * does, so a lost connection fails it; the entry is dropped again when the task completes.
     */
    @Override
    public final void prepare(PendingResultRegistry registry, boolean connecting) {
        Map map = registry.pendingCallbacks;
        TaskSource<Boolean> source = this.taskSource;
        map.put(source, Boolean.valueOf(connecting));
        AsyncResult<Boolean> asyncResult = source.task;
        ListenerRegistry listenerRegistry = new ListenerRegistry(Defaults6.DEFAULT, new ChangeInputBinding(registry, source));
        ListenerQueue<Boolean> listenerQueue = asyncResult.listenerQueue;
        synchronized (listenerQueue.lock) {
            if (listenerQueue.listeners == null) {
                listenerQueue.listeners = new ArrayDeque();
            }
            listenerQueue.listeners.add(listenerRegistry);
        }
        // A task that already completed still reaches the listener through this dispatch.
        synchronized (asyncResult.mLock) {
            if (!asyncResult.complete) {
                return;
            }
        }
        listenerQueue.dispatch(asyncResult);
    }
}
