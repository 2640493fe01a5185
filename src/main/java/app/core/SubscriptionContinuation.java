/*
 * Holds the state of one suspended onSubscription call: invokeSuspend saves the value it is
 * resumed with, flags label and calls collector.collect with itself, so the collector continues
 * from the saved state.
 */
package app.core;

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class SubscriptionContinuation extends SubscriptionHolder {
    public int label;
    public Object result;
    public SubscriptionHolder source;
    public SuspendingCollector owner;
    public final SuspendingCollector<Object> collector;

    public SubscriptionContinuation(SuspendingCollector<Object> collector, Continuation2<? super SubscriptionContinuation> continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so collect can tell this
        // re-entry apart from a fresh call and restore its saved state.
        this.label |= 0x80000000;
        return this.collector.collect(this);
    }
}
