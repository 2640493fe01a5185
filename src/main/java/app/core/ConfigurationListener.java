/*
 * Forwards configuration-change callbacks to the host activity's configuration handler; the cast
 * makes a non-Configuration argument throw ClassCastException before handle runs.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.content.res.Configuration;

public final class ConfigurationListener implements ConfigurationCallback {

    public final FragmentActivity activityHost;

    public ConfigurationListener(FragmentActivity activityHost) {
        this.activityHost = activityHost;
    }

    @Override
    public final void onConfigurationChanged(Object obj) {
        Configuration configuration = (Configuration) obj;
        this.activityHost.configurationHandler.handle();
    }
}
