package app.core;

/**
 * Base of a continuation that runs a block in its own context and hands the result on to the
 * continuation that started it (completion). Its caller frame, for the stack walk of
 * {@link Duplicable}, is the completion when that is a frame itself.
 */
public abstract class ScopeContinuation<T> implements Continuation2<T>, Duplicable {
    public final Continuation2<T> completion;
    public final Context2 context;

    @SuppressWarnings("unchecked")
    public ScopeContinuation(Continuation2<? super T> completion, Context2 context) {
        this.completion = (Continuation2<T>) completion;
        this.context = context;
    }

    @Override
    public final Context2 getContext() {
        return context;
    }

    @Override
    public final Duplicable duplicate() {
        return completion instanceof Duplicable ? (Duplicable) completion : null;
    }
}
