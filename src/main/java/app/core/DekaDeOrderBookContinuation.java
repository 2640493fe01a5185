/*
 * Holds the suspended state of DekaOrderBookLoader.process between resumptions, with fields that
 * keep the step reached and the values process needs when it runs again. invokeSuspend stores the
 * resumed result, flags label and calls process with this object as its only non-null argument.
 */
package app.core;

/** Continuation state for the suspending execute call of {@link DekaOrderBookLoader}. */
@CoroutineDebugInfo(c = "de.jaldavik.sdepot.depot_requests.order_book.DekaDeOrderBookRequest", f = "DekaDeOrderBookRequest.kt", l = {40, 79}, m = "execute")
public final class DekaDeOrderBookContinuation extends SubscriptionHolder {
    public final DekaOrderBookLoader owner;
    public int label;
    public Object result;
    public EventBatch flow;
    public DekaOrderBookLoader request;
    public Object state;
    public Invoice session;

    public DekaDeOrderBookContinuation(DekaOrderBookLoader orderBookLoader, Continuation2<? super DekaDeOrderBookContinuation> continuation2) {
        super(continuation2);
        owner = orderBookLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit keeps the step number in the lower bits of label while flagging
        // this resume to process.
        label |= Integer.MIN_VALUE;
        return owner.process(null, null, null, null, this);
    }
}
