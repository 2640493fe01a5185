/*
 * Stores and reads small per-key values in an encrypted SQLite database (SQLCipher) behind the
 * SecureStorage interface. Every write goes through the static storeRow, which puts a key and a
 * byte-array value into one ContentValues and hands a local Transformer to the shared
 * SecureDatabase so it can run replace against the open database. verifyPassword writes the
 * charset-encoded string and setFlag writes a four-byte integer, both through storeRow. The reads
 * hand small query objects to the same store.execute and turn a null result into 0, false or a
 * zero-length string.
 */
package app.core;

import android.content.ContentValues;

import java.nio.ByteBuffer;

import net.sqlcipher.database.SQLiteDatabase;

public final class EncryptedPrefs implements SecureStorage {
    /**
     * The one database every method here runs its actions against; it is not null-checked.
     */
    public final SecureDatabase store;

    public EncryptedPrefs(SecureDatabase store) {
        this.store = store;
    }

    /**
     * Static so both writers share it; returns true when replace reports a row id above -1 and
     * false when it reports -1 or when execute yields null.
     */
    public static boolean storeRow(SecureDatabase db, String key, byte[] value) {
        ContentValues row = new ContentValues();
        // Both column names are built at runtime from chained XOR steps; the key column is filled
        // first, then the value column.
        char[] keyColumn = new char[3];
        keyColumn[0] = (char) (0x4db4 ^ 0x4deb);
        keyColumn[1] = (char) (keyColumn[0] ^ 0x36);
        keyColumn[2] = (char) (keyColumn[0] ^ 0x3b);
        row.put(new String(keyColumn).intern(), key);
        char[] valueColumn = new char[3];
        valueColumn[2] = (char) (0xffffc7b1 ^ 0xffffc7dd);
        valueColumn[0] = (char) (valueColumn[2] ^ 0x1a);
        valueColumn[1] = (char) (valueColumn[2] ^ 0xd);
        row.put(new String(valueColumn).intern(), value);
        // Local class so transform can capture the row built above; super(1) passes an arity of
        // one, matching the single database argument.
        final class ReplaceRowAction extends ArityFunction implements Transformer {
            public ReplaceRowAction() {
                super(1);
            }

            @Override // app.core.Transformer
            public final Object transform(Object obj) {
                // Assumes store.execute hands in an SQLiteDatabase; anything else fails with
                // ClassCastException.
                final SQLiteDatabase db = (SQLiteDatabase) obj;
                char[] checkName = new char[11];
                checkName[1] = (char) (0xffffe9ab ^ 0xffffe9df);
                checkName[4] = (char) (checkName[1] ^ 7);
                checkName[6] = (char) (checkName[4] ^ 1);
                checkName[0] = (char) (checkName[1] ^ 80);
                checkName[3] = (char) (checkName[1] ^ 29);
                checkName[8] = (char) (checkName[6] ^ 19);
                checkName[9] = (char) (checkName[0] ^ 64);
                checkName[7] = (char) (checkName[3] ^ '\f');
                checkName[10] = (char) (checkName[7] ^ 28);
                checkName[2] = (char) (checkName[7] ^ '\r');
                checkName[5] = (char) (checkName[2] ^ 76);
                Checks.requireNonNullParam(db, new String(checkName).intern());
                ContentValues contentValues = row;
                char[] tableName = new char[8];
                tableName[6] = (char) (0x79de ^ 0x79ab);
                tableName[3] = (char) (tableName[6] ^ 35);
                tableName[2] = (char) (tableName[3] ^ 47);
                tableName[0] = (char) (tableName[3] ^ 61);
                tableName[1] = (char) (tableName[2] ^ 28);
                tableName[5] = (char) (tableName[3] ^ 58);
                tableName[7] = (char) (tableName[3] ^ 51);
                tableName[4] = (char) (tableName[5] ^ '\r');
                // replace deletes any row that conflicts on a unique column and then inserts, so
                // writing an existing key overwrites it; a -1 return means failure and maps to
                // false.
                return db.replace(new String(tableName).intern(), null, contentValues) > -1;
            }
        }
        Boolean result = db.execute(new ReplaceRowAction());
        // A null result from execute is treated as a failed write.
        return result != null ? result.booleanValue() : false;
    }

