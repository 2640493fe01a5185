/*
 * Builds the security settings screen from scratch on every resume, choosing its rows from the
 * login state held by the host activity's LoginViewModel. A stored key hides the password,
 * fingerprint and logoff rows, leaving only the screenshot switch. Each row gets its own click or
 * change listener, which receives this fragment. onCreatePreferences only wires the biometric
 * result binder into appConfig. Two lazy fields are declared: a synchronized one filled by
 * SettingsServiceProvider and one that opens a private shared preferences file through
 * PreferenceStoreFactory.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelLazy;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.AutomaticLogoffChangeListener;
import app.core.ChipSelectionState;
import app.core.FingerprintSwitchListener;
import app.core.FingerprintSwitchUpdater;
import app.core.LoginViewModel;
import app.core.PreferenceStore2;
import app.core.ResultListenerBinder;
import app.core.ScreenshotSwitchListener;
import app.core.SecurityPasswordClickListener;
import app.core.bh1;
import app.core.JavaClassRefs;
import app.core.h62;
import androidx.fragment.app.FragmentActivity;
import app.core.LazyType;
import androidx.preference.PreferenceFragmentCompat;
import app.core.StdlibHelpers;
import app.core.LazyMode;
import app.core.LazyImpl;
import app.core.we2;

public final class SecuritySettingsFragment extends PreferenceFragmentCompat {
    public static final int INITIAL_VALUE = 0;

    /**
     * Built on first access and under a lock, so concurrent first reads share one instance.
     */
    public final LazyType settingsService = StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new SettingsServiceProvider(this));

    /**
     * Holds a default until onCreatePreferences replaces it with the result binder, so it only
     * reflects the dialog after the preference manager has created the screen.
     */
    public ChipSelectionState appConfig = ChipSelectionState.Provider2.getDefault();

    /**
     * Not synchronized, unlike settingsService; the preferences file is opened on the first
     * getValue, which needs the fragment attached because requireContext throws otherwise.
     */
    public final LazyImpl preferenceStore = StdlibHelpers.lazy(new PreferenceStoreFactory(this));

    /**
     * Only registers for the biometric set-up dialog's result, which the fingerprint switch mirrors;
     * the screen is built in onResume.
     */
    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String name) {
        appConfig = new ResultListenerBinder(this, new FingerprintSwitchUpdater(this));
    }

    // Builds the security preference screen
    @Override
    public final void onResume() {
        super.onResume();
        // requireActivity throws if the fragment is detached; the activity scope means the
        // LoginViewModel is the one other fragments in the same activity see.
        final FragmentActivity hostActivity = requireActivity();
        final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(hostActivity);
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(hostActivity);
        final CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(hostActivity);
        // ViewModelLazy resolves the view model on the first getValue and returns that same
        // instance on later calls, so the repeated getValue calls below are cheap.
        ViewModelLazy viewModelLazy = new ViewModelLazy(JavaClassRefs.of(LoginViewModel.class), viewModelStoreProvider, factoryProvider, creationExtrasProvider);
        Context context = getPreferenceManager().getContext();
        // Collects rows in display order; they are only attached to a screen at the end.
        List preferences = new ArrayList();
        // With a stored key, none of the first three rows is added. For example, hasKey true gives
        // a screen with only the screenshot switch.
        if (!((LoginViewModel) viewModelLazy.getValue()).getService().hasKey()) {

            Preference preference = new Preference(context, null);
            preference.setKey(getString(R.string.settings_change_password_key));
            preference.setTitle((CharSequence) getString(R.string.settings_change_password_title));
            preference.setLayoutResource(R.layout.preference_layout_custom);
            preference.setWidgetLayoutResource(R.layout.preference_chevron_widget);
            preference.setOnPreferenceClickListener(new SecurityPasswordClickListener(this));
            preferences.add(preference);
        }
        // The fingerprint row also needs a valid token store, so hasKey false with an invalid
        // token shows the password and logoff rows but no fingerprint switch.
        if (!((LoginViewModel) viewModelLazy.getValue()).getService().hasKey() && ((LoginViewModel) viewModelLazy.getValue()).getService().tokenStore.isValid() && ((LoginViewModel) viewModelLazy.getValue()).getService().tokenStore.isValid()) {
            SwitchPreference preference2;
            LoginViewModel loginViewModel = (LoginViewModel) viewModelLazy.getValue();
            preference2 = new SwitchPreference(context, null);
            preference2.setLayoutResource(R.layout.preference_layout_custom);
            preference2.setWidgetLayoutResource(R.layout.preference_switch_layout_custom);
            preference2.setKey(context.getString(R.string.settings_setup_fingerprint_key));
            preference2.setTitle((CharSequence) getString(R.string.enable_biometric_access));
            // The on/off state comes from whether a fingerprint key is stored, not from a saved
            // boolean (none is saved, so none overrides it). Taps go to FingerprintSwitchListener.
            preference2.setPersistent(false);
            preference2.setChecked(loginViewModel.getService().keyStore.getHomePage() != null);
            preference2.setOnPreferenceClickListener(new FingerprintSwitchListener(this, loginViewModel, context));
            preferences.add(preference2);
        }
        if (!((LoginViewModel) viewModelLazy.getValue()).getService().hasKey()) {

            AutomaticLogoffListPreference preference = new AutomaticLogoffListPreference(context);
            preference.setKey(getString(R.string.settings_logoff_key));
            preference.setTitle((CharSequence) getString(R.string.settings_logoff_title));

            preference.setLayoutResource(R.layout.preference_layout_custom);
            // The summary shows the label of the chosen entry, so entries and values must line up
            // index by index.
            preference.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
            preference.setEntries((CharSequence[]) getResources().getStringArray(R.array.logoff_entries));

            // getStringArray returns String[], which the cast to CharSequence[] accepts as an
            // array subtype.
            CharSequence[] timeoutValues = (CharSequence[]) getResources().getStringArray(R.array.logoff_values);

            preference.setEntryValues(timeoutValues);
            if (timeoutValues != null) {
                // This preselects the second value on every build. setValue runs before the
                // preference is added to a screen, so it stores nothing.
                CharSequence initialValue = timeoutValues[1];
                preference.setValue(initialValue.toString());
            }
            preference.setNegativeButtonText(getString(R.string.button_negative_abort));
            // The listener can veto a selection by returning false, in which case the stored value
            // stays unchanged.
            preference.setOnPreferenceChangeListener(new AutomaticLogoffChangeListener(this));
            preferences.add(preference);
        }

        SwitchPreference screenshotPreference = new SwitchPreference(context, null);
        screenshotPreference.setKey(getString(R.string.settings_allow_screenshot_key));
        screenshotPreference.setTitle((CharSequence) getString(R.string.settings_allow_screenshot_title));
        // Unlike the fingerprint row this one stays persistent, so once attached a saved value
        // under this key replaces this false.
        screenshotPreference.setChecked(false);
        screenshotPreference.setLayoutResource(R.layout.preference_layout_custom);
        screenshotPreference.setWidgetLayoutResource(R.layout.preference_switch_layout_custom);
        // Uses a click listener rather than a change listener, so it runs after the switch has
        // already toggled.
        screenshotPreference.setOnPreferenceClickListener(new ScreenshotSwitchListener(this, context));
        preferences.add(screenshotPreference);


        PreferenceManager pm = getPreferenceManager();
        // The new screen is bound to this fragment's preference manager and its shared
        // preferences.
        PreferenceScreen preferenceScreen = pm.createPreferenceScreen(context);

        Iterator iterator2 = preferences.iterator();
        while (iterator2.hasNext()) {
            // Preferences keep the order they are added in, so this loop fixes the on-screen
            // order: password, fingerprint, logoff, screenshot.
            Preference item = (Preference) iterator2.next();

            preferenceScreen.addPreference(item);
        }

        // Replaces any screen set before, so each onResume rebuilds the whole list.
        setPreferenceScreen(preferenceScreen);
    }

    /**
     * Opens a private shared preferences file and wraps it in a PreferenceStore2.
     */
    private static final class PreferenceStoreFactory extends we2 implements bh1 {
        final SecuritySettingsFragment fragment;

        // Encoded name of the shared preferences file
        private char[] nameChars(int seed) {
            // Only one character comes from the seed; every other character is an XOR of one
            // filled earlier, so reordering these assignments changes the name.
            char[] cs = new char[12];
            cs[6] = (char) (0x35be ^ seed);
            cs[0] = (char) (cs[6] ^ 0x5d);
            cs[8] = (char) (cs[6] ^ 0x5c);
            cs[3] = (char) (cs[8] ^ 2);
            cs[4] = (char) (cs[8] ^ 0x1d);
            cs[2] = (char) (cs[4] ^ 0xa);
            cs[5] = (char) (cs[3] ^ 4);
            cs[10] = (char) (cs[5] ^ 0x12);
            cs[7] = (char) (cs[0] ^ 3);
            cs[11] = (char) (cs[0] ^ 0);
            cs[9] = (char) (cs[5] ^ 0x11);
            cs[1] = (char) (cs[8] ^ 0x16);
            return cs;
        }

        @Override
        public final Object invoke() {
            Context context = this.fragment.requireContext();
            // The seed is a constant expression, so every call opens the same file.
            char[] cs = nameChars(69 - 1094326755 ^ 0xd368d3f2);
            // Mode 0 is Context.MODE_PRIVATE, which means only this app can open the file.
            SharedPreferences sharedPreferences = context.getSharedPreferences(new String(cs).intern(), 0);
            // A second 25-character string is built the same way, starting from a constant char
            // rather than a seed.
            char[] cs1 = new char[25];
            cs1[15] = (char) (0x37cf ^ 0x37aa);
            cs1[16] = (char) (cs1[15] ^ 0xb);
            cs1[22] = (char) (cs1[15] ^ 0x4b);
            cs1[6] = (char) (cs1[15] ^ 0x17);
            cs1[23] = (char) (cs1[6] ^ 0x5c);
            cs1[24] = (char) (cs1[15] ^ 0x4c);
            cs1[4] = (char) (cs1[24] ^ 0x41);
            cs1[3] = (char) (cs1[6] ^ 0x21);
            cs1[18] = (char) (cs1[23] ^ 0x4b);
            cs1[21] = (char) (cs1[3] ^ 0x7d);
            cs1[0] = (char) (cs1[24] ^ 0x4e);
            cs1[5] = (char) (cs1[0] ^ 6);
            cs1[9] = (char) (cs1[22] ^ 0x7e);
            cs1[12] = (char) (cs1[9] ^ 0x36);
            cs1[14] = (char) (cs1[15] ^ 0x17);
            cs1[10] = (char) (cs1[18] ^ 0x17);
            cs1[13] = (char) (cs1[14] ^ 0x17);
            cs1[8] = (char) (cs1[16] ^ 0xa);
            cs1[19] = (char) (cs1[22] ^ 0x5d);
            cs1[1] = (char) (cs1[22] ^ 0x4b);
            cs1[17] = (char) (cs1[15] ^ 6);
            cs1[7] = (char) (cs1[10] ^ 0x17);
            cs1[2] = (char) (cs1[17] ^ 0x17);
            cs1[11] = (char) (cs1[1] ^ 0);
            cs1[20] = (char) (cs1[4] ^ 0x40);
            h62.e(sharedPreferences, new String(cs1).intern());
            // The store wraps the same SharedPreferences instance, so its writes land in the file
            // opened above.
            return new PreferenceStore2(sharedPreferences);
        }

        PreferenceStoreFactory(SecuritySettingsFragment fragment) {
            // The 0 passed up matches invoke taking no arguments.
            super(0);
            this.fragment = fragment;
        }
    }
}
