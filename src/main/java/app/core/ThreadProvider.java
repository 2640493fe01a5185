package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

/**
 * An event loop run by one thread: dispatched tasks wait in a queue until that thread processes
 * them; dispatching from another thread wakes it.
 */
public abstract class ThreadProvider extends EventLoop {
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public abstract Thread getThread();

    @Override
    public void dispatch(Context2 context, Runnable task) {
        queue.add(task);
        Thread thread = getThread();
        if (thread != Thread.currentThread()) {
            LockSupport.unpark(thread);
        }
    }

    /** Runs one queued task: a resume queued on this thread first, then a dispatched one. */
    @Override
    public long processNextTime() {
        if (super.processNextTime() == 0L) {
            return 0L;
        }
        Runnable task = queue.poll();
        if (task == null) {
            return Long.MAX_VALUE;
        }
        task.run();
        return 0L;
    }
}
