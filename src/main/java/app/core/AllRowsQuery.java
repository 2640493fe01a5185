/*
 * Reads one column from every row of a single table in a SQLCipher database and returns the rows
 * as an ArrayList. transform casts its argument to SQLiteDatabase, rejects null, runs an
 * unfiltered query and hands the cursor to CursorUtil.mapRows with a ColumnReader bound to that
 * same cursor. The cursor is closed on both the success path and the failure path.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class AllRowsQuery extends Lambda implements Transformer {
    /**
     * Shared instance; transform keeps no state between calls, so one object can be reused.
     */
    public static final AllRowsQuery INSTANCE = new AllRowsQuery();

    public AllRowsQuery() {
        super(1);
    }

    @Override
    public final Object transform(Object target) {
        SQLiteDatabase db = (SQLiteDatabase) target;
        char[] chars = new char[11];
        chars[4] = (char)(0xffff9f6a ^ 0xffff9f19);
        chars[8] = (char)(chars[4] ^ 0x12);
        chars[10] = (char)(chars[8] ^ 0x18);
        chars[0] = (char)(chars[8] ^ 0x45);
        chars[1] = (char)(chars[10] ^ 0xd);
        chars[2] = (char)(chars[4] ^ 0x1b);
        chars[5] = (char)(chars[4] ^ 0x57);
        chars[9] = (char)(chars[8] ^ 0x5);
        chars[3] = (char)(chars[1] ^ 0x1d);
        chars[7] = (char)(chars[2] ^ 0xd);
        chars[6] = (char)(chars[4] ^ 0x1);
        Checks.requireNonNullParam(db, new String(chars).intern());
        char[] chars2 = new char[10];
        chars2[3] = (char)(0xfffff842 ^ 0xfffff81d);
        chars2[5] = (char)(chars2[3] ^ 0x30);
        chars2[2] = (char)(chars2[5] ^ 0x2);
        chars2[1] = (char)(chars2[2] ^ 0xb);
        chars2[7] = (char)(chars2[5] ^ 0x9);
        chars2[8] = (char)(chars2[2] ^ 0x4);
        chars2[6] = (char)(chars2[1] ^ 0x8);
        chars2[9] = (char)(chars2[6] ^ 0x9);
        chars2[0] = (char)(chars2[7] ^ 0x15);
        chars2[4] = (char)(chars2[9] ^ 0x4);
        String table = new String(chars2).intern();
        String[] columns = new String[1];
        char[] chars3 = new char[3];
        chars3[0] = (char)(0xffffe4cf ^ 0xffffe4ad);
        chars3[2] = (char)(chars3[0] ^ 0x18);
        chars3[1] = (char)(chars3[2] ^ 0x16);
        columns[0] = new String(chars3).intern();
        // All five clause arguments are null, so no WHERE, grouping, HAVING or ORDER BY applies,
        // and row order is whatever the database returns.
        Cursor cursor = db.query(table, columns, null, null, null, null, null);
        ArrayList rows;
        try {
            Checks.checkNotNull(cursor);
            rows = CursorUtil.mapRows(cursor, new ColumnReader(cursor));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUtils.closeQuietly(cursor, th);
            }
        }
        // Success path: the cursor is closed only after mapRows has finished with it, since the
        // ColumnReader reads from it.
        AppUtils.closeQuietly(cursor, null);
        return rows;
    }
}
