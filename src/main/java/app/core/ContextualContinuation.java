/*
 * Continuation that forwards results to a delegate while reporting its own fixed context instead
 * of the delegate's. duplicate exposes the delegate only when it is itself Duplicable.
 */
package app.core;

public final class ContextualContinuation<T> implements Continuation2<T>, Duplicable {
    public final Continuation2<T> delegate;
    public final Context2 context;

    public ContextualContinuation(Continuation2<? super T> delegate, Context2 context) {
        this.delegate = (Continuation2<T>) delegate;
        this.context = context;
    }

    @Override
    public final Context2 getContext() {
        return this.context;
    }

    @Override
    public final Duplicable duplicate() {
        Continuation2<T> continuation2 = this.delegate;
        if (continuation2 instanceof Duplicable) {
            return (Duplicable) continuation2;
        }
        return null;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
