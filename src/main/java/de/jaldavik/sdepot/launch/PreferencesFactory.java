/*
 * Wraps the application's private SharedPreferences file in a new SharedPrefsLongStore on each
 * apply call. The file name comes from buildKey, which rebuilds a 17-character array from a single
 * integer seed. apply null-checks scope and request, then opens the preferences through the
 * application as a Context. It checks the result against a second runtime-built name and only then
 * constructs the store. Bootstrap.ensureInitialized runs once, in the static block.
 */
package de.jaldavik.sdepot.launch;

import android.content.Context;
import android.content.SharedPreferences;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Request;
import app.core.Scope2;
import app.core.SharedPrefsLongStore;
import app.core.we2;

/**
 * Creates a {@link SharedPrefsLongStore} backed by the application's shared preferences.
 */
public final class PreferencesFactory extends we2 implements Combiner {

    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public PreferencesFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Slot 1 is the only slot derived from factor; every other slot chains from an earlier one by
     * a fixed XOR, so the whole array depends on factor alone. The (char) cast keeps just the low
     * 16 bits of factor ^ 0x6d67, so seeds that differ only above bit 15 produce identical keys.
     */
    private char[] buildKey(int factor) {
        char[] chars = new char[17];
        chars[1] = (char) (factor ^ 0x6d67);
        chars[4] = (char) (chars[1] ^ 6);
        chars[10] = (char) (chars[4] ^ 24);
        chars[13] = (char) (chars[10] ^ 28);
        chars[9] = (char) (chars[4] ^ 25);
        chars[16] = (char) (chars[1] ^ 3);
        chars[2] = (char) (chars[9] ^ 11);
        chars[3] = (char) (chars[10] ^ 49);
        chars[7] = (char) (chars[9] ^ 28);
        chars[5] = (char) (chars[3] ^ 58);
        chars[11] = (char) (chars[9] ^ 65);
        chars[15] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[15] ^ 4);
        chars[14] = (char) (chars[11] ^ 75);
        chars[6] = (char) (chars[4] ^ 4);
        chars[12] = (char) (chars[6] ^ 2);
        chars[8] = (char) (chars[5] ^ 12);
        return chars;
    }

    @Override
    public Object apply(Object param1, Object param2) {
        Scope2 scope = (Scope2) param1;
        Request request = (Request) param2;
        char[] scopeChars = new char[13];
        scopeChars[10] = (char) (0x3e1 ^ 0x38e);
        scopeChars[9] = (char) (scopeChars[10] ^ 0x1b);
        scopeChars[12] = (char) (scopeChars[10] ^ 0x16);
        scopeChars[1] = (char) (scopeChars[12] ^ 0xd);
        scopeChars[0] = (char) (scopeChars[1] ^ 0x50);
        scopeChars[5] = (char) (scopeChars[0] ^ 0);
        scopeChars[4] = (char) (scopeChars[10] ^ 0x1c);
        scopeChars[3] = (char) (scopeChars[5] ^ 0x4d);
        scopeChars[7] = (char) (scopeChars[12] ^ 0x18);
        scopeChars[2] = (char) (scopeChars[3] ^ 1);
        scopeChars[8] = (char) (scopeChars[9] ^ 0x17);
        scopeChars[11] = (char) (scopeChars[8] ^ 0x11);
        scopeChars[6] = (char) (scopeChars[12] ^ 0x1f);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[0] = (char) (0xffff91d2 ^ 0xffff91bb);
        requestChars[1] = (char) (requestChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // This assignment compiles only because DepotApplication is a Context subclass, and that
        // application context is what opens the preferences.
        Context context = application;
        // The seed is a constant expression folded at compile time. Changing any of its terms
        // changes the file name, which points the store at a different preferences file.
        char[] key = buildKey(1826904989 - 189328990 - 40);
        // Mode 0 is Context.MODE_PRIVATE, so the file is accessible only to the calling app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(new String(key).intern(), 0);
        char[] data = new char[25];
        data[2] = (char) (0xfffffa8a ^ 0xfffffafe);
        data[10] = (char) (data[2] ^ 6);
        data[21] = (char) (data[10] ^ 92);
        data[17] = (char) (data[10] ^ 17);
        data[24] = (char) (data[10] ^ 91);
        data[19] = (char) (data[2] ^ 7);
        data[6] = (char) (data[2] ^ 6);
        data[13] = (char) (data[19] ^ 22);
        data[12] = (char) (data[2] ^ 18);
        data[16] = (char) (data[10] ^ 28);
        data[18] = (char) (data[21] ^ 75);
        data[11] = (char) (data[18] ^ 0);
        data[15] = (char) (data[10] ^ 23);
        data[23] = (char) (data[2] ^ 90);
        data[0] = (char) (data[6] ^ 21);
        data[1] = (char) (data[0] ^ 2);
        data[14] = (char) (data[15] ^ 23);
        data[5] = (char) (data[0] ^ 6);
        data[8] = (char) (data[13] ^ 1);
        data[4] = (char) (data[14] ^ 26);
        data[22] = (char) (data[18] ^ 75);
        data[3] = (char) (data[21] ^ 125);
        data[9] = (char) (data[2] ^ 36);
        data[20] = (char) (data[11] ^ 77);
        data[7] = (char) (data[15] ^ 0);
        String str = new String(data).intern();
        // The non-null check uses the 25-character name built above and runs before the store is
        // constructed.
        Checks.checkNotNullNamed(sharedPreferences, str);
        return new SharedPrefsLongStore(sharedPreferences);
    }
}