    @Override // app.core.SecureStorage
    public final boolean verifyPassword(String key, String value) throws Exception {
        char[] argName = new char[5];
        argName[4] = (char) (0x7f6d ^ 0x7f08);
        argName[0] = (char) (argName[4] ^ 19);
        argName[2] = (char) (argName[4] ^ '\t');
        argName[1] = (char) (argName[0] ^ 23);
        argName[3] = (char) (argName[4] ^ 16);
        Checks.requireNonNullParam(value, new String(argName).intern());
        // Encodes with Charsets.primaryCharset; reading the value back as a string needs the same
        // charset.
        byte[] bytes = value.getBytes(Charsets.primaryCharset);
        char[] bytesName = new char[43];
        bytesName[26] = (char) (0x5296 ^ 0x52f1);
        bytesName[27] = (char) (bytesName[26] ^ 2);
        bytesName[10] = (char) (bytesName[26] ^ 17);
        bytesName[16] = (char) (bytesName[10] ^ 17);
        bytesName[29] = (char) (bytesName[10] ^ '4');
        bytesName[34] = (char) (bytesName[27] ^ 'M');
        bytesName[39] = (char) (bytesName[26] ^ 20);
        bytesName[7] = (char) (bytesName[34] ^ '\b');
        bytesName[13] = (char) (bytesName[27] ^ '\t');
        bytesName[32] = (char) (bytesName[13] ^ '\t');
        bytesName[25] = (char) (bytesName[27] ^ 'K');
        bytesName[14] = (char) (bytesName[27] ^ 4);
        bytesName[28] = (char) (bytesName[13] ^ 24);
        bytesName[17] = (char) (bytesName[25] ^ 0);
        bytesName[15] = (char) (bytesName[28] ^ 26);
        bytesName[0] = (char) (bytesName[39] ^ 7);
        bytesName[24] = (char) (bytesName[10] ^ '_');
        bytesName[37] = (char) (bytesName[13] ^ '\r');
        bytesName[8] = (char) (bytesName[39] ^ 25);
        bytesName[22] = (char) (bytesName[0] ^ 26);
        bytesName[9] = (char) (bytesName[7] ^ 'A');
        bytesName[19] = (char) (bytesName[29] ^ '6');
        bytesName[4] = (char) (bytesName[19] ^ 'T');
        bytesName[23] = (char) (bytesName[17] ^ 'I');
        bytesName[40] = (char) (bytesName[4] ^ 'E');
        bytesName[30] = (char) (bytesName[7] ^ 'Y');
        bytesName[21] = (char) (bytesName[10] ^ 31);
        bytesName[12] = (char) (bytesName[24] ^ 7);
        bytesName[3] = (char) (bytesName[19] ^ 7);
        bytesName[42] = (char) (bytesName[28] ^ ']');
        bytesName[6] = (char) (bytesName[22] ^ 29);
        bytesName[35] = (char) (bytesName[15] ^ '\r');
        bytesName[33] = (char) (bytesName[17] ^ ']');
        bytesName[20] = (char) (bytesName[40] ^ 23);
        bytesName[36] = (char) (bytesName[25] ^ 'F');
        bytesName[38] = (char) (bytesName[30] ^ 11);
        bytesName[1] = (char) (bytesName[28] ^ 28);
        bytesName[18] = (char) (bytesName[4] ^ 's');
        bytesName[11] = (char) (bytesName[6] ^ 18);
        bytesName[41] = (char) (bytesName[27] ^ 17);
        bytesName[31] = (char) (bytesName[36] ^ 28);
        bytesName[2] = (char) (bytesName[39] ^ 26);
        bytesName[5] = (char) (bytesName[38] ^ 19);
        Checks.checkNotNullNamed(bytes, new String(bytesName).intern());
        // Stores the encoded value under the key and returns only whether the write succeeded; no
        // comparison with previously stored data happens here.
        return storeRow(this.store, key, bytes);
    }

    @Override // app.core.SecureStorage
    public final int getRetryCount(String key) throws Exception {
        // DeleteRowsAction receives the key and its Integer result is returned as is.
        DeleteRowsAction action = new DeleteRowsAction(key);
        Integer result = this.store.execute(action);
        if (result != null) {
            return result.intValue();
        }
        // A null result is reported as 0.
        return 0;
    }

    @Override // app.core.SecureStorage
    public final boolean isAvailable(String key) throws Exception {
        HasPositiveQuery query = new HasPositiveQuery(key);
        Integer result = this.store.execute(query);
        // -1 stands in for a null result, so null, 0 and negative counts all give false; for
        // example 3 gives true and 0 gives false.
        int value = result != null ? result.intValue() : -1;
        return value != -1 && value > 0;
    }

    @Override // app.core.SecureStorage
    public final String readValue(String key) throws Exception {
        BlobReader reader = new BlobReader(key);
        String result = this.store.execute(reader);
        // Returns a zero-length string instead of null, so callers cannot tell a missing key from
        // a stored empty value.
        return result != null ? result : new String(new char[0]).intern();
    }

    @Override // app.core.SecureStorage
    public final boolean setFlag(String key, boolean enabled) throws Exception {
        // ByteBuffer writes big-endian by default, so true is stored as bytes 0,0,0,1 and false as
        // 0,0,0,0.
        byte[] bytesArray = ByteBuffer.allocate(4).putInt(enabled ? 1 : 0).array();
        Checks.checkNotNull(bytesArray);
        return storeRow(this.store, key, bytesArray);
    }
}
