package app.core;

import java.util.concurrent.Executor;

/**
 * Task listener that hands the exception of a failed task to its callback on the executor.
 */
public final class CompletionNotifier<ResultT> implements ResultCallback14<ResultT> {
    public final Executor executor;
    public final ErrorCallback callback;

    public CompletionNotifier(Executor executor, ErrorCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onResult(PendingTask task) {
        if (task.isSuccessful()) {
            return;
        }
        Exception failure;
        synchronized (task.lock) {
            failure = task.exception;
        }
        executor.execute(() -> callback.onError(failure));
    }
}
