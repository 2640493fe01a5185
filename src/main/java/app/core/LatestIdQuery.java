/*
 * Queries every row of one table, with no selection or ordering, and folds the rows through a
 * CursorRowCounter into an IntHolder whose value is returned as an Integer. Like the other
 * database callbacks here, it takes the SQLCipher database as its argument and first passes it,
 * with a string built at runtime, to h62.f. The cursor is closed on both the normal path and the
 * failing path. It has no parameters and no fields, so one shared INSTANCE can serve every call.
 */
package app.core;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import app.core.dh1;
import app.core.h62;
import app.core.we2;

public final class LatestIdQuery extends we2 implements dh1 {

    public static final LatestIdQuery INSTANCE = new LatestIdQuery();

    public LatestIdQuery() {
        super(1);
    }

    @Override
    public final Object j(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        char[] argChars = new char[11];
        argChars[0] = (char) (0xffffa28b ^ 0xffffa2af);
        argChars[1] = (char) (argChars[0] ^ 0x50);
        argChars[2] = (char) (argChars[0] ^ 0x4c);
        argChars[8] = (char) (argChars[1] ^ 0x15);
        argChars[3] = (char) (argChars[2] ^ 1);
        argChars[4] = (char) (argChars[8] ^ 0x12);
        argChars[7] = (char) (argChars[8] ^ 4);
        argChars[9] = (char) (argChars[8] ^ 5);
        argChars[5] = (char) (argChars[8] ^ 0x45);
        argChars[10] = (char) (argChars[4] ^ 0xa);
        argChars[6] = (char) (argChars[0] ^ 0x56);
        h62.f(db, new String(argChars).intern());
        char[] tableChars = new char[12];
        tableChars[10] = (char) (0xffff974f ^ 0xffff973b);
        tableChars[11] = (char) (tableChars[10] ^ 7);
        tableChars[4] = (char) (tableChars[10] ^ 0);
        tableChars[6] = (char) (tableChars[10] ^ 0x15);
        tableChars[3] = (char) (tableChars[10] ^ 0x1b);
        tableChars[5] = (char) (tableChars[11] ^ 0x2c);
        tableChars[7] = (char) (tableChars[11] ^ 0);
        tableChars[9] = (char) (tableChars[6] ^ 4);
        tableChars[8] = (char) (tableChars[10] ^ 7);
        tableChars[2] = (char) (tableChars[6] ^ 0x11);
        tableChars[1] = (char) (tableChars[11] ^ 0x16);
        tableChars[0] = (char) (tableChars[7] ^ 0x17);
        // Selection, grouping, having and order arguments are all null, so every row of the table
        // is visited in whatever order the database returns them.
        Cursor cursor = db.query(new String(tableChars).intern(), CryptoUtils.strings, null, null, null, null, null);
        Integer result;
        // The cursor is closed whether or not reading it fails
        try {
            // A fresh holder is made on each call, so values left by earlier calls never carry
            // over.
            IntHolder holder = new IntHolder();
            h62.c(cursor);
            CursorUtil.forEachRow(cursor, new CursorRowCounter(holder));
            // The result is whatever the row callback left in the holder after the last row.
            result = holder.value;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, throwable);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return result;
    }
}
