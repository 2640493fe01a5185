/*
 * Wraps a continuation so that a coroutine's completion and resumption both reach it, after each
 * state passes through CryptoUtils.unwrap. afterCompletion resumes the intercepted delegate
 * through NoCookieJar.dispatchResume, while afterResume resumes the delegate directly. duplicate
 * exposes the delegate only when it implements Duplicable, and returns null otherwise.
 */
package app.core;

public class ScopedCoroutine<T> extends AbstractCoroutine<T> implements Duplicable {
    public final Continuation2<T> delegate;

    public ScopedCoroutine(Continuation2 continuation, Context2 context2) {
        super(context2, true);
        this.delegate = continuation;
    }

    // True: this is a scoped coroutine (the JobSupport here has no such hook to override).
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final Duplicable duplicate() {
        Continuation2<T> continuation2 = this.delegate;
        if (continuation2 instanceof Duplicable) {
            return (Duplicable) continuation2;
        }
        return null;
    }

    @Override
    public void afterCompletion(Object state) {
        NoCookieJar.dispatchResume(CommonUtils.intercepted(this.delegate), CryptoUtils.unwrap(state), null);
    }

    @Override
    public void afterResume(Object obj) {
        this.delegate.resumeWith(CryptoUtils.unwrap(obj));
    }
}
