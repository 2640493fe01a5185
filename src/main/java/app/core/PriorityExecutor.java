/*
 * Runs Playlist tasks on three fixed threads, taking queued work in priority order.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityExecutor extends ThreadPoolExecutor {
    public PriorityExecutor() {
        // Core and maximum size are both 3, so the zero keep-alive has no effect. The unbounded
        // PriorityBlockingQueue orders waiting tasks by PriorityFuture.compareTo.
        super(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new LogUtils.PriorityThreadFactory());
    }

    /**
     * The Runnable must be a Playlist, or the cast throws ClassCastException. Wrapping it makes
     * the queued element Comparable.
     */
    @Override
    public final Future<?> submit(Runnable r) {
        PriorityFuture res = new PriorityFuture((Playlist) r);
        execute(res);
        return res;
    }

    public static final class PriorityFuture extends FutureTask<Playlist> implements Comparable<PriorityFuture> {
        public final Playlist task;

        public PriorityFuture(Playlist task) {
            super(task, null);
            this.task = task;
        }

        /**
         * For equal priorities, the lower order runs first: order 3 against 5 gives -2. Otherwise,
         * the task with the larger ParamUtils.decrement value sorts first.
         */
        @Override
        public final int compareTo(PriorityFuture other) {
            Playlist mine = this.task;
            int pri = mine.priority;
            int otherPri = other.task.priority;
            if (pri == otherPri) {
                return mine.order - other.task.order;
            }
            return ParamUtils.decrement(otherPri) - ParamUtils.decrement(pri);
        }
    }
}
