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

    /**
     * Suspends the completion until the coroutine has completed, normally or by cancellation. It
     * returns CoroutineSingletons.COROUTINE_SUSPENDED while the coroutine still runs; otherwise
     * (and later, on resume) the result is Defaults2.INSTANCE.
     */
    public Object join(Continuation2<? super Defaults2> completion) {
        Object result = job.join(new CoroutineBridge.KotlinContinuation(completion, CoroutineBridge.toKotlin(completion.getContext())));
        result = CoroutineBridge.toAppResult(result);
        return result == kotlin.Unit.INSTANCE ? Defaults2.INSTANCE : result;
    }
}
