/*
 * Reads long values from an Android SharedPreferences instance after a null check on the key.
 */
package app.core;

import android.content.SharedPreferences;

public final class SharedPrefsLongStore implements DataSource {
    public final SharedPreferences prefs;

    public SharedPrefsLongStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public final long getLong(String key) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffdab5 ^ 0xffffdad7);
        chars[2] = (char) (chars[0] ^ 0x18);
        chars[1] = (char) (chars[2] ^ 0x16);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(key, paramName);
        // A missing key returns 0L, so an absent key cannot be told apart from a stored zero.
        return this.prefs.getLong(key, 0L);
    }
}
