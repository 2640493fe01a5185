/*
 * Describes the shared loading layout as a ColorMarker. getIndex returns its layout resource, and
 * getContext returns the value held by a LazyImpl that FintsCodec builds around a ServiceLazy4
 * from the resolver and layout factory. Naming and rejects go through RequestKey.Helpers.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class LoadingState implements ColorMarker {
    public final LazyImpl lazyState;

    public LoadingState(ViewModelResolver viewModelResolver, LayoutFactory layoutFactory) {
        this.lazyState = FintsCodec.createDefaultCodec(new ServiceLazy4(viewModelResolver, layoutFactory));
    }

    @Override
    public final int getIndex() {
        return R.layout.shared_ui_loading;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        // The held value is cast to AppDialog and returned as a StateHolder. Any other value type
        // would throw ClassCastException here.
        return (AppDialog) this.lazyState.getValue();
    }

    @Override
    public final boolean accepts(Object obj) {
        // equals is not overridden, so accepts compares identity. rejects goes through the
        // helper instead.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return RequestKey.Helpers.isEqual(this, obj);
    }
}
