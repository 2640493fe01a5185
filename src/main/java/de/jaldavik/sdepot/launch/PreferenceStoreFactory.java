/*
 * Creates a KeystoreSecretStore from two things the DepotApplication provides: the value of its
 * lazily held cipherHelper, and a SharedPreferences file opened through getSharedPreferences.
 * After the scope and request null checks, decodeChars produces the preferences file name from a
 * salt. The file is opened in mode 0, and the result passes a named not-null check before both
 * pieces go to the store's constructor. The application is captured when the factory is
 * constructed.
 */
package de.jaldavik.sdepot.launch;

import android.content.SharedPreferences;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.CipherHelper;
import app.core.DependencyScope;
import app.core.KeystoreSecretStore;
import app.core.LambdaBase;
import app.core.Request;
import app.core.TwoArgFunction;

/**
 * Factory lambda that opens the application's private {@code SharedPreferences} file
 * and combines it with the application's cipher helper into a {@link KeystoreSecretStore}.
 */
public final class PreferenceStoreFactory extends LambdaBase implements TwoArgFunction {
    /**
     * Kept as a reference; on each call it supplies both the cipher helper and the preferences
     * file.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public PreferenceStoreFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Fills a 12-character array from a single int: slot 10 is the salt XORed with a fixed
     * constant, and every other slot is derived from one already set. The salt alone therefore
     * determines the whole name, and a different salt gives different characters.
     */
    private char[] decodeChars(int salt) {
        char[] chars = new char[12];
        chars[10] = (char) (0xffffd4b1 ^ salt);
        chars[5] = (char) (chars[10] ^ 0x12);
        chars[3] = (char) (chars[10] ^ 0x16);
        chars[11] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[3] ^ 0x14);
        chars[6] = (char) (chars[5] ^ 0x5a);
        chars[7] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[10] ^ 3);
        chars[9] = (char) (chars[10] ^ 3);
        chars[8] = (char) (chars[3] ^ 2);
        chars[4] = (char) (chars[2] ^ 0xa);
        return chars;
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        DependencyScope component = (DependencyScope) scopeObject;
        Request request = (Request) paramsObject;
        // Label for the scope's null check, chained by XOR from slot 11.
        char[] chars = new char[13];
        chars[11] = (char) (0x73 ^ 1);
        chars[2] = (char) (chars[11] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[5] = (char) (chars[1] ^ 0x50);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[8] = (char) (chars[11] ^ 0x11);
        chars[6] = (char) (chars[11] ^ 0x14);
        chars[7] = (char) (chars[6] ^ 7);
        chars[9] = (char) (chars[5] ^ 0x50);
        chars[12] = (char) (chars[9] ^ 0xd);
        chars[10] = (char) (chars[11] ^ 0x1d);
        chars[0] = (char) (chars[6] ^ 0x42);
        Checks.requireNonNullParam(component, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0x3e35 ^ 0x3e5c);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());
        DepotApplication idx = this.application;
        // getValue yields the application's cipher helper; the cast assumes it is a CipherHelper
        // and throws ClassCastException otherwise.
        CipherHelper rand = (CipherHelper) idx.cipherHelper.getValue();
        // The salt is written as a sum of int literals. Their total, 1911674071, stays below
        // Integer.MAX_VALUE, so the addition does not overflow.
        char[] nameChars = decodeChars(887752752 + 1023921295 + 24);
        // Mode 0 is Context.MODE_PRIVATE, so the file is accessible only to this application's
        // user ID.
        SharedPreferences result = idx.getSharedPreferences(new String(nameChars).intern(), 0);
        // Assembles the 25-character label passed to checkNotNullNamed alongside the preferences
        // object.
        char[] chars2 = new char[25];
        chars2[19] = (char) (0xfffff113 ^ 0xfffff160);
        chars2[10] = (char) (chars2[19] ^ 1);
        chars2[3] = (char) (chars2[10] ^ 0x21);
        chars2[8] = (char) (chars2[10] ^ 0x16);
        chars2[18] = (char) (chars2[8] ^ 1);
        chars2[2] = (char) (chars2[18] ^ 0x11);
        chars2[9] = (char) (chars2[3] ^ 3);
        chars2[1] = (char) (chars2[9] ^ 0x35);
        chars2[20] = (char) (chars2[10] ^ 0x5a);
        chars2[0] = (char) (chars2[2] ^ 0x13);
        chars2[15] = (char) (chars2[19] ^ 0x16);
        chars2[12] = (char) (chars2[9] ^ 0x36);
        chars2[24] = (char) (chars2[15] ^ 0x4c);
        chars2[11] = (char) (chars2[20] ^ 0x4d);
        chars2[23] = (char) (chars2[20] ^ 6);
        chars2[16] = (char) (chars2[3] ^ 0x3d);
        chars2[21] = (char) (chars2[8] ^ 0x4a);
        chars2[17] = (char) (chars2[2] ^ 0x17);
        chars2[22] = (char) (chars2[8] ^ 0x4a);
        chars2[13] = (char) (chars2[19] ^ 0x16);
        chars2[4] = (char) (chars2[2] ^ 0x1c);
        chars2[5] = (char) (chars2[9] ^ 0x31);
        chars2[7] = (char) (chars2[18] ^ 0);
        chars2[6] = (char) (chars2[8] ^ 0x16);
        chars2[14] = (char) (chars2[18] ^ 0x17);
        String id = new String(chars2).intern();
        Checks.checkNotNullNamed(result, id);
        // The cipher helper and preferences are combined here, so each call produces a new store
        // instance.
        return new KeystoreSecretStore(rand, result);
    }
}
