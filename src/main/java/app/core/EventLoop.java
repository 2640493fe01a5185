/*
 * Task runner over Dispatcher2 that runs one queued DispatchedTask per processNextTask call and
 * keeps a use count that can trigger shutdown.
 */
package app.core;

public abstract class EventLoop extends Dispatcher2 {
    public static final int DEFAULT_COUNT = 0;
    public boolean closeOnEmpty;
    /**
     * Packs two counters. Error uses add or remove 4294967296 (2^32), normal uses add or remove 1,
     * so one of each gives 4294967297.
     */
    public long refCount;
    public RingBuffer<DispatchedTask<?>> taskQueue;

    public final void decrementUseCount(boolean error) {
        long current = this.refCount;
        long delta = error ? 4294967296L : 1L;
        this.refCount = current - delta;
        if (this.refCount <= 0) {
            // A non-error increment sets closeOnEmpty; the base shutdown is empty, so only
            // subclasses act here.
            if (this.closeOnEmpty) {
                shutdown();
            }
        }
    }

    public final void incrementUseCount(boolean error) {
        long current = this.refCount;
        long delta = error ? 4294967296L : 1L;
        this.refCount = current + delta;
        if (!error) {
            this.closeOnEmpty = true;
        }
    }

    /**
     * 0 means a task ran; Long.MAX_VALUE means nothing was queued.
     */
    public long processNextTime() {
        if (!processNextTask()) {
            return Long.MAX_VALUE;
        }
        return 0L;
    }

    public final boolean processNextTask() {
        RingBuffer<DispatchedTask<?>> ringBuffer = this.taskQueue;
        if (ringBuffer == null) {
            return false;
        }
        DispatchedTask<?> task = ringBuffer.isEmpty() ? null : ringBuffer.removeFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void shutdown() {
    }
}
