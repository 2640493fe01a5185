/*
 * List item that renders the preferences toggle layout. In the constructor it wraps its model in a
 * LazyImpl built from the two constructor arguments, and getContext reads that value and casts it
 * on each call.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class PreferenceToggleItem implements ExtendedListener {

    public final LazyImpl lazyModel;

    @Override
    public final int getIndex() {
        return R.layout.preferences_toggle;
    }

    public PreferenceToggleItem(ViewModelResolver resolverFactory, DetailsFactory detailsFactory) {
        this.lazyModel = FintsCodec.createDefaultCodec(new ServiceResolver9(resolverFactory, detailsFactory));
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        // The cast requires the lazily held value to be a ServiceLauncher, or this throws
        // ClassCastException.
        return (ServiceLauncher) this.lazyModel.getValue();
    }

    @Override
    public final boolean accepts(Object item) {
        // The class does not override equals, so this is identity: an item accepts only itself.
        return equals(item);
    }

    @Override
    public final boolean rejects(Object item) {
        return RequestKey.Helpers.isEqual(this, item);
    }
}
