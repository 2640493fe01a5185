/*
 * Keeps the suspended state of a coroutine call on a PortfolioViewModel; on resume it stores the
 * result and re-enters PortfolioViewModel.loadWatchlist with itself as continuation.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel", f = "PortfolioViewModel.kt", l = 323, m = "refreshWatchlistDepot")
public final class RefreshWatchlistDepotContinuation extends SubscriptionHolder {
    public int label;
    public Object result;
    public final PortfolioViewModel this$0;
    public PortfolioViewModel spilledViewModel;

    public RefreshWatchlistDepotContinuation(PortfolioViewModel portfolioViewModel, ContinuationType continuation5) {
        super(continuation5);
        this.this$0 = portfolioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered call can tell a resumption from a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return PortfolioViewModel.loadWatchlist(this.this$0, null, this);
    }
}
