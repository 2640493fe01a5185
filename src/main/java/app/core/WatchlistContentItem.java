/*
 * List item that supplies the watchlist content layout and its WatchlistPresenter. The presenter
 * comes from a lazy holder built around a WatchlistPresenterInitializer bound to this item. The
 * provider and owner are stored alongside.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * Watchlist list item. Its presenter is created lazily on the first getContext call and reused after
 * that.
 */
public final class WatchlistContentItem implements RequestMarker {
    public final StoreViewModelProvider<WatchlistPresenter> provider;
    public final ViewModelResolver owner;
    public final LazyImpl content;

    public WatchlistContentItem(ViewModelResolver owner, CallbackStateFactory provider) {
        this.provider = provider;
        this.owner = owner;
        this.content = FintsCodec.createDefaultCodec(new WatchlistPresenterInitializer(this));
    }

    @Override
    public final int getIndex() {
        return R.layout.portfolio_watchlist_content;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        return (WatchlistPresenter) this.content.getValue();
    }

    @Override
    public final boolean accepts(Object obj) {
        // The class does not override equals, so accepts is true only for this same instance.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return RequestKey.Helpers.isEqual(this, obj);
    }
}
