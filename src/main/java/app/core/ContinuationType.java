package app.core;

/**
 * Another name of {@link Continuation}; every {@link Continuation2} is one.
 */
public interface ContinuationType<T> {
    Context2 getContext();

    void resumeWith(Object result);
}
