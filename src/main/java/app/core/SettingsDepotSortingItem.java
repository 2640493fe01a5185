/*
 * List item for the depot-sorting settings row. It supplies its layout resource as its index and a
 * lazily held MetadataTarget as its context. Equality is identity, since the final class inherits
 * Object.equals.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class SettingsDepotSortingItem implements SearchMarker {
    public final LazyImpl model;

    public SettingsDepotSortingItem(ViewModelResolver resolver, SessionFactory8 factory) {
        // The model is wrapped in a LazyImpl built from the resolver and factory, and read through
        // getValue in getContext.
        this.model = FintsCodec.createDefaultCodec(new MetadataTargetFactory(resolver, factory));
    }

    @Override
    public final StateHolder getContext() {
        // The lazy value must be a MetadataTarget, or this cast throws ClassCastException.
        return (MetadataTarget) this.model.getValue();
    }

    @Override
    public final int getIndex() {
        return R.layout.settings_depot_sorting_item;
    }

    @Override
    public final boolean accepts(Object other) {
        return this.equals(other);
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final boolean rejects(Object other) {
        return RequestKey.Helpers.isEqual(this, other);
    }
}
