package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

/**
 * Pull-to-refresh listener of the portfolio list: a swipe reloads the portfolio through
 * PortfolioFragment.reloadPortfolio. source is the registration code the fragment passes (2 for
 * the list's swipe layout); the reload does not depend on it.
 */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final PortfolioFragment fragment;
    public final int source;

    public SwipeRefreshHandler(PortfolioFragment fragment, int source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final void onRefresh() {
        PortfolioFragment.reloadPortfolio(this.fragment);
    }
}
