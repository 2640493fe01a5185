/*
 * Callback tied to one SuspendSemaphore waiter: transform ignores its Throwable argument, writes
 * the waiter's state into the semaphore through ownerUpdater, and then passes that state to
 * accept.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeHandler extends Lambda implements Transformer {
    public final SuspendSemaphore owner;
    public final SuspendSemaphore.CancellableWaiter state;

    public ResumeHandler(SuspendSemaphore owner, SuspendSemaphore.CancellableWaiter state) {
        super(1);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object transform(Object obj) {
        Throwable e = (Throwable) obj;
        // ownerUpdater is a static field updater on SuspendSemaphore; it is used here with set, a
        // volatile write, not a compare-and-set.
        AtomicReferenceFieldUpdater updater = SuspendSemaphore.ownerUpdater;
        SuspendSemaphore.CancellableWaiter waiter = state;
        Object waiterState = waiter.state;
        SuspendSemaphore semaphore = owner;
        updater.set(semaphore, waiterState);
        semaphore.accept(waiter.state);
        return Defaults2.INSTANCE;
    }
}
