package app.core;

import androidx.preference.Preference;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

/**
 * Applies a newly chosen automatic log-off time (minutes, stored as text) to the running log-off
 * timer; the preference then stores the value.
 */
public final class AutomaticLogoffChangeListener implements Preference.OnPreferenceChangeListener {
    public final SecuritySettingsFragment fragment;

    public AutomaticLogoffChangeListener(SecuritySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        RetryTimer timer = (RetryTimer) LazyFactory.scopeOf(fragment).get(null, ServiceRegistry.wrap(RetryTimer.class), null);
        timer.intervalMillis = Long.parseLong(newValue.toString());
        return true;
    }
}
