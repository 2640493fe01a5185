/*
 * A settings fragment that inflates its layout, looks up each expected child view by id, and
 * stores them in an ApplicationEnvironmentSettingsBinding. It then sets the two switches and the
 * environment radio group from values read through getPrefs. getPrefs returns the PreferenceStore3
 * held by prefsHolder, whose factory opens a SharedPreferences file through requireContext, so
 * building the store only succeeds while the fragment has a context. onCreateView must run before
 * onViewCreated, because the latter reads binding and attaches a FieldClickListener to the save
 * button. Preference file names, keys, null-check labels and exception messages are rebuilt at
 * runtime from char arrays: the first element is an XOR of constants, or of a constant with an int
 * argument, and every other element is an XOR of an element already set.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.toggleswitch.NBFSwitch;

import java.util.NoSuchElementException;

import app.core.AppUtils;
import app.core.ApplicationEnvironmentSettingsBinding;
import app.core.BackendEnvironment;
import androidx.fragment.app.Fragment;
import app.core.Checks;
import app.core.FieldClickListener;
import app.core.FintsCodec;
import app.core.Lambda;
import app.core.LazyImpl;
import app.core.PreferenceStore3;
import app.core.ResultTask;

/**
 * This fragment sets parameters to access the backend.
 */
public final class ApplicationEnvironmentSettingsFragment extends Fragment {

    public static final int STABILITY = 0;

    /**
     * The layout inflated in onCreateView; its root view must be a RelativeLayout, because
     * onCreateView casts it to one before building the binding.
     */
    private static final int LAYOUT_ID = R.layout
            .fragment_application_environment_settings;

    /**
     * Holds the result of FintsCodec.createDefaultCodec for the PrefsFactory below; getPrefs reads
     * its value and casts it to PreferenceStore3, which matches what PrefsFactory.invoke returns.
     */
    public final LazyImpl prefsHolder;

