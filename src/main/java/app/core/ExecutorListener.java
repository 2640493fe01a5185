package app.core;

import java.util.concurrent.Executor;

/**
 * Task listener that hands the finished task, successful or not, to the review flow on the
 * executor.
 */
public final class ExecutorListener<ResultT> implements ResultCallback14<ResultT> {
    public final Executor executor;
    public final InAppReviewFlow listener;

    public ExecutorListener(Executor executor, InAppReviewFlow listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onResult(PendingTask task) {
        executor.execute(() -> listener.launchReviewDialog(task));
    }
}
