/*
 * Holds suspended state for PortfolioViewModel.loadPortfolio; on resumption it stores the
 * delivered value and calls loadPortfolio again, passing itself as the continuation.
 */
package app.core;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel", f = "PortfolioViewModel.kt", l = 173, m = "refreshDepots")
public final class RefreshDepotsContinuation extends SubscriptionHolder {
    public Object result;
    public int stateLabel;
    public final PortfolioViewModel viewModel;
    public PortfolioViewModel owner;

    public RefreshDepotsContinuation(PortfolioViewModel portfolioViewModel, ContinuationType continuation) {
        super(continuation);
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit but keeps the lower label bits, so loadPortfolio can tell a resumption
        // from a fresh call.
        this.stateLabel |= Integer.MIN_VALUE;
        return PortfolioViewModel.loadPortfolio(this.viewModel, null, this);
    }
}
