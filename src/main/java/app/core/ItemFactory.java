package app.core;

/**
 * Makes the WatchlistViewModel of the portfolio's watchlist depot card from the services it
 * is given; the card's own view model receives the loaded depot.
 */
public final class ItemFactory extends StoreViewModelProvider<WatchlistViewModel> {
    public final WatchlistDepotService service;
    public final LifecycleCallbacks navigator;
    public final AppContextProvider resources;
    public final DepotOverview messenger;

    public ItemFactory(WatchlistDepotService service, LifecycleCallbacks navigator, AppContextProvider resources, DepotOverview messenger) {
        this.service = service;
        this.navigator = navigator;
        this.resources = resources;
        this.messenger = messenger;
    }

    @Override
    public final WatchlistViewModel createInstance() {
        return new WatchlistViewModel(this.service, this.navigator, this.resources, this.messenger);
    }
}
