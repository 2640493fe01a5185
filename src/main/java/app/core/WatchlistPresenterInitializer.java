package app.core;

/**
 * Builds the watchlist item's presenter on first use: the item's resolver obtains it through the
 * item's factory.
 */
public final class WatchlistPresenterInitializer extends Lambda implements ResultTask {
    public final WatchlistContentItem item;

    public WatchlistPresenterInitializer(WatchlistContentItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return this.item.owner.obtainViewModel(ServiceRegistry.wrap(WatchlistPresenter.class), this.item.provider);
    }
}
