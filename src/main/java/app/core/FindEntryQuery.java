/*
 * Given an open SQLCipher database, runs a one-column query bound to the stored code and parses
 * the first matching row's value as JSON into a BankCodeEntry. Returns null when nothing matches.
 * The cursor is closed on both the normal path and the failure path, and any failure is rethrown.
 */
package app.core;

import android.database.Cursor;

import com.google.gson.Gson;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import net.sqlcipher.database.SQLiteDatabase;

public final class FindEntryQuery extends Lambda implements Transformer {
    /**
     * Bound into the query as its only selection argument, not spliced into the selection string.
     */
    public final String code;
    public final BankCodeStore store;

    public FindEntryQuery(String str, BankCodeStore bankCodeStore) {
        super(1);
        this.code = str;
        this.store = bankCodeStore;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a SQLiteDatabase fails here with ClassCastException, while null
        // passes the cast and reaches the check below.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        char[] cs = new char[11];
        cs[8] = (char) (0x4da4 ^ 0x4dc5);
        cs[10] = (char) (cs[8] ^ 0x18);
        cs[9] = (char) (cs[8] ^ 5);
        cs[6] = (char) (cs[10] ^ 0xb);
        cs[7] = (char) (cs[6] ^ 0x17);
        cs[0] = (char) (cs[8] ^ 0x45);
        cs[1] = (char) (cs[8] ^ 0x15);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[3] = (char) (cs[1] ^ 0x1d);
        cs[5] = (char) (cs[7] ^ 0x41);
        cs[4] = (char) (cs[6] ^ 1);
        Checks.requireNonNullParam(sQLiteDatabase, new String(cs).intern());
        char[] cs1 = new char[10];
        cs1[1] = (char) (0xffffc006 ^ 0xffffc060);
        cs1[5] = (char) (cs1[1] ^ 9);
        cs1[0] = (char) (cs1[1] ^ 0x15);
        cs1[3] = (char) (cs1[1] ^ 0x39);
        cs1[9] = (char) (cs1[1] ^ 1);
        cs1[7] = (char) (cs1[1] ^ 0);
        cs1[2] = (char) (cs1[1] ^ 0xb);
        cs1[6] = (char) (cs1[2] ^ 3);
        cs1[4] = (char) (cs1[7] ^ 5);
        cs1[8] = (char) (cs1[5] ^ 6);
        // The table name, the column name and the selection string are each built at runtime from
        // XOR'd char constants.
        String table = new String(cs1).intern();
        String[] columns = new String[1];
        char[] cs2 = new char[4];
        cs2[2] = (char) (0x74a4 ^ 0x74d0);
        cs2[3] = (char) (cs2[2] ^ 0x15);
        cs2[1] = (char) (cs2[2] ^ 0x15);
        cs2[0] = (char) (cs2[2] ^ 0x10);
        // The columns array holds one name, so the cursor has a single column, and valueColumn
        // keeps that name for the index lookup below.
        String valueColumn = columns[0] = new String(cs2).intern();
        char[] cs3 = new char[7];
        cs3[4] = (char) (0x3047 ^ 0x307a);
        cs3[3] = (char) (cs3[4] ^ 0x1d);
        cs3[1] = (char) (cs3[3] ^ 0x4c);
        cs3[2] = (char) (cs3[3] ^ 0x5a);
        cs3[5] = (char) (cs3[4] ^ 0x1d);
        cs3[6] = (char) (cs3[1] ^ 0x53);
        cs3[0] = (char) (cs3[3] ^ 0x42);
        // Grouping, having and ordering are all null, so if several rows match, whichever row the
        // database returns first is used.
        Cursor query = sQLiteDatabase.query(table, columns, new String(cs3).intern(), new String[]{this.code}, null, null, null);
        BankCodeStore bankCodeStore = this.store;
        SfmConfiguration.BankCodeEntry bankCodeEntry;
        try {
            if (query.moveToFirst()) {
                // Throws NullPointerException before parsing if store is null.
                bankCodeStore.getClass();
                // Malformed JSON makes Gson throw, and that exception goes to the catch below.
                bankCodeEntry = (SfmConfiguration.BankCodeEntry) new Gson()
                        .fromJson(query.getString(query.getColumnIndex(valueColumn)), SfmConfiguration.BankCodeEntry.class);
            } else {
                bankCodeEntry = null;
            }
        } catch (Throwable th) {
            try {
                // The original throwable still reaches the caller after the cursor is closed with
                // it.
                throw th;
            } finally {
                AppUtils.closeQuietly(query, th);
            }
        }
        // On the normal path the cursor is closed with no cause.
        AppUtils.closeQuietly(query, null);
        return bankCodeEntry;
    }
}