    /**
     * Only the factory and its holder are created here; the fragment's context is touched inside
     * PrefsFactory.invoke, not by this constructor's own code.
     */
    public ApplicationEnvironmentSettingsFragment() {
        // Lazily creates the preference store backed by the fragment's shared preferences.
        final class PrefsFactory extends Lambda implements ResultTask {

            public PrefsFactory() {
                super(0);
            }

            /**
             * Builds a 12-char array from key: element 9 is the low 16 bits of 0x3e2d XOR key, and
             * each later assignment XORs an element already set, so the statement order is fixed
             * and a different key changes every char.
             */
            private char[] decodeChars1(final int key) {
                final char[] chars = new char[12];
                chars[9] = (char) (0x3e2d ^ key);
                chars[5] = (char) (chars[9] ^ 0x11);
                chars[2] = (char) (chars[5] ^ 0x11);
                chars[7] = (char) (chars[2] ^ 0x15);
                chars[3] = (char) (chars[5] ^ 4);
                chars[0] = (char) (chars[3] ^ 3);
                chars[1] = (char) (chars[0] ^ 0x17);
                chars[4] = (char) (chars[3] ^ 0x1f);
                chars[8] = (char) (chars[7] ^ 2);
                chars[10] = (char) (chars[7] ^ 0x16);
                chars[6] = (char) (chars[3] ^ 0x5e);
                chars[11] = (char) (chars[9] ^ 0x16);
                return chars;
            }

            /**
             * Produces the store: it gets the context, builds the preferences file name from
             * decodeChars1, opens that file, passes it to a named non-null check, and wraps it in
             * a new PreferenceStore3.
             */
            @Override
            public final Object invoke() {
                // requireContext throws IllegalStateException when the fragment has no context, so
                // the holder's value must first be read after attachment; the first reads in
                // onCreateView meet this.
                final Context context = ApplicationEnvironmentSettingsFragment.this.requireContext();
                // The minus of a negative number is an addition, so the argument is 234751892 +
                // 423835215 + 101 = 658587208.
                final char[] charArray = decodeChars1(234751892 - -423835215 + 101);
                // Mode 0 is Context.MODE_PRIVATE; passing the same file name returns the same
                // SharedPreferences data, so the store here and any other user of that name share
                // their values.
                final SharedPreferences sharedPreferences = context
                        .getSharedPreferences(new String(charArray).intern(), 0);
                // Builds a 25-char label for the null check below; element 12 is seeded by XORing
                // two constants, and each following line reads an element set on an earlier line,
                // so the lines cannot be reordered.
                final char[] strChars = new char[25];
                strChars[12] = (char) (0x54be ^ 0x54d8);
                strChars[0] = (char) (strChars[12] ^ 1);
                strChars[13] = (char) (strChars[12] ^ 3);
                strChars[20] = (char) (strChars[0] ^ 0x4f);
                strChars[5] = (char) (strChars[20] ^ 0x49);
                strChars[4] = (char) (strChars[20] ^ 0x40);
                strChars[6] = (char) (strChars[4] ^ 0x1a);
                strChars[18] = (char) (strChars[6] ^ 0x17);
                strChars[10] = (char) (strChars[12] ^ 0x14);
                strChars[16] = (char) (strChars[13] ^ 0xb);
                strChars[22] = (char) (strChars[6] ^ 0x5c);
                strChars[15] = (char) (strChars[16] ^ 0xb);
                strChars[14] = (char) (strChars[20] ^ 0x5a);
                strChars[17] = (char) (strChars[10] ^ 0x11);
                strChars[21] = (char) (strChars[5] ^ 0x4f);
                strChars[3] = (char) (strChars[22] ^ 0x7d);
                strChars[8] = (char) (strChars[4] ^ 0xc);
                strChars[11] = (char) (strChars[10] ^ 0x17);
                strChars[1] = (char) (strChars[10] ^ 0x17);
                strChars[2] = (char) (strChars[18] ^ 0x11);
                strChars[7] = (char) (strChars[14] ^ 0x17);
                strChars[24] = (char) (strChars[1] ^ 0x4c);
                strChars[19] = (char) (strChars[2] ^ 7);
                strChars[23] = (char) (strChars[19] ^ 0x5d);
                strChars[9] = (char) (strChars[24] ^ 0x79);
                final String str = new String(strChars).intern();
                // The label is passed as the name for the check on sharedPreferences before the
                // store is wrapped around it.
                Checks.checkNotNullNamed(sharedPreferences, str);
                return new PreferenceStore3(sharedPreferences);
            }
        }
        // The factory captures this fragment, so the holder's value is tied to this instance.
        prefsHolder = FintsCodec.createDefaultCodec(new PrefsFactory());
    }

    /**
     * Assigned only in onCreateView, and only once every required child view is found; if a lookup
     * fails, this keeps its earlier value. onViewCreated and onCreateView both re-read it through
     * Checks.checkNotNull.
     */
    public ApplicationEnvironmentSettingsBinding binding;

