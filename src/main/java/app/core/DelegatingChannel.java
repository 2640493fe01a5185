/*
 * Wraps a BoundedList channel inside a coroutine job: sending, iterating and closing go straight
 * to the delegate, while cancelling cancels both the delegate and this job.
 */
package app.core;

import java.util.concurrent.CancellationException;

public class DelegatingChannel<E> extends AbstractCoroutine<Defaults2> implements BoundedList<E> {

    /**
     * Target of every channel operation, assigned once in the constructor.
     */
    public final BoundedList<E> delegate;

    /**
     * Cancels the delegate first, then runs this job's own cancelInternal with the same exception.
     */
    public final void completeCancel(CancellationException cancellationException) {
        delegate.cancel(cancellationException);
        cancelInternal(cancellationException);
    }

    @Override
    public final void cancel(final CancellationException cancellationException) {
        Object state = getState();
        // Returns without action when the job has already failed or already records a cancel
        // cause, so a repeated cancel does not reach the delegate again.
        if (state instanceof HandledFailure || (state instanceof JobSupport.Incomplete && ((JobSupport.Incomplete) state).cancelCause != null)) {
            return;
        }

        CancellationException finalException = cancellationException;
        // A null argument is replaced by a JobCancellationException carrying cancellationMessage()
        // and this job.
        if (finalException == null) {
            finalException = new JobCancellationException(cancellationMessage(), null, this);
        }

        completeCancel(finalException);
    }

    public DelegatingChannel(Context2 parentContext, BoundedList<E> delegate) {
        super(parentContext, true);
        this.delegate = delegate;
    }

    @Override
    public final Cursor2<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public final Object send(E element, Continuation<? super Defaults2> continuation) {
        return delegate.send(element, continuation);
    }

    @Override
    public final boolean close(Throwable throwable) {
        return delegate.close(throwable);
    }
}
