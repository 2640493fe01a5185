package app.core;

import android.view.View;

import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;

/**
 * Header row of the depot screen: binds the depot and its positions (DepotSetupState) into the
 * row's DepotView, with the depot actions enabled.
 */
public final class DepotHeaderViewHolder extends BaseViewHolder {
    public final View view;

    public DepotHeaderViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(SessionSource2 item) {
        if (item instanceof DepotSetupState) {
            DepotSetupState state = (DepotSetupState) item;
            DepotView depotView = this.view.findViewById(com.jaldavik.mobile.android.invest.R.id.depotView);
            if (depotView != null) {
                depotView.bindDepot(state.navigator, state.steps, false, true, false);
            }
        }
    }
}
