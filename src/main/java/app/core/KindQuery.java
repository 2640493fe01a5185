/*
 * Looks up the first stored row whose kind column matches one Kind, and turns it into a
 * SessionToken, or returns null when no row matches. RecordDao4.createItem builds this object and
 * passes it to its database's execute method. transform then receives the SQLiteDatabase, runs one
 * query with the kind's ordinal as its only selection argument, and hands row mapping back to
 * RecordDao4.fromCursor.
 */
package app.core;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Holds the kind to match and the DAO that maps rows, both fixed at construction, so one instance
 * answers exactly one lookup.
 */
public final class KindQuery extends we2 implements Transformer {
    public final Kind kind;
    public final RecordDao4 dao;

    public KindQuery(Kind kind, RecordDao4 dao) {
        super(1);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object transform(Object input) {
        // The cast assumes the caller passes an SQLiteDatabase; any other input fails with
        // ClassCastException before the null check below runs.
        SQLiteDatabase database = (SQLiteDatabase) input;
        char[] chars = new char[11];
        chars[5] = (char) (0x1403 ^ 0x1427);
        chars[4] = (char) (chars[5] ^ 0x57);
        chars[6] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[4] ^ 0x16);
        chars[9] = (char) (chars[6] ^ 0x16);
        chars[2] = (char) (chars[6] ^ 0x1a);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x50);
        chars[8] = (char) (chars[9] ^ 5);
        chars[10] = (char) (chars[9] ^ 0x1d);
        // The character array only supplies the parameter name reported by the null check; a null
        // database is rejected before any query is built.
        Checks.requireNonNullParam(database, new String(chars).intern());
        char[] chars1 = new char[12];
        chars1[6] = (char) (0xffff9dae ^ 0xffff9dcd);
        chars1[5] = (char) (chars1[6] ^ 0xa);
        chars1[9] = (char) (chars1[6] ^ 0xa);
        chars1[11] = (char) (chars1[5] ^ 7);
        chars1[3] = (char) (chars1[6] ^ 0xa);
        chars1[4] = (char) (chars1[5] ^ 0xf);
        chars1[2] = (char) (chars1[6] ^ 0x17);
        chars1[7] = (char) (chars1[4] ^ 7);
        chars1[10] = (char) (chars1[3] ^ 6);
        chars1[8] = (char) (chars1[4] ^ 0x12);
        chars1[0] = (char) (chars1[4] ^ 8);
        chars1[1] = (char) (chars1[0] ^ 1);
        // Table name, the shared column list from AppUtils2.strings and the selection string built
        // next must agree with the single selection argument passed to query.
        String tableName = new String(chars1).intern();
        String[] columns = AppUtils2.strings;
        char[] chars2 = new char[20];
        chars2[3] = (char) (0x49b6 ^ 0x49df);
        chars2[1] = (char) (chars2[3] ^ 6);
        chars2[10] = (char) (chars2[3] ^ 6);
        chars2[19] = (char) (chars2[10] ^ 0x50);
        chars2[13] = (char) (chars2[10] ^ 0x16);
        chars2[6] = (char) (chars2[13] ^ 0x1a);
        chars2[7] = (char) (chars2[10] ^ 0xe);
        chars2[4] = (char) (chars2[7] ^ 7);
        chars2[12] = (char) (chars2[3] ^ 0x3d);
        chars2[17] = (char) (chars2[13] ^ 0x44);
        chars2[15] = (char) (chars2[7] ^ 4);
        chars2[8] = (char) (chars2[4] ^ 0x12);
        chars2[16] = (char) (chars2[7] ^ 0x41);
        chars2[5] = (char) (chars2[4] ^ 0xf);
        chars2[9] = (char) (chars2[10] ^ 6);
        chars2[2] = (char) (chars2[9] ^ 0x1d);
        chars2[0] = (char) (chars2[4] ^ 8);
        chars2[14] = (char) (chars2[3] ^ 0x19);
        chars2[11] = (char) (chars2[0] ^ 0);
        chars2[18] = (char) (chars2[4] ^ 0x46);
        // Query arguments are strings, so the ordinal is converted to text: for a kind whose
        // ordinal is 2 the argument array is {"2"}.
        Cursor cursor = database.query(tableName, columns, new String(chars2).intern(), new String[]{String.valueOf(kind.ordinal())},
                null, null, null);
        RecordDao4 recordDao = this.dao;
        SessionToken token;
        try {
            // Only the first matching row is read: extra rows are ignored, and an empty result
            // yields null without calling fromCursor.
            token = cursor.moveToFirst() ? RecordDao4.fromCursor(recordDao, cursor) : null;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                AppUtils.closeQuietly(cursor, error);
            }
        }
        // The cursor is closed on the normal path too, so the token must be fully built from the
        // row before this call.
        AppUtils.closeQuietly(cursor, null);
        return token;
    }
}
