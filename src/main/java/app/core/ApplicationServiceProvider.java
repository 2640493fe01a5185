/*
 * Supplies the current application session on demand: invoke reads the launch session field, then
 * returns whatever the session accessor yields.
 */
package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class ApplicationServiceProvider extends Lambda implements ResultTask {
    /**
     * Shared instance, used by LaunchIntentHandler as the source of its lazily created config.
     */
    public static final ApplicationServiceProvider INSTANCE = new ApplicationServiceProvider();

    public ApplicationServiceProvider() {
        super(0);
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        AppConfig appConfig = DepotApplication.session;
        return DepotApplication.SessionAccess.get();
    }
}
