package app.core;

/**
 * Suspended state of PortfolioViewModel.loadInstrumentNames.
 */
public final class InstrumentNamesContinuation extends SubscriptionHolder {
    public int label;
    public PortfolioViewModel owner;
    public Object result;
    public final PortfolioViewModel viewModel;

    public InstrumentNamesContinuation(PortfolioViewModel viewModel, ContinuationType continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PortfolioViewModel.loadInstrumentNames(this.viewModel, null, this);
    }
}
