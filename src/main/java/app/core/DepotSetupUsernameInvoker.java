/*
 * Zero-argument task that hands the captured fragment to
 * DepotSetupUsernameFragment.handleCallback, then returns the Defaults2.INSTANCE marker because
 * ResultTask must yield an object.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupUsernameFragment;

public final class DepotSetupUsernameInvoker extends LambdaBase implements ResultTask {

    public final DepotSetupUsernameFragment fragment;

    public DepotSetupUsernameInvoker(DepotSetupUsernameFragment depotSetupUsernameFragment) {
        super(0);
        this.fragment = depotSetupUsernameFragment;
    }

    @Override
    public final Object invoke() {
        DepotSetupUsernameFragment.handleCallback(this.fragment);
        return Defaults2.INSTANCE;
    }
}
