package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Runs the tasks of its TaskQueues on the threads of its executor. One worker at a time waits for
 * the next due task; queue state changes happen while holding this object's monitor.
 */
public final class AccountService3 {
    public static final Tracer TRACER = new Tracer();
    public static final Logger LOG = Logger.getLogger(AccountService3.class.getName());
    public static final AccountService3 shared = new AccountService3(new Backend(runnable -> {
        Thread thread = new Thread(runnable, AccountService3.class.getName());
        thread.setDaemon(true);
        return thread;
    }));

    public final Backend executor;
    public final QueueWorker worker;
    public final List<TaskQueue> readyQueues = new ArrayList<>();
    public final List<TaskQueue> busyQueues = new ArrayList<>();
    public boolean waiting;
    public long wakeUpAt;

    public AccountService3(Backend executor) {
        this.executor = executor;
        this.worker = new QueueWorker(this);
    }

    /** Holder of the shared logger, checked before each log line. */
    public static final class Tracer {
    }

    /** Thread pool and clock (in nanoseconds) of a runner. */
    public static final class Backend {
        public final ThreadPoolExecutor pool;

        public Backend(ThreadFactory threadFactory) {
            this.pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), threadFactory);
        }

        public final void execute(Runnable runnable) {
            pool.execute(runnable);
        }

        public final long now() {
            return System.nanoTime();
        }
    }

    /** Runs the task under its own thread name, then reschedules it when it asks to run again. */
    public static void runTask(AccountService3 runner, AbstractTask task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        long delay = -1L;
        try {
            delay = task.getSize();
        } finally {
            synchronized (runner) {
                TaskQueue queue = task.parentGroup;
                boolean cancelled = queue.finished;
                queue.finished = false;
                queue.current = null;
                runner.busyQueues.remove(queue);
                if (delay != -1L && !cancelled && !queue.stopped) {
                    queue.enqueue(task, delay, true);
                }
                if (!queue.queue.isEmpty()) {
                    runner.readyQueues.add(queue);
                }
            }
            thread.setName(oldName);
        }
    }

    /**
     * Returns the next due task, waiting for it while no other worker waits, or null when there is
     * nothing to run. Called while holding this object's monitor.
     */
    public final AbstractTask takeNext() {
        while (!readyQueues.isEmpty()) {
            long now = executor.now();
            long minDelay = Long.MAX_VALUE;
            AbstractTask ready = null;
            boolean several = false;
            for (TaskQueue queue : readyQueues) {
                AbstractTask candidate = (AbstractTask) queue.queue.get(0);
                long delay = Math.max(0L, candidate.createdAt - now);
                if (delay > 0L) {
                    minDelay = Math.min(delay, minDelay);
                } else if (ready != null) {
                    several = true;
                    break;
                } else {
                    ready = candidate;
                }
            }
            if (ready != null) {
                TaskQueue queue = ready.parentGroup;
                ready.createdAt = -1L;
                queue.queue.remove(ready);
                readyQueues.remove(queue);
                queue.current = ready;
                busyQueues.add(queue);
                if (several || (!waiting && !readyQueues.isEmpty())) {
                    executor.execute(worker);
                }
                return ready;
            }
            if (waiting) {
                if (minDelay < wakeUpAt - now) {
                    notify();
                }
                return null;
            }
            waiting = true;
            wakeUpAt = now + minDelay;
            try {
                long millis = minDelay / 1000000L;
                wait(millis, (int) (minDelay - millis * 1000000L));
            } catch (InterruptedException e) {
                cancelAll();
            } finally {
                waiting = false;
            }
        }
        return null;
    }

    /** Called after a queue's tasks changed: marks it ready or idle and wakes a worker. */
    public final void onQueueChanged(TaskQueue queue) {
        if (queue.current == null) {
            if (!queue.queue.isEmpty()) {
                if (!readyQueues.contains(queue)) {
                    readyQueues.add(queue);
                }
            } else {
                readyQueues.remove(queue);
            }
        }
        if (waiting) {
            notify();
        } else {
            executor.execute(worker);
        }
    }

    private void cancelAll() {
        for (int i = busyQueues.size() - 1; i >= 0; i--) {
            busyQueues.get(i).removeDone();
        }
        for (int i = readyQueues.size() - 1; i >= 0; i--) {
            TaskQueue queue = readyQueues.get(i);
            queue.removeDone();
            if (queue.queue.isEmpty()) {
                readyQueues.remove(i);
            }
        }
    }
}