    /**
     * Builds the 30-char key of the int preference that stores the backend environment id; the
     * cast to char keeps only the low 16 bits of 0xffffefd9 XOR key.
     */
    private static char[] environmentKeyChars(final int key) {
        final char[] chars = new char[30];
        chars[23] = (char) (0xffffefd9 ^ key);
        chars[9] = (char) (chars[23] ^ 2);
        chars[7] = (char) (chars[9] ^ 0x14);
        chars[28] = (char) (chars[9] ^ 0x1e);
        chars[6] = (char) (chars[7] ^ 1);
        chars[19] = (char) (chars[7] ^ 0x21);
        chars[18] = (char) (chars[7] ^ 0xa);
        chars[1] = (char) (chars[28] ^ 0xb);
        chars[25] = (char) (chars[7] ^ 0xa);
        chars[24] = (char) (chars[19] ^ 0x2a);
        chars[8] = (char) (chars[18] ^ 0x2f);
        chars[27] = (char) (chars[18] ^ 0xb);
        chars[13] = (char) (chars[6] ^ 6);
        chars[10] = (char) (chars[19] ^ 0x35);
        chars[16] = (char) (chars[9] ^ 0x19);
        chars[2] = (char) (chars[8] ^ 0x2d);
        chars[11] = (char) (chars[19] ^ 0x29);
        chars[3] = (char) (chars[24] ^ 0xa);
        chars[4] = (char) (chars[24] ^ 0xc);
        chars[26] = (char) (chars[11] ^ 1);
        chars[14] = (char) (chars[26] ^ 0xc);
        chars[15] = (char) (chars[4] ^ 0x17);
        chars[21] = (char) (chars[3] ^ 0x13);
        chars[29] = (char) (chars[10] ^ 4);
        chars[17] = (char) (chars[13] ^ 0xc);
        chars[5] = (char) (chars[14] ^ 0x15);
        chars[12] = (char) (chars[9] ^ 0x19);
        chars[20] = (char) (chars[17] ^ 1);
        chars[0] = (char) (chars[23] ^ 1);
        chars[22] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    /**
     * Builds the 5-char key of the boolean preference shown in pvsSwitch; element 2 is the seed,
     * and the other four are XORs of elements 0 and 2.
     */
    private static char[] pvsKeyChars(final int key) {
        final char[] chars = new char[5];
        chars[2] = (char) (0x63e4 ^ key);
        chars[0] = (char) (chars[2] ^ 0x3e);
        chars[4] = (char) (chars[2] ^ 0x23);
        chars[1] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[0] ^ 0x18);
        return chars;
    }

    /**
     * Builds the 12-char label used for the non-null check on the binding's root view before
     * onCreateView returns it.
     */
    private static char[] decodeChars5(final int key) {
        final char[] chars = new char[12];
        chars[9] = (char) (0xffffbfa6 ^ key);
        chars[8] = (char) (chars[9] ^ 0);
        chars[11] = (char) (chars[8] ^ 7);
        chars[1] = (char) (chars[11] ^ 0x4c);
        chars[7] = (char) (chars[1] ^ 0x4d);
        chars[5] = (char) (chars[1] ^ 0xa);
        chars[3] = (char) (chars[5] ^ 0x3d);
        chars[10] = (char) (chars[11] ^ 7);
        chars[6] = (char) (chars[9] ^ 0x5a);
        chars[0] = (char) (chars[10] ^ 0x49);
        chars[4] = (char) (chars[7] ^ 0x47);
        chars[2] = (char) (chars[9] ^ 0x5a);
        return chars;
    }

