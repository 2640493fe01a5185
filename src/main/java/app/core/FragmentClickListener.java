/*
 * Routes a click to one of two screens based on the index fixed at construction. Index 0 treats
 * the host as a depot-setup screen: it logs an analytics event, then starts a connection call that
 * reports back through a navigation updater. Any other index treats the host as the login screen
 * and starts biometric login with the given button and progress bar. The two target fields and the
 * lazy view model are typed loosely, so each branch casts them to the types it expects. Passing
 * objects of other types for the chosen index makes those casts throw ClassCastException.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupDepotTypeFragment;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.NavigationStateUpdater;
import de.jaldavik.sdepot.feature.login.LoginFragment;
import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 selects the depot-setup path, and every other value selects
     * the login path.
     */
    public final int caseIndex;
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Holds a depot key for index 0 or a primary button for other indexes; onClick casts it
     * accordingly.
     */
    public final Object firstTarget;
    /**
     * Holds a String for index 0 or a ProgressBar for other indexes.
     */
    public final Object secondTarget;
    /**
     * Resolved only inside onClick, so the view model is created or looked up on the first click
     * rather than when the listener is built.
     */
    public final kotlin.Lazy viewModelDelegate;

    public FragmentClickListener(androidx.fragment.app.Fragment fragment, Object first, Object second, androidx.lifecycle.ViewModelLazy delegate, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
        this.firstTarget = first;
        this.secondTarget = second;
        this.viewModelDelegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        kotlin.Lazy valueProvider3 = this.viewModelDelegate;
        // Builds the null-check label for the host fragment once, before the switch, because both
        // branches use it.
        char[] cs = new char[6];
        cs[2] = (char) (0x3285 ^ 0x32ec);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[3] ^ 7);
        cs[4] = (char) (cs[3] ^ 0x57);
        cs[5] = (char) (cs[0] ^ 0x44);
        cs[1] = (char) (cs[0] ^ 0x1c);
        String checkLabel = new String(cs).intern();
        Object second = this.secondTarget;
        Object first = this.firstTarget;
        androidx.fragment.app.Fragment host = this.fragment;
        switch (i) {
            case 0:
                DepotSetupDepotTypeFragment depotSetupDepotTypeFragment = (DepotSetupDepotTypeFragment) host;
                DepotKey depotKey = (DepotKey) first;
                String str = (String) second;
                int depotMarker = DepotSetupDepotTypeFragment.DEFAULT_VALUE;
                // Each requireNonNullParam call is handed a label built just before it, so a null
                // value fails with a message that names the argument.
                Checks.requireNonNullParam(depotSetupDepotTypeFragment, checkLabel);
                char[] cs1 = new char[26];
                cs1[18] = (char) (0xffff921a ^ 0xffff9275);
                cs1[12] = (char) (cs1[18] ^ 0xc);
                cs1[2] = (char) (cs1[18] ^ 0x1a);
                cs1[3] = (char) (cs1[2] ^ 1);
                cs1[13] = (char) (cs1[18] ^ 0);
                cs1[6] = (char) (cs1[2] ^ 0x18);
                cs1[10] = (char) (cs1[18] ^ 8);
                cs1[23] = (char) (cs1[2] ^ 0x1c);
                cs1[21] = (char) (cs1[3] ^ 0x15);
                cs1[0] = (char) (cs1[18] ^ 0x4b);
                cs1[22] = (char) (cs1[10] ^ 0x13);
                cs1[20] = (char) (cs1[13] ^ 2);
                cs1[14] = (char) (cs1[10] ^ 9);
                cs1[9] = (char) (cs1[6] ^ 2);
                cs1[16] = (char) (cs1[21] ^ 0xf);
                cs1[4] = (char) (cs1[3] ^ 0x17);
                cs1[19] = (char) (cs1[9] ^ 0x1d);
                cs1[24] = (char) (cs1[21] ^ 0xe);
                cs1[5] = (char) (cs1[24] ^ 0);
                cs1[11] = (char) (cs1[14] ^ 0x27);
                cs1[17] = (char) (cs1[19] ^ 0x14);
                cs1[25] = (char) (cs1[10] ^ 9);
                cs1[15] = (char) (cs1[22] ^ 0x3d);
                cs1[7] = (char) (cs1[10] ^ 2);
                cs1[8] = (char) (cs1[12] ^ 0x2f);
                cs1[1] = (char) (cs1[20] ^ 2);
                Checks.requireNonNullParam(depotKey, new String(cs1).intern());
                char[] cs2 = new char[7];
                cs2[2] = (char) (0xffffd8b7 ^ 0xffffd8d4);
                cs2[3] = (char) (cs2[2] ^ 0x17);
                cs2[4] = (char) (cs2[3] ^ 0x1d);
                cs2[6] = (char) (cs2[4] ^ 7);
                cs2[5] = (char) (cs2[6] ^ 1);
                cs2[1] = (char) (cs2[6] ^ 0xf);
                cs2[0] = (char) (cs2[6] ^ 0x4a);
                Checks.requireNonNullParam(str, new String(cs2).intern());
                char[] cs3 = new char[28];
                cs3[20] = (char) (0xffffb83f ^ 0xffffb85b);
                cs3[4] = (char) (cs3[20] ^ 8);
                cs3[11] = (char) (cs3[4] ^ 5);
                cs3[7] = (char) (cs3[20] ^ 0xd);
                cs3[23] = (char) (cs3[11] ^ 0xc);
                cs3[0] = (char) (cs3[11] ^ 0x4d);
                cs3[19] = (char) (cs3[0] ^ 0);
                cs3[2] = (char) (cs3[0] ^ 0x4a);
                cs3[15] = (char) (cs3[20] ^ 0xb);
                cs3[9] = (char) (cs3[23] ^ 0x16);
                cs3[6] = (char) (cs3[2] ^ 0x1a);
                cs3[27] = (char) (cs3[11] ^ 0xc);
                cs3[3] = (char) (cs3[19] ^ 0x45);
                cs3[18] = (char) (cs3[27] ^ 9);
                cs3[5] = (char) (cs3[18] ^ 0x15);
                cs3[26] = (char) (cs3[11] ^ 0x1d);
                cs3[8] = (char) (cs3[4] ^ 0xf);
                cs3[16] = (char) (cs3[8] ^ 7);
                cs3[22] = (char) (cs3[6] ^ 0x18);
                cs3[10] = (char) (cs3[7] ^ 0x3f);
                cs3[13] = (char) (cs3[8] ^ 0x14);
                cs3[17] = (char) (cs3[9] ^ 0x16);
                cs3[1] = (char) (cs3[20] ^ 5);
                cs3[25] = (char) (cs3[19] ^ 0x45);
                cs3[21] = (char) (cs3[7] ^ 0xc);
                cs3[12] = (char) (cs3[0] ^ 0x41);
                cs3[14] = (char) (cs3[7] ^ 0x24);
                cs3[24] = (char) (cs3[17] ^ 2);
                Checks.requireNonNullParam(valueProvider3, new String(cs3).intern());
                ((AnalyticsViewModel) valueProvider3.getValue()).trackEvent(StorageKeys.secondaryKey, null);
                Context context = depotSetupDepotTypeFragment.getContext();
                // A fragment that is detached from its context returns null here; in that case the
                // click does nothing beyond the analytics event already sent.
                if (context != null) {
                    // NavigationStateUpdater wraps the same fragment, so the result of the
                    // connection call comes back to the screen that was clicked.
                    ConnectionHelper.executeWithErrorHandling(context, depotKey, str, new NavigationStateUpdater(depotSetupDepotTypeFragment));
                    return;
                }
                return;
            // Every index other than 0 lands here, not just 1, so an unexpected index is handled
            // as a login click.
            default:
                LoginFragment loginFragment = (LoginFragment) host;
                NBFPrimaryButton nBFPrimaryButton = (NBFPrimaryButton) first;
                ProgressBar progressBar = (ProgressBar) second;
                int loginMarker = LoginFragment.DEFAULT_FLAGS;
                Checks.requireNonNullParam(loginFragment, checkLabel);
                char[] cs4 = new char[24];
                cs4[8] = (char) (0xffffe102 ^ 0xffffe167);
                cs4[17] = (char) (cs4[8] ^ 0);
                cs4[19] = (char) (cs4[8] ^ 0);
                cs4[20] = (char) (cs4[19] ^ 2);
                cs4[11] = (char) (cs4[8] ^ 0xa);
                cs4[2] = (char) (cs4[20] ^ 8);
                cs4[7] = (char) (cs4[2] ^ 6);
                cs4[6] = (char) (cs4[7] ^ 0x3f);
                cs4[3] = (char) (cs4[20] ^ 0);
                cs4[13] = (char) (cs4[8] ^ 0);
                cs4[10] = (char) (cs4[7] ^ 0x24);
                cs4[14] = (char) (cs4[13] ^ 9);
                cs4[21] = (char) (cs4[3] ^ 6);
                cs4[9] = (char) (cs4[19] ^ 0x12);
                cs4[12] = (char) (cs4[10] ^ 0x29);
                cs4[16] = (char) (cs4[14] ^ 8);
                cs4[0] = (char) (cs4[10] ^ 0x69);
                cs4[15] = (char) (cs4[13] ^ 0x41);
                cs4[1] = (char) (cs4[21] ^ 0xd);
                cs4[22] = (char) (cs4[1] ^ 0x18);
                cs4[5] = (char) (cs4[0] ^ 0x4a);
                cs4[4] = (char) (cs4[0] ^ 0x4d);
                cs4[23] = (char) (cs4[1] ^ 9);
                cs4[18] = (char) (cs4[2] ^ 3);
                Checks.requireNonNullParam(valueProvider3, new String(cs4).intern());
                // The view model is cast to LoginViewModel here, while the depot branch casts the
                // same kind of delegate to AnalyticsViewModel. The delegate passed in must
                // therefore match the chosen index.
                LoginFragment.showBiometricLogin(loginFragment, (LoginViewModel) valueProvider3.getValue(), nBFPrimaryButton, progressBar, false, true, 8);
                return;
        }
    }
}
