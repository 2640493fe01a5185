package app.core;

import android.content.DialogInterface;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DepotSetupDepotTypeDirectBankFragment;

/**
 * OK of the unknown-depot dialog on the direct-bank type screen: the pending depot that cannot be
 * set up here is skipped (dropped from the depots still to set up), and the screen goes on with the
 * next pending depot, or on to the next step when none is left. mode is the dialog's button slot
 * (0: positive).
 */
public final class SkipDepotListener implements DialogInterface.OnClickListener {
    public final DepotSetupDepotTypeDirectBankFragment fragment;
    public final int mode;

    public SkipDepotListener(DepotSetupDepotTypeDirectBankFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DepotStore2 store = (DepotStore2) this.fragment.loginStateService.getValue();
        if (!store.entries.isEmpty()) {
            store.entries.remove(0);
        }
        dialog.dismiss();
        this.fragment.navigateAfterSetup();
    }
}
