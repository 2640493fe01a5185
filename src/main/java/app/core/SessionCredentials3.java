package app.core;

/**
 * The screen's handlers that a depot refresh talks to: kernel callbacks, PIN/TAN prompts, the
 * progress dialog and the activity's token callback.
 */
public final class SessionCredentials3 {
    public final CallbackReceiver user;
    public final ResultListener3 session;
    public final DepotOrder profile;
    public final ConfigCallback settings;

    public SessionCredentials3(CallbackReceiver user, ResultListener3 session, DepotOrder profile, ConfigCallback settings) {
        this.user = user;
        this.session = session;
        this.profile = profile;
        this.settings = settings;
    }
}
