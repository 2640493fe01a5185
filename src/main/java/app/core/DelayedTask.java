package app.core;

public abstract class DelayedTask implements Runnable {
    public long delay;
    public Countable scheduler;

    /**
     * Defaults to a delay of 0, with CacheConfig.HOLDER_0 as the scheduler.
     */
    public DelayedTask() {
        this(0L, CacheConfig.HOLDER_0);
    }

    public DelayedTask(final long startTime, Countable countable) {
        this.delay = startTime;
        this.scheduler = countable;
    }
}
