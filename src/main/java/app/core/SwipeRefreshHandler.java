package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

/**
 * Pull-to-refresh listener of the portfolio list: a swipe loads the depots from their banks
 * (PortfolioFragment.showConnectionError: offline the error and a local load, online the remote
 * load, whose end calls reloadPortfolio to stop the indicator). source is the registration code
 * the fragment passes (2 for the list's swipe layout); the load does not depend on it.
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
        this.fragment.showConnectionError();
    }
}
