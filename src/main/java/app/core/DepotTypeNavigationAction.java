package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DepotSetupDepotTypeDirectBankFragment;

/**
 * Runs once the connection check after choosing a direct bank or product has passed: the fragment
 * goes on to the next setup screen: a depot pending from an import goes through navigateAfterSetup,
 * a newly chosen one to the login screen (user name and password) of the chosen type.
 */
public final class DepotTypeNavigationAction extends Lambda implements ResultTask {
    public final DepotSetupDepotTypeDirectBankFragment fragment;

    public DepotTypeNavigationAction(DepotSetupDepotTypeDirectBankFragment fragment) {
        super(0);
        Checks.checkNotNull(fragment);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (((DepotStore2) this.fragment.loginStateService.getValue()).pendingDepot() != null) {
            this.fragment.navigateAfterSetup();
        } else {
            MessageQueues.forView(this.fragment.requireView()).navigate(new BundleKey(
                    com.jaldavik.mobile.android.invest.R.id.action_depotSetupDepotTypeDirectBankFragment_to_depotSetupUsernameFragment));
        }
        return Defaults2.INSTANCE;
    }
}
