/*
 * Saved state for one run of requestAddPositionRepeatedly: its arguments, the DepotApi and the
 * attempt counters are stored here before each suspend, and m resumes that method with the
 * delivered value.
 */
package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.BankDataWatchlistDepotRestApiKt", f = "BankDataWatchlistDepotRestApi.kt", l = 133, m = "requestAddPositionRepeatedly")
public final class RequestAddPositionRepeatedlyContinuation extends SuspendFunctionContinuation {
    public ApiSession apiSession;
    public String userId;
    public String depotId;
    public String positionId;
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
        // The set sign bit makes requestAddPositionRepeatedly reuse this object and restore its
        // arguments from these fields, so the nulls passed below are ignored.
        this.State |= Integer.MIN_VALUE;
        return WatchlistDepotRestApiKt.requestAddPositionRepeatedly(null, null, null, null, null, null, null, null, this);
    }

    protected RequestAddPositionRepeatedlyContinuation() {
        super(null);
    }

    public RequestAddPositionRepeatedlyContinuation(ContinuationType completion) {
        super(completion);
    }
}
