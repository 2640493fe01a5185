/*
 * Builds the privacy settings screen and sends clicks on its link entries to an in-app web view.
 * Preferences are inflated from XML, the analytics switch and the investment-ideas entry are
 * pinned to the top, and one row is appended for each bank code that has a configuration entry.
 * Clicks on the investment-ideas or privacy-policy entries record an analytics event and navigate
 * with a title and URL through postDialogEvent. An activity-scoped AnalyticsViewModel receives
 * switch changes and is observed for its trackingEnabled value by an observer holding the switch.
 * Three lazy holders supply configuration, bank codes and instrument lookups.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreference;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.Iterator;

import app.core.ActivityFactoryProvider;
import androidx.fragment.app.FragmentActivity;
import app.core.ActivityStoreProvider;
import app.core.ActivitySupplier;
import app.core.AnalyticsSwitchObserver;
import app.core.AnalyticsViewModel;
import app.core.BankCodeRepository;
import app.core.BankCodeWithEntry;
import androidx.preference.PreferenceFragmentCompat;
import app.core.Checks;
import app.core.Resolver;
import app.core.Coordinate;
import app.core.DepotConstants;
import app.core.EntryLookup;
import app.core.FieldKey;
import app.core.FintsCodec;
import app.core.LazyMode;
import app.core.MessageQueues;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import app.core.PrivacyLinkListener;
import app.core.Resolver;
import app.core.ScreenEventDispatcher;
import app.core.ServiceRegistry;
import app.core.ClassRef;
import app.core.ValueProvider3;
import app.core.WebviewFragmentArgs;

public final class PrivacySettingsFragment extends PreferenceFragmentCompat {
    public static final int STABILITY;
    public final ValueProvider3 appConfig;
    public final ValueProvider3 bankCodeRepository;
    public final ValueProvider3 instrumentRepository;

    static {
        STABILITY = 0;
    }

    public PrivacySettingsFragment() {
        // Each provider receives this fragment, so its lookup runs in the fragment's scope;
        // appConfig resolves a ViewModelProvider through ConfigurationProvider.
        this.appConfig = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ConfigurationProvider(this));
        this.bankCodeRepository = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new BankCodeRepositoryProvider(this));
        this.instrumentRepository = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new InstrumentRepositoryProvider(this));
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        char[] cs = new char[10];
        cs[0] = (char) (0xffffd32e ^ 0xffffd35e);
        cs[7] = (char) (cs[0] ^ 0x1e);
        cs[8] = (char) (cs[7] ^ 0xd);
        cs[4] = (char) (cs[0] ^ 0x15);
        cs[3] = (char) (cs[4] ^ 3);
        cs[6] = (char) (cs[3] ^ 3);
        cs[2] = (char) (cs[0] ^ 0x15);
        cs[1] = (char) (cs[4] ^ 0x17);
        cs[9] = (char) (cs[4] ^ 0);
        cs[5] = (char) (cs[9] ^ 0x17);
        // The parameter name for the null check is assembled from characters at runtime; a null
        // preference fails here before any view model or key lookup.
        Checks.requireNonNullParam(preference, new String(cs).intern());
        FragmentActivity host = requireActivity();
        ActivityViewModelFactory activityViewModelFactory = new ActivityViewModelFactory(host);
        // The AnalyticsViewModel is resolved against the host activity's store, factory and
        // extras, so it belongs to the activity rather than this fragment; ViewModelLazy creates
        // it only when getValue is called in a matching branch.
        ViewModelLazy sVar = new ViewModelLazy(ServiceRegistry.wrap(AnalyticsViewModel.class), new ActivityViewModelStore(host), activityViewModelFactory, new ActivityCreationExtras(host));
        String str = preference.getKey();
        // The key comparison is null-safe, so a preference without a key falls through to the
        // privacy-policy check and then returns without navigating.
        boolean improveIdeasClicked = Checks.nullSafeEquals(str, getString(R.string.settings_improve_investment_ideas_key));
        char[] cs1 = new char[14];
        cs1[4] = (char) (0x1a8e ^ 0x1afa);
        cs1[8] = (char) (cs1[4] ^ 0x13);
        cs1[7] = (char) (cs1[4] ^ 0x1a);
        cs1[9] = (char) (cs1[7] ^ 0x46);
        cs1[5] = (char) (cs1[8] ^ 0x15);
        cs1[6] = (char) (cs1[9] ^ 0x41);
        cs1[11] = (char) (cs1[6] ^ 0x47);
        cs1[13] = (char) (cs1[4] ^ 0x5d);
        cs1[10] = (char) (cs1[6] ^ 0x47);
        cs1[1] = (char) (cs1[11] ^ 0x4b);
        cs1[12] = (char) (cs1[6] ^ 0x47);
        cs1[3] = (char) (cs1[4] ^ 0x27);
        cs1[0] = (char) (cs1[12] ^ 0x49);
        cs1[2] = (char) (cs1[6] ^ 0x1d);
        // Shared name for the title null checks in both branches.
        String nullCheckMessage = new String(cs1).intern();
        String title;
        String url;
        // Example: a click on the investment-ideas entry tracks septenarySpec and reads its URL
        // from configuration; a click on the privacy-policy entry tracks senarySpec and uses the
        // fixed string built below.
        if (improveIdeasClicked) {
            ((AnalyticsViewModel) sVar.getValue()).trackEvent(DepotConstants.septenarySpec, null);
            title = getString(R.string.settings_improve_investment_ideas_title);
            Checks.checkNotNullNamed(title, nullCheckMessage);
            // The URL comes from the first element of the configuration the appConfig holder
            // provides, keyed by INVESTMENT_IDEAS_URL, so it follows the loaded configuration.
            url = Resolver.ResolverHelper.resolve(((app.core.ViewModelProvider) this.appConfig.getValue()).provide().first, FieldKey.INVESTMENT_IDEAS_URL);
        } else {
            // Any other key, such as the analytics switch, exits here with no event and no
            // navigation.
            if (!Checks.nullSafeEquals(str, getString(R.string.settings_privacy_policy_key))) {
                return true;
            }
            ((AnalyticsViewModel) sVar.getValue()).trackEvent(DepotConstants.senarySpec, null);
            title = getString(R.string.settings_privacy_policy_title);
            Checks.checkNotNullNamed(title, nullCheckMessage);
            // Unlike the investment-ideas URL, this one is a fixed 62-character string assembled
            // in place rather than read from configuration.
            char[] cs2 = new char[62];
            cs2[53] = (char) (0xffffdc89 ^ 0xffffdcfd);
            cs2[40] = (char) (cs2[53] ^ 0x15);
            cs2[18] = (char) (cs2[53] ^ 0x1a);
            cs2[56] = (char) (cs2[53] ^ 0x19);
            cs2[49] = (char) (cs2[56] ^ 0x17);
            cs2[13] = (char) (cs2[18] ^ 0x1a);
            cs2[36] = (char) (cs2[18] ^ 7);
            cs2[42] = (char) (cs2[53] ^ 0x11);
            cs2[55] = (char) (cs2[40] ^ 0xc);
            cs2[1] = (char) (cs2[40] ^ 0x15);
            cs2[11] = (char) (cs2[1] ^ 0x5a);
            cs2[58] = (char) (cs2[49] ^ 0x14);
            cs2[41] = (char) (cs2[1] ^ 0);
            cs2[0] = (char) (cs2[56] ^ 5);
            cs2[16] = (char) (cs2[49] ^ 0x1c);
            cs2[51] = (char) (cs2[40] ^ 4);
            cs2[21] = (char) (cs2[40] ^ 0x1b);
            cs2[8] = (char) (cs2[41] ^ 0x17);
            cs2[48] = (char) (cs2[42] ^ 0x11);
            cs2[30] = (char) (cs2[21] ^ 2);
            cs2[28] = (char) (cs2[48] ^ 0x10);
            cs2[17] = (char) (cs2[11] ^ 0x47);
            cs2[45] = (char) (cs2[36] ^ 0xa);
            cs2[35] = (char) (cs2[21] ^ 0x45);
            cs2[29] = (char) (cs2[49] ^ 0x1f);
            cs2[50] = (char) (cs2[56] ^ 0xf);
            cs2[4] = (char) (cs2[13] ^ 7);
            cs2[6] = (char) (cs2[51] ^ 0x4a);
            cs2[31] = (char) (cs2[50] ^ 0x4c);
            cs2[39] = (char) (cs2[31] ^ 0x4a);
            cs2[32] = (char) (cs2[48] ^ 4);
            cs2[2] = (char) (cs2[13] ^ 0);
            cs2[60] = (char) (cs2[4] ^ 0x16);
            cs2[37] = (char) (cs2[45] ^ 7);
            cs2[27] = (char) (cs2[2] ^ 0x1a);
            cs2[47] = (char) (cs2[50] ^ 0x17);
            cs2[7] = (char) (cs2[41] ^ 0x5b);
            cs2[9] = (char) (cs2[56] ^ 9);
            cs2[34] = (char) (cs2[47] ^ 5);
            cs2[26] = (char) (cs2[35] ^ 0x56);
            cs2[59] = (char) (cs2[17] ^ 0xe);
            cs2[52] = (char) (cs2[45] ^ 0x10);
            cs2[19] = (char) (cs2[56] ^ 0xc);
            cs2[3] = (char) (cs2[30] ^ 8);
            cs2[46] = (char) (cs2[40] ^ 9);
            cs2[12] = (char) (cs2[18] ^ 0x1d);
            cs2[57] = (char) (cs2[59] ^ 0x12);
            cs2[20] = (char) (cs2[12] ^ 0x1d);
            cs2[54] = (char) (cs2[57] ^ 0x1c);
            cs2[24] = (char) (cs2[16] ^ 3);
            cs2[14] = (char) (cs2[12] ^ 0x12);
            cs2[15] = (char) (cs2[53] ^ 6);
            cs2[25] = (char) (cs2[52] ^ 0x5c);
            cs2[38] = (char) (cs2[25] ^ 0x12);
            cs2[33] = (char) (cs2[6] ^ 0x47);
            cs2[61] = (char) (cs2[50] ^ 0xc);
            cs2[5] = (char) (cs2[51] ^ 0x5f);
            cs2[22] = (char) (cs2[7] ^ 1);
            cs2[44] = (char) (cs2[5] ^ 0x49);
            cs2[10] = (char) (cs2[45] ^ 0xd);
            cs2[23] = (char) (cs2[21] ^ 0x1e);
            cs2[43] = (char) (cs2[5] ^ 0x54);
            url = new String(cs2).intern();
        }
        // Both branches reach here with a title that passed its null check; the URL is checked
        // inside postDialogEvent.
        postDialogEvent(title, url);
        return true;
    }

    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_privacysettings, rootKey);
        // Everything added below goes into this category; if it is missing, the ordering steps and
        // bank-code rows are skipped, while the analytics switch is still looked up from the whole
        // screen.
        PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference(getString(R.string.settings_privacy_settings_section_key));
        SwitchPreference switchPreference = preferenceCategory != null ? (SwitchPreference) preferenceCategory.findPreference(getString(R.string.settings_allow_analytics_key)) : null;
        // Fixed orders 0 and 1 keep the switch and the investment-ideas entry ahead of the
        // generated rows, which start at order 2.
        if (switchPreference != null && switchPreference.getOrder() != 0) {
            switchPreference.setOrder(0);
        }
        Preference improveIdeasPreference = preferenceCategory != null ? preferenceCategory.findPreference(getString(R.string.settings_improve_investment_ideas_key)) : null;
        if (improveIdeasPreference != null && 1 != improveIdeasPreference.getOrder()) {
            improveIdeasPreference.setOrder(1);
        }
        Iterator<BankCodeWithEntry> iterator = ((BankCodeRepository) this.bankCodeRepository.getValue()).getAll().iterator();
        // The counter starts at 1 and is incremented before use, so the first bank code gets order
        // 2; it advances for every bank code, including ones without an entry, so skipped codes
        // leave gaps (entries at the first and third codes get orders 2 and 4).
        int i = 1;
        while (iterator.hasNext()) {
            BankCodeWithEntry next = iterator.next();
            i++;
            SfmConfiguration.BankCodeEntry bankCodeEntry = next.entry;
            if (bankCodeEntry != null && preferenceCategory != null) {
                Preference preference = new Preference(requireContext(), null);
                preference.setTitle(preference.getContext().getString(R.string.settings_improve_if_title));
                // The summary shows the artifact of the matching coordinate, or nothing when the
                // lookup for this bank code returns null.
                Coordinate findEntry = ((EntryLookup) this.instrumentRepository.getValue()).findEntry(next.bankCode);
                preference.setSummary(findEntry != null ? findEntry.artifact : null);
                preference.setWidgetLayoutResource(R.layout.preference_chevron_widget);
                preference.setLayoutResource(R.layout.preference_layout_custom);
                if (i != preference.getOrder()) {
                    preference.setOrder(i);
                }
                // The listener holds this fragment and the row's own entry, binding each generated
                // row to its bank code's configuration.
                preference.setOnPreferenceClickListener(new PrivacyLinkListener(this, bankCodeEntry));
                preferenceCategory.addPreference(preference);
            }
        }
        // Looked up again from the whole screen rather than the category, so the listener is
        // attached even when the category lookup failed.
        SwitchPreference analyticsSwitch = (SwitchPreference) findPreference(getString(R.string.settings_allow_analytics_key));
        FragmentActivity host = requireActivity();
        ActivityFactoryProvider activityFactoryProvider = new ActivityFactoryProvider(host);
        // Same AnalyticsViewModel class as in the click handler, built from its own set of
        // activity providers; the lazy is handed to the dispatcher unresolved.
        ViewModelLazy sVar = new ViewModelLazy(ServiceRegistry.wrap(AnalyticsViewModel.class), new ActivityStoreProvider(host), activityFactoryProvider, new ActivitySupplier(host));
        if (analyticsSwitch != null) {
            analyticsSwitch.setOnPreferenceChangeListener(new ScreenEventDispatcher(sVar));
        }
    }

    /**
     * Navigates through the view's message queue, so a created view is required and requireView
     * throws otherwise; a null url fails the check, while title is passed on unchecked.
     */
    public final void postDialogEvent(String title, String url) {
        char[] cs = new char[3];
        cs[1] = (char) (0x746e ^ 0x741c);
        cs[2] = (char) (cs[1] ^ 0x1e);
        cs[0] = (char) (cs[2] ^ 0x19);
        Checks.requireNonNullParam(url, new String(cs).intern());
        MessageQueues.forView(requireView()).navigate(new WebviewFragmentArgs(url, title));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        char[] cs = new char[8];
        cs[4] = (char) (0xffff940e ^ 0xffff946f);
        cs[7] = (char) (cs[4] ^ 0x13);
        cs[3] = (char) (cs[7] ^ 0x1e);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[6] = (char) (cs[4] ^ 4);
        cs[2] = (char) (cs[6] ^ 3);
        cs[1] = (char) (cs[3] ^ 2);
        cs[0] = (char) (cs[3] ^ 5);
        Checks.requireNonNullParam(layoutInflater, new String(cs).intern());
        SwitchPreference switchPreference = (SwitchPreference) findPreference(getString(R.string.settings_allow_analytics_key));
        FragmentActivity host = requireActivity();
        SettingsViewModelFactory factoryProducer = new SettingsViewModelFactory(host);
        ClassRef wrap = ServiceRegistry.wrap(AnalyticsViewModel.class);
        SettingsViewModelStore storeProducer = new SettingsViewModelStore(host);
        SettingsCreationExtras extrasProducer = new SettingsCreationExtras(host);
        // Unlike the lazies elsewhere, factory, store and extras are invoked at once and the view
        // model is fetched eagerly through a ViewModelProvider.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
        // The trackingEnabled observer is bound to the view lifecycle owner, so it stops when this
        // view is destroyed and is registered again for each new view.
        ViewModelStore store = (ViewModelStore) storeProducer.invoke();
        ((AnalyticsViewModel) new ViewModelProvider(store, factory, (CreationExtras) extrasProducer.invoke()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(wrap))).trackingEnabled.observe(getViewLifecycleOwner(), new AnalyticsSwitchObserver(switchPreference));
        // The layout itself is still created by PreferenceFragmentCompat; this override only adds
        // the observer.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
