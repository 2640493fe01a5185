/*
 * Receives each value emitted by DashboardViewModel.contentState, casts it to a List and stores it
 * as the fragment's markets, which callTradeInterface later passes to startTrade; it returns the
 * unit value.
 */
package de.jaldavik.sdepot.feature.markets;

import java.util.List;

import app.core.BaseLambda;
import app.core.Checks;
import app.core.Transformer;
import app.core.UnitValue;

public final class MarketsListConsumer extends BaseLambda implements Transformer {

    public final MarketsWebViewFragment fragment;

    public MarketsListConsumer(MarketsWebViewFragment marketsWebViewFragment) {
        super(1);
        this.fragment = marketsWebViewFragment;
    }

    @Override
    public final Object invoke(Object arg0) {
        List arg = (List) arg0;
        Checks.checkNotNull(arg);
        fragment.markets = arg;
        return UnitValue.INSTANCE;
    }
}
