/*
 * Dialog button handler for SecuritySettingsFragment. It writes false under one boolean key in the
 * fragment's preference store. The int argument is never read, so every button wired to this
 * listener has the same effect.
 */
package app.core;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

public final class ResetPreferenceClickListener implements DialogInterface.OnClickListener {
    public final SecuritySettingsFragment fragment;

    public ResetPreferenceClickListener(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SecuritySettingsFragment securitySettingsFragment = this.fragment;
        char[] cArr = new char[6];
        cArr[2] = (char) (0xfffffe79 ^ 0xfffffe10);
        cArr[5] = (char) (cArr[2] ^ 89);
        cArr[1] = (char) (cArr[5] ^ 88);
        cArr[3] = (char) (cArr[5] ^ 67);
        cArr[4] = (char) (cArr[2] ^ 77);
        cArr[0] = (char) (cArr[3] ^ 7);
        // Rejects a null fragment before its preference store is touched.
        Checks.requireNonNullParam(securitySettingsFragment, new String(cArr).intern());
        // The store is fetched through getValue on every click and cast to PreferenceStore3.
        // edit() returns a new Editor each time, so no edit state carries over between clicks.
        SharedPreferences.Editor editor = ((PreferenceStore3) securitySettingsFragment.preferenceStore.getValue()).preferences.edit();
        char[] cArr2 = new char[21];
        cArr2[2] = (char) (0x5976 ^ 0x5919);
        cArr2[4] = (char) (cArr2[2] ^ 60);
        cArr2[14] = (char) (cArr2[4] ^ 4);
        cArr2[15] = (char) (cArr2[4] ^ 50);
        cArr2[16] = (char) (cArr2[2] ^ 29);
        cArr2[5] = (char) (cArr2[4] ^ 48);
        cArr2[0] = (char) (cArr2[16] ^ 1);
        cArr2[9] = (char) (cArr2[2] ^ 1);
        cArr2[7] = (char) (cArr2[14] ^ 50);
        cArr2[8] = (char) (cArr2[14] ^ 50);
        cArr2[12] = (char) (cArr2[16] ^ 29);
        cArr2[11] = (char) (cArr2[7] ^ 13);
        cArr2[1] = (char) (cArr2[7] ^ 13);
        cArr2[6] = (char) (cArr2[1] ^ 26);
        cArr2[10] = (char) (cArr2[6] ^ 1);
        cArr2[17] = (char) (cArr2[14] ^ 57);
        cArr2[18] = (char) (cArr2[11] ^ 1);
        cArr2[20] = (char) (cArr2[4] ^ 52);
        cArr2[3] = (char) (cArr2[16] ^ 5);
        cArr2[19] = (char) (cArr2[20] ^ 9);
        cArr2[13] = (char) (cArr2[3] ^ 3);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // It reports no success or failure, unlike commit(), which blocks and returns a boolean.
        // The key string is assembled at runtime.
        editor.putBoolean(new String(cArr2).intern(), false).apply();
    }
}
