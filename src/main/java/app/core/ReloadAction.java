package app.core;

public final class ReloadAction extends we2 implements bh1 {
    public final PortfolioViewModel presenter;

    public ReloadAction(PortfolioViewModel presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        PortfolioViewModel portfolioViewModel = this.presenter;
        // The stop runs through the portfolio notifier rather than directly here. invoke always
        // returns UnitType.UNIT.
        portfolioViewModel.getPortfolioNotifier().onState(new ServiceStopAction(portfolioViewModel));
        return UnitType.UNIT;
    }
}
