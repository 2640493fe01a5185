/*
 * Wraps a continuation for a coroutine context. y resumes the delegate directly, while w hands the
 * result to ResumeDispatcher with the delegate unwrapped. Both first pass the state through
 * CryptoUtils.unwrap.
 */
package app.core;

public class ScopedCoroutine<T> extends w0<T> implements Duplicable {
    public final Continuation2<T> delegate;

    public ScopedCoroutine(Continuation2 continuation, Context2 context2) {
        super(context2, true);
        this.delegate = continuation;
    }

    @Override
    public final boolean Y() {
        return true;
    }

    @Override
    public final Duplicable getCallerFrame() {
        Continuation2<T> continuation2 = this.delegate;
        // The delegate is exposed as the caller frame only when it is Duplicable; otherwise null.
        if (continuation2 instanceof Duplicable) {
            return (Duplicable) continuation2;
        }
        return null;
    }

    @Override
    public void w(Object state) {
        ResumeDispatcher.dispatchResume(Bits.unwrapDelegate(this.delegate), CryptoUtils.unwrap(state), null);
    }

    @Override
    public void y(Object obj) {
        this.delegate.resume(CryptoUtils.unwrap(obj));
    }
}
