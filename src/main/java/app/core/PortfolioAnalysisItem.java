/*
 * Describes an item that uses the portfolio_analysis layout. Its context is a
 * PortfolioAnalysisPresenter obtained through a LazyImpl that FintsCodec.createDefaultCodec builds
 * from a PresenterInitializer holding the factory and aggregator state. getName and rejects
 * delegate to RequestKey.Helpers, while accepts uses plain equals.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class PortfolioAnalysisItem implements MarkerInterface {
    public final LazyImpl lazyModel;

    public PortfolioAnalysisItem(ViewModelResolver factory, ProviderFactory2 aggregatorState) {
        lazyModel = FintsCodec.createDefaultCodec(new PresenterInitializer(factory, aggregatorState));
    }

    @Override
    public final int getIndex() {
        return R.layout.portfolio_analysis;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        return (PortfolioAnalysisPresenter) this.lazyModel.getValue();
    }

    @Override
    public final boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return RequestKey.Helpers.isEqual(this, obj);
    }
}
