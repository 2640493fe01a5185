/*
 * Keeps requestRepeatedly's locals across a suspension of send and re-enters that method when the
 * result arrives.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationRequestDto;

import java.util.Map;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio_valuation.api.PortfolioValuationDataApiKt", f = "PortfolioValuationDataApi.kt", l = {67}, m = "requestRepeatedly")
public final class RepeatedRequestState extends SuspendFunctionContinuation {
    public ApiSession session;
    public String depotId;
    public PortfolioValuationRequestDto requestDto;
    public Map headers;
    public PortfolioValuationResponse api;
    public int maxAttempts;
    public int attempt;
    public Object result;
    // Label 0 means not yet sent and 1 means waiting for send; the top bit marks a resume in
    // progress.
    public int label;

    protected RepeatedRequestState(ContinuationType continuation) {
        super(continuation);
    }

    // Stores the delivered result and sets label's top bit, which requestRepeatedly checks so that
    // it reuses this object instead of wrapping it. All other arguments are null because they come
    // back from the fields.
    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return PortfolioValuationDataApiKt.requestRepeatedly(null, null, null, null, null, null, null, this);
    }
}
