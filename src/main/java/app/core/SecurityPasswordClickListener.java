/*
 * Handles a preference click for SecuritySettingsFragment. It records an analytics event through
 * an AnalyticsViewModel obtained from the host activity's view model store, then navigates from
 * the security settings screen to the change-password screen.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

public final class SecurityPasswordClickListener implements Preference.OnPreferenceClickListener {
    public final Object fragment;

    public SecurityPasswordClickListener(Object obj) {
        this.fragment = obj;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The stored object must be a SecuritySettingsFragment, or this cast throws
        // ClassCastException.
        SecuritySettingsFragment securitySettingsFragment = (SecuritySettingsFragment) this.fragment;
        int initialValue = SecuritySettingsFragment.INITIAL_VALUE;
        char[] fragmentChars = new char[6];
        fragmentChars[2] = (char) (-5409 ^ -5450);
        fragmentChars[1] = (char) (fragmentChars[2] ^ 1);
        fragmentChars[5] = (char) (fragmentChars[1] ^ 88);
        fragmentChars[0] = (char) (fragmentChars[1] ^ 28);
        fragmentChars[4] = (char) (fragmentChars[0] ^ 80);
        fragmentChars[3] = (char) (fragmentChars[5] ^ 67);
        Checks.requireNonNullParam(securitySettingsFragment, new String(fragmentChars).intern());
        char[] preferenceChars = new char[2];
        preferenceChars[1] = (char) (-16759 ^ -16643);
        preferenceChars[0] = (char) (preferenceChars[1] ^ 29);
        Checks.requireNonNullParam(preference, new String(preferenceChars).intern());
        // requireActivity throws if the fragment is not attached, and the view model below is
        // looked up against the activity, not the fragment.
        FragmentActivity activity = securitySettingsFragment.requireActivity();
        ViewModelStoreProvider4 viewModelStoreProvider4 = new ViewModelStoreProvider4(activity);
        ClassRef viewModelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(activity);
        CreationExtrasProvider viewModelStoreLambda = new CreationExtrasProvider(activity);
        // The factory, store and creation extras are each produced from the activity before the
        // provider is built.
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelStoreProvider4.invoke();
        ViewModelStore viewModelStore = (ViewModelStore) storeProducer.invoke();
        ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(viewModelStore, factory, (CreationExtras) viewModelStoreLambda.invoke()).get(CommonUtils.resolveClass(viewModelClass))).trackEvent(StringConstants.primaryKey, null);
        // Tracking runs before navigation, and requireView throws if the fragment has no view.
        MessageQueues.findNavController(securitySettingsFragment.requireView()).navigate(R.id.action_securitySettingsFragment_to_changePasswordFragment, null, null);
        // Returning true marks the click as handled.
        return true;
    }
}
