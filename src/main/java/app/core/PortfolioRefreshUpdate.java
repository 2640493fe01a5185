/*
 * Takes a refresh flag, stores it in the shared FlagHolder and syncs the portfolio fragment's
 * SwipeRefreshLayout. The pull gesture is enabled only while idle and when some item passes the
 * predicate. The spinner then follows the stored flag.
 */
package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

import java.util.List;

public final class PortfolioRefreshUpdate extends Lambda implements Transformer {

    // Fields
    public final FlagHolder state;
    public final PortfolioFragment fragment;
    public final ValueHolder2<List<IndexedSource>> items;
    public final Transformer<IndexedSource, Boolean> predicate;

    // Constructor
    public PortfolioRefreshUpdate(final PortfolioFragment fragment, final ItemPredicate predicate, final FlagHolder state, final ValueHolder2 items) {
        super(1);

        // Fields
        this.state = state;
        this.fragment = fragment;
        this.items = items;
        this.predicate = predicate;
    }

    @Override
    public final Object transform(final Object value) {
        final Boolean flag = (Boolean) value;
        boolean enabled = false;

        // A missing value counts as not refreshing
        final boolean refreshing = (flag != null) ? flag : false;

        // State
        final FlagHolder state = this.state;
        // Written before any layout check, so the shared flag updates even when the binding or
        // layout is null.
        state.enabled = refreshing;

        final PortfolioFragment fragment = this.fragment;
        final var fragmentBinding = fragment.binding;
        // A null binding or layout skips the enable step.
        final SwipeRefreshLayout swipeRefresh = (fragmentBinding != null) ? fragmentBinding.refreshLayout : null;

        if (swipeRefresh != null) {

            // Pull to refresh is only offered while idle and when at least one item matches
            if (!refreshing) {
                // The loop stops at the first match. An empty list leaves enabled false, so
                // pulling stays disabled.
                for (final IndexedSource item : this.items.value) {
                    if (this.predicate.transform(item)) {
                        enabled = true;
                        break;
                    }
                }
            }
            swipeRefresh.setEnabled(enabled);
        }

        final var refreshBinding = fragment.binding;
        final SwipeRefreshLayout refreshLayout = (refreshBinding != null) ? refreshBinding.refreshLayout : null;
        if (refreshLayout != null) {
            // state.enabled equals refreshing as just assigned; for example, null input gives
            // false and stops the spinner.
            refreshLayout.setRefreshing(state.enabled);
        }

        // Returns the same singleton whatever the input.
        return Defaults2.INSTANCE;
    }
}
