/*
 * Sets the view model's loading state to true each time invoke runs, then returns the shared
 * Defaults2 instance.
 */
package app.core;

public final class FlagSetter extends we2 implements Producer {

    public final PortfolioViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.loadingState.setValue(Boolean.valueOf(true));
        return Defaults2.INSTANCE;
    }

    public FlagSetter(PortfolioViewModel portfolioViewModel) {
        super(0);
        this.viewModel = portfolioViewModel;
    }
}
