/*
 * List item bound to the portfolio banner layout. Its state is a SeriesConfig resolved lazily
 * through a codec built around this item. transform, isValid and getContext all read that same
 * lazy value. The item counts as valid only when the settings label is not blank and the presenter
 * reports it is expanded.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

/** @noinspection ALL */
public final class PortfolioBannerItem implements Validatable {

	public final StoreViewModelProvider<SeriesConfig> factory;

	public final ViewModelResolver host;

	public final LazyImpl lazyState;

	public PortfolioBannerItem(final ViewModelResolver host, final StoreViewModelProvider<SeriesConfig> factory) {
		this.factory = factory;
		this.host = host;
		// host and factory are assigned first, so the lookup that receives this already sees both.
		this.lazyState = FintsCodec.createDefaultCodec(new ServiceLookup6(this));
	}

    @Override
    public final Dimensions transform(final Dimensions p1){
        final SeriesConfig state = (SeriesConfig) this.lazyState.getValue();
        // getClass() throws NullPointerException when the lazy value is null, so a missing state
        // fails here, before the presenter is used.
        state.getClass();
        return state.presenter.applyTransform(p1);
	}

	@Override
	public final int getIndex() {
		return R.layout.portfolio_banner_item;
	}

	@Override
	public final boolean isValid() {
		final SeriesConfig state = (SeriesConfig) this.lazyState.getValue();
		// A blank label makes the item invalid even when the presenter is expanded.
		return (!StringUtils.isBlank(state.settings.label) && state.presenter.isExpanded());
	}

	@Override
	public final boolean rejects(final Object p1) {
		// Equality is delegated to the RequestKey helper, with this item as the first operand.
		return RequestKey.Helpers.isEqual(this, p1);
	}

	@Override
	public final boolean accepts(final Object p1) {
		return this.equals(p1);
	}

	@Override
	public final String getName() {
		return RequestKey.Helpers.toStringValue(this);
	}

	@Override
	public final StateHolder getContext() {
		return (SeriesConfig) this.lazyState.getValue();
	}
}
