/*
 * Runs submitted calls on a thread pool that is created on first use and reused afterwards.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs asynchronous calls of a client on a shared pool of worker threads.
 */
public final class CallDispatcher {
    private ExecutorService executorService;

    public final synchronized ExecutorService executorService() {
        if (executorService == null) {
            // No core threads and a hand-off queue: each task goes to an idle thread or a new one,
            // with no upper limit. Idle threads end after 60 seconds.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }
        return executorService;
    }

    public final void enqueue(Runnable call) {
        executorService().execute(call);
    }
}
