/*
 * Wraps a continuation together with a dispatcher so that resuming it follows the dispatcher's
 * rules. resumeWith does one of three things: it hands this object to the dispatcher, queues it on
 * the current thread's event loop, or resumes the wrapped continuation in place with its thread
 * context applied around the call. The state field carries the pending result from resumeWith to
 * the later run, and takeState clears it back to the shared marker. A static field updater
 * provides atomic access to a volatile Object field of this class.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation<T> extends DispatchedTask<T> implements Duplicable, Continuation2<T> {
    private volatile Object _reusableCancellableContinuation;
    public final Dispatcher2 dispatcher;
    public final Continuation2<T> continuation;
    /**
     * Holds the result waiting to be delivered once this task runs. It starts as
     * NoCookieJar.primaryTag and returns to that marker each time takeState reads it.
     */
    public Object state;
    /**
     * Thread context captured once at construction from the wrapped continuation's context. It is
     * reapplied every time resumeWith resumes inline.
     */
    public final Object countOrElement;
    public static final AtomicReferenceFieldUpdater reusableUpdater;

    static {
        char[] chars = new char[32];
        chars[29] = (char) (0xffffffeb ^ 0xffffff82);
        chars[11] = (char) (chars[29] ^ 7);
        chars[13] = (char) (chars[11] ^ 0xb);
        chars[0] = (char) (chars[29] ^ 0x36);
        chars[9] = (char) (chars[13] ^ 0x26);
        chars[3] = (char) (chars[9] ^ 0x36);
        chars[8] = (char) (chars[3] ^ 0x10);
        chars[25] = (char) (chars[11] ^ 0);
        chars[18] = (char) (chars[3] ^ 0x19);
        chars[12] = (char) (chars[18] ^ 0xf);
        chars[22] = (char) (chars[3] ^ 0x1b);
        chars[5] = (char) (chars[29] ^ 8);
        chars[2] = (char) (chars[9] ^ 0x26);
        chars[10] = (char) (chars[8] ^ 4);
        chars[23] = (char) (chars[2] ^ 0x11);
        chars[27] = (char) (chars[22] ^ 0xf);
        chars[30] = (char) (chars[9] ^ 0x2c);
        chars[7] = (char) (chars[9] ^ 0x2f);
        chars[24] = (char) (chars[8] ^ 0xc);
        chars[19] = (char) (chars[0] ^ 0x3a);
        chars[17] = (char) (chars[0] ^ 0x3d);
        chars[4] = (char) (chars[27] ^ 0x12);
        chars[26] = (char) (chars[19] ^ 0x10);
        chars[1] = (char) (chars[8] ^ 0x17);
        chars[20] = (char) (chars[22] ^ 0x2d);
        chars[16] = (char) (chars[22] ^ 0xf);
        chars[14] = (char) (chars[4] ^ 0x1f);
        chars[21] = (char) (chars[11] ^ 1);
        chars[15] = (char) (chars[12] ^ 0xf);
        chars[6] = (char) (chars[1] ^ 0x10);
        chars[31] = (char) (chars[17] ^ 0xc);
        chars[28] = (char) (chars[1] ^ 6);
        reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, new String(chars).intern());
    }

    public DispatchedContinuation(Dispatcher2 dispatcher, SubscriptionHolder continuation) {
        // Starts with resume mode -1; resumeWith sets it to 0 before dispatching or queueing.
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = (Continuation2<T>) continuation;
        this.state = NoCookieJar.primaryTag;
        this.countOrElement = ThreadContext.captureThreadContext(getContext());
    }

    @Override
    public final Context2 getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void cancel(Object obj, CancellationException cancellationException) {
        // Only a CompletionState carries a cancellation handler, so every other state is ignored.
        if (obj instanceof CompletionState) {
            ((CompletionState) obj).onCancellation.transform(cancellationException);
        }
    }

    @Override
    public final Duplicable duplicate() {
        Continuation2<T> continuation = this.continuation;
        // Exposes the wrapped continuation when it is itself Duplicable; otherwise returns null.
        if (continuation instanceof Duplicable) {
            return (Duplicable) continuation;
        }
        return null;
    }

    @Override
    public final Continuation2<T> getDelegate() {
        // Returns itself, so a dispatched run goes through this wrapper and not straight to the
        // inner continuation.
        return this;
    }

    @Override
    public final Object takeState() {
        // Read-and-reset: a second call with no new resumeWith in between returns the marker, not
        // the old result.
        Object obj = this.state;
        this.state = NoCookieJar.primaryTag;
        return obj;
    }

    @Override // app.core.Continuation2
    public final void resumeWith(Object result) {
        Continuation2<T> continuation2 = this.continuation;
        Context2 context = continuation2.getContext();
        Throwable exception = Result.getError(result);
        // A failure is stored as HandledFailure(exception, false) so the queued state can be told
        // apart from a plain value. The inline path below passes the raw result instead.
        Object handledFailure = exception == null ? result : new HandledFailure(exception, false);
        Dispatcher2 dispatcher2 = this.dispatcher;
        // When dispatch is needed, the result is stored first so that the run the dispatcher
        // triggers later can take it.
        if (dispatcher2.isDispatchNeeded()) {
            this.state = handledFailure;
            this.resumeMode = 0;
            dispatcher2.dispatch(context, this);
            return;
        }
        EventLoop threadContextHolder = ThreadContextHolder.getCurrent();
        // A count of at least 4294967296 (2^32) selects the queueing path. In that case the result
        // is stored and this task is appended to the loop's queue instead of being resumed inline.
        boolean z = (threadContextHolder.refCount >= 4294967296L);
        if (z) {
            this.state = handledFailure;
            this.resumeMode = 0;
            RingBuffer ringBuffer = threadContextHolder.taskQueue;
            // The queue is created lazily on first use and stays on the event loop for later
            // calls.
            if (ringBuffer == null) {
                ringBuffer = new RingBuffer<>();
                threadContextHolder.taskQueue = ringBuffer;
            }
            ringBuffer.addLast(this);
            return;
        }
        // Marks the loop as in use before resuming. Each exit decrements the count again,
        // including the one where handleException itself throws.
        threadContextHolder.incrementUseCount(true);
        try {
            Context2 context2 = getContext();
            Object updateThreadContext = ThreadContext.updateThreadContext(context2, this.countOrElement);
            try {
                continuation2.resumeWith(result);
                Defaults2 unit = Defaults2.INSTANCE;
            } finally {
                // Restored in finally so the thread's context is reset even when the resumed code
                // throws.
                ThreadContext.restoreThreadContext(context2, updateThreadContext);
            }
            // Drain the tasks queued while this continuation ran
            while (threadContextHolder.processNextTask()) {
            }
        } catch (Throwable th2) {
            try {
                // Exceptions from resuming or from draining the queue go to handleException
                // instead of escaping.
                handleException(th2, null);
            } catch (Throwable th3) {
                threadContextHolder.decrementUseCount(true);
                throw th3;
            }
        }
        threadContextHolder.decrementUseCount(true);
    }

    @Override
    public final String toString() {
        // The text is a fixed prefix, the dispatcher, a two-char separator, the description of the
        // wrapped continuation, and a closing bracket.
        char[] chars = new char[23];
        chars[9] = (char) (0xffffe010 ^ 0xffffe074);
        chars[20] = (char) (chars[9] ^ 0xb);
        chars[22] = (char) (chars[20] ^ 0x34);
        chars[15] = (char) (chars[9] ^ 0xa);
        chars[2] = (char) (chars[22] ^ 0x28);
        chars[7] = (char) (chars[20] ^ 7);
        chars[4] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[9] ^ 0xd);
        chars[17] = (char) (chars[7] ^ 9);
        chars[10] = (char) (chars[9] ^ 0x27);
        chars[13] = (char) (chars[15] ^ 0x1a);
        chars[8] = (char) (chars[4] ^ 4);
        chars[5] = (char) (chars[13] ^ 0);
        chars[14] = (char) (chars[22] ^ 0x32);
        chars[18] = (char) (chars[20] ^ 0x1b);
        chars[3] = (char) (chars[10] ^ 0x33);
        chars[21] = (char) (chars[18] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 7);
        chars[12] = (char) (chars[9] ^ 0xa);
        chars[11] = (char) (chars[13] ^ 0x1b);
        chars[16] = (char) (chars[17] ^ 0x14);
        chars[19] = (char) (chars[4] ^ 8);
        chars[6] = (char) (chars[7] ^ 0xb);
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        sb.append(this.dispatcher);
        char[] chars2 = new char[2];
        chars2[0] = (char) (0xffffad8d ^ 0xffffada1);
        chars2[1] = (char) (chars2[0] ^ 0xc);
        sb.append(new String(chars2).intern());
        sb.append(DescribeFactory.describe(this.continuation));
        sb.append(']');
        return sb.toString();
    }
}
