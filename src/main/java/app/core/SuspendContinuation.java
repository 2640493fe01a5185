package app.core;

/**
 * Another name of {@link Continuation}; every {@link Continuation2} is one.
 */
public interface SuspendContinuation<T> extends Continuation<T> {
}
