package app.core;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

/**
 * Switching biometrics on opens the set-up dialog (app password, then the biometric prompt);
 * switching them off drops the stored biometric key.
 */
public final class FingerprintSwitchListener implements Preference.OnPreferenceClickListener {
    public final SecuritySettingsFragment fragment;
    public final LoginViewModel viewModel;
    public final Context context;

    public FingerprintSwitchListener(SecuritySettingsFragment fragment, LoginViewModel viewModel, Context context) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SwitchPreference biometricSwitch = (SwitchPreference) preference;
        if (biometricSwitch.isChecked()) {
            // The dialog's result (a refused password, a cancel) turns the switch off again, on the manager the
            // fragment listens on (ResultListenerBinder).
            new BiometricSetupDialog(Dispatchers2.CHECK_PASSWORD, null, null).show(fragment.getParentFragmentManager(), null);
        } else {
            viewModel.getService().keyStore.setHomePage(null);
        }
        return true;
    }
}
