/*
 * Consumer that, for each value it accepts, casts the value to a Configuration and calls
 * onStateNotSaved on the held FragmentActivity.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.content.res.Configuration;
import androidx.core.util.Consumer;

public final class ConfigurationListener implements Consumer {

    public final FragmentActivity activityHost;

    public ConfigurationListener(FragmentActivity activityHost) {
        this.activityHost = activityHost;
    }

    @Override
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        this.activityHost.onStateNotSaved();
    }
}
