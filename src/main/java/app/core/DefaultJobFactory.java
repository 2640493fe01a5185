package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The delay source used when no dispatcher of the context supplies one: a single daemon thread that
 * resumes waiting continuations and runs timeout tasks once their delay has passed. A wait that is
 * cancelled first, or a task whose handle is run, is dropped from the queue.
 */
public final class DefaultJobFactory implements JobFactory {
    public static final DefaultJobFactory INSTANCE = new DefaultJobFactory();

    public final ScheduledThreadPoolExecutor executor;

    private DefaultJobFactory() {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, new DaemonThreads());
        pool.setRemoveOnCancelPolicy(true);
        this.executor = pool;
    }

    /**
     * Resumes the continuation with the unit value after delayMillis; a negative delay counts as
     * zero. Cancelling the continuation removes the pending resume.
     */
    @Override
    public void dispatch(long delayMillis, OutputSink timeSource) {
        final ScheduledFuture<?> pending = this.executor.schedule(new ResumeTask(timeSource), Math.max(delayMillis, 0L), TimeUnit.MILLISECONDS);
        timeSource.invokeOnCancellation(cause -> pending.cancel(false));
    }

    /**
     * Runs the callback after delayMillis; running the returned handle before that cancels it.
     */
    @Override
    public Action2 createTask(long delayMillis, TimeoutRequest callback, Context2 context) {
        final ScheduledFuture<?> pending = this.executor.schedule(callback, Math.max(delayMillis, 0L), TimeUnit.MILLISECONDS);
        return () -> pending.cancel(false);
    }

    static final class ResumeTask implements Runnable {
        final OutputSink continuation;

        ResumeTask(OutputSink continuation) {
            this.continuation = continuation;
        }

        @Override
        public void run() {
            this.continuation.resumeWith(Defaults2.INSTANCE);
        }
    }

    static final class DaemonThreads implements ThreadFactory {
        @Override
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, DefaultJobFactory.class.getSimpleName());
            thread.setDaemon(true);
            return thread;
        }
    }
}
