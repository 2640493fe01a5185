package app.core;

/**
 * The observable side of a binding's weak listener (data binding's ObservableReference, which is
 * not public): removes the listener from the target it observed.
 */
public interface ListenerReference<T> {
    void removeListener(T target);
}
