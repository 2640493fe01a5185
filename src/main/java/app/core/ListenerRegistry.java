/*
 * Passes a finished async result to an executor, but only while a completion listener is present.
 */
package app.core;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ListenerRegistry<TResult> implements ResultCallback12<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public final OnCompleteListener<TResult> listener;

    public ListenerRegistry(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override // app.core.ResultCallback12
    public final void onResult(AsyncResult asyncResult) {
        // The null check is done under the lock, but execute is called after the synchronized
        // block ends, so the executor is never handed work while this lock is held.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteDispatch(this, asyncResult));
    }
}
