package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * The portfolio's watchlist depot card. Its view model is made through the resolver on the first
 * getContext and reused after that.
 */
public final class WatchlistDepotItem implements SessionListener3 {
    public final ViewModelResolver resolver;
    public final ItemFactory factory;
    public final LazyImpl viewModel;

    public WatchlistDepotItem(ViewModelResolver resolver, ItemFactory factory) {
        this.resolver = resolver;
        this.factory = factory;
        this.viewModel = FintsCodec.createDefaultCodec(new ResultTask() {
            @Override
            public Object invoke() {
                return ViewModelResolver.createViewModel(ServiceRegistry.wrap(WatchlistViewModel.class), WatchlistDepotItem.this.factory);
            }
        });
    }

    @Override
    public final int getIndex() {
        return R.layout.portfolio_watchlist_depot;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        return (WatchlistViewModel) this.viewModel.getValue();
    }

    @Override
    public final boolean accepts(Object other) {
        return equals(other);
    }

    @Override
    public final boolean rejects(Object other) {
        return RequestKey.Helpers.isEqual(this, other);
    }
}
