package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * The asset detail list's row of order actions (buy, turnovers, sell, exchange, remove, savings
 * plan). Its view model is made on first use, from the request factory.
 */
public final class AssetDetailsActionsItem implements ComboDataSource, RequestKey {
    public final ViewModelResolver navigation;
    public final RequestFactory item;
    public final LazyImpl viewModelLazy;

    public AssetDetailsActionsItem(ViewModelResolver navigation, RequestFactory item) {
        this.navigation = navigation;
        this.item = item;
        this.viewModelLazy = FintsCodec.createDefaultCodec(new ServiceLookup5(this));
    }

    @Override
    public final int getIndex() {
        return R.layout.view_holder_asset_detail_actions;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        return (AssetDetailsViewModel) viewModelLazy.getValue();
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
