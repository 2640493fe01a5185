package app.core;

/**
 * Keeps the tracker's token (the label of the VKA tracker) in the settings store it is built on.
 */
public final class TokenStore implements LabelAccessor {
    /** The settings key the token is kept under. */
    static final String KEY = "tracker_label";

    public final SettingsStore3 settings;

    public TokenStore(SettingsStore3 settings) {
        this.settings = settings;
    }

    @Override
    public final String getLabel() {
        return settings.getOrCompute(KEY, "", ServiceRegistry.wrap(String.class));
    }

    @Override
    public final void setLabel(String label) {
        settings.setValue(KEY, label, ServiceRegistry.wrap(String.class));
    }
}
