/*
 * Abstract runnable base that carries a start delay and a Countable scheduler; the no-argument
 * form uses zero and CacheConfig.zeroLimit.
 */
package app.core;

public abstract class DelayedTask implements Runnable {
    public long delay;
    public Countable scheduler;

    public DelayedTask() {
        this(0L, CacheConfig.zeroLimit);
    }

    public DelayedTask(final long startTime, Countable countable) {
        this.delay = startTime;
        this.scheduler = countable;
    }
}
