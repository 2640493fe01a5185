package app.core;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * Calls lifecycle.removeObserver(observer) when run, so the call can be queued and executed later.
 */
public final class ObserverRemovalTask implements Runnable {

    public final androidx.lifecycle.Lifecycle lifecycle;
    public final LifecycleEventObserver observer;

    public ObserverRemovalTask(androidx.lifecycle.Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void run() {
        lifecycle.removeObserver(observer);
    }
}
