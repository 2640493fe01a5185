/*
 * Handles clicks for five screens from one View.OnClickListener, with the action index choosing
 * what to do. Action 0 starts bank selection in depot setup, 1 confirms the app password, 2
 * toggles the old-password field's visibility, and 3 hands the fragment to a data-import
 * coroutine. Any other index saves the environment settings and relaunches the app. Each branch
 * casts the stored fragment to the type it expects, so the index and the fragment type must agree
 * when the listener is built. The descriptor, field name and preference keys are all assembled
 * from char arrays at click time.
 */
package app.core;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupSelectBankFragment;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.SetupAppPasswordFragment;
import de.jaldavik.sdepot.feature.login.ChangePasswordFragment;
import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;
import de.jaldavik.sdepot.feature.settings.implementation.ApplicationEnvironmentSettingsFragment;

public final class FieldClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 each have their own branch; every other value, including negatives, falls
     * through to the environment-settings branch.
     */
    public final int action;
    /**
     * Each branch downcasts this to one concrete fragment type. A mismatch with action raises
     * ClassCastException before any null check runs.
     */
    public final Fragment target;
    @Override
    public final void onClick(View view) {
        // This stays null unless the settings branch finds a launch intent; the three null checks
        // near the end depend on that.
        Intent intent = null;
        // Because this stays null, making the password visible installs no transformation method,
        // which shows the text in plain form.
        PasswordTransformationMethod masked = null;
        // Each element after chars[5] is derived from one set earlier, so the assignment order
        // cannot be changed. The result is the parameter name passed to every non-null check
        // below.
        char[] chars = new char[6];
        chars[5] = (char) (0x9953 ^ 0x9963);
        chars[1] = (char) (chars[5] ^ 0x58);
        chars[4] = (char) (chars[5] ^ 0x14);
        chars[2] = (char) (chars[1] ^ 0x1);
        chars[3] = (char) (chars[2] ^ 0x1A);
        chars[0] = (char) (chars[3] ^ 0x7);
        String descriptor = new String(chars).intern();
        switch (action) {
            case 0: {
                Fragment fragment = target;
                DepotSetupSelectBankFragment selectBankFragment = (DepotSetupSelectBankFragment) fragment;
                Checks.requireNonNullParam(selectBankFragment, descriptor);
                Context context = selectBankFragment.getContext();
                // getContext is null when the fragment is not attached, and the click is then
                // ignored without error.
                if (context != null) {
                    // This name is used only in the error message thrown when the fragment's view
                    // model has not been set.
                    char[] fieldNameChars = new char[9];
                    fieldNameChars[7] = (char) (0xB24B ^ 0xB22E);
                    fieldNameChars[5] = (char) (fieldNameChars[7] ^ 0xA);
                    fieldNameChars[2] = (char) (fieldNameChars[7] ^ 0x0);
                    fieldNameChars[4] = (char) (fieldNameChars[2] ^ 0x28);
                    fieldNameChars[6] = (char) (fieldNameChars[2] ^ 0x1);
                    fieldNameChars[3] = (char) (fieldNameChars[5] ^ 0x18);
                    fieldNameChars[0] = (char) (fieldNameChars[2] ^ 0x13);
                    fieldNameChars[1] = (char) (fieldNameChars[3] ^ 0x1e);
                    fieldNameChars[8] = (char) (fieldNameChars[0] ^ 0x1a);
                    DepotSetupViewModel2 depotSetupViewModel2 = selectBankFragment.viewModel;
                    if (depotSetupViewModel2 == null) {
                        Checks.throwWithMessage(new String(fieldNameChars).intern());
                        throw null;
                    }
                    // The form's depot type and password are wrapped in a DepotKey and passed with
                    // the select-institute title and a BankSelectionAction bound to this fragment.
                    Defaults2 result = (Defaults2) ConnectionHelper.executeWithErrorHandling(context, new DepotKey(depotSetupViewModel2.formState.depotType, depotSetupViewModel2.formState.password), selectBankFragment.getString(R.string.depot_setup_select_institute), new BankSelectionAction(selectBankFragment));
                }
                return;
            }
            case 1: {
                Fragment fragment = target;
                SetupAppPasswordFragment setupAppPasswordFragment = (SetupAppPasswordFragment) fragment;
                int i = SetupAppPasswordFragment.DEFAULT_INDEX;
                Checks.requireNonNullParam(setupAppPasswordFragment, descriptor);
                // requireView throws IllegalStateException if the fragment has no view, so
                // onConfirmed runs only while the view exists.
                setupAppPasswordFragment.requireView();
                setupAppPasswordFragment.onConfirmed();
                return;
            }
            case 2: {
                Fragment fragment = target;
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) fragment;
                int i = ChangePasswordFragment.initialState;
                Checks.requireNonNullParam(changePasswordFragment, descriptor);
                // The flag is flipped first so that the icon and the transformation below both
                // reflect the new state. For example, false becomes true, which shows
                // ic_eye_close_s and applies no masking.
                changePasswordFragment.oldPasswordVisible = !changePasswordFragment.oldPasswordVisible;
                PasswordViews changePasswordViews = changePasswordFragment.binding;
                Checks.checkNotNull(changePasswordViews);
                int iconRes = changePasswordFragment.oldPasswordVisible ? R.drawable.ic_eye_close_s : R.drawable.ic_eye_s;
                changePasswordViews.oldPasswordEye.setImageResource(iconRes);
                PasswordViews changePasswordViews2 = changePasswordFragment.binding;
                Checks.checkNotNull(changePasswordViews2);
                PasswordTransformationMethod passwordTransformationMethod = masked;
                if (!changePasswordFragment.oldPasswordVisible) {
                    // Hiding the password creates a fresh masking transformation each time.
                    passwordTransformationMethod = new PasswordTransformationMethod();
                }
                changePasswordViews2.oldPassword.setTransformationMethod(passwordTransformationMethod);
                PasswordViews changePasswordViews3 = changePasswordFragment.binding;
                Checks.checkNotNull(changePasswordViews3);
                PasswordViews changePasswordViews4 = changePasswordFragment.binding;
                Checks.checkNotNull(changePasswordViews4);
                // The cursor is placed at the end of the text. With eight characters it lands
                // after the eighth, so typing continues at the end after a toggle.
                int length = changePasswordViews4.oldPassword.getText().length();
                changePasswordViews3.oldPassword.setSelection(length);
                return;
            }
            case 3: {
                Fragment fragment = target;
                ChooseDataSourceFragment chooseDataSourceFragment = (ChooseDataSourceFragment) fragment;
                Checks.requireNonNullParam(chooseDataSourceFragment, descriptor);
                // This branch only builds a RequestImportDepotDataCoroutine for the fragment and
                // passes it to LazyFactory.launch; nothing else happens on the click.
                LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new RequestImportDepotDataCoroutine(chooseDataSourceFragment, null), 3);
                return;
            }
            default: {
                Fragment fragment = target;
                ApplicationEnvironmentSettingsFragment settingsFragment = (ApplicationEnvironmentSettingsFragment) fragment;
                Checks.requireNonNullParam(settingsFragment, descriptor);
                // Three preference writes follow: the pvs switch, the root switch and the selected
                // environment. The branch then finishes the activity, relaunches the app and ends
                // the process.
                final PreferenceStore3 preferenceStore = settingsFragment.getPrefs();
                ApplicationEnvironmentSettingsBinding checkboxBinding = settingsFragment.binding;
                Checks.checkNotNull(checkboxBinding);
                boolean isChecked = checkboxBinding.pvsSwitch.isChecked();
                SharedPreferences sharedPreferences = preferenceStore.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Key under which the pvs switch state is stored, built in the same dependent
                // order as the descriptor.
                char[] firstKeyChars = new char[5];
                firstKeyChars[3] = (char) (0xe56 ^ 0xe20);
                firstKeyChars[4] = (char) (firstKeyChars[3] ^ 0x5);
                firstKeyChars[1] = (char) (firstKeyChars[4] ^ 0x1c);
                firstKeyChars[2] = (char) (firstKeyChars[4] ^ 0x23);
                firstKeyChars[0] = (char) (firstKeyChars[3] ^ 0x18);
                // commit writes synchronously, so the value is stored before the process is ended
                // at the end of this branch.
                editor.putBoolean(new String(firstKeyChars).intern(), isChecked).commit();
                PreferenceStore3 preferenceStore2 = settingsFragment.getPrefs();
                ApplicationEnvironmentSettingsBinding secondCheckboxBinding = settingsFragment.binding;
                Checks.checkNotNull(secondCheckboxBinding);
                boolean isChecked2 = secondCheckboxBinding.rootSwitch.isChecked();
                SharedPreferences sharedPreferences2 = preferenceStore2.preferences;
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                // Key for the root switch state. Several elements copy others through a zero XOR,
                // so they depend on those being assigned first.
                char[] secondKeyChars = new char[18];
                secondKeyChars[5] = (char) (0x2a90 ^ 0x2ac2);
                secondKeyChars[4] = (char) (secondKeyChars[5] ^ 0x37);
                secondKeyChars[12] = (char) (secondKeyChars[4] ^ 0x0);
                secondKeyChars[7] = (char) (secondKeyChars[4] ^ 0xa);
                secondKeyChars[16] = (char) (secondKeyChars[7] ^ 0x0);
                secondKeyChars[2] = (char) (secondKeyChars[4] ^ 0x17);
                secondKeyChars[13] = (char) (secondKeyChars[5] ^ 0x31);
                secondKeyChars[10] = (char) (secondKeyChars[7] ^ 0xa);
                secondKeyChars[15] = (char) (secondKeyChars[10] ^ 0xc);
                secondKeyChars[11] = (char) (secondKeyChars[7] ^ 0x1b);
                secondKeyChars[6] = (char) (secondKeyChars[12] ^ 0xa);
                secondKeyChars[8] = (char) (secondKeyChars[7] ^ 0x1b);
                secondKeyChars[9] = (char) (secondKeyChars[4] ^ 0x21);
                secondKeyChars[3] = (char) (secondKeyChars[7] ^ 0xc);
                secondKeyChars[0] = (char) (secondKeyChars[15] ^ 0xf);
                secondKeyChars[1] = (char) (secondKeyChars[15] ^ 0x6);
                secondKeyChars[14] = (char) (secondKeyChars[5] ^ 0x26);
                secondKeyChars[17] = (char) (secondKeyChars[5] ^ 0x3c);
                editor2.putBoolean(new String(secondKeyChars).intern(), isChecked2).commit();
                ApplicationEnvironmentSettingsBinding radioGroupBinding = settingsFragment.binding;
                Checks.checkNotNull(radioGroupBinding);
                // getCheckedRadioButtonId returns -1 when nothing is checked, which matches none
                // of the four buttons.
                int checkedRadioButtonId = radioGroupBinding.rdGroupEnvironment.getCheckedRadioButtonId();
                PreferenceStore3 preferenceStore3 = null;
                BackendEnvironment option = null;
                ApplicationEnvironmentSettingsBinding radioOneBinding = settingsFragment.binding;
                Checks.checkNotNull(radioOneBinding);
                // The buttons are compared in the order development, production, staging, VP test.
                // The first match sets both the store and the option; for example, a checked
                // staging button matches on the third comparison and yields STAGING.
                if (checkedRadioButtonId == radioOneBinding.rdbDevelopment.getId()) {
                    preferenceStore3 = settingsFragment.getPrefs();
                    option = BackendEnvironment.DEVELOPMENT;
                } else {
                    ApplicationEnvironmentSettingsBinding radioTwoBinding = settingsFragment.binding;
                    Checks.checkNotNull(radioTwoBinding);
                    if (checkedRadioButtonId == radioTwoBinding.rdbProduction.getId()) {
                        preferenceStore3 = settingsFragment.getPrefs();
                        option = BackendEnvironment.PRODUCTION;
                    } else {
                        ApplicationEnvironmentSettingsBinding radioThreeBinding = settingsFragment.binding;
                        Checks.checkNotNull(radioThreeBinding);
                        if (checkedRadioButtonId == radioThreeBinding.rdbStaging.getId()) {
                            preferenceStore3 = settingsFragment.getPrefs();
                            option = BackendEnvironment.STAGING;
                        } else {
                            ApplicationEnvironmentSettingsBinding radioFourBinding = settingsFragment.binding;
                            Checks.checkNotNull(radioFourBinding);
                            if (checkedRadioButtonId == radioFourBinding.rdbVPTest.getId()) {
                                preferenceStore3 = settingsFragment.getPrefs();
                                option = BackendEnvironment.VP_TEST;
                            }
                        }
                    }
                }
                // Nothing is stored when no known environment button is checked
                if (option != null) {
                    // preferenceStore3 is assigned in the same branch as option, so it is non-null
                    // whenever option is.
                    SharedPreferences environmentPrefs = preferenceStore3.preferences;
                    SharedPreferences.Editor envEditor = environmentPrefs.edit();
                    // Key for the environment ordinal, derived from envKeyChars[4] through chains
                    // that must run in this order.
                    char[] envKeyChars = new char[30];
                    envKeyChars[4] = (char) (0x34f2 ^ 0x3491);
                    envKeyChars[25] = (char) (envKeyChars[4] ^ 0xd);
                    envKeyChars[10] = (char) (envKeyChars[4] ^ 0x13);
                    envKeyChars[29] = (char) (envKeyChars[10] ^ 0x4);
                    envKeyChars[16] = (char) (envKeyChars[10] ^ 0x19);
                    envKeyChars[7] = (char) (envKeyChars[10] ^ 0x14);
                    envKeyChars[0] = (char) (envKeyChars[10] ^ 0x3);
                    envKeyChars[15] = (char) (envKeyChars[4] ^ 0x17);
                    envKeyChars[13] = (char) (envKeyChars[25] ^ 0xd);
                    envKeyChars[20] = (char) (envKeyChars[7] ^ 0xa);
                    envKeyChars[26] = (char) (envKeyChars[25] ^ 0x3);
                    envKeyChars[14] = (char) (envKeyChars[7] ^ 0x5);
                    envKeyChars[8] = (char) (envKeyChars[29] ^ 0x35);
                    envKeyChars[28] = (char) (envKeyChars[16] ^ 0x7);
                    envKeyChars[11] = (char) (envKeyChars[7] ^ 0x8);
                    envKeyChars[19] = (char) (envKeyChars[29] ^ 0x31);
                    envKeyChars[12] = (char) (envKeyChars[11] ^ 0x5);
                    envKeyChars[9] = (char) (envKeyChars[26] ^ 0x1d);
                    envKeyChars[21] = (char) (envKeyChars[4] ^ 0x15);
                    envKeyChars[1] = (char) (envKeyChars[19] ^ 0x20);
                    envKeyChars[6] = (char) (envKeyChars[8] ^ 0x24);
                    envKeyChars[5] = (char) (envKeyChars[15] ^ 0x0);
                    envKeyChars[23] = (char) (envKeyChars[26] ^ 0x1f);
                    envKeyChars[3] = (char) (envKeyChars[0] ^ 0x16);
                    envKeyChars[24] = (char) (envKeyChars[13] ^ 0xc);
                    envKeyChars[2] = (char) (envKeyChars[15] ^ 0x18);
                    envKeyChars[18] = (char) (envKeyChars[13] ^ 0xd);
                    envKeyChars[17] = (char) (envKeyChars[24] ^ 0x0);
                    envKeyChars[22] = (char) (envKeyChars[5] ^ 0x1d);
                    envKeyChars[27] = (char) (envKeyChars[25] ^ 0xb);
                    // The enum ordinal is stored. Reordering BackendEnvironment changes the meaning
                    // of values already saved.
                    envEditor.putInt(new String(envKeyChars).intern(), option.ordinal()).commit();
                }
                // The host activity is finished before the relaunch, and getActivity is read again
                // below to get a context for the package manager.
                Activity hostActivity = settingsFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                Context context = settingsFragment.getActivity();
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        PackageManager packageManager = applicationContext.getPackageManager();
                        if (packageManager != null) {
                            // buildKeyChars supplies the package name passed to
                            // getLaunchIntentForPackage; its argument determines every character
                            // in the result.
                            char[] keyChars = buildKeyChars(359107456 - -620589270 - 72);
                            // getLaunchIntentForPackage returns null when the package has no
                            // launchable activity. In that case no activity is started, but the
                            // process still exits.
                            intent = packageManager.getLaunchIntentForPackage(new String(keyChars).intern());
                        }
                    }
                }
                if (intent != null) {
                    // setFlags replaces any flags the intent already carried, so it must come
                    // before addFlags.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                if (intent != null) {
                    // NEW_TASK is added on top of CLEAR_TOP.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (intent != null) {
                    // The launch request goes out before the process ends, so the new task starts
                    // from a fresh process and reads the values committed above.
                    settingsFragment.startActivity(intent);
                }
                // Ends the whole process with status 0, which means the return below is never
                // reached.
                Runtime.getRuntime().exit(0);
                return;
            }
        }
    }

    /**
     * Fills 36 characters. chars[4] comes from a fixed constant XORed with key, and every other
     * element is derived from chars[4] either directly or through a chain. A different key
     * therefore changes every character, and each line must run after the ones it reads.
     */
    private char[] buildKeyChars(int key) {
        char[] chars = new char[36];
        // The char cast keeps only the low 16 bits, so 0xfffffc7d becomes 0xfc7d.
        chars[4] = (char) 0xfffffc7d;
        // The char is widened to int for the XOR, and the cast back again keeps only the low 16
        // bits of the result.
        chars[4] = (char) (chars[4] ^ key);
        chars[23] = (char) (chars[4] ^ 0x1D);
        chars[29] = (char) (chars[4] ^ 0x5D);
        chars[30] = (char) (chars[29] ^ 0x47);
        chars[0] = (char) (chars[23] ^ 0xD);
        chars[34] = (char) (chars[30] ^ 0x1A);
        chars[18] = (char) (chars[0] ^ 0xA);
        chars[31] = (char) (chars[0] ^ 0xD);
        chars[12] = (char) (chars[31] ^ 0x0);
        chars[1] = (char) (chars[29] ^ 0x41);
        chars[22] = (char) (chars[34] ^ 0x12);
        chars[17] = (char) (chars[34] ^ 0x11);
        chars[13] = (char) (chars[22] ^ 0x1B);
        chars[27] = (char) (chars[17] ^ 0xB);
        chars[16] = (char) (chars[17] ^ 0xD);
        chars[15] = (char) (chars[16] ^ 0x2);
        chars[19] = (char) (chars[31] ^ 0x2);
        chars[32] = (char) (chars[29] ^ 0x58);
        chars[28] = (char) (chars[19] ^ 0x8);
        chars[2] = (char) (chars[4] ^ 0x1E);
        chars[7] = (char) (chars[17] ^ 0x10);
        chars[11] = (char) (chars[19] ^ 0xD);
        chars[20] = (char) (chars[15] ^ 0x8);
        chars[5] = (char) (chars[22] ^ 0x15);
        chars[33] = (char) (chars[15] ^ 0x8);
        chars[35] = (char) (chars[15] ^ 0x19);
        chars[3] = (char) (chars[31] ^ 0x40);
        chars[9] = (char) (chars[20] ^ 0xC);
        chars[10] = (char) (chars[12] ^ 0x0);
        chars[24] = (char) (chars[17] ^ 0x6);
        chars[26] = (char) (chars[28] ^ 0xB);
        chars[25] = (char) (chars[17] ^ 0x10);
        chars[21] = (char) (chars[0] ^ 0x4D);
        chars[14] = (char) (chars[19] ^ 0x42);
        chars[8] = (char) (chars[34] ^ 0x15);
        chars[6] = (char) (chars[29] ^ 0x4F);
        return chars;
    }

    /**
     * The fragment comes first and the index second, the reverse of the field order; each call
     * site fixes both for the listener's whole lifetime.
     */
    public FieldClickListener(Fragment baseFragment, int index) {
        this.action = index;
        this.target = baseFragment;
    }
}
