/*
 * List item that renders the investment_idea_individual layout. Its state object is built by
 * ItemStateFactory from the host and node provider, wrapped in a lazy holder, and handed out by
 * getContext.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class InvestmentIdeaItem implements ViewHandle {

    public final LazyImpl lazyState;

    public InvestmentIdeaItem(final ViewModelResolver host,
                    final NodeProvider nodeProvider) {
        this.lazyState = FintsCodec.createDefaultCodec(new ItemStateFactory(host, nodeProvider));
    }

    @Override
    public int getIndex() {
        return R.layout.investment_idea_individual;
    }

    @Override
    public String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public StateHolder getContext() {
        // Reads the lazy holder, so the state is produced through the factory rather than in the
        // constructor.
        return (StateHolder) this.lazyState.getValue();
    }

    @Override
    public boolean accepts(final Object other) {
        // This class has no equals override, so only the same instance is accepted.
        return this.equals(other);
    }

    @Override
    public boolean rejects(final Object other) {
        return RequestKey.Helpers.isEqual(this, other);
    }
}
