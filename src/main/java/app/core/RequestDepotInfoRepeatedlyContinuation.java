/*
 * Saved state for one run of requestDepotInfoRepeatedly: its arguments, the DepotApi and the
 * attempt counters are stored here before each suspend, and m resumes that method with the
 * delivered value.
 */
package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.BankDataWatchlistDepotRestApiKt", f = "BankDataWatchlistDepotRestApi.kt", l = 94, m = "requestDepotInfoRepeatedly")
public final class RequestDepotInfoRepeatedlyContinuation extends SuspendFunctionContinuation {
    public ApiSession apiSession;
    public String userId;
    public String depotId;
    public String account;
    public String pin;
    public String requestToken;
    public String sessionId;
    public DepotApi response;
    public int maxAttempts;
    public int attempt;
    public Object result;
    public int State;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The set sign bit makes requestDepotInfoRepeatedly reuse this object and read its
        // arguments back from these fields, so the nulls below are ignored.
        this.State |= Integer.MIN_VALUE;
        return WatchlistDepotRestApiKt.requestDepotInfoRepeatedly(null, null, null, null, null, null, null, this);
    }

    protected RequestDepotInfoRepeatedlyContinuation() {
        super(null);
    }

    public RequestDepotInfoRepeatedlyContinuation(ContinuationType completion) {
        super(completion);
    }
}
