package app.core;

import java.util.concurrent.CancellationException;

/**
 * The job of a coroutine started by LazyFactory.launch: it can be started (when launched lazily),
 * cancelled and asked whether it is still active.
 */
public class LaunchedJob {
    public final kotlinx.coroutines.Job job;

    public LaunchedJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    /** Starts a lazily launched coroutine; false when it was already started. */
    public boolean start() {
        return job.start();
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    public boolean isActive() {
        return job.isActive();
    }

    public boolean isCompleted() {
        return job.isCompleted();
    }
}
