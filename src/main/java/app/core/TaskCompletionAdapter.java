package app.core;

/**
 * Only the no-argument constructor puts a PendingTask in task. setResult and setException cast to
 * PendingTask, so on an adapter built from a plain ValueSupplier they throw ClassCastException.
 */
public final class TaskCompletionAdapter implements ValueSupplier {
    public final Object task;

    /**
     * Creates a new {@link TaskCompletionAdapter} backed by a new pending task.
     */
    public TaskCompletionAdapter() {
        this.task = new PendingTask<>();
    }

    /**
     * Creates a new {@link TaskCompletionAdapter} for the passed supplier.
     *
     * @param task The supplier whose value is wrapped by {@link #get()}.
     */
    public TaskCompletionAdapter(ValueSupplier task) {
        this.task = task;
    }

    /**
     * Completes the internal task with a result, unless it is already complete.
     *
     * @param result the result to set.
     */
    public void setResult(Object result) {
        PendingTask pending = (PendingTask) task;
        synchronized (pending.lock) {
            // The first completion wins, and any later result or exception is ignored.
            if (pending.done) {
                return;
            }
            pending.done = true;
            pending.result = result;
        }
        // Listeners are flushed after the lock is released, so their code runs without holding
        // pending.lock.
        pending.callbacks.dispatch(pending);
    }

    /**
     * Completes the internal task with an exception, unless it is already complete.
     *
     * @param exception the exception to set.
     */
    public void setException(Exception exception) {
        PendingTask pending = (PendingTask) task;
        synchronized (pending.lock) {
            if (pending.done) {
                return;
            }
            pending.done = true;
            pending.exception = exception;
        }
        pending.callbacks.dispatch(pending);
    }

    @Override
    public Object get() {
        // task must be a ValueSupplier whose value is a PackStorage. Each call wraps that value in a
        // new DownloadVerifier.
        Object get = ((ValueSupplier) task).get();
        return new DownloadVerifier((PackStorage) get);
    }
}
