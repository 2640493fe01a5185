/*
 * Writes a map of bank code entries into one table inside SecureDatabase.execute. Each value is
 * turned into JSON with the given Gson, checked to be non-null, and stored with its key as a
 * two-column row through replace. SQLite replace inserts the row, and on a constraint conflict it
 * replaces the existing row instead of failing.
 */
package app.core;

import android.content.ContentValues;

import com.google.gson.Gson;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

public final class SaveEntriesTransaction extends Lambda implements Transformer {
    /**
     * Keys fill the first column and the serialized values the second; rows are written in the
     * map's entrySet order.
     */
    public final Map<String, SfmConfiguration.BankCodeEntry> entries;
    public final BankCodeStore store;
    /**
     * One instance serves every entry of a single call.
     */
    public final Gson gson;

    public SaveEntriesTransaction(Map<String, SfmConfiguration.BankCodeEntry> map, BankCodeStore bankCodeStore, Gson gson) {
        super(1);
        this.entries = map;
        this.store = bankCodeStore;
        this.gson = gson;
    }

    @Override
    public Object transform(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        char[] cs = new char[11];
        cs[1] = (char) (0xffff8ea8 ^ 0xffff8edc);
        cs[6] = (char) (cs[1] ^ 6);
        cs[9] = (char) (cs[6] ^ 0x16);
        cs[4] = (char) (cs[1] ^ 7);
        cs[5] = (char) (cs[9] ^ 0x40);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[3] = (char) (cs[6] ^ 0x1b);
        cs[8] = (char) (cs[3] ^ 8);
        cs[0] = (char) (cs[3] ^ 0x4d);
        cs[7] = (char) (cs[2] ^ 0xd);
        cs[10] = (char) (cs[5] ^ 0x5d);
        Checks.requireNonNullParam(sQLiteDatabase, new String(cs).intern());
        for (Map.Entry<String, SfmConfiguration.BankCodeEntry> entry : this.entries.entrySet()) {
            String key = entry.getKey();
            SfmConfiguration.BankCodeEntry value = entry.getValue();
            // Gson writes a null value as the text "null", so the following non-null check passes
            // even for a null entry.
            String json = this.gson.toJson(value);
            char[] cs1 = new char[11];
            cs1[8] = (char) (0xf70 ^ 0xf5e);
            cs1[5] = (char) (cs1[8] ^ 0x40);
            cs1[0] = (char) (cs1[5] ^ 0x1a);
            cs1[7] = (char) (cs1[5] ^ 0x40);
            cs1[9] = (char) (cs1[0] ^ 0x5a);
            cs1[1] = (char) (cs1[0] ^ 0x1b);
            cs1[10] = (char) (cs1[9] ^ 7);
            cs1[4] = (char) (cs1[1] ^ 0);
            cs1[6] = (char) (cs1[9] ^ 6);
            cs1[3] = (char) (cs1[9] ^ 0x5d);
            cs1[2] = (char) (cs1[4] ^ 0x25);
            Checks.checkNotNullNamed(json, new String(cs1).intern());
            this.store.getClass();
            // A fresh ContentValues per entry means no column carries over from the previous row.
            ContentValues contentValues = new ContentValues();
            char[] cs2 = new char[3];
            cs2[1] = (char) (0x350c ^ 0x3560);
            cs2[2] = (char) (cs2[1] ^ 0x16);
            cs2[0] = (char) (cs2[1] ^ 0xe);
            contentValues.put(new String(cs2).intern(), key);
            char[] cs3 = new char[4];
            cs3[1] = (char) (0x3914 ^ 0x3975);
            cs3[2] = (char) (cs3[1] ^ 0x15);
            cs3[0] = (char) (cs3[2] ^ 0x10);
            cs3[3] = (char) (cs3[0] ^ 5);
            contentValues.put(new String(cs3).intern(), json);
            char[] cs4 = new char[10];
            cs4[2] = (char) (0x44e0 ^ 0x448d);
            cs4[0] = (char) (cs4[2] ^ 0x1e);
            cs4[5] = (char) (cs4[2] ^ 2);
            cs4[1] = (char) (cs4[2] ^ 0xb);
            cs4[9] = (char) (cs4[0] ^ 0x14);
            cs4[4] = (char) (cs4[1] ^ 5);
            cs4[6] = (char) (cs4[4] ^ 0xd);
            cs4[3] = (char) (cs4[6] ^ 0x31);
            cs4[8] = (char) (cs4[6] ^ 7);
            cs4[7] = (char) (cs4[0] ^ 0x15);
            // nullColumnHack is null, which works here because the values always hold two columns.
            sQLiteDatabase.replace(new String(cs4).intern(), null, contentValues);
        }
        // The row ids returned by replace are discarded; execute receives Defaults2.INSTANCE.
        return Defaults2.INSTANCE;
    }
}
