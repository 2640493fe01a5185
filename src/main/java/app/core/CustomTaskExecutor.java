/*
 * A single-thread executor with an unbounded queue. Because core timeout is allowed, its one
 * thread stops after a minute without work. Each task created through newTaskFor is wrapped in a
 * LoggingFutureTask that receives this executor.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CustomTaskExecutor extends ThreadPoolExecutor {

    public final Dispatcher5 dispatcher;

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        return new LoggingFutureTask(this, runnable, obj);
    }

    public CustomTaskExecutor(Dispatcher5 dispatcher) {
        super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.dispatcher = dispatcher;
        setThreadFactory(new ExecutorThreadFactory());
        allowCoreThreadTimeOut(true);
    }
}
