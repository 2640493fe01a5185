/*
 * Zero-argument task that returns the SettingsStore3 captured at construction; DepotNotifier gives
 * one to its lastCheckDate preference.
 */
package app.core;

import app.core.we2;

public final class ProviderSupplier extends we2 implements ResultTask {
    public final SettingsStore3 settingsStore;

    public ProviderSupplier(final SettingsStore3 settingsStore) {
        super(0);
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object invoke() {
        return settingsStore;
    }
}
