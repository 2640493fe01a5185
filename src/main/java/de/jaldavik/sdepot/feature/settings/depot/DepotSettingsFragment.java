package de.jaldavik.sdepot.feature.settings.depot;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.jaldavik.mobile.android.invest.R;

/**
 * The depot settings (settings -> depots): opens the depot accesses, the depots counted in the
 * portfolio (DepotExcludeSettingsFragment) and the deletion of depots.
 */
public final class DepotSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_settings_depot, rootKey);
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        if ("settings_depot_access_key".equals(key)) {
            NavHostFragment.findNavController(this).navigate(R.id.action_settingsDepotFragment_to_depotAccessSettingsFragment);
        } else if ("settings_depot_exclude_key".equals(key)) {
            NavHostFragment.findNavController(this).navigate(R.id.action_settingsDepotFragment_to_depotExcludeSettingsFragment);
        } else if ("settings_depot_delete_key".equals(key)) {
            NavHostFragment.findNavController(this).navigate(R.id.depotDeletionFragment);
        } else {
            return super.onPreferenceTreeClick(preference);
        }
        return true;
    }
}
