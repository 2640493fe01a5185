/*
 * Zero-argument task that hands back the settings store it was constructed with, the same
 * reference on each call.
 */
package app.core;

public final class ServiceProvider extends Lambda implements ResultTask {

    public final SettingsStore3 settingsStore;

    public ServiceProvider(SettingsStore3 settingsStore) {
        super(0);
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object invoke() {
        return settingsStore;
    }
}
