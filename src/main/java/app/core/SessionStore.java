package app.core;

/**
 * Session store backed by the app settings; registered in the session module (see
 * {@link AuthDefaults}) and built by {@link ResultFactory10}.
 */
public final class SessionStore {
    /** The settings the session values are read from and written to. */
    public final SettingsStore3 settings;

    public SessionStore(SettingsStore3 settings) {
        this.settings = settings;
    }
}
