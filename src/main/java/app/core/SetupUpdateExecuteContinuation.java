/*
 * Holds the suspended state of SBrokerDepotUpdateSetupRequest.execute between suspension points.
 * Its fields keep the values the steps need after resuming, and label records which step to
 * continue from. Each resume re-enters owner.query with this object as the continuation.
 */
package app.core;

import java.util.List;

@DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup_update.SBrokerDepotUpdateSetupRequest", f = "SBrokerDepotUpdateSetupRequest.kt", l = {43, 73, 92}, m = "execute")
public final class SetupUpdateExecuteContinuation extends SubscriptionHolder {
    public Object depotRef;
    public final SBrokerDepotUpdateSetupRequest owner;
    public List accounts;
    public EventBatch sessionHolder;
    public Node context2;
    public Object result;
    public int label;

    public SetupUpdateExecuteContinuation(final SBrokerDepotUpdateSetupRequest request,
                                          final Continuation2<? super SetupUpdateExecuteContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = request;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the sign bit on every resume, leaving the lower bits, which identify the step,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // The three nulls are passed because the needed values are already held in this object's
        // fields, not in fresh arguments.
        return owner.query(null, null, null, this);
    }
}