    /**
     * Builds the 49-char message of the NoSuchElementException thrown when no BackendEnvironment
     * has the stored id.
     */
    private static char[] decodeChars6(final int key) {
        final char[] chars = new char[49];
        chars[37] = (char) (0x846 ^ key);
        chars[13] = (char) (chars[37] ^ 0x16);
        chars[12] = (char) (chars[13] ^ 0x1d);
        chars[14] = (char) (chars[12] ^ 0x4e);
        chars[24] = (char) (chars[37] ^ 0x11);
        chars[1] = (char) (chars[37] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 0x52);
        chars[31] = (char) (chars[12] ^ 7);
        chars[19] = (char) (chars[31] ^ 5);
        chars[15] = (char) (chars[31] ^ 7);
        chars[16] = (char) (chars[24] ^ 0x1b);
        chars[18] = (char) (chars[24] ^ 0x11);
        chars[32] = (char) (chars[5] ^ 0x4e);
        chars[20] = (char) (chars[24] ^ 0x11);
        chars[8] = (char) (chars[13] ^ 0x1d);
        chars[4] = (char) (chars[15] ^ 0x17);
        chars[36] = (char) (chars[13] ^ 0x1b);
        chars[23] = (char) (chars[13] ^ 0x1d);
        chars[44] = (char) (chars[18] ^ 6);
        chars[10] = (char) (chars[16] ^ 0xe);
        chars[26] = (char) (chars[19] ^ 1);
        chars[43] = (char) (chars[5] ^ 0x49);
        chars[30] = (char) (chars[20] ^ 0xd);
        chars[11] = (char) (chars[30] ^ 1);
        chars[41] = (char) (chars[16] ^ 0xa);
        chars[22] = (char) (chars[41] ^ 0);
        chars[34] = (char) (chars[11] ^ 0x49);
        chars[6] = (char) (chars[10] ^ 2);
        chars[45] = (char) (chars[32] ^ 0xf);
        chars[40] = (char) (chars[6] ^ 0x11);
        chars[42] = (char) (chars[41] ^ 1);
        chars[2] = (char) (chars[15] ^ 0x1c);
        chars[0] = (char) (chars[20] ^ 0x24);
        chars[7] = (char) (chars[16] ^ 0);
        chars[25] = (char) (chars[8] ^ 0x4e);
        chars[17] = (char) (chars[11] ^ 0x49);
        chars[27] = (char) (chars[4] ^ 0x18);
        chars[47] = (char) (chars[32] ^ 0xb);
        chars[28] = (char) (chars[8] ^ 0x1a);
        chars[29] = (char) (chars[41] ^ 6);
        chars[35] = (char) (chars[4] ^ 0xd);
        chars[39] = (char) (chars[12] ^ 0x1e);
        chars[46] = (char) (chars[29] ^ 0x17);
        chars[21] = (char) (chars[8] ^ 3);
        chars[38] = (char) (chars[6] ^ 0x43);
        chars[48] = (char) (chars[18] ^ 0x4b);
        chars[3] = (char) (chars[5] ^ 0x41);
        chars[9] = (char) (chars[18] ^ 0x11);
        chars[33] = (char) (chars[31] ^ 0xe);
        return chars;
    }

    /**
     * Builds the 31-char prefix of the NullPointerException message; onCreateView appends the
     * resource name of the missing view to it.
     */
    private static char[] missingViewMessageChars(final int key) {
        final char[] chars = new char[31];
        chars[24] = (char) (0xffff8363 ^ key);
        chars[28] = (char) (chars[24] ^ 0x30);
        chars[6] = (char) (chars[24] ^ 0x13);
        chars[4] = (char) (chars[24] ^ 0x1d);
        chars[21] = (char) (chars[4] ^ 0x49);
        chars[18] = (char) (chars[28] ^ 0x2d);
        chars[29] = (char) (chars[21] ^ 0x1a);
        chars[27] = (char) (chars[18] ^ 0x20);
        chars[20] = (char) (chars[18] ^ 0x1e);
        chars[25] = (char) (chars[27] ^ 0x21);
        chars[3] = (char) (chars[25] ^ 0x1b);
        chars[17] = (char) (chars[20] ^ 1);
        chars[26] = (char) (chars[18] ^ 0x49);
        chars[11] = (char) (chars[4] ^ 0x1c);
        chars[2] = (char) (chars[21] ^ 0x53);
        chars[0] = (char) (chars[25] ^ 0x25);
        chars[23] = (char) (chars[6] ^ 0xe);
        chars[22] = (char) (chars[4] ^ 0x1e);
        chars[10] = (char) (chars[23] ^ 0x18);
        chars[16] = (char) (chars[22] ^ 0x57);
        chars[9] = (char) (chars[0] ^ 0x28);
        chars[8] = (char) (chars[23] ^ 0x1b);
        chars[19] = (char) (chars[23] ^ 0xc);
        chars[15] = (char) (chars[17] ^ 0x12);
        chars[5] = (char) (chars[8] ^ 0x1c);
        chars[14] = (char) (chars[21] ^ 0x45);
        chars[12] = (char) (chars[14] ^ 0xc);
        chars[13] = (char) (chars[20] ^ 5);
        chars[30] = (char) (chars[16] ^ 0);
        chars[1] = (char) (chars[23] ^ 0);
        chars[7] = (char) (chars[5] ^ 0x4e);
        return chars;
    }

