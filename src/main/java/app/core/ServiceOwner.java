package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * Toolbar entry tied to the common_ui_toolbar layout. Its FilterPresenter is made through the
 * resolver on first use; each event's banner item is applied to it.
 */
public final class ServiceOwner implements EventListener {
    public final LazyImpl presenterLazy;

    public ServiceOwner(ViewModelResolver resolver, ScreenFactory4 factory) {
        this.presenterLazy = FintsCodec.createDefaultCodec(
                () -> ViewModelResolver.createViewModel(ServiceRegistry.wrap(FilterPresenter.class), factory));
    }

    @Override
    public final void onEvent(BannerItem2 bannerItem2) {
        ((FilterPresenter) this.presenterLazy.getValue()).applyState(bannerItem2);
    }

    @Override
    public final int getIndex() {
        return R.layout.common_ui_toolbar;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        return (FilterPresenter) this.presenterLazy.getValue();
    }

    @Override
    public final boolean accepts(Object object) {
        return this.equals(object);
    }

    @Override
    public final boolean rejects(Object object) {
        return RequestKey.Helpers.isEqual(this, object);
    }
}
