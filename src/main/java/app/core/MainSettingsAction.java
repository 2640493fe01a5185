/*
 * invoke casts the owner's viewModel.getSelf() result to MainSettingsFragment.SettingsHost, calls
 * dismiss on it, and always returns UnitType.UNIT; the cast fails with ClassCastException for any
 * other type.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.implementation.MainSettingsFragment;

public final class MainSettingsAction extends we2 implements bh1 {
    public final DepotAccessSettingsPresenter owner;

    public MainSettingsAction(DepotAccessSettingsPresenter depotAccessSettingsPresenter) {
        super(0);
        this.owner = depotAccessSettingsPresenter;
    }

    @Override
    public final Object invoke() {
        ((MainSettingsFragment.SettingsHost) this.owner.viewModel.getSelf()).dismiss();
        return UnitType.UNIT;
    }
}
