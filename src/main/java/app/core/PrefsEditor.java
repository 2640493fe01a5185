/*
 * Holds a name and a SharedPreferences.Editor opened in private mode on a preferences file from
 * the application context. The file name is built by decodeChars from an integer key; the name
 * argument is only stored and plays no part in opening the file.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsEditor {

    public final String prefsName;
    public final SharedPreferences.Editor editor;

    /**
     * Builds a 21-char array in which chars[20] is the key XORed with a constant, and every other
     * char is chars[20] XORed with a chain of constants. A different key therefore changes every
     * character.
     */
    private static char[] decodeChars(int key) {
        char[] chars = new char[21];
        chars[20] = (char) (0x7c17 ^ key);
        chars[17] = (char) (chars[20] ^ 0x1);
        chars[19] = (char) (chars[20] ^ 0x15);
        chars[18] = (char) (chars[19] ^ 0x3);
        chars[0] = (char) (chars[19] ^ 0x15);
        chars[16] = (char) (chars[18] ^ 0x15);
        chars[3] = (char) (chars[17] ^ 0x2);
        chars[10] = (char) (chars[17] ^ 0xb);
        chars[4] = (char) (chars[20] ^ 0x1c);
        chars[6] = (char) (chars[10] ^ 0x1c);
        chars[7] = (char) (chars[0] ^ 0x1d);
        chars[8] = (char) (chars[7] ^ 0xd);
        chars[1] = (char) (chars[7] ^ 0xa);
        chars[9] = (char) (chars[6] ^ 0x17);
        chars[13] = (char) (chars[8] ^ 0x6);
        chars[5] = (char) (chars[20] ^ 0x7);
        chars[14] = (char) (chars[10] ^ 0x1d);
        chars[15] = (char) (chars[6] ^ 0x4b);
        chars[12] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[8] ^ 0x6);
        chars[11] = (char) (chars[0] ^ 0x3);
        return chars;
    }

    public PrefsEditor(Context context, String name) {
        prefsName = name;
        // The preferences are fetched through the application context, not directly from the
        // context that was passed in.
        Context appCtx = context.getApplicationContext();
        char[] c = decodeChars(40 - 1852357923 ^ 0x80533f61);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = appCtx.getSharedPreferences(new String(c).intern(), 0);
        // One editor per instance; its changes take effect only after commit or apply is called on
        // it.
        editor = prefs.edit();
    }
}
