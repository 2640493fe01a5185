package app.monitor;

/**
 * A one-method callback that receives a SettingsStore result.
 */
public interface ResultCallback {
    void apply(SettingsStore result);
}
