package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class InvestmentIdeaItem implements ViewHandle {

    public final LazyImpl lazyState;

    public InvestmentIdeaItem(final ViewModelResolver host,
                    final NodeProvider nodeProvider) {
        this.lazyState = FintsCodec.createDefaultCodec(new ItemStateFactory(host, nodeProvider));
    }

    public int getLayoutId() {
        return R.layout.investment_idea_individual;
    }

    /**
     * The stable id comes from this object's string form, produced by the helper.
     */
    public String getStableId() {
        return Helpers.toStringValue(this);
    }

    public ItemStateBase getViewModel() {
        return (StateHolder) this.lazyState.getValue();
    }

    /**
     * equals is not overridden here, so only the very same instance counts as the same item.
     */
    public boolean isSameItem(final Object other) {
        return this.equals(other);
    }

    public boolean isContentSame(final Object other) {
        return Helpers.isEqual(this, other);
    }
}
