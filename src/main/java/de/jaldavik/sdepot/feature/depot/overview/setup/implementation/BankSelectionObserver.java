/*
 * Reacts to values from the setup view model's loadingState for the bank-selection screen. TRUE
 * moves on to the username step through DepotSetupSelectBankFragment.navigateToUsername. FALSE
 * shows a connection-error dialog built from string resources and the current form state. Any
 * other value, including null, does nothing. The fragment creates one instance per view in
 * onViewCreated and observes it on the view lifecycle.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import app.core.Checks;
import app.core.ConnectionHelper;
import app.core.Defaults2;
import app.core.DepotAccount2;
import app.core.DepotKey;
import app.core.DepotSetupViewModel2;
import app.core.Lambda;
import app.core.Transformer;

public final class BankSelectionObserver extends Lambda implements Transformer {
    public final DepotSetupSelectBankFragment fragment;

    public BankSelectionObserver(final DepotSetupSelectBankFragment depotSetupSelectBankFragment) {
        super(1);
        this.fragment = depotSetupSelectBankFragment;
    }

    @Override
    public final Object transform(final Object object) {
        // A value that is not a Boolean fails this cast with ClassCastException.
        final Boolean success = (Boolean) object;
        final boolean succeeded = Checks.nullSafeEquals(success, Boolean.TRUE);
        final DepotSetupSelectBankFragment fragment = this.fragment;
        if (succeeded) {
            // navigateToUsername resets loadingState to null, so this TRUE is not delivered again
            // to a later observer.
            DepotSetupSelectBankFragment.navigateToUsername(fragment);
        } else if (Checks.nullSafeEquals(success, Boolean.FALSE)) {
            final Context context = fragment.getContext();
            // The dialog is skipped when the fragment has no context, for example after it has
            // been detached.
            if (context != null) {
                final String title = fragment.getString(R.string.depot_setup_title);
                char[] cs = new char[14];
                cs[2] = (char) (0xffffec68 ^ 0xffffec1c);
                cs[5] = (char) (cs[2] ^ 6);
                cs[10] = (char) (cs[2] ^ 0x5a);
                cs[12] = (char) (cs[10] ^ 0);
                cs[9] = (char) (cs[10] ^ 6);
                cs[0] = (char) (cs[2] ^ 0x13);
                cs[7] = (char) (cs[12] ^ 0x40);
                cs[3] = (char) (cs[10] ^ 0x7d);
                cs[8] = (char) (cs[0] ^ 0);
                cs[6] = (char) (cs[8] ^ 0xe);
                cs[1] = (char) (cs[0] ^ 2);
                cs[13] = (char) (cs[5] ^ 0x5b);
                cs[4] = (char) (cs[3] ^ 0x27);
                cs[11] = (char) (cs[9] ^ 6);
                final String message = new String(cs).intern();
                // The same built message labels all four null checks, one for each string
                // resource.
                Checks.checkNotNullNamed(title, message);
                final String errorText = fragment.getString(R.string.error_connection_problem);
                Checks.checkNotNullNamed(errorText, message);
                final String selectSitePreferencesText = fragment.getString(R.string.depot_setup_select_institute);
                Checks.checkNotNullNamed(selectSitePreferencesText, message);
                final String reportText = fragment.getString(R.string.depot_setup_ikea_error);
                Checks.checkNotNullNamed(reportText, message);
                final DepotSetupViewModel2 model = fragment.viewModel;
                // viewModel is assigned in the fragment's onCreateView. A FALSE that arrives
                // before that throws instead of showing the dialog.
                if (model == null) {
                    char[] cs1 = new char[9];
                    cs1[1] = (char) (0xffff975c ^ 0xffff9735);
                    cs1[7] = (char) (cs1[1] ^ 0xc);
                    cs1[2] = (char) (cs1[1] ^ 0xc);
                    cs1[8] = (char) (cs1[1] ^ 5);
                    cs1[5] = (char) (cs1[7] ^ 0xa);
                    cs1[0] = (char) (cs1[1] ^ 0x1f);
                    cs1[3] = (char) (cs1[1] ^ 0x1e);
                    cs1[6] = (char) (cs1[2] ^ 1);
                    cs1[4] = (char) (cs1[2] ^ 0x28);
                    Checks.throwWithMessage(new String(cs1).intern());
                    throw null;
                }
                final DepotAccount2 depotAccount = model.formState;
                final DepotType depotType = depotAccount.depotType;
                final String name = depotAccount.name;
                // The dialog gets the four texts plus a DepotKey made from the depot type and name
                // in formState, which identifies the depot that failed.
                ConnectionHelper.showErrorDialog(context, title, errorText, selectSitePreferencesText, reportText,
                    new DepotKey(depotType, name));
            }
        }
        // Every path returns the same Defaults2 singleton as the transform result.
        return Defaults2.INSTANCE;
    }

}
