/*
 * Handles a preference change by recording an analytics event. onPreferenceChange null-checks the
 * lazy view model and the preference under names built at runtime. It then resolves the
 * AnalyticsViewModel through the Lazy and calls trackEvent with DialogStyles.quinaryStyle and
 * null. It returns true, so the change is accepted.
 */
package app.core;

import androidx.lifecycle.ViewModelLazy;
import androidx.preference.Preference;

import java.io.Serializable;

public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    /**
     * Held as a Lazy, so the view model is resolved only when getValue runs inside
     * onPreferenceChange.
     */
    public final kotlin.Lazy lazyViewModel;

    public PreferenceChangeListener(ViewModelLazy lazyViewModel) {
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValueValue) {
        // The cast throws ClassCastException if the new value is not Serializable.
        Serializable newValue = (Serializable) newValueValue;
        // parameter names are assembled at runtime
        char[] chars = new char[28];
        // Each character is XORed from a constant or from a slot set earlier, so these assignments
        // must keep their order.
        chars[27] = (char) (0x4cef ^ 0x4c8a);
        chars[22] = (char) (chars[27] ^ 9);
        chars[21] = (char) (chars[27] ^ 0);
        chars[3] = (char) (chars[22] ^ 0xd);
        chars[9] = (char) (chars[3] ^ 0x12);
        chars[7] = (char) (chars[27] ^ 0xc);
        chars[10] = (char) (chars[3] ^ 0x37);
        chars[12] = (char) (chars[3] ^ 4);
        chars[8] = (char) (chars[27] ^ 6);
        chars[26] = (char) (chars[9] ^ 7);
        chars[6] = (char) (chars[10] ^ 0x22);
        chars[14] = (char) (chars[7] ^ 0x24);
        chars[18] = (char) (chars[8] ^ 0xf);
        chars[25] = (char) (chars[14] ^ 0x2c);
        chars[2] = (char) (chars[14] ^ 0x23);
        chars[0] = (char) (chars[21] ^ 0x41);
        chars[19] = (char) (chars[12] ^ 0x41);
        chars[5] = (char) (chars[8] ^ 0x1a);
        chars[20] = (char) (chars[19] ^ 0x40);
        chars[23] = (char) (chars[26] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0x45);
        chars[24] = (char) (chars[20] ^ 3);
        chars[4] = (char) (chars[24] ^ 0xb);
        chars[16] = (char) (chars[27] ^ 1);
        chars[13] = (char) (chars[18] ^ 0x1b);
        chars[15] = (char) (chars[7] ^ 6);
        chars[17] = (char) (chars[26] ^ 0x11);
        chars[11] = (char) (chars[15] ^ 6);
        Checks.requireNonNullParam(this.lazyViewModel, new String(chars).intern());
        char[] otherChars = new char[23];
        // Built the same way as the first name; the order again matters because later slots read
        // earlier ones.
        otherChars[15] = (char) (0xffffe1ef ^ 0xffffe182);
        otherChars[14] = (char) (otherChars[15] ^ 0xc);
        otherChars[9] = (char) (otherChars[15] ^ 0x1e);
        otherChars[12] = (char) (otherChars[14] ^ 0);
        otherChars[11] = (char) (otherChars[15] ^ 0x1d);
        otherChars[1] = (char) (otherChars[12] ^ 0);
        otherChars[19] = (char) (otherChars[15] ^ 0x1f);
        otherChars[10] = (char) (otherChars[19] ^ 0x52);
        otherChars[4] = (char) (otherChars[12] ^ 0xf);
        otherChars[2] = (char) (otherChars[19] ^ 0x1c);
        otherChars[21] = (char) (otherChars[15] ^ 0x5d);
        otherChars[22] = (char) (otherChars[2] ^ 0x50);
        otherChars[13] = (char) (otherChars[4] ^ 0x1c);
        otherChars[0] = (char) (otherChars[21] ^ 0xc);
        otherChars[17] = (char) (otherChars[11] ^ 4);
        otherChars[18] = (char) (otherChars[22] ^ 0x5b);
        otherChars[8] = (char) (otherChars[19] ^ 7);
        otherChars[7] = (char) (otherChars[9] ^ 0x1c);
        otherChars[5] = (char) (otherChars[10] ^ 0x59);
        otherChars[20] = (char) (otherChars[17] ^ 0x54);
        otherChars[6] = (char) (otherChars[0] ^ 0x51);
        otherChars[16] = (char) (otherChars[14] ^ 4);
        otherChars[3] = (char) (otherChars[22] ^ 0x51);
        Checks.requireNonNullParam(preference, new String(otherChars).intern());
        // The cast requires the Lazy to yield an AnalyticsViewModel; any other type throws
        // ClassCastException here.
        final AnalyticsViewModel viewModel = ((AnalyticsViewModel) this.lazyViewModel.getValue());
        // The event carries no extra payload, and the new value is not forwarded.
        viewModel.trackEvent(DialogStyles.quinaryStyle, null);
        // Returning true lets the preference store the new value.
        return true;
    }

}
