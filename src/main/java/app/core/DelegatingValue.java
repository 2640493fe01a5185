/*
 * Wraps a state object and forwards each value read and each collect call to it, returning exactly
 * what the delegate returns.
 */
package app.core;

/**
 * Passes value reads and collection on to a delegate.
 */
public final class DelegatingValue<T> implements ReadOnlyState<T>, Collectable {
    public final ReadOnlyState<T> delegate;

    /**
     * Takes an ObservableState but stores it as a ReadOnlyState, so this wrapper offers only
     * reading and collecting.
     */
    public DelegatingValue(ObservableState delegate) {
        this.delegate = delegate;
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public Object collect(ValueCollector collector, Continuation2 continuation) {
        return delegate.collect(collector, continuation);
    }
}
