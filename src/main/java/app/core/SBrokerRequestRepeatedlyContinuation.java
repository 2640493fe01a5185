package app.core;

import de.jaldavik.libsfservices.sbroker.model.SBrokerRequest;
import de.jaldavik.libsfservices.sbroker.model.SBrokerResponse;

/**
 * Holds the state of requestRepeatedly between resumptions; the retry count, request and session
 * survive each suspension here.
 */
@DebugMetadata(c = "de.jaldavik.libsfservices.sbroker.SBrokerService", f = "SBrokerService.kt", l = {92, 98, 104, 110, 115}, m = "requestRepeatedly")
public final class SBrokerRequestRepeatedlyContinuation<T extends SBrokerResponse> extends ContinuationImpl {
    public int retryCount;
    public SBrokerRequest request;
    public String requestId;
    public DepotDataSource service;
    public DepotDataSource.RequestState stateHolder;
    public ValueHolder2 session;
    public int position;
    public final DepotDataSource outer;
    public Object result;
    public int stateBits;

    public SBrokerRequestRepeatedlyContinuation(DepotDataSource dataSource, Continuation<? super SBrokerRequestRepeatedlyContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = dataSource;
    }

    // Sets the sign bit of stateBits to mark a resumption, then re-enters requestRepeatedly. That
    // method reads its state from this object instead of the null arguments.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.requestRepeatedly(null, null, null, this);
    }
}
