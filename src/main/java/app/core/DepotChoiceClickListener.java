package app.core;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/**
 * OK button of the depot choice dialog. Each radio button's id is its depot's invoice id narrowed
 * to int; the depot of the checked button is bought for with the redirect URL. Nothing happens
 * while no button is checked.
 */
public final class DepotChoiceClickListener implements DialogInterface.OnClickListener {
    public final List<Invoice> depots;
    public final DepotChoiceBinding binding;
    public final DepotPurchaseViewModel viewModel;
    public final Context context;
    public final String redirectUrl;

    public DepotChoiceClickListener(List<Invoice> depots, DepotChoiceBinding binding, DepotPurchaseViewModel viewModel,
            Context context, String redirectUrl) {
        this.depots = depots;
        this.binding = binding;
        this.viewModel = viewModel;
        this.context = context;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int checkedId = this.binding.radioGroup.getCheckedRadioButtonId();
        if (checkedId == -1) {
            return;
        }
        for (Invoice depot : this.depots) {
            if ((int) depot.invoiceId == checkedId) {
                this.viewModel.startPurchaseProcessForDepot(depot, this.context, this.redirectUrl, true);
                return;
            }
        }
    }
}
