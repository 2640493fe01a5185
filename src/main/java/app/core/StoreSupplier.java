/*
 * Zero-argument task whose invoke returns, on every call, the same SettingsStore3 passed to its
 * constructor.
 */
package app.core;

public final class StoreSupplier extends Lambda implements ResultTask {
    public final SettingsStore3 store;

    public StoreSupplier(SettingsStore3 store) {
        super(0);
        this.store = store;
    }

    @Override
    public final Object invoke() {
        return this.store;
    }
}
