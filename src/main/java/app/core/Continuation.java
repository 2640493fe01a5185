package app.core;

/**
 * The callback of a suspended computation: it is resumed once with the result, a value or a
 * Result.Failure. Every {@link Continuation2} is one.
 */
public interface Continuation<T> {
    Context2 getContext();

    void resumeWith(Object result);
}
