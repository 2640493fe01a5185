package app.core;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

/**
 * Completion of the portfolio's local load: like the depot screen's refresh completion, it runs the
 * fragment's reload-complete step (PortfolioFragment.reloadPortfolio), which resets the request
 * state, stops the refresh indicator and rebinds the list.
 */
public final class LoadResultHandler extends Lambda implements Transformer {
    public final PortfolioFragment fragment;

    public LoadResultHandler(PortfolioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object value) {
        Checks.checkNotNull((Defaults2) value);
        PortfolioFragment.reloadPortfolio(this.fragment);
        return Defaults2.INSTANCE;
    }
}
