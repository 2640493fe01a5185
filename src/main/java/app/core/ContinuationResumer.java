/*
 * Resumes a suspended continuation with its job's final state: a HandledFailure becomes a failure
 * built from its cause, and any other state is unwrapped into a value.
 */
package app.core;

public final class ContinuationResumer<T> extends ContinuationImpl {
    public final OutputSink<T> continuation;

    public ContinuationResumer(JobController.SuspendContinuation suspendContinuation) {
        this.continuation = suspendContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result comes from the job's state, not from the throwable passed in.
        resumeWithException((Throwable) obj);
        return Defaults2.INSTANCE;
    }

    @Override
    public final void resumeWithException(Throwable th) {
        Object q = getJob().getState();
        Object wrapThrowable = q instanceof HandledFailure ? FintsCodec.createFailure(((HandledFailure) q).cause) : AppUtils2.unwrapValue(q);
        this.continuation.resumeWith(wrapThrowable);
    }
}
