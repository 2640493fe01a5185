/*
 * Receives Configuration objects through accept and passes each to the FragmentManager's j method,
 * but only while its P method returns true.
 */
package app.core;

import android.content.res.Configuration;

public final class ConfigChangeListener implements ConfigurationCallback {
    public final androidx.fragment.app.FragmentManager fragment;

    public ConfigChangeListener(androidx.fragment.app.FragmentManager fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Configuration.
        Configuration configuration = (Configuration) obj;
        androidx.fragment.app.FragmentManager fragment = this.fragment;
        if (fragment.P()) {
            fragment.j(false, configuration);
        }
    }
}
