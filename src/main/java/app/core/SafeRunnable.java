/*
 * Runs subclass work through doWork and sends any thrown Exception to an optional
 * TaskCompletionAdapter, so the exception does not escape run.
 */
package app.core;

import android.support.annotation.Nullable;

public abstract class SafeRunnable implements Runnable {
    @Nullable
    public final TaskCompletionAdapter listener;

    public SafeRunnable() {
        this.listener = null;
    }

    public SafeRunnable(@Nullable TaskCompletionAdapter listener) {
        this.listener = listener;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        // Errors are not caught. An Exception is dropped without notice when listener is null.
        try {
            doWork();
        } catch (Exception e) {
            TaskCompletionAdapter listener = this.listener;
            if (listener != null) {
                listener.setException(e);
            }
        }
    }
}
