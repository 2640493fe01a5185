/*
 * Builds a settings screen of session protocols in two categories, one for depot setup sessions
 * and one for the most recent sessions. onCreatePreferences reads both lists from a
 * DepotSummaryViewModel scoped to the host activity, so the data is shared with the activity
 * rather than owned by this fragment. Each category gets either a single placeholder row when its
 * list is empty or one clickable row per entry, built by createSessionPreferences. The finished
 * screen is installed only at the end, with setPreferenceScreen.
 */
package de.jaldavik.sdepot.feature.settings.communication_protocols;

import android.content.Context;

import androidx.lifecycle.ViewModelLazy;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils2;
import androidx.preference.PreferenceFragmentCompat;
import app.core.Checks;
import app.core.ActivityOwnerSupplier;
import app.core.DepotSummaryViewModel;
import app.core.EnumLabelsKt;
import app.core.IterableSizes;
import app.core.ProtocolPreferenceListener;
import app.core.ServiceRegistry;
import app.core.SessionEntry;
import app.core.ActivityDefaultFactoryProvider;
import app.core.ViewModelStoreProducer;

public final class ProtocolOverviewFragment extends PreferenceFragmentCompat {

    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String s) {
        Context context = getPreferenceManager().getContext();
        // Each slot is filled by an XOR with an earlier slot, so the order of assignments matters;
        // the resulting string is the name reported by checkNotNullNamed if the context is null.
        char[] cs = new char[15];
        cs[1] = (char) (0xffffe7b5 ^ 0xffffe7d0);
        cs[7] = (char) (cs[1] ^ 0);
        cs[14] = (char) (cs[7] ^ 0x4c);
        cs[12] = (char) (cs[1] ^ 0x4b);
        cs[2] = (char) (cs[12] ^ 0x5a);
        cs[6] = (char) (cs[7] ^ 0x11);
        cs[0] = (char) (cs[1] ^ 2);
        cs[8] = (char) (cs[0] ^ 0x1f);
        cs[3] = (char) (cs[14] ^ 0x6a);
        cs[10] = (char) (cs[7] ^ 0x4d);
        cs[5] = (char) (cs[6] ^ 0x1a);
        cs[4] = (char) (cs[0] ^ 8);
        cs[9] = (char) (cs[14] ^ 0x5d);
        cs[13] = (char) (cs[10] ^ 6);
        cs[11] = (char) (cs[6] ^ 0x5a);
        Checks.checkNotNullNamed(context, new String(cs).intern());
        PreferenceManager preferenceManager = getPreferenceManager();
        preferenceManager.getClass();
        PreferenceScreen preferenceScreen = new PreferenceScreen(context, null);
        preferenceScreen = preferenceManager.createPreferenceScreen(context);
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // preferences can only be created while attached.
        FragmentActivity activity = requireActivity();
        ActivityDefaultFactoryProvider factoryProducer = new ActivityDefaultFactoryProvider(activity);
        // Store, factory and owner all come from the activity, so the view model outlives this
        // fragment and is shared across that activity scope; the lazy creates it on the first
        // getValue and returns the same instance on the second call below.
        ViewModelLazy viewModelLazy = new ViewModelLazy<>(ServiceRegistry.wrap(DepotSummaryViewModel.class),
                new ViewModelStoreProducer(activity), factoryProducer, new ActivityOwnerSupplier(activity));
        PreferenceCategory preferenceCategory = new PreferenceCategory(context, null);
        // The same XOR scheme builds the key of the setup category; intern returns the canonical
        // String instance.
        char[] cs1 = new char[14];
        cs1[0] = (char) (0xffffd153 ^ 0xffffd120);
        cs1[6] = (char) (cs1[0] ^ 0x10);
        cs1[13] = (char) (cs1[6] ^ 0x1a);
        cs1[1] = (char) (cs1[0] ^ 0x16);
        cs1[12] = (char) (cs1[1] ^ 0x17);
        cs1[3] = (char) (cs1[12] ^ 7);
        cs1[9] = (char) (cs1[1] ^ 0);
        cs1[4] = (char) (cs1[1] ^ 0x15);
        cs1[10] = (char) (cs1[12] ^ 0x15);
        cs1[5] = (char) (cs1[10] ^ 0x38);
        cs1[7] = (char) (cs1[4] ^ 0x11);
        cs1[2] = (char) (cs1[13] ^ 0xd);
        cs1[11] = (char) (cs1[5] ^ 0x30);
        cs1[8] = (char) (cs1[2] ^ 0);
        preferenceCategory.setKey(new String(cs1).intern());
        preferenceCategory.setTitle(getString(R.string.protocol_header_depot_setup));
        preferenceScreen.addPreference(preferenceCategory);
        // Setup sessions come from getSecondarySummaries, while the recent-sessions category below
        // uses getSummaries.
        List<SessionEntry> setupEntries = ((DepotSummaryViewModel) viewModelLazy.getValue()).getSecondarySummaries();

        // An empty list yields one placeholder row without a click listener, so the category never
        // appears blank.
        if (setupEntries.isEmpty()) {
            Preference preference = new Preference(context, null);
            // The key for this placeholder row is assembled the same way.
            char[] cs2 = new char[8];
            cs2[1] = (char) (0x4b84 ^ 0x4beb);
            cs2[0] = (char) (cs2[1] ^ 1);
            cs2[5] = (char) (cs2[0] ^ 0x1a);
            cs2[3] = (char) (cs2[0] ^ 0x1d);
            cs2[4] = (char) (cs2[1] ^ 0xa);
            cs2[6] = (char) (cs2[0] ^ 0x1b);
            cs2[7] = (char) (cs2[6] ^ 5);
            cs2[2] = (char) (cs2[7] ^ 0x2f);
            preference.setKey(new String(cs2).intern());
            preference.setTitle(getString(R.string.protocol_overview_no_setups_title));
            preference.setIconSpaceReserved(false);
            preference.setLayoutResource(R.layout.preference_layout_custom);
            preferenceCategory.addPreference(preference);
        } else {

            // Each returned row already carries its click listener; the unchecked cast relies on
            // createSessionPreferences returning an ArrayList of Preference objects.
            for (Preference preference : (ArrayList<Preference>) createSessionPreferences(setupEntries)) {
                preference.setLayoutResource(R.layout.preference_layout_custom);
                preferenceCategory.addPreference(preference);
            }

        }

        // The second category, whose key is built the same way, holds the most recent sessions.
        PreferenceCategory preferenceCategory2 = new PreferenceCategory(context, null);
        char[] cs2 = new char[21];
        cs2[4] = (char) (0xffffca17 ^ 0xffffca64);
        cs2[14] = (char) (cs2[4] ^ 0x12);
        cs2[1] = (char) (cs2[14] ^ 0xd);
        cs2[16] = (char) (cs2[4] ^ 0x16);
        cs2[3] = (char) (cs2[14] ^ 0x3e);
        cs2[10] = (char) (cs2[16] ^ 0xb);
        cs2[13] = (char) (cs2[14] ^ 2);
        cs2[19] = (char) (cs2[16] ^ 0x17);
        cs2[9] = (char) (cs2[3] ^ 0x30);
        cs2[15] = (char) (cs2[1] ^ 0x18);
        cs2[7] = (char) (cs2[3] ^ 0x2c);
        cs2[0] = (char) (cs2[4] ^ 0x12);
        cs2[6] = (char) (cs2[7] ^ 0);
        cs2[18] = (char) (cs2[1] ^ 3);
        cs2[20] = (char) (cs2[15] ^ 0xd);
        cs2[8] = (char) (cs2[18] ^ 6);
        cs2[11] = (char) (cs2[3] ^ 0x2c);
        cs2[17] = (char) (cs2[7] ^ 0x14);
        cs2[12] = (char) (cs2[6] ^ 0x2c);
        cs2[5] = (char) (cs2[15] ^ 0x11);
        cs2[2] = (char) (cs2[11] ^ 0x1f);
        preferenceCategory2.setKey(new String(cs2).intern());
        preferenceCategory2.setTitle(getString(R.string.protocol_header_last_sessions));
        preferenceScreen.addPreference(preferenceCategory2);
        List<SessionEntry> recentEntries = ((DepotSummaryViewModel) viewModelLazy.getValue()).getSummaries();

        // Unlike the setup placeholder, this placeholder row also shows the chevron widget.
        if (recentEntries.isEmpty()) {
            Preference preference = new Preference(context, null);
            preference.setWidgetLayoutResource(R.layout.preference_chevron_widget);
            preference.setLayoutResource(R.layout.preference_layout_custom);
            char[] cs3 = new char[11];
            cs3[6] = (char) (0x5736 ^ 0x5745);
            cs3[8] = (char) (cs3[6] ^ 0x1c);
            cs3[0] = (char) (cs3[6] ^ 0x1d);
            cs3[7] = (char) (cs3[6] ^ 0x1a);
            cs3[2] = (char) (cs3[7] ^ 0x36);
            cs3[10] = (char) (cs3[8] ^ 0x1c);
            cs3[5] = (char) (cs3[7] ^ 0x1a);
            cs3[1] = (char) (cs3[8] ^ 0);
            cs3[4] = (char) (cs3[6] ^ 0x16);
            cs3[9] = (char) (cs3[1] ^ 1);
            cs3[3] = (char) (cs3[10] ^ 0);
            preference.setKey(new String(cs3).intern());
            preference.setIconSpaceReserved(false);
            preference.setTitle(getString(R.string.protocol_overview_no_sessions_title));
            preferenceCategory2.addPreference(preference);
        } else {

            for (Preference preference : (ArrayList<Preference>) createSessionPreferences(recentEntries)) {
                preference.setLayoutResource(R.layout.preference_layout_custom);
                preferenceCategory2.addPreference(preference);
            }

        }

        // The screen is installed last, so all categories and rows are in place before the
        // framework binds them.
        setPreferenceScreen(preferenceScreen);
    }

    /**
     * Turns session entries into clickable rows in input order, one row per entry; an empty list
     * gives an empty result. Any element that is not a SessionEntry fails with ClassCastException
     * at the cast.
     */
    public final ArrayList createSessionPreferences(List entries) {

        // The initial capacity comes from sizeOrDefault, with 10 passed as the fallback.
        ArrayList res = new ArrayList(IterableSizes.sizeOrDefault(entries, 10));

        for (final Object obj : entries) {
            SessionEntry entry = (SessionEntry) obj;
            Preference preference = new Preference(getPreferenceManager().getContext(), null);
            preference.setWidgetLayoutResource(R.layout.preference_chevron_widget);
            preference.setLayoutResource(R.layout.preference_layout_custom);
            // The summary shows the entry name, and the title is the formatMillis output of the
            // timestamp inserted into protocol_session_from.
            preference.setSummary(entry.name);

            String label = AppUtils2.formatMillis(entry.timestamp);

            preference.setTitle(getString(R.string.protocol_session_from, new Object[]{label}));
            preference.setIconSpaceReserved(false);
            // The listener receives the name, the label for the entry value, the raw timestamp and
            // this fragment, so a click works with that entry's own data.
            preference.setOnPreferenceClickListener(new ProtocolPreferenceListener(entry.name, EnumLabelsKt.getLabel(entry.value), entry.timestamp
            , this));
            res.add(preference);
        }

        return res;
    }

    public static final int DEFAULT_POSITION = 0;
}