    /**
     * Builds the 18-char key of the boolean preference shown in rootSwitch.
     */
    private static char[] rootKeyChars(final int key) {
        final char[] chars = new char[18];
        chars[5] = (char) (0x46aa ^ key);
        chars[14] = (char) (chars[5] ^ 0x26);
        chars[13] = (char) (chars[14] ^ 0x17);
        chars[2] = (char) (chars[13] ^ 0x11);
        chars[3] = (char) (chars[13] ^ 0);
        chars[17] = (char) (chars[14] ^ 0x1a);
        chars[12] = (char) (chars[5] ^ 0x37);
        chars[6] = (char) (chars[2] ^ 0x1d);
        chars[10] = (char) (chars[12] ^ 0);
        chars[0] = (char) (chars[10] ^ 3);
        chars[9] = (char) (chars[17] ^ 0x2a);
        chars[11] = (char) (chars[17] ^ 0x1a);
        chars[1] = (char) (chars[14] ^ 0x1b);
        chars[15] = (char) (chars[12] ^ 0xc);
        chars[8] = (char) (chars[11] ^ 0);
        chars[4] = (char) (chars[15] ^ 0xc);
        chars[16] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[10] ^ 0xa);
        return chars;
    }

    /**
     * Builds the 8-char label used to check the inflater parameter of onCreateView.
     */
    private static char[] decodeChars3(final int key) {
        final char[] chars = new char[8];
        chars[0] = (char) (0xffffec66 ^ key);
        chars[1] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[5] = (char) (chars[2] ^ 0x12);
        chars[7] = (char) (chars[3] ^ 0x1e);
        chars[6] = (char) (chars[4] ^ 4);
        return chars;
    }

    /**
     * Runs after onCreateView has returned the view, and relies on binding set there; the only
     * added behaviour is the save button's click listener.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Builds a 4-char label from two XORed constants for the null check on view; nothing here
        // depends on a method argument.
        final char[] charArray = new char[4];
        charArray[3] = (char) (0xffffc3ec ^ 0xffffc39b);
        charArray[2] = (char) (charArray[3] ^ 0x12);
        charArray[1] = (char) (charArray[3] ^ 0x1e);
        charArray[0] = (char) (charArray[2] ^ 0x13);
        final String intern = new String(charArray).intern();
        Checks.requireNonNullParam(view, intern);
        // The parameter check comes before the superclass call, so a null view is rejected before
        // the fragment's base handling runs.
        super.onViewCreated(view, savedInstanceState);
        final ApplicationEnvironmentSettingsBinding binding = this.binding;
        Checks.checkNotNull(binding);
        // Clicks on the save button are handled by FieldClickListener, which receives this
        // fragment and the integer 4.
        final FieldClickListener listener = new FieldClickListener(this,
                /* 0x04 */ 4);

        binding.saveAndCloseButton.setOnClickListener(listener);
    }

    /**
     * Returns the inflated root after binding its views and loading saved settings. It throws
     * NullPointerException when a required view is missing, and NoSuchElementException when the
     * stored environment id matches no BackendEnvironment.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        final char[] c2 = decodeChars3(1103511683 + 223062818 + 106);
        final String str = new String(c2).intern();

        // Only the parameter is checked; the inflation below goes through getLayoutInflater()
        // instead of this inflater.
        Checks.requireNonNullParam(inflater, str);

        // container supplies layout parameters, but attachToRoot is false because the fragment's
        // view is attached by the FragmentManager once this method returns.
        final View view = getLayoutInflater().inflate(LAYOUT_ID, container, false);

        // Binds every child view; the id of the first missing one is reported below.
        int missingId = R.id.pvsSwitch;
        // missingId is set before each lookup, so if, for example, rdbStaging is absent, missingId
        // is R.id.rdbStaging and the error message ends with that view's resource name.
        final NBFSwitch pvsSwitch = (NBFSwitch) AppUtils.findViewInChildren(view, R.id.pvsSwitch);
        if (pvsSwitch != null) {
            missingId = R.id.rdGroupEnvironment;
            final RadioGroup rdGroupEnvironment = (RadioGroup) AppUtils.findViewInChildren(view,
                    R.id.rdGroupEnvironment);
            if (rdGroupEnvironment != null) {
                missingId = R.id.rdbDevelopment;
                final RadioButton rdbDevelopment = (RadioButton) AppUtils.findViewInChildren(view,
                        R.id.rdbDevelopment);
                if (rdbDevelopment != null) {
                    missingId = R.id.rdbProduction;
                    final RadioButton rdbProduction = (RadioButton) AppUtils.findViewInChildren(view,
                            R.id.rdbProduction);
                    if (rdbProduction != null) {
                        missingId = R.id.rdbStaging;
                        final RadioButton rdbStaging = (RadioButton) AppUtils.findViewInChildren(view,
                                R.id.rdbStaging);
                        if (rdbStaging != null) {
                            missingId = R.id.rdbVPTest;
                            final RadioButton rdbVPTest = (RadioButton) AppUtils.findViewInChildren(view,
                                    R.id.rdbVPTest);
                            if (rdbVPTest != null) {
                                missingId = R.id.rootSwitch;
                                final NBFSwitch rootSwitch = (NBFSwitch) AppUtils.findViewInChildren(view,
                                        R.id.rootSwitch);
                                if (rootSwitch != null) {
                                    missingId = R.id.saveAndCloseButton;
                                    final NBFPrimaryButton saveAndCloseButton =
                                            (NBFPrimaryButton) AppUtils.findViewInChildren(view,
                                                    R.id.saveAndCloseButton);
                                    if (saveAndCloseButton != null) {
                                        missingId = R.id.txtView;
                                        // txtView must be present, but it is not passed to the
                                        // binding.
                                        if ((TextView) AppUtils.findViewInChildren(view, R.id.txtView)
                                                != null) {
                                            // The cast throws ClassCastException if the layout
                                            // root is anything other than a RelativeLayout.
                                            final RelativeLayout layout = (RelativeLayout) view;
                                            this.binding = new ApplicationEnvironmentSettingsBinding(layout,
                                                    pvsSwitch, rdGroupEnvironment, rdbDevelopment, rdbProduction,
                                                    rdbStaging, rdbVPTest, rootSwitch, saveAndCloseButton);

                                            // getPrefs is first called here, after binding is set,
                                            // so the store's factory runs while the fragment has a
                                            // context.
                                            final PreferenceStore3 prefs = this.getPrefs();
                                            final char[] keyChars = pvsKeyChars((0x6fdfe8b1 ^ 0x12d28bcf) + 54);
                                            final String key = new String(keyChars).intern();
                                            // A missing key gives false, so the switch starts
                                            // unchecked when nothing has been saved.
                                            pvsSwitch.setChecked(prefs.preferences.getBoolean(key, false));

                                            final ApplicationEnvironmentSettingsBinding binding6 = this.binding;
                                            Checks.checkNotNull(binding6);

                                            final PreferenceStore3 prefs2 = this.getPrefs();
                                            // Subtraction binds tighter than XOR, so the argument
                                            // is (-91 - 1912908210) XOR 0x9a28130b.
                                            final char[] key2Chars = rootKeyChars(-91 - 1912908210 ^ 0x9a28130b);
                                            final String key2 = new String(key2Chars).intern();
                                            final boolean checked = prefs2.preferences.getBoolean(key2, false);
                                            binding6.rootSwitch.setChecked(checked);

                                            final PreferenceStore3 prefs3 = this.getPrefs();
                                            final char[] modeKeyChars = environmentKeyChars(
                                                    1131768652 - 254770101 + 20);
                                            // A missing key gives 0, which is then looked up as an
                                            // environment id like any stored value.
                                            final int mode = prefs3.preferences.getInt(
                                                    new String(modeKeyChars).intern(), 0);

                                            // The loop returns at the first enum constant whose id
                                            // equals mode, so with duplicate ids the one declared
                                            // earliest wins.
                                            for (final BackendEnvironment mode2 : BackendEnvironment.values()) {
                                                if (mode2.id == mode) {
                                                    // Ordinals 0 to 3 select the development,
                                                    // production, staging and VP test buttons
                                                    // respectively; for any other ordinal no button is
                                                    // checked, but the root is still returned below.
                                                    switch (mode2.ordinal()) {
                                                        case 2:
                                                            final ApplicationEnvironmentSettingsBinding binding3 =
                                                                    this.binding;
                                                            Checks.checkNotNull(binding3);
                                                            final ApplicationEnvironmentSettingsBinding binding4 =
                                                                    this.binding;
                                                            Checks.checkNotNull(binding4);
                                                            // RadioGroup.check selects the given button id and
                                                            // clears the group's other buttons.
                                                            binding3.rdGroupEnvironment.check(binding4.rdbStaging
                                                                    .getId());
                                                            break;

                                                        case 1:
                                                            final ApplicationEnvironmentSettingsBinding binding2 =
                                                                    this.binding;
                                                            Checks.checkNotNull(binding2);
                                                            final ApplicationEnvironmentSettingsBinding binding5 =
                                                                    this.binding;
                                                            Checks.checkNotNull(binding5);
                                                            binding2.rdGroupEnvironment.check(binding5.rdbProduction
                                                                    .getId());
                                                            break;

                                                        case 0:
                                                            final ApplicationEnvironmentSettingsBinding binding0 =
                                                                    this.binding;
                                                            Checks.checkNotNull(binding0);
                                                            final ApplicationEnvironmentSettingsBinding binding1 =
                                                                    this.binding;
                                                            Checks.checkNotNull(binding1);
                                                            binding0.rdGroupEnvironment.check(binding1.rdbDevelopment
                                                                    .getId());
                                                            break;

                                                        case 3:
                                                            final ApplicationEnvironmentSettingsBinding binding7 =
                                                                    this.binding;
                                                            Checks.checkNotNull(binding7);
                                                            final ApplicationEnvironmentSettingsBinding binding8 =
                                                                    this.binding;
                                                            Checks.checkNotNull(binding8);
                                                            binding7.rdGroupEnvironment.check(binding8.rdbVPTest
                                                                    .getId());
                                                            break;

                                                    }
                                                    final ApplicationEnvironmentSettingsBinding binding9 =
                                                            this.binding;
                                                    Checks.checkNotNull(binding9);
                                                    final RelativeLayout root = binding9.rootView;
                                                    final char[] charArray = decodeChars5(
                                                            1565284039 - 802199414 + 55);
                                                    final String str5 = new String(charArray).intern();
                                                    // The root is checked with its label before being
                                                    // handed to the FragmentManager.
                                                    Checks.checkNotNullNamed(root, str5);
                                                    return root;
                                                }
                                            }

                                            // Reached only when no BackendEnvironment id equals
                                            // the stored or default value, for instance an id
                                            // saved by a build whose enum had another constant.
                                            final char[] charArray2 = decodeChars6(871743442 + 1227835418 + 55);
                                            final String str6 = new String(charArray2).intern();
                                            throw new NoSuchElementException(str6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName returns the name in package:type/entry form for the id left in
        // missingId.
        final String resourceName = view.getResources().getResourceName(missingId);
        final char[] messageChars = missingViewMessageChars(1238177118 - -258829786 - 33);
        final String exceptionMsg = new String(messageChars).intern().concat(resourceName);
        // The thrown exception leaves binding unchanged, so onViewCreated is not reached with a
        // partially built binding from this call.
        throw new NullPointerException(exceptionMsg);
    }

    /**
     * Each call reads the value held by prefsHolder; the first read runs PrefsFactory.invoke and
     * so needs the fragment's context.
     */
    public final PreferenceStore3 getPrefs() {
        LazyImpl lazyImpl = this.prefsHolder;
        return (PreferenceStore3) lazyImpl.getValue();
    }

}
