/*
 * Handles each selection emitted by a DepotPurchaseViewModel: a non-null DepotSelection starts
 * that view model's purchase process with its depots, its label and the fragment's context.
 */
package de.jaldavik.sdepot.feature.shared.ui.navigator.jetpack.arch.mvvm.platform;

import android.content.Context;

import java.util.List;

import app.core.DepotPurchaseViewModel;
import app.core.Defaults2;
import app.core.Invoice;
import app.core.LambdaBase;
import app.core.Transformer;

/**
 * Starts the purchase process when a depot selection is emitted.
 */
public final class ResultHandler extends LambdaBase implements Transformer {

    public final DepotPurchaseViewModel depotViewModel;

    public final MVVMJetpackFragment fragment;

    public ResultHandler(DepotPurchaseViewModel depotViewModel, MVVMJetpackFragment fragment) {
        super(1);
        this.depotViewModel = depotViewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast fails with ClassCastException for any value other than a DepotSelection; null
        // passes the cast and is ignored.
        DepotPurchaseViewModel.DepotSelection selection = (DepotPurchaseViewModel.DepotSelection) value;
        if (selection != null) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // value arrives.
            Context ctx = this.fragment.requireContext();
            List<Invoice> depot = selection.depots;
            String depotSelection = selection.label;

            this.depotViewModel
                    .startPurchaseProcessForDepots(depot, depotSelection, ctx);
        }

        return Defaults2.INSTANCE;
    }
}
