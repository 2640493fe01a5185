/*
 * Callback that takes an Integer level and walks DepotSettingsFragment.RestrictedPreference
 * values. Each preference whose minLevel is above that level is detached from the fragment's
 * preference screen under the screen's lock. Afterwards the adapter's runnable is reposted on its
 * handler. The fragment is fixed at construction and read on every call.
 */
package app.core;

import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import de.jaldavik.sdepot.feature.settings.depot.DepotSettingsFragment;

public final class FragmentVisibilityListener implements Callback6 {

    public final DepotSettingsFragment fragment;

    public FragmentVisibilityListener(final DepotSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object obj) {

        final DepotSettingsFragment fragment = this.fragment;
        // The argument must be an Integer; any other type fails this cast, and null is rejected
        // before the unboxing below.
        Integer _technicalInfoLevel = (Integer) obj;

        char[] chars = new char[6];
        chars[5] = (char) (0x74c7 ^ 0x74f7);
        chars[4] = (char) (chars[5] ^ 20);
        chars[0] = (char) (chars[4] ^ 80);
        chars[2] = (char) (chars[5] ^ 89);
        chars[3] = (char) (chars[2] ^ 26);
        chars[1] = (char) (chars[5] ^ 88);
        Checks.requireNonNullParam(fragment, new String(chars).intern());

        Checks.checkNotNull(_technicalInfoLevel);
        int technicalInfoLevel = _technicalInfoLevel;

        // remove every preference that needs a higher level than the current one
        for (DepotSettingsFragment.RestrictedPreference fragmentTechnicalInfo : DepotSettingsFragment.RestrictedPreference.values()
        ) {
            // A preference stays when the level equals its minLevel; for example, with level 1
            // only entries whose minLevel is 2 or more are removed.
            if (technicalInfoLevel < fragmentTechnicalInfo.minLevel) {
                final Preference preference = fragment.o(fragment.d0(fragmentTechnicalInfo.keyResId));
                // A key with no matching preference, such as one already removed by an earlier
                // call, is skipped.
                if (preference != null) {
                    final PreferenceScreen preferenceScreen = fragment.Z.g;
                    // detach the preference from the screen, then notify the hierarchy listener
                    synchronized (preferenceScreen) {
                        preference.H();
                        if (preference.getParent() == preferenceScreen) {
                            preference.r0 = null;
                        }
                        // Only a successful removal stores preference.g() under the key in w0 and
                        // calls removeCallbacks on x0 before posting D0 again.
                        if (preferenceScreen.y0.remove(preference)) {
                            final String key = preference.getKey();
                            if (key != null) {
                                preferenceScreen.w0.put(key, preference.g());
                                preferenceScreen.x0.removeCallbacks(preferenceScreen.D0);
                                preferenceScreen.x0.post(preferenceScreen.D0);
                            }
                            if (preferenceScreen.B0) {
                                preference.u();
                            }
                        }
                    }
                    // Runs only when the screen has a p0, which is cast to PreferenceGroupAdapter.
                    // Its runnable i is removed from handler h before being posted, so at most one
                    // copy is pending.
                    final Preference.c preferenceManager = preferenceScreen.p0;
                    if (preferenceManager != null) {
                        final androidx.preference.PreferenceGroupAdapter preferenceScreen2 = (androidx.preference.PreferenceGroupAdapter) preferenceManager;
                        final Handler handler = preferenceScreen2.h;
                        final androidx.preference.PreferenceGroupAdapter.a runnable = preferenceScreen2.i;
                        handler.removeCallbacks(runnable);
                        handler.post(runnable);
                    }
                }

            }
        }
    }
}
