package app.core;

/**
 * Another name of {@link SubscriptionHolder}, the continuation of a suspend function.
 */
public abstract class ContinuationImpl extends SubscriptionHolder {
    /** The continuation the context's interceptor made for this one, set on first use. */
    public transient Continuation2 intercepted;

    public ContinuationImpl(Continuation2 completion, Context2 context) {
        super(completion, context);
    }

    public ContinuationImpl(Continuation2 completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(ContinuationType completion) {
        super(completion);
    }
}
