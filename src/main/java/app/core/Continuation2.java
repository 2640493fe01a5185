package app.core;

/**
 * The continuation type of the app's coroutines: the context it runs in, and resumeWith, called
 * once with the result (a value or a Result.Failure). It is also a {@link Continuation} and a
 * {@link ContinuationType}, the other names the code uses for it.
 */
public interface Continuation2<T> extends Continuation<T>, ContinuationType<T>, SuspendContinuation<T>, Resumable<T> {
    @Override
    Context2 getContext();

    @Override
    void resumeWith(Object result);

    /** Resumes with a value, as a successful result. */
    default void resume(Object value) {
        resumeWith(value);
    }
}
