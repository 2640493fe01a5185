/*
 * Handles a click by opening the depot subitem dialog for one account and depot, passing the bank
 * code entry's bond sale and servlet URLs, on the fragment manager of the activity hosting the
 * clicked view.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

public final class BondSaleClickListener implements View.OnClickListener {
    public final SfmConfiguration.BankCodeEntry bankCodeEntry;
    public final Invoice account;
    public final Charge depot;

    public BondSaleClickListener(
            final Invoice account,
            final Charge depot,
            final SfmConfiguration.BankCodeEntry bankCodeEntry) {
        super();
        this.bankCodeEntry = bankCodeEntry;
        this.account = account;
        this.depot = depot;
    }

    @Override
    public final void onClick(final View view) {
        Context context = view.getContext();
        Activity activity;
        // The context is resolved to its hosting activity only when it is present; a null context
        // leaves the activity null.
        if (context != null) {
            activity = AppHelpers.findActivity(context);
        } else {
            activity = null;
        }
        // The dialog needs a support fragment manager, so the hosting activity must be an
        // AppCompatActivity for this cast.
        androidx.fragment.app.FragmentManager host = ((AppCompatActivity) activity).getSupportFragmentManager();
        DepotSubitemDialog.launcher.show(
                view.getContext(),
                host,
                this.account,
                this.depot,
                this.bankCodeEntry.getDekaBondSaleUrl(),
                this.bankCodeEntry.getServletURL(),
                (java.util.List<Charge>) null);
    }
}
