/*
 * Handles a click on a savings-plan row. It either shows the SMS TAN warning, or, when the depot
 * type resolves to DEKA_BANK, launches a lottery request.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

public final class LotteryButtonClickListener implements View.OnClickListener {
    public final boolean openSettings;
    public final SavingsPlanViewHolder host;
    public final BankCodeUrlResolver depotData;
    public final String label;
    public final String accountId;

    public LotteryButtonClickListener(SavingsPlanViewHolder savingsPlanViewHolder, BankCodeUrlResolver bankCodeUrlResolver, String str, String str2, boolean z) {
        this.openSettings = z;
        this.host = savingsPlanViewHolder;
        this.depotData = bankCodeUrlResolver;
        this.label = str;
        this.accountId = str2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SavingsPlanViewHolder host = this.host;
        BankCodeUrlResolver depotData = this.depotData;
        String accountId = this.accountId;
        // openSettings is fixed at construction, so a given listener takes the same branch on
        // every click.
        if (this.openSettings) {
            Context context = host.itemView.getContext();
            SmsTanWarnings.showSmsTanWarning(context);
        } else {
            Invoice depot = depotData.depot;
            // Any other depot type does nothing on click.
            if (DepotAccounts.resolveDepotType(depot) == DepotType.DEKA_BANK) {
                long invoiceId = depot.invoiceId;
                String string = view.getContext().getString(R.string.button_show_lottery);
                String label = this.label;
                // A null label becomes an empty string before it goes into the descriptor.
                if (label == null) {
                    label = "";
                }
                OrderType orderType = OrderType.LOTTERY;
                // The descriptor carries the account id, the depot's invoiceId, the localized
                // button text, the LOTTERY order type and the label. It is launched with the row
                // holder's callback.
                RequestLauncher.launchRequest(new Descriptor3.LabeledDescriptor(accountId, invoiceId, string, orderType, label, false, 96), host.callback);
            }
        }
    }
}
