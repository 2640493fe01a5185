package app.core;

/**
 * Keeps tokens in the settings store it is built on.
 */
public final class TokenStore {
    public final SettingsStore3 settings;

    public TokenStore(SettingsStore3 settings) {
        this.settings = settings;
    }
}
