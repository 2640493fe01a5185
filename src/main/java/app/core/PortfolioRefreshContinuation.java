/*
 * Holds the suspended state of refreshValuation for one PortfolioViewModel: the resume label, the
 * last view model and the result passed back in.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel", f = "PortfolioViewModel.kt", l = 299, m = "refreshDepotsWithPortfolioValuationService")
public final class PortfolioRefreshContinuation extends SubscriptionHolder {
    public int label;
    public PortfolioViewModel lastViewModel;
    public Object result;
    public final PortfolioViewModel viewModel;

    public PortfolioRefreshContinuation(PortfolioViewModel portfolioViewModel, ContinuationType continuation) {
        super(continuation);
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label without touching its lower bits, then re-enters
        // refreshValuation with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return PortfolioViewModel.refreshValuation(this.viewModel, null, this);
    }
}
