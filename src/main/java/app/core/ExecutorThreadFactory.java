package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the worker threads of the analytics dispatcher's executor, numbered in creation order.
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    private static final AtomicInteger COUNT = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AnalyticsThread-" + COUNT.incrementAndGet());
    }
}
