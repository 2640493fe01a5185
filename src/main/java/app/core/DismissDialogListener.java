/*
 * A click listener in which every branch dismisses the dialog it is attached to. The stored
 * variant picks a branch, but all three branches do the same thing.
 */
package app.core;

import android.content.DialogInterface;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DepotSetupDepotTypeDirectBankFragment;
import de.jaldavik.sdepot.feature.login.ChangePasswordFragment;
import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DismissDialogListener(int i) {
        this.variant = i;
    }

    // Each case reads a static field of its fragment class, which initializes that class, then dismisses the dialog
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Values other than 0 and 1 fall through to default, so any int is accepted. The
        // which-button argument i is never read.
        switch (this.variant) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
