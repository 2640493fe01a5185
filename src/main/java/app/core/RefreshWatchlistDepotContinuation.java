package app.core;

@SourceInfo(className = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel", fileName = "PortfolioViewModel.kt", lineNumber = 323, methodName = "refreshWatchlistDepot")
public final class RefreshWatchlistDepotContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final PortfolioViewModel this$0;
    public PortfolioViewModel spilledViewModel;

    public RefreshWatchlistDepotContinuation(PortfolioViewModel portfolioViewModel, Continuation5<? super RefreshWatchlistDepotContinuation> continuation5) {
        super((Continuation5) continuation5);
        this.this$0 = portfolioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so refreshWatchlistDepot continues
        // from the stored label instead of starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return PortfolioViewModel.refreshWatchlistDepot(this.this$0, null, this);
    }
}
