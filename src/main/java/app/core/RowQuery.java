/*
 * Loads at most one record by numeric id from an SQLCipher database, for use as a one-argument
 * transform. transform queries a table whose name and selection clause are built at runtime, turns
 * the first matching row into a SessionToken through RecordDao4.fromCursor, and returns null when
 * no row matches. The cursor is closed on both the normal and the failing path.
 */
package app.core;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import app.core.h62;

public final class RowQuery extends LambdaBase implements Transformer {
    /**
     * Bound as the sole selection argument of the query.
     */
    public final int id;
    public final RecordDao4 dao;

    public RowQuery(int i, RecordDao4 recordDao4) {
        // The arity of 1 matches the single database argument transform takes.
        super(1);
        this.id = i;
        this.dao = recordDao4;
    }

    @Override
    public final Object transform(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        char[] cArr = new char[11];
        cArr[3] = (char) (0x3232 ^ 0x325b);
        cArr[0] = (char) (cArr[3] ^ 77);
        cArr[9] = (char) (cArr[3] ^ 13);
        cArr[6] = (char) (cArr[3] ^ 27);
        cArr[8] = (char) (cArr[6] ^ 19);
        cArr[7] = (char) (cArr[6] ^ 23);
        cArr[4] = (char) (cArr[0] ^ 87);
        cArr[10] = (char) (cArr[0] ^ 93);
        cArr[2] = (char) (cArr[9] ^ 12);
        cArr[5] = (char) (cArr[7] ^ 65);
        cArr[1] = (char) (cArr[5] ^ 80);
        // The database goes to h62.f before it is queried.
        h62.f(database, new String(cArr).intern());
        char[] cArr2 = new char[12];
        cArr2[11] = (char) (0x4453 ^ 0x443d);
        cArr2[8] = (char) (cArr2[11] ^ 26);
        cArr2[2] = (char) (cArr2[11] ^ 26);
        cArr2[4] = (char) (cArr2[8] ^ 18);
        cArr2[9] = (char) (cArr2[11] ^ 7);
        cArr2[0] = (char) (cArr2[8] ^ 26);
        cArr2[3] = (char) (cArr2[8] ^ 29);
        cArr2[6] = (char) (cArr2[11] ^ 13);
        cArr2[7] = (char) (cArr2[6] ^ 2);
        cArr2[1] = (char) (cArr2[4] ^ 9);
        cArr2[10] = (char) (cArr2[1] ^ 0);
        cArr2[5] = (char) (cArr2[3] ^ 0);
        // Used as the table name in the query below.
        String str = new String(cArr2).intern();
        // The column set comes from AppUtils2, so it and fromCursor must agree on which columns
        // are read.
        String[] columns = AppUtils2.strings;
        char[] cArr3 = new char[7];
        cArr3[4] = (char) (0xffffdf40 ^ 0xffffdf7d);
        cArr3[3] = (char) (cArr3[4] ^ 29);
        cArr3[5] = (char) (cArr3[3] ^ 0);
        cArr3[2] = (char) (cArr3[5] ^ 68);
        cArr3[6] = (char) (cArr3[5] ^ 31);
        cArr3[1] = (char) (cArr3[6] ^ 86);
        cArr3[0] = (char) (cArr3[6] ^ 96);
        // The id is passed as a bound argument, not joined into the clause; for example, id 42 is
        // bound as "42".
        Cursor query = database.query(str, columns, new String(cArr3).intern(), new String[]{String.valueOf(this.id)}, (String) null, (String) null, (String) null);
        RecordDao4 recordDao4 = this.dao;
        SessionToken entity;
        try {
            // On an empty result, moveToFirst returns false and null is returned; if several rows
            // match, only the first is mapped.
            entity = query.moveToFirst() ? RecordDao4.fromCursor(recordDao4, query) : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Closes the cursor with the pending throwable so that the original error still
                // propagates.
                AppUtils.closeQuietly(query, th);
            }
        }
        // Normal path: closes the cursor with no error attached before the entity is returned.
        AppUtils.closeQuietly(query, null);
        return entity;
    }
}
