package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A continuation bound to a dispatcher: each resume runs the wrapped continuation through the
 * dispatcher, or in place when the dispatcher needs no dispatch.
 */
public final class hr0<T> implements Continuation2<T>, Runnable {
    /** The cancellable continuation that reuses this one, released by Dispatcher2.bindTask. */
    public static final AtomicReferenceFieldUpdater<hr0, Object> P =
            AtomicReferenceFieldUpdater.newUpdater(hr0.class, Object.class, "reusable");
    public final Dispatcher2 dispatcher;
    public final Continuation2<T> continuation;
    private volatile Object reusable;
    private Object state;

    public hr0(Dispatcher2 dispatcher, Continuation2<T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public Context2 getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (dispatcher.isDispatchNeeded()) {
            state = result;
            dispatcher.dispatch(getContext(), this);
        } else {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void run() {
        Object result = state;
        state = null;
        continuation.resumeWith(result);
    }
}
