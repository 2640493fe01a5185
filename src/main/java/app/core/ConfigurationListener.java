package app.core;

import android.content.res.Configuration;

public final class ConfigurationListener implements ConfigurationCallback {

    public final ActivityHost activityHost;

    public ConfigurationListener(ActivityHost activityHost) {
        this.activityHost = activityHost;
    }

    @Override
    public final void onConfigurationChanged(Object obj) {
        // The cast throws ClassCastException for other types; the handler never receives the
        // configuration.
        Configuration configuration = (Configuration) obj;
        this.activityHost.configurationHandler.handle();
    }
}
