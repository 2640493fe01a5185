/*
 * install wraps an Application and a ResultCallback into an InitCallback and hands it to
 * Bootstrap.initializeWith. The native side reads the application through getApplication, and each
 * result it sends to onResult is passed straight on to the callback.
 */
package app.monitor;

import android.app.Application;

/**
 * Registers the app's ResultCallback with the native library; only the first install counts.
 */
public final class MonitorSetup implements InitCallback {
    private final Application application;
    private final ResultCallback callback;

    private MonitorSetup(Application application, ResultCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    public static void install(Application application, ResultCallback callback) {
        Bootstrap.initializeWith(new MonitorSetup(application, callback));
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public void onResult(SettingsStore result) {
        callback.apply(result);
    }
}
