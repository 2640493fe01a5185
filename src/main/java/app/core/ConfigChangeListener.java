package app.core;

import android.content.res.Configuration;

public final class ConfigChangeListener implements androidx.core.util.Consumer {
    public final androidx.fragment.app.FragmentManager fragment;

    public ConfigChangeListener(androidx.fragment.app.FragmentManager fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards the configuration, with false, only while the manager's parent is added. Otherwise the
     * change is dropped, not queued.
     */
    @Override
    public final void accept(Object obj) {
        Configuration configuration = (Configuration) obj;
        androidx.fragment.app.FragmentManager fragment = this.fragment;
        if (androidx.fragment.app.FragmentManagerAccess.isParentAdded(fragment)) {
            androidx.fragment.app.FragmentManagerAccess.dispatchConfigurationChanged(fragment, false, configuration);
        }
    }
}
