/*
 * Task that, when invoked, stops the dialog controller of the portfolio fragment it was built with
 * and returns the shared Defaults2 instance.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

public final class PortfolioRefreshAction extends LambdaBase implements ResultTask {
    public final PortfolioFragment fragment;

    public PortfolioRefreshAction(PortfolioFragment portfolioFragment) {
        // Passes 0 to LambdaBase.
        super(0);
        this.fragment = portfolioFragment;
    }

    @Override
    public final Object invoke() {
        PortfolioFragment portfolioFragment = this.fragment;
        portfolioFragment.getDialogController().stop();
        // The return value is always this one fixed instance, whatever happened to the dialog.
        return Defaults2.INSTANCE;
    }
}
