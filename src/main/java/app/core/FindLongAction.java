/*
 * Looks up one long value for a key when the database runs it with an open SQLCipher database. It
 * queries a table using the AppUtils.stringTable projection and a bound key, then reads a column
 * from the first row only. It returns -1 when nothing matches. The cursor is closed on both the
 * normal and the failing path.
 */
package app.core;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public final class FindLongAction extends Lambda implements Transformer {
    public final String key;

    public FindLongAction(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        char[] cs = new char[11];
        cs[8] = (char) (0x5202 ^ 0x5263);
        cs[0] = (char) (cs[8] ^ 0x45);
        cs[9] = (char) (cs[8] ^ 5);
        cs[5] = (char) (cs[0] ^ 0);
        cs[7] = (char) (cs[0] ^ 0x41);
        cs[1] = (char) (cs[9] ^ 0x10);
        cs[2] = (char) (cs[7] ^ 0xd);
        cs[6] = (char) (cs[1] ^ 6);
        cs[10] = (char) (cs[6] ^ 0xb);
        cs[3] = (char) (cs[2] ^ 1);
        cs[4] = (char) (cs[3] ^ 0x1a);
        // Rejects a null database before any query is built.
        Checks.requireNonNullParam(db, new String(cs).intern());
        char[] cs1 = new char[21];
        cs1[6] = (char) (0xffffd847 ^ 0xffffd829);
        cs1[18] = (char) (cs1[6] ^ 0xc);
        cs1[16] = (char) (cs1[18] ^ 0x16);
        cs1[0] = (char) (cs1[16] ^ 7);
        cs1[11] = (char) (cs1[0] ^ 1);
        cs1[19] = (char) (cs1[11] ^ 0x1e);
        cs1[1] = (char) (cs1[19] ^ 0xa);
        cs1[5] = (char) (cs1[0] ^ 0x1a);
        cs1[3] = (char) (cs1[11] ^ 0x2d);
        cs1[14] = (char) (cs1[6] ^ 0x1a);
        cs1[12] = (char) (cs1[14] ^ 0x1d);
        cs1[7] = (char) (cs1[3] ^ 0x38);
        cs1[4] = (char) (cs1[5] ^ 0xf);
        cs1[15] = (char) (cs1[11] ^ 0x2d);
        cs1[9] = (char) (cs1[18] ^ 0x10);
        cs1[10] = (char) (cs1[7] ^ 0x17);
        cs1[20] = (char) (cs1[7] ^ 2);
        cs1[17] = (char) (cs1[20] ^ 4);
        cs1[13] = (char) (cs1[11] ^ 0x1c);
        cs1[8] = (char) (cs1[20] ^ 0);
        cs1[2] = (char) (cs1[20] ^ 8);
        char[] cs2 = new char[7];
        cs2[0] = (char) (0xffffe605 ^ 0xffffe670);
        cs2[2] = (char) (cs2[0] ^ 0x19);
        cs2[5] = (char) (cs2[0] ^ 0x55);
        cs2[3] = (char) (cs2[2] ^ 0x4c);
        cs2[6] = (char) (cs2[0] ^ 0x4a);
        cs2[1] = (char) (cs2[2] ^ 0x1e);
        cs2[4] = (char) (cs2[2] ^ 0x51);
        // The key is bound as the single selection argument. Grouping, having and ordering are all
        // null, so row order is whatever the database returns.
        Cursor cursor = db.query(new String(cs1).intern(), AppUtils.stringTable, new String(cs2).intern(), new String[]{this.key}, null, null, null);
        Long result;
        try {
            // Only the first matching row is read; any later rows are ignored.
            if (cursor.moveToFirst()) {
                char[] cs3 = new char[4];
                cs3[1] = (char) (0xfffffd2f ^ 0xfffffd4e);
                cs3[3] = (char) (cs3[1] ^ 9);
                cs3[2] = (char) (cs3[1] ^ 0x12);
                cs3[0] = (char) (cs3[3] ^ 0);
                result = cursor.getLong(cursor.getColumnIndex(new String(cs3).intern()));
            } else {
                // No matching row yields -1, the same sentinel CacheStore uses for a null result.
                result = -1L;
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                AppUtils.closeQuietly(cursor, throwable);
            }
        }
        // The success path closes the cursor separately, because the catch block only runs when
        // something was thrown.
        AppUtils.closeQuietly(cursor, null);
        return result;
    }
}
