/*
 * Returns an identifier that persists in SharedPreferences, and the first time no usable value is
 * stored it creates and saves a random UUID.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.UUID;

public final class InstallIdStore
        implements Labeled {
    public final SharedPreferences prefs;

    public InstallIdStore(SharedPreferences prefs) { this.prefs = prefs; }

    @Override
    public final String getLabel() {
        SharedPreferences prefs = this.prefs;
        // Builds the preference key; the same key is used for the read and for the write below.
        char[] chars3 = new char[21];
        chars3[11] = (char) (69);
        chars3[17] = (char) (chars3[11] ^ 26);
        chars3[3] = (char) (chars3[17] ^ 17);
        chars3[19] = (char) (chars3[17] ^ 26);
        chars3[1] = (char) (chars3[3] ^ 6);
        chars3[15] = (char) (chars3[19] ^ 12);
        chars3[18] = (char) (chars3[15] ^ 2);
        chars3[10] = (char) (chars3[17] ^ 22);
        chars3[14] = (char) (chars3[19] ^ 26);
        chars3[9] = (char) (chars3[18] ^ 7);
        chars3[0] = (char) (chars3[1] ^ 11);
        chars3[16] = (char) (chars3[9] ^ 8);
        chars3[13] = (char) (chars3[16] ^ 16);
        chars3[5] = (char) (chars3[10] ^ 12);
        chars3[8] = (char) (chars3[17] ^ 28);
        chars3[6] = (char) (chars3[9] ^ 0);
        chars3[20] = (char) (chars3[9] ^ 21);
        chars3[12] = (char) (chars3[0] ^ 13);
        chars3[4] = (char) (chars3[0] ^ 13);
        chars3[7] = (char) (chars3[12] ^ 17);
        chars3[2] = (char) (chars3[11] ^ 4);
        String key3 = new String(chars3).intern();
        // getString returns this default when the key is missing, and a null result is also
        // replaced by it, so the blank check always receives a non-null string.
        char[] chars4 = new char[0];
        String fallbackInstall = new String(chars4).intern();
        String id = prefs.getString(key3, fallbackInstall);
        if (id == null) id = fallbackInstall;
        // A stored value that is not blank is returned unchanged, so once written the identifier
        // stays the same on later calls.
        if (!(TextChecks.isBlank(id))) return id;
        String key = UUID.randomUUID().toString();
        // Builds the name passed with the not-null check of the new identifier.
        char[] chars2 = new char[13];
        chars2[3] = (char) (116);
        chars2[0] = (char) (chars2[3] ^ 0);
        chars2[11] = (char) (chars2[3] ^ 90);
        chars2[8] = (char) (chars2[3] ^ 92);
        chars2[6] = (char) (chars2[0] ^ 26);
        chars2[4] = (char) (chars2[8] ^ 90);
        chars2[2] = (char) (chars2[4] ^ 33);
        chars2[9] = (char) (chars2[0] ^ 90);
        chars2[5] = (char) (chars2[3] ^ 29);
        chars2[10] = (char) (chars2[6] ^ 64);
        chars2[1] = (char) (chars2[4] ^ 29);
        chars2[12] = (char) (chars2[3] ^ 93);
        chars2[7] = (char) (chars2[8] ^ 79);
        String msg2 = new String(chars2).intern();
        Checks.checkNotNullNamed(key, msg2);
        // apply() updates the in-memory preferences at once and writes to storage in the
        // background, so later calls in this process read the new identifier before the write
        // finishes.
        prefs.edit().putString(key3, key).apply();
        return key;
    }
}
