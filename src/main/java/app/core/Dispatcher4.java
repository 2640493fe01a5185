package app.core;

import java.util.concurrent.Executor;

/**
 * Task listener that hands the result of a successful task to its callback on the executor.
 */
public final class Dispatcher4<ResultT> implements ResultCallback14<ResultT> {
    public final Executor executor;
    public final ResultCallback13 callback;

    public Dispatcher4(Executor executor, ResultCallback13 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onResult(PendingTask task) {
        if (task.isSuccessful()) {
            executor.execute(() -> callback.onResult(task.getResult()));
        }
    }
}
