package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * A resume that runs later as a task: run takes the stored state and resumes the inner
 * continuation with it, inside the continuation's thread context. In a cancellable mode (1, 2)
 * a cancelled job turns the resume into a failure with the job's cancellation cause.
 */
public abstract class DispatchedTask<T> implements Runnable {
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Continuation2<T> getDelegate();

    public abstract Object takeState();

    /** Called with the state when the task is cancelled before it resumed. */
    public abstract void cancel(Object state, CancellationException cause);

    @Override
    public final void run() {
        DispatchedContinuation<T> dispatched = (DispatchedContinuation<T>) getDelegate();
        Continuation2<T> continuation = dispatched.continuation;
        Context2 context = continuation.getContext();
        Object oldState = ThreadContext.updateThreadContext(context, dispatched.countOrElement);
        try {
            Object state = takeState();
            Throwable exception = state instanceof HandledFailure ? ((HandledFailure) state).cause : null;
            Job job = exception == null && (resumeMode == 1 || resumeMode == 2)
                    ? CoroutineBridge.toKotlin(context).get(Job.Key) : null;
            // the coroutine's own app job (JobSupport) comes before the kotlinx job its context carries from its scope
            app.core.Job own = context.getElement(app.core.Job.Key2.INSTANCE);
            JobSupport ownJob = job != null && own instanceof JobSupport ? (JobSupport) own : null;
            if (job != null && (ownJob != null ? !ownJob.isActive() : !job.isActive())) {
                CancellationException cause = ownJob != null ? ownJob.getCancellationException() : job.getCancellationException();
                cancel(state, cause);
                continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
            } else if (exception != null) {
                continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
            } else {
                continuation.resumeWith(state);
            }
        } catch (Throwable e) {
            handleException(e, null);
        } finally {
            ThreadContext.restoreThreadContext(context, oldState);
        }
    }

    /** Reports a failure thrown while resuming to the context's exception handler. */
    public final void handleException(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        Throwable cause = exception != null ? exception : finallyException;
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(
                CoroutineBridge.toKotlin(getDelegate().getContext()),
                new IllegalStateException("Fatal exception in coroutines machinery for " + this, cause));
    }
}
