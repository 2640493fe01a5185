/*
 * A zero-argument action that opens the depot-access settings screen when a navigator exists, then
 * installs a CtaConfigurator as the store's result listener.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.implementation.SettingsItemNavigator;

public final class ShowSettingsLambda extends Lambda implements ResultTask {
    public final DepotAccessSettingsPresenter model;

    public ShowSettingsLambda(DepotAccessSettingsPresenter depotAccessSettingsPresenter) {
        super(0);
        this.model = depotAccessSettingsPresenter;
    }

    @Override
    public final Object invoke() {
        SettingsItemNavigator navigator = model.viewModel.getNavigator();
        if (navigator != null) {
            navigator.navigateTo(SettingsRoute.DEPOT_ACCESS);
        }
        // Runs whether or not a navigator was found, so the listener is replaced on every
        // invocation.
        this.model.store.setResultListener(new CtaConfigurator(this.model));
        return Defaults2.INSTANCE;
    }
}
