/*
 * Acts as a one-argument callback that copies a Boolean into the fingerprint switch on the
 * security settings screen. It looks the switch up by the key from a string resource in the
 * fragment's preference screen. It sets the switch when the switch is found and always returns
 * Defaults2.INSTANCE.
 */
package app.core;

import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

public final class FingerprintSwitchUpdater extends Lambda implements Transformer {
    public final SecuritySettingsFragment fragment;

    public FingerprintSwitchUpdater(SecuritySettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object value) {
        // A null value fails when it is unboxed.
        boolean enrolled = (Boolean) value;
        SecuritySettingsFragment preferenceFragment = this.fragment;
        androidx.preference.PreferenceManager preferenceManager = preferenceFragment.getPreferenceManager();
        String key = preferenceFragment.getString(com.jaldavik.mobile.android.invest.R.string.settings_setup_fingerprint_key);
        PreferenceGroup group = preferenceManager.getPreferenceScreen();
        // A missing screen or an unknown key leaves this null, so nothing is changed.
        TwoStatePreference preference = (SwitchPreference) ((group == null) ? null : group.findPreference(key));
        if (preference != null) {
            preference.setChecked(enrolled);
        }
        return Defaults2.INSTANCE;
    }
}
