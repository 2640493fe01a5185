/*
 * Opens a private SharedPreferences file and wraps it in a PreferenceStore2. apply checks its
 * Scope2 and Request arguments, then asks the DepotApplication given at construction for the
 * preferences under a name built by prefsNameChars. It checks the result and returns a new store
 * around it. The preferences name and every check label are rebuilt from seeds on each call.
 */
package de.jaldavik.sdepot.launch;

import android.content.Context;
import android.content.SharedPreferences;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Lambda;
import app.core.PreferenceStore2;
import app.core.Request;
import app.core.Scope2;

public final class PreferencesFactory2 extends Lambda implements Combiner {
    static {
        // Runs Bootstrap once when the class is initialized, before any instance exists.
        Bootstrap.ensureInitialized();
    }

    /**
     * Context used for getSharedPreferences; apply relies on it having been set through the
     * constructor.
     */
    public final DepotApplication application;
    
    /**
     * Builds the 22-char preferences name. Index 14 is the seed XOR a mask, cut to 16 bits by the
     * cast, and every other slot XORs a slot set on an earlier line. Zero masks make index 3 equal
     * index 0 and index 1 equal index 2.
     */
    private char[] prefsNameChars(int seed) {
        final char[] chars = new char[22];
        chars[14] = (char) (seed ^ 0xfffff117);
        chars[9] = (char) (chars[14] ^ 0x0002);
        chars[5] = (char) (chars[9] ^ 0x0004);
        chars[0] = (char) (chars[5] ^ 0x0002);
        chars[3] = (char) (chars[0] ^ 0x0000);
        chars[12] = (char) (chars[3] ^ 0x0013);
        chars[4] = (char) (chars[14] ^ 0x000F);
        chars[8] = (char) (chars[12] ^ 0x001A);
        chars[21] = (char) (chars[9] ^ 0x0012);
        chars[17] = (char) (chars[5] ^ 0x0015);
        chars[2] = (char) (chars[17] ^ 0x001F);
        chars[19] = (char) (chars[4] ^ 0x0009);
        chars[1] = (char) (chars[2] ^ 0x0000);
        chars[18] = (char) (chars[8] ^ 0x001C);
        chars[20] = (char) (chars[4] ^ 0x000A);
        chars[16] = (char) (chars[20] ^ 0x0048);
        chars[15] = (char) (chars[12] ^ 0x0007);
        chars[10] = (char) (chars[18] ^ 0x001E);
        chars[11] = (char) (chars[2] ^ 0x0016);
        chars[13] = (char) (chars[3] ^ 0x000E);
        chars[6] = (char) (chars[10] ^ 0x0033);
        chars[7] = (char) (chars[14] ^ 0x0002);
        return chars;
    }

    public PreferencesFactory2 (final DepotApplication application) {
        // Passes 2 to Lambda, the same count as apply's parameters.
        super(2);
        this.application = application;
    }

    @Override
    public final Object apply(final Object arg0, final Object arg1) {
        final Scope2 arg0_s2 = (Scope2) arg0;
        final Request arg1_r = (Request) arg1;

        {
            // This is the label for the scope check. Both argument checks run before the
            // preferences are opened.
            final char[] chars = new char[13];
            chars[0] = (char) (0xCF3 ^ 0xCD7);
            chars[7] = (char) (chars[0] ^ 0x0045);
            chars[8] = (char) (chars[7] ^ 0x0002);
            chars[4] = (char) (chars[7] ^ 0x0012);
            chars[12] = (char) (chars[7] ^ 0x0018);
            chars[10] = (char) (chars[0] ^ 0x004B);
            chars[11] = (char) (chars[7] ^ 0x0013);
            chars[1] = (char) (chars[0] ^ 0x0050);
            chars[9] = (char) (chars[8] ^ 0x0017);
            chars[5] = (char) (chars[1] ^ 0x0050);
            chars[6] = (char) (chars[1] ^ 0x0012);
            chars[3] = (char) (chars[6] ^ 0x000F);
            chars[2] = (char) (chars[1] ^ 0x001C);
            final String name = new String(chars).intern();
            Checks.requireNonNullParam(arg0_s2, name);
        }
        {
            final char[] chars = new char[2];
            chars[0] = (char) (0xFFFFC334 ^ 0xFFFFC35D);
            chars[1] = (char) (chars[0] ^ 0x001D);
            final String name = new String(chars).intern();
            Checks.requireNonNullParam(arg1_r, name);
        }

        // MODE_PRIVATE keeps the file to this app. Android returns the same SharedPreferences
        // object for the same name within a process, so repeated calls share one backing store
        // even though each call gets a new PreferenceStore2.
        final SharedPreferences prefsStore =
            application.getSharedPreferences(new String(prefsNameChars(155916422 + 1500830039 - 105)).intern(), Context.MODE_PRIVATE);

        final PreferenceStore2 pstore;
        {
            // This 25-char label goes with the null check on the fetched preferences. Zero masks
            // make index 18 repeat index 1 and index 22 repeat index 23.
            final char[] chars = new char[25];
            chars[12] = (char) (0xFFFFD462 ^ 0xFFFFD404);
            chars[4] = (char) (chars[12] ^ 0x000E);
            chars[1] = (char) (chars[12] ^ 0x0003);
            chars[5] = (char) (chars[1] ^ 0x0004);
            chars[0] = (char) (chars[5] ^ 0x0006);
            chars[23] = (char) (chars[12] ^ 0x0048);
            chars[14] = (char) (chars[23] ^ 0x005C);
            chars[13] = (char) (chars[0] ^ 0x0002);
            chars[6] = (char) (chars[12] ^ 0x0014);
            chars[3] = (char) (chars[14] ^ 0x0021);
            chars[7] = (char) (chars[23] ^ 0x004B);
            chars[20] = (char) (chars[0] ^ 0x004F);
            chars[2] = (char) (chars[4] ^ 0x001C);
            chars[18] = (char) (chars[1] ^ 0x0000);
            chars[21] = (char) (chars[0] ^ 0x0049);
            chars[10] = (char) (chars[7] ^ 0x0017);
            chars[17] = (char) (chars[0] ^ 0x0004);
            chars[15] = (char) (chars[0] ^ 0x0002);
            chars[24] = (char) (chars[13] ^ 0x004C);
            chars[9] = (char) (chars[15] ^ 0x0035);
            chars[8] = (char) (chars[4] ^ 0x000C);
            chars[19] = (char) (chars[9] ^ 0x0023);
            chars[11] = (char) (chars[24] ^ 0x004C);
            chars[16] = (char) (chars[9] ^ 0x003E);
            chars[22] = (char) (chars[23] ^ 0x0000);
            final String name = new String(chars).intern();

            final SharedPreferences prefs = prefsStore;
            Checks.checkNotNullNamed(prefs, name);
            
            // The store wraps the checked preferences, and a new store is created on every apply
            // call.
            pstore = new PreferenceStore2(prefs);
        }

        return pstore;
    }
}
