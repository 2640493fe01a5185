/*
 * Backs a web screen that uses the common web layout. A SessionPresenter is created lazily through
 * ViewModelInitTask, and incoming text widget specs are forwarded to it. Name and equality checks
 * are delegated to RequestKey.Helpers or to equals.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class WebLayoutDelegate implements ResultListener4, SpecResolver {
    public final StoreViewModelProvider<SessionPresenter> viewModelProvider;
    public final ViewModelResolver host;
    public final LazyImpl viewModel;

    public WebLayoutDelegate(ViewModelResolver host, StateFactory3 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
        this.host = host;
        // The presenter is not built here; the LazyImpl creates it on the first getValue call,
        // through the task that holds this delegate.
        this.viewModel = FintsCodec.createDefaultCodec(new ViewModelInitTask(this));
    }

    @Override
    public final int getIndex() {
        // This layout resource id is what the screen inflates for this delegate.
        return R.layout.common_ui_web;
    }

    @Override
    public final void onEvent(WidgetSpec.TextWidgetSpec textWidgetSpec) {
        SessionPresenter sessionPresenter = (SessionPresenter) viewModel.getValue();
        // The presenter is bound to a builder for this spec before it handles the spec, so
        // handleEvent runs with that binding already in place.
        sessionPresenter.bind(new DescriptorBuilderAction(textWidgetSpec), false);
        sessionPresenter.handleEvent(textWidgetSpec);
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        return (SessionPresenter) viewModel.getValue();
    }

    @Override
    public final boolean accepts(Object obj) {
        // No equals override appears in this class, so this is an identity check against obj.
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return RequestKey.Helpers.isEqual(this, obj);
    }
}
