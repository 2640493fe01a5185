/*
 * Binds one list item to a data-binding layout that holds a DepotView. Only RowItem inputs are
 * handled; any other IndexedSource leaves the views unchanged. For a RowItem, a click view model
 * is attached when the binding is a DepotDetailBinding2, and the row's owner, items and enabled
 * flag then go to the DepotView.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;

import java.util.List;

import androidx.fragment.app.FragmentManager;

public final class DepotDetailHolder extends BindingLifecycleObserver {
    /**
     * The same binding is handed to the superclass and returned by getBinding.
     */
    public final ViewDataBinding binding8;

    public DepotDetailHolder(ViewDataBinding viewDataBinding, FragmentManager host) {
        super(viewDataBinding, host);
        this.binding8 = viewDataBinding;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding8;
    }

    @Override
    public final void bindItem(IndexedSource indexedSource) {
        if (indexedSource instanceof RowItem) {
            ViewDataBinding viewDataBinding = this.binding8;
            // Other binding types get no view model but still receive the depot data below.
            if (viewDataBinding instanceof DepotDetailBinding2) {
                DepotDetailBinding2 depotDetailBinding2 = (DepotDetailBinding2) viewDataBinding;
                // The action keeps both the item and this holder.
                RowItemClickAction clickHandler = new RowItemClickAction(indexedSource, this);
                depotDetailBinding2.setViewModel(ActionRunner.Factory.create(clickHandler, ((RowItem) indexedSource).enabled));
            }
            // The bound layout must contain R.id.depotView. Otherwise the lookup yields null and
            // bindDepot fails.
            View view = viewDataBinding.getRoot();
            DepotView depotView = (DepotView) view.findViewById(R.id.depotView);
            RowItem rowItem = (RowItem) indexedSource;
            Invoice owner = rowItem.owner;
            List<Charge> positions = rowItem.items;
            boolean enabled = rowItem.enabled;
            int defaultValue = DepotView.DEFAULT_VALUE;
            // The third and fifth flags are fixed, so only the enabled state differs between rows.
            depotView.bindDepot(owner, positions, true, enabled, false);
        }
    }
}
