/*
 * Implements Switchable over a SharedPreferences instance, reading and writing boolean entries.
 * Each method builds its own key string char by char at call time. setEnabled writes a 19-char key
 * while isEnabled reads a 16-char key, so the two use different entries. reset writes true to a
 * 16-char key, and isReady reads a 19-char key. Reads default to false when an entry is absent.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * Stores boolean flags in SharedPreferences, exposed as a Switchable.
 */
public final class PreferenceStore2 implements Switchable {

    public final SharedPreferences preferences;

    public PreferenceStore2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override // app.core.Switchable
    public final boolean isEnabled() {
        // The key is filled from chars[2] outward; each slot XORs one set earlier, so the
        // statement order must be kept.
        char[] chars = new char[16];
        chars[2] = (char) (0x4a44 ^ 0x4a17);
        chars[0] = (char) (chars[2] ^ 4);
        chars[11] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[11] ^ 0xc);
        chars[8] = (char) (chars[0] ^ 0x18);
        chars[13] = (char) (chars[2] ^ 0x1c);
        chars[10] = (char) (chars[2] ^ 0xc);
        chars[12] = (char) (chars[11] ^ 0x1b);
        chars[1] = (char) (chars[13] ^ 0xe);
        chars[14] = (char) (chars[13] ^ 0x18);
        chars[15] = (char) (chars[1] ^ 0xf);
        chars[9] = (char) (chars[15] ^ 9);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[7] = (char) (chars[0] ^ 0x1b);
        chars[6] = (char) (chars[13] ^ 0xe);
        chars[4] = (char) (chars[11] ^ 0x17);
        String key = new String(chars).intern();
        // Returns false until this key has been written.
        return preferences.getBoolean(key, false);
    }

    @Override // app.core.Switchable
    public final void setEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        // A 19-char key, built from chars[3] outward.
        char[] chars = new char[19];
        chars[3] = (char) (0x60f6 ^ 0x60a2);
        chars[2] = (char) (chars[3] ^ 0xb);
        chars[14] = (char) (chars[2] ^ 0x13);
        chars[18] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[2] ^ 0x14);
        chars[11] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[7] ^ 0x19);
        chars[9] = (char) (chars[18] ^ 0xa);
        chars[0] = (char) (chars[14] ^ 5);
        chars[6] = (char) (chars[7] ^ 8);
        chars[13] = (char) (chars[11] ^ 0x13);
        chars[12] = (char) (chars[7] ^ 0xa);
        chars[15] = (char) (chars[2] ^ 0x10);
        chars[16] = (char) (chars[0] ^ 0x1e);
        chars[17] = (char) (chars[2] ^ 0x1a);
        chars[10] = (char) (chars[6] ^ 4);
        chars[5] = (char) (chars[16] ^ 0x16);
        chars[1] = (char) (chars[15] ^ 0x1c);
        String key = new String(chars).intern();
        // apply() makes the value visible to reads on this instance at once and writes it to disk
        // in the background, without reporting a write failure.
        editor.putBoolean(key, enabled).apply();
    }

    @Override // app.core.Switchable
    public final void reset() {
        SharedPreferences.Editor editor = preferences.edit();
        // reset writes true to its own key rather than removing any entry.
        char[] chars = new char[16];
        chars[4] = (char) (0x323b ^ 0x327f);
        chars[0] = (char) (chars[4] ^ 0x13);
        chars[15] = (char) (chars[4] ^ 0xa);
        chars[10] = (char) (chars[0] ^ 8);
        chars[5] = (char) (chars[0] ^ 0x1e);
        chars[11] = (char) (chars[15] ^ 0x1d);
        chars[3] = (char) (chars[15] ^ 0x11);
        chars[7] = (char) (chars[15] ^ 2);
        chars[13] = (char) (chars[15] ^ 1);
        chars[1] = (char) (chars[4] ^ 5);
        chars[14] = (char) (chars[4] ^ 0x13);
        chars[8] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[4] ^ 5);
        chars[9] = (char) (chars[8] ^ 8);
        chars[2] = (char) (chars[7] ^ 0x1f);
        chars[12] = (char) (chars[0] ^ 0x1f);
        String key = new String(chars).intern();
        editor.putBoolean(key, true).apply();
    }

    @Override // app.core.Switchable
    public final boolean isReady() {
        // A 19-char key, built from chars[16] outward.
        char[] chars = new char[19];
        chars[16] = (char) (0xffff989a ^ 0xffff98cd);
        chars[4] = (char) (chars[16] ^ 5);
        chars[12] = (char) (chars[4] ^ 0x13);
        chars[10] = (char) (chars[12] ^ 6);
        chars[13] = (char) (chars[16] ^ 0x1b);
        chars[8] = (char) (chars[13] ^ 5);
        chars[11] = (char) (chars[10] ^ 0x18);
        chars[5] = (char) (chars[8] ^ 8);
        chars[6] = (char) (chars[16] ^ 0x14);
        chars[3] = (char) (chars[10] ^ 0x13);
        chars[14] = (char) (chars[12] ^ 0xd);
        chars[1] = (char) (chars[8] ^ 0x1a);
        chars[18] = (char) (chars[8] ^ 0xd);
        chars[0] = (char) (chars[4] ^ 0x1b);
        chars[17] = (char) (chars[18] ^ 1);
        chars[7] = (char) (chars[10] ^ 0xc);
        chars[15] = (char) (chars[16] ^ 0x18);
        chars[2] = (char) (chars[3] ^ 0xb);
        chars[9] = (char) (chars[3] ^ 0x1a);
        String key = new String(chars).intern();
        // Returns false when the entry is absent.
        return preferences.getBoolean(key, false);
    }
}
