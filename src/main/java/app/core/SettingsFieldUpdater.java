/*
 * Refreshes the PIN row of a depot access settings screen from one string value. A null or empty
 * value shows the "not set" label as plain text, hides the navigation icon and makes the row
 * unclickable. Any other value is shown masked, with the icon visible and the row clickable. The
 * fragment's pinValue, pinNavigationIcon and pinItem views must be non-null when j runs; otherwise
 * h62.l is called and j throws.
 */
package app.core;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

/**
 * Holds the fragment whose views it changes; each j call applies one value to them.
 */
public final class SettingsFieldUpdater extends we2 implements dh1 {
    /**
     * The fragment is the only state kept between calls; its view fields are read on every call,
     * never cached here.
     */
    public final DepotAccessSettingsDetailFragment fragment;

    public SettingsFieldUpdater(DepotAccessSettingsDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Receives the value as a String and always returns UnitType.UNIT. Null and the empty string are both
     * treated as "not set".
     */
    @Override
    public final Object j(Object obj) {
        // A non-String argument fails this cast with a ClassCastException.
        String value = (String) obj;
        DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment = this.fragment;
        // True for null or zero-length input, so for example "" and null take the same branch,
        // while " " counts as set.
        boolean textValue = value == null || value.length() == 0;
        // Each of the three arrays is filled by XOR steps in a fixed order, every entry after the
        // first derived from one set earlier. Moving a line therefore changes the text. The
        // strings are built on every call, before the branch, and are only used as h62.l
        // arguments.
        char[] cArr = new char[17];
        cArr[1] = (char) (0xffffcce9 ^ 0xffffcc88);
        cArr[13] = (char) (cArr[1] ^ 8);
        cArr[7] = (char) (cArr[1] ^ 5);
        cArr[9] = (char) (cArr[7] ^ 0xb);
        cArr[12] = (char) (cArr[1] ^ 0);
        cArr[3] = (char) (cArr[13] ^ 0x1a);
        cArr[15] = (char) (cArr[7] ^ 1);
        cArr[2] = (char) (cArr[3] ^ 0);
        cArr[4] = (char) (cArr[9] ^ 0x18);
        cArr[6] = (char) (cArr[12] ^ 0x13);
        cArr[5] = (char) (cArr[4] ^ 0x18);
        cArr[8] = (char) (cArr[9] ^ 0x2c);
        cArr[14] = (char) (cArr[6] ^ 0x1c);
        cArr[10] = (char) (cArr[3] ^ 0x1d);
        cArr[0] = (char) (cArr[1] ^ 0x11);
        cArr[11] = (char) (cArr[10] ^ 0x1a);
        cArr[16] = (char) (cArr[15] ^ 0x17);
        String str2 = new String(cArr).intern();
        char[] cArr2 = new char[22];
        cArr2[13] = (char) (0xffffaaf6 ^ 0xffffaabf);
        cArr2[17] = (char) (cArr2[13] ^ 0x2c);
        cArr2[6] = (char) (cArr2[17] ^ 0x17);
        cArr2[20] = (char) (cArr2[6] ^ 0x17);
        cArr2[10] = (char) (cArr2[6] ^ 0);
        cArr2[0] = (char) (cArr2[20] ^ 0x15);
        cArr2[2] = (char) (cArr2[13] ^ 0x3a);
        cArr2[14] = (char) (cArr2[10] ^ 0x1f);
        cArr2[15] = (char) (cArr2[17] ^ 4);
        cArr2[1] = (char) (cArr2[14] ^ 0xc);
        cArr2[16] = (char) (cArr2[15] ^ 6);
        cArr2[5] = (char) (cArr2[6] ^ 0x1d);
        cArr2[21] = (char) (cArr2[10] ^ 5);
        cArr2[19] = (char) (cArr2[0] ^ 0x19);
        cArr2[9] = (char) (cArr2[5] ^ 0x1d);
        cArr2[3] = (char) (cArr2[19] ^ 0x1a);
        cArr2[11] = (char) (cArr2[10] ^ 0x1d);
        cArr2[4] = (char) (cArr2[0] ^ 7);
        cArr2[12] = (char) (cArr2[1] ^ 0x16);
        cArr2[8] = (char) (cArr2[21] ^ 0x36);
        cArr2[18] = (char) (cArr2[0] ^ 0x26);
        cArr2[7] = (char) (cArr2[3] ^ 0x17);
        String str3 = new String(cArr2).intern();
        char[] cArr3 = new char[16];
        cArr3[9] = (char) (0x783d ^ 0x7858);
        cArr3[0] = (char) (cArr3[9] ^ 0x15);
        cArr3[15] = (char) (cArr3[0] ^ 7);
        cArr3[5] = (char) (cArr3[0] ^ 0x1f);
        cArr3[12] = (char) (cArr3[5] ^ 0x39);
        cArr3[3] = (char) (cArr3[15] ^ 4);
        cArr3[4] = (char) (cArr3[9] ^ 0x12);
        cArr3[8] = (char) (cArr3[0] ^ 0x24);
        cArr3[11] = (char) (cArr3[5] ^ 0x1b);
        cArr3[1] = (char) (cArr3[11] ^ 0x15);
        cArr3[2] = (char) (cArr3[11] ^ 7);
        cArr3[10] = (char) (cArr3[11] ^ 0xc);
        cArr3[7] = (char) (cArr3[1] ^ 5);
        cArr3[14] = (char) (cArr3[7] ^ 1);
        cArr3[13] = (char) (cArr3[10] ^ 0x11);
        cArr3[6] = (char) (cArr3[13] ^ 0x1b);
        String str4 = new String(cArr3).intern();
        // Both branches touch the same three views in the same order and differ only in the values
        // applied.
        if (textValue) {
            TextView textView = depotAccessSettingsDetailFragment.pinValue;
            if (textView == null) {
                // If h62.l returns, the following throw null still ends the call with a
                // NullPointerException.
                h62.l(str4);
                throw null;
            }
            // Plain text input type, so the "not set" label is shown unmasked.
            textView.setInputType(InputType.TYPE_CLASS_TEXT);
            TextView textView2 = depotAccessSettingsDetailFragment.pinValue;
            if (textView2 == null) {
                h62.l(str4);
                throw null;
            }
            textView2.setText(depotAccessSettingsDetailFragment.getString(com.jaldavik.mobile.android.invest.R.string.fragment_depot_access_settings_not_set));
            View indicatorView = depotAccessSettingsDetailFragment.pinNavigationIcon;
            if (indicatorView == null) {
                h62.l(str3);
                throw null;
            }
            // GONE also frees the icon's layout space, unlike INVISIBLE.
            indicatorView.setVisibility(View.GONE);
            View itemView = depotAccessSettingsDetailFragment.pinItem;
            if (itemView == null) {
                h62.l(str2);
                throw null;
            }
            // Prevents taps on a row that has no value to open.
            itemView.setClickable(false);
        } else {
            TextView textView = depotAccessSettingsDetailFragment.pinValue;
            if (textView == null) {
                h62.l(str4);
                throw null;
            }
            // Masked password input (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD)
            textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The field is read and null-checked again rather than reusing textView.
            TextView textView2 = depotAccessSettingsDetailFragment.pinValue;
            if (textView2 == null) {
                h62.l(str4);
                throw null;
            }
            // The value appears masked because the password input type was applied just before.
            textView2.setText(value);
            View indicatorView = depotAccessSettingsDetailFragment.pinNavigationIcon;
            if (indicatorView == null) {
                h62.l(str3);
                throw null;
            }
            // Restores the icon hidden by an earlier call with an empty value.
            indicatorView.setVisibility(View.VISIBLE);
            View itemView = depotAccessSettingsDetailFragment.pinItem;
            if (itemView == null) {
                h62.l(str2);
                throw null;
            }
            // Re-enables taps that the empty branch may have disabled.
            itemView.setClickable(true);
        }
        return UnitType.UNIT;
    }
}
