package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A semaphore for suspending callers (as kotlinx.coroutines' SemaphoreImpl, with a plain waiter
 * queue in place of its segment list). The count of free permits falls below zero while callers
 * wait; a release then hands its permit to the first waiter that can still be resumed.
 */
public abstract class SemaphoreBase {
    public static final AtomicIntegerFieldUpdater<SemaphoreBase> permitsUpdater =
            AtomicIntegerFieldUpdater.newUpdater(SemaphoreBase.class, "availablePermits");

    public final int maxPermits;
    private volatile int availablePermits;
    /** Waiters in arrival order, and permits released before their waiter was queued. */
    private final ArrayDeque<CancellableContinuation<Defaults2>> waiters = new ArrayDeque<>();
    private int handedOver;
    private final Transformer<Throwable, Defaults2> onCancellationRelease = new Transformer<Throwable, Defaults2>() {
        @Override
        public Defaults2 transform(Throwable cause) {
            release();
            return Defaults2.INSTANCE;
        }
    };

    public SemaphoreBase(int permits, int acquiredPermits) {
        if (permits <= 0) {
            throw new IllegalArgumentException("Semaphore should have at least 1 permit, but had " + permits);
        }
        if (acquiredPermits < 0 || acquiredPermits > permits) {
            throw new IllegalArgumentException("The number of acquired permits should be in 0.." + permits);
        }
        this.maxPermits = permits;
        this.availablePermits = permits - acquiredPermits;
    }

    /** Takes a permit for the waiter: resumes it at once when one is free, else when one is released. */
    public final void acquire(CancellableContinuation<Defaults2> waiter) {
        int previous;
        do {
            // A count above maxPermits comes from too many releases; it is run down first.
            previous = permitsUpdater.getAndDecrement(this);
        } while (previous > maxPermits);
        if (previous <= 0) {
            synchronized (waiters) {
                if (handedOver == 0) {
                    waiters.addLast(waiter);
                    return;
                }
                handedOver--;
            }
        }
        waiter.resume(Defaults2.INSTANCE, onCancellationRelease);
    }

    /** Gives a permit back, resuming the first waiter that is still waiting. */
    public final void release() {
        while (true) {
            int previous = permitsUpdater.getAndIncrement(this);
            if (previous >= maxPermits) {
                coercePermits();
                throw new IllegalStateException("The number of released permits cannot be greater than " + maxPermits);
            }
            if (previous >= 0 || resumeNextWaiter()) {
                return;
            }
        }
    }

    /** Lowers the count of free permits to maxPermits. */
    private void coercePermits() {
        int current;
        do {
            current = permitsUpdater.get(this);
        } while (current > maxPermits && !permitsUpdater.compareAndSet(this, current, maxPermits));
    }

    /** False when the first waiter was cancelled, so its permit has to go to the next one. */
    private boolean resumeNextWaiter() {
        CancellableContinuation<Defaults2> waiter;
        synchronized (waiters) {
            waiter = waiters.pollFirst();
            if (waiter == null) {
                // The waiter has taken its place in the count but is not queued yet.
                handedOver++;
                return true;
            }
        }
        Object token = waiter.tryResume(Defaults2.INSTANCE, onCancellationRelease);
        if (token == null) {
            return false;
        }
        waiter.complete(token);
        return true;
    }
}
