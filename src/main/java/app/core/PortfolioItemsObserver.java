package app.core;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

import java.util.List;

/**
 * Hands each new portfolio item list to the fragment's list adapter. A null list is shown as an
 * empty list.
 */
public final class PortfolioItemsObserver extends Lambda implements Transformer {
    public final PortfolioFragment fragment;

    public PortfolioItemsObserver(PortfolioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object value) {
        List items = (List) value;
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        ListAdapterBase.submitWithDefault(this.fragment.getAdapter(), items);
        return Defaults2.INSTANCE;
    }
}
