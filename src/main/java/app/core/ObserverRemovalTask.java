/*
 * Runnable that holds a lifecycle and an observer, and when run passes the observer to the
 * lifecycle's c method.
 */
package app.core;

import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;

public final class ObserverRemovalTask implements Runnable {

    public final androidx.lifecycle.Lifecycle lifecycle;
    public final WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 observer;

    public ObserverRemovalTask(androidx.lifecycle.Lifecycle lifecycle, WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void run() {
        lifecycle.c(observer);
    }
}
