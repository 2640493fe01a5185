package app.core;

/**
 * A continuation that can be resumed once, with a handler for a cancellation that comes after the
 * resumption (as kotlinx.coroutines' CancellableContinuation).
 */
public interface CancellableContinuation<T> extends Continuation2<T> {
    /** Resumes with value in the current thread when the continuation runs on dispatcher. */
    void resumeUndispatched(Dispatcher2 dispatcher, T value);

    /** Resumes with value; onCancellation runs with the cause if it is cancelled meanwhile. */
    void resume(Object value, Transformer onCancellation);

    /** Claims the resumption: a token for complete, or null when already resumed or cancelled. */
    Object tryResume(Object value, Transformer onCancellation);

    /** Finishes a resumption claimed by tryResume with its token. */
    void complete(Object token);
}
