package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class DepotSortingLayout implements EventSource {
	public final LazyImpl lazyModel;

	public DepotSortingLayout(final ViewModelResolver resolver,
			final ParentState parent) {
		// Built once per instance from the resolver and parent state, then shared by every
		// getContext call.
		this.lazyModel = FintsCodec.createDefaultCodec(new LazyInjectProvider(resolver, parent));
	}

	@Override
	public int getIndex() {
		// The index is the sorting layout's resource id.
		return R.layout.settings_depot_sorting;
	}

	@Override
	public String getName() {
		return RequestKey.Helpers.toStringValue(this);
	}

	@Override
	public StateHolder getContext() {
		// The lazy value must be an ItemsLoader, or the cast throws ClassCastException.
		return (ItemsLoader) lazyModel.getValue();
	}

	@Override
	public boolean accepts(final Object o) {
		// Equals is not overridden here, so acceptance means being this exact instance.
		return this.equals(o);
	}

	@Override
	public boolean rejects(final Object o) {
		return RequestKey.Helpers.isEqual(this, o);
	}
}
