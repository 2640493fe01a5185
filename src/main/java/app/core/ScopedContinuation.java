package app.core;

/**
 * A coroutine that runs a block in a scope of its own and hands the final state back to the
 * continuation that started it (delegate). A completion from elsewhere (the last child finishing,
 * a cancellation) resumes the delegate through its dispatcher; a direct resume of this coroutine
 * hands the state on in the calling thread.
 */
public class ScopedContinuation<T> extends AbstractCoroutine<T> implements Duplicable {
    public final Continuation2<T> delegate;

    public ScopedContinuation(Continuation2 delegate, Context2 context) {
        super(context, true);
        this.delegate = delegate;
    }

    /**
     * The caller's frame: the delegate when it is Duplicable, otherwise the chain ends here with
     * null.
     */
    @Override
    public final Duplicable duplicate() {
        Continuation2<T> continuation = this.delegate;
        return continuation instanceof Duplicable ? (Duplicable) continuation : null;
    }

    /**
     * The name this coroutine is shown under; subclasses append their details to it.
     */
    public String describe() {
        return super.jobName();
    }

    @Override
    public final String jobName() {
        return describe();
    }

    @Override
    public void afterCompletion(Object state) {
        NoCookieJar.dispatchResume(CommonUtils.intercepted(delegate), CryptoUtils.unwrap(state), null);
    }

    @Override
    public void afterResume(Object state) {
        delegate.resumeWith(CryptoUtils.unwrap(state));
    }
}
