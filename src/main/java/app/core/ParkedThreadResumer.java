/*
 * Coroutine completion that wakes a thread parked while waiting for a result. It holds the blocked
 * thread and an event loop, and wake unparks that thread when called from a different thread.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public final class ParkedThreadResumer<T> extends AbstractCoroutine<T> {
    public final EventLoop completion;
    public final Thread blockedThread;

    public ParkedThreadResumer(Context2 context2, Thread thread, EventLoop eventLoop) {
        super(context2, true);
        this.blockedThread = thread;
        this.completion = eventLoop;
    }

    @Override
    public final void wake(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.blockedThread;
        // If wake runs on the blocked thread itself, that thread is running and not parked, so no
        // unpark is issued; from any other thread it always calls unpark.
        if (!Checks.nullSafeEquals(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
