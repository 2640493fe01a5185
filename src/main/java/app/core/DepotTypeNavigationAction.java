package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DepotSetupDepotTypeDirectBankFragment;

/**
 * Runs once the connection check after choosing a direct bank or product has passed: the fragment
 * goes on to the next setup screen (navigateAfterSetup).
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
        this.fragment.navigateAfterSetup();
        return Defaults2.INSTANCE;
    }
}
