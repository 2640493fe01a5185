/*
 * A zero-argument task that returns the same SettingsStore3 instance it was built with on every
 * invocation.
 */
package app.core;

public final class ConstantProvider extends Lambda implements ResultTask {
    public final SettingsStore3 value;

    public ConstantProvider(SettingsStore3 settingsStore3) {
        super(0);
        this.value = settingsStore3;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return this.value;
    }
}
