/*
 * Loads the stored string set for one key when the database runs it with an open SQLCipher
 * database. If a row exists, its JSON column is parsed with Gson into a Set. If no row exists and
 * the key equals the host of the owning store's url, the set is built by splitting a configured
 * setting instead. Any other key yields an empty set. Checked exceptions, such as a malformed url,
 * leave through sneakyThrow without being declared.
 */
package app.core;

import android.database.Cursor;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import net.sqlcipher.database.SQLiteDatabase;

public final class FindSetAction extends Lambda implements Transformer {
    public final String key;
    public final CacheStore store;

    /**
     * The store is kept so the fallback branch can read its url; the key is compared against that
     * url's host.
     */
    public FindSetAction(String url, CacheStore store) {
        super(1);
        this.key = url;
        this.store = store;
    }

    @Override
    public final Object invoke(Object database) {
        // The outer try exists only so that checked exceptions can be turned into undeclared
        // throws by sneakyThrow.
        try {
            Set<String> keys;
            Set<String> emptySet;
            SQLiteDatabase db = (SQLiteDatabase) database;
            char[] cs = new char[11];
            cs[0] = (char) (0xffffc8a8 ^ 0xffffc88c);
            cs[1] = (char) (cs[0] ^ 0x50);
            cs[2] = (char) (cs[1] ^ 0x1c);
            cs[8] = (char) (cs[2] ^ 9);
            cs[4] = (char) (cs[1] ^ 7);
            cs[7] = (char) (cs[1] ^ 0x11);
            cs[10] = (char) (cs[8] ^ 0x18);
            cs[9] = (char) (cs[8] ^ 5);
            cs[3] = (char) (cs[0] ^ 0x4d);
            cs[6] = (char) (cs[9] ^ 0x16);
            cs[5] = (char) (cs[1] ^ 0x50);
            Checks.requireNonNullParam(db, new String(cs).intern());
            char[] cs1 = new char[21];
            cs1[10] = (char) (0xa5d ^ 0xa2d);
            cs1[18] = (char) (cs1[10] ^ 0x12);
            cs1[0] = (char) (cs1[18] ^ 0x11);
            cs1[1] = (char) (cs1[10] ^ 0x16);
            cs1[19] = (char) (cs1[10] ^ 0x1c);
            cs1[13] = (char) (cs1[18] ^ 0xc);
            cs1[5] = (char) (cs1[18] ^ 0xb);
            cs1[6] = (char) (cs1[10] ^ 0x1e);
            cs1[15] = (char) (cs1[1] ^ 0x39);
            cs1[3] = (char) (cs1[0] ^ 0x2c);
            cs1[16] = (char) (cs1[0] ^ 7);
            cs1[17] = (char) (cs1[1] ^ 7);
            cs1[11] = (char) (cs1[18] ^ 0x10);
            cs1[8] = (char) (cs1[19] ^ 9);
            cs1[7] = (char) (cs1[8] ^ 2);
            cs1[4] = (char) (cs1[13] ^ 8);
            cs1[2] = (char) (cs1[11] ^ 0x1f);
            cs1[14] = (char) (cs1[11] ^ 6);
            cs1[12] = (char) (cs1[1] ^ 0xf);
            cs1[20] = (char) (cs1[1] ^ 3);
            cs1[9] = (char) (cs1[3] ^ 0x2d);
            char[] cs2 = new char[7];
            cs2[2] = (char) (0xffff8b8e ^ 0xffff8be2);
            cs2[4] = (char) (cs2[2] ^ 0x51);
            cs2[1] = (char) (cs2[2] ^ 0x1e);
            cs2[0] = (char) (cs2[4] ^ 0x48);
            cs2[6] = (char) (cs2[0] ^ 0x4a);
            cs2[3] = (char) (cs2[6] ^ 0x1f);
            cs2[5] = (char) (cs2[1] ^ 0x52);
            // The key is the single bound selection argument, and the same AppUtils.stringTable
            // projection is used as in FindLongAction.
            Cursor cursor = db.query(new String(cs1).intern(), AppUtils.stringTable, new String(cs2).intern(), new String[]{this.key}, null, null, null);
            try {
                // When a row exists, its stored JSON wins and the host fallback below is not
                // consulted.
                if (cursor.moveToFirst()) {
                    CacheStore store = this.store;
                    char[] cs3 = new char[12];
                    cs3[11] = (char) (0x5b5c ^ 0x5b2f);
                    cs3[5] = (char) (cs3[11] ^ 1);
                    cs3[2] = (char) (cs3[11] ^ 0x1d);
                    cs3[0] = (char) (cs3[2] ^ 8);
                    cs3[6] = (char) (cs3[5] ^ 2);
                    cs3[4] = (char) (cs3[11] ^ 0x16);
                    cs3[10] = (char) (cs3[4] ^ 0x11);
                    cs3[9] = (char) (cs3[11] ^ 0x1d);
                    cs3[3] = (char) (cs3[9] ^ 9);
                    cs3[7] = (char) (cs3[4] ^ 0x17);
                    cs3[1] = (char) (cs3[0] ^ 0xf);
                    cs3[8] = (char) (cs3[4] ^ 0xc);
                    String stringValue = cursor.getString(cursor.getColumnIndex(new String(cs3).intern()));
                    // Calling getClass throws a NullPointerException when the store is null,
                    // before any parsing starts.
                    store.getClass();
                    TypeToken targetType = new StringSetType();
                    Gson gsonObject = new Gson();
                    Type backingType = targetType.type;
                    // The StringSetType token supplies the generic Type, so Gson builds a Set of
                    // strings rather than a raw collection. If the column holds null, fromJson
                    // returns null, which then reaches checkNotNullNamed.
                    Object fromJson = gsonObject.fromJson(stringValue, backingType);
                    char[] cs4 = new char[13];
                    cs4[2] = (char) (0x3ad8 ^ 0x3ab7);
                    cs4[4] = (char) (cs4[2] ^ 0x25);
                    cs4[10] = (char) (cs4[2] ^ 0x41);
                    cs4[1] = (char) (cs4[2] ^ 0x1d);
                    cs4[0] = (char) (cs4[4] ^ 0x2c);
                    cs4[8] = (char) (cs4[0] ^ 0x4e);
                    cs4[6] = (char) (cs4[0] ^ 9);
                    cs4[3] = (char) (cs4[10] ^ 0x43);
                    cs4[12] = (char) (cs4[2] ^ 0x46);
                    cs4[7] = (char) (cs4[12] ^ 0x47);
                    cs4[11] = (char) (cs4[3] ^ 0x43);
                    cs4[5] = (char) (cs4[0] ^ 0x15);
                    cs4[9] = (char) (cs4[11] ^ 0);
                    Checks.checkNotNullNamed(fromJson, new String(cs4).intern());
                    emptySet = (Set) fromJson;
                } else {
                    // new URL throws MalformedURLException for an unparsable store url. It is
                    // checked, so it is rethrown through sneakyThrow below.
                    String hostname = new URL(this.store.url).getHost().toString();
                    if (Checks.nullSafeEquals(this.key, hostname)) {
                        ScreenState state = AppLaunchInitializer.config;
                        // The configuration must already be set. When it is not,
                        // throwUninitializedProperty is called, and the following throw null ends
                        // the branch for the compiler.
                        if (state == null) {
                            char[] cs5 = new char[5];
                            cs5[3] = (char) (0x1da6 ^ 0x1dd3);
                            cs5[2] = (char) (cs5[3] ^ 1);
                            cs5[1] = (char) (cs5[2] ^ 0x11);
                            cs5[4] = (char) (cs5[2] ^ 4);
                            cs5[0] = (char) (cs5[3] ^ 6);
                            Checks.throwUninitializedProperty(new String(cs5).intern());
                            throw null;
                        }
                        String setting = state.settings.value;
                        // A single one-character delimiter is built here and passed as the only
                        // separator.
                        String[] delimiters = new String[]{new String(new char[]{(char) (0xffffa541 ^ 0xffffa57a)}).intern()};
                        // The split pieces pass through ListUtils.toSet, so repeated values in the
                        // setting, such as three pieces where two are equal, give fewer set
                        // elements than pieces.
                        emptySet = ListUtils.toSet(StringUtils.split(setting, delimiters, false, 0));
                    } else {
                        // Any other key without a row gets a fresh, empty, mutable set.
                        emptySet = new LinkedHashSet();
                    }
                }
                keys = emptySet;
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    AppUtils.closeQuietly(cursor, throwable);
                }
            }

            AppUtils.closeQuietly(cursor, null);
            return keys;
        } catch (Throwable thrown) {
            // The helper never returns normally, but writing throw lets the compiler treat this
            // path as terminating.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked at runtime, so the original throwable,
        // checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
