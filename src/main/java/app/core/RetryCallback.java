package app.core;

/**
 * Runs after the watchlist depot info was fetched again: shows the watchlist from the new info.
 */
public final class RetryCallback extends Lambda implements ResultTask {
    public final WatchlistViewModel viewModel;

    public RetryCallback(WatchlistViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.loadWatchlist();
        return Defaults2.INSTANCE;
    }
}
