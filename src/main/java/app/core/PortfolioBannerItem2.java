/*
 * Describes a portfolio banner item that inflates R.layout.portfolio_banner and exposes a lazily
 * obtained WebSessionController as its context. The lazy is created from a LazyServiceProvider3
 * bound to this item and is read whenever getContext is called.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class PortfolioBannerItem2 implements SurfaceCallbacks {

    public final StoreViewModelProvider<WebSessionController> viewModelProvider;
    public final ViewModelResolver scope;
    public final LazyImpl viewModel;

    @Override
    public final int getIndex() {
        return R.layout.portfolio_banner;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    public PortfolioBannerItem2(ViewModelResolver viewModelResolver, StoreViewModelProvider<WebSessionController> webSessionControllerProvider) {
        this.viewModelProvider = webSessionControllerProvider;
        this.scope = viewModelResolver;
        LazyImpl lazyViewModel = FintsCodec.createDefaultCodec(new LazyServiceProvider3(this));
        this.viewModel = lazyViewModel;
    }

    @Override
    public final StateHolder getContext() {
        // Each call goes through the same LazyImpl, and its value is cast to WebSessionController.
        return (WebSessionController) this.viewModel.getValue();
    }

    @Override
    public final boolean accepts(Object other) {
        // accepts compares with equals, while rejects delegates to RequestKey.Helpers.isEqual.
        return this.equals(other);
    }

    @Override
    public final boolean rejects(Object other) {
        return RequestKey.Helpers.isEqual(this, other);
    }
}
