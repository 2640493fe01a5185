/*
 * List item that renders the disruptor_banner layout. It builds its presenter lazily from the
 * resolver and factory passed in, and delegates naming and equality checks to RequestKey.Helpers.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class DisruptorBannerItem
implements KeyedSequence {
    public final LazyImpl stateLazy;

    public DisruptorBannerItem(ViewModelResolver viewModelResolver, ComponentFactory9 componentFactory9) {
        ServiceProvider4 serviceProvider4 = new ServiceProvider4(viewModelResolver, componentFactory9);
        // The ServiceProvider4 built from both arguments is only used when the lazy is first read
        // in getContext.
        this.stateLazy = FintsCodec.createDefaultCodec(serviceProvider4);
    }

    @Override
    public final int getIndex() {
        return R.layout.disruptor_banner;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        // The lazy's value is cast to DisruptorBannerPresenter2 before being returned as the
        // StateHolder.
        return (DisruptorBannerPresenter2)this.stateLazy.getValue();
    }

    @Override
    public final boolean accepts(Object object) {
        // accepts uses this object's own equals.
        return this.equals(object);
    }

    @Override
    public final boolean rejects(Object object) {
        // rejects is decided by RequestKey.Helpers.isEqual instead.
        return RequestKey.Helpers.isEqual(this, object);
    }
}
