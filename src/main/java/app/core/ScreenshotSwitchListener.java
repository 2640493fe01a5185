package app.core;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

/**
 * Allows or blocks screenshots of the app window as the switch now says; the switch stores the
 * choice, which MainActivity reads at start.
 */
public final class ScreenshotSwitchListener implements Preference.OnPreferenceClickListener {
    public final SecuritySettingsFragment fragment;
    public final Context context;

    public ScreenshotSwitchListener(SecuritySettingsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Window window = fragment.requireActivity().getWindow();
        if (((SwitchPreference) preference).isChecked()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        return true;
    }
}
