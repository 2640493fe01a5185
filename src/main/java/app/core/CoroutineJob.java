package app.core;

/**
 * Another name of {@link LaunchedJob}, the job of a coroutine started by LazyFactory.launch.
 */
public final class CoroutineJob extends LaunchedJob {
    public CoroutineJob(kotlinx.coroutines.Job job) {
        super(job);
    }
}
