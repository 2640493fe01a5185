/*
 * Adapts a Collection2 to ValueCollector. Each emitted value goes to send, and the result is
 * reduced to either the suspension marker or Defaults2.INSTANCE.
 */
package app.core;

public final class CollectorAdapter<T> implements ValueCollector<T> {
    public final Collection2<T> downstream;

    public CollectorAdapter(Collection2<? super T> collection2) {
        this.downstream = (Collection2<T>) collection2;
    }

    @Override
    public final Object emit(T t, Continuation2<? super Defaults2> continuation) {
        Object result = this.downstream.send(t, continuation);
        // Any result other than SuspendState.SUSPENDED becomes Defaults2.INSTANCE, so send's own
        // return value never reaches the caller.
        return result == SuspendState.SUSPENDED ? result : Defaults2.INSTANCE;
    }
}
