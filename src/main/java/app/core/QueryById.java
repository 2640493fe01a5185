/*
 * Reads the records for one id from an SQLCipher database and returns them as a list. A QueryById
 * captures the id and a RecordDao2 when built, and transform later receives the open database as
 * its argument. It rebuilds the table name and selection text at run time, queries with the id as
 * the single bound argument, and hands each cursor row to a CursorRowCollector that adds records
 * to a shared list. The cursor is closed on both the success and the failure path.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class QueryById extends LambdaBase implements Transformer {
    public final long id;
    public final RecordDao2 dao;

    /**
     * Passes 1 to the base constructor and keeps the id and DAO for use in transform.
     */
    public QueryById(long id, RecordDao2 dao) {
        super(1);
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object transform(Object object) {
        // The argument must be an SQLiteDatabase; any other type fails this cast with a
        // ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) object;
        // Builds a parameter name by XOR chains in which most entries come from an earlier one, so
        // reordering these assignments changes the text.
        char[] paramChars = new char[11];
        paramChars[3] = (char) (0xffffa331 ^ 0xffffa358);
        paramChars[1] = (char) (paramChars[3] ^ 0x1d);
        paramChars[10] = (char) (paramChars[3] ^ 0x10);
        paramChars[5] = (char) (paramChars[10] ^ 0x5d);
        paramChars[7] = (char) (paramChars[5] ^ 0x41);
        paramChars[0] = (char) (paramChars[3] ^ 0x4d);
        paramChars[4] = (char) (paramChars[10] ^ 0xa);
        paramChars[6] = (char) (paramChars[5] ^ 0x56);
        paramChars[2] = (char) (paramChars[4] ^ 0x1b);
        paramChars[8] = (char) (paramChars[6] ^ 0x13);
        paramChars[9] = (char) (paramChars[6] ^ 0x16);
        // Rejects a null database before any query runs.
        Checks.requireNonNullParam(database, new String(paramChars).intern());
        // The table name is assembled with the same chained XOR scheme as the parameter name.
        char[] tableChars = new char[24];
        tableChars[11] = (char) (0x645a ^ 0x6429);
        tableChars[21] = (char) (tableChars[11] ^ 0x1d);
        tableChars[13] = (char) (tableChars[21] ^ 0x1d);
        tableChars[0] = (char) (tableChars[11] ^ 0x17);
        tableChars[4] = (char) (tableChars[13] ^ 7);
        tableChars[15] = (char) (tableChars[4] ^ 0x16);
        tableChars[22] = (char) (tableChars[21] ^ 0xd);
        tableChars[12] = (char) (tableChars[15] ^ 0x3d);
        tableChars[17] = (char) (tableChars[22] ^ 1);
        tableChars[5] = (char) (tableChars[13] ^ 0x2c);
        tableChars[16] = (char) (tableChars[12] ^ 0);
        tableChars[18] = (char) (tableChars[0] ^ 5);
        tableChars[23] = (char) (tableChars[18] ^ 4);
        tableChars[9] = (char) (tableChars[21] ^ 0xb);
        tableChars[3] = (char) (tableChars[9] ^ 0xa);
        tableChars[6] = (char) (tableChars[12] ^ 0x3e);
        tableChars[2] = (char) (tableChars[17] ^ 0x12);
        tableChars[10] = (char) (tableChars[15] ^ 0x16);
        tableChars[19] = (char) (tableChars[18] ^ 0xd);
        tableChars[1] = (char) (tableChars[22] ^ 6);
        tableChars[14] = (char) (tableChars[9] ^ 0x10);
        tableChars[20] = (char) (tableChars[11] ^ 0x12);
        tableChars[7] = (char) (tableChars[2] ^ 3);
        tableChars[8] = (char) (tableChars[20] ^ 0x12);
        String table = new String(tableChars).intern();
        // The projection is the shared KeyInfoCodec.strings array.
        String[] columns = KeyInfoCodec.strings;
        // Builds the WHERE text; the id never appears in it and is supplied separately below.
        char[] selectionChars = new char[18];
        selectionChars[7] = (char) (0x4e96 ^ 0x4ee5);
        selectionChars[16] = (char) (selectionChars[7] ^ 0x53);
        selectionChars[11] = (char) (selectionChars[7] ^ 0x2c);
        selectionChars[6] = (char) (selectionChars[7] ^ 0x12);
        selectionChars[8] = (char) (selectionChars[11] ^ 0x2c);
        selectionChars[15] = (char) (selectionChars[16] ^ 0x1d);
        selectionChars[10] = (char) (selectionChars[8] ^ 7);
        selectionChars[17] = (char) (selectionChars[8] ^ 0x4c);
        selectionChars[14] = (char) (selectionChars[17] ^ 0x1f);
        selectionChars[9] = (char) (selectionChars[8] ^ 0x16);
        selectionChars[3] = (char) (selectionChars[15] ^ 0x52);
        selectionChars[0] = (char) (selectionChars[14] ^ 0x44);
        selectionChars[12] = (char) (selectionChars[7] ^ 0x1a);
        selectionChars[13] = (char) (selectionChars[9] ^ 1);
        selectionChars[1] = (char) (selectionChars[13] ^ 1);
        selectionChars[5] = (char) (selectionChars[0] ^ 0x3b);
        selectionChars[4] = (char) (selectionChars[1] ^ 0x11);
        selectionChars[2] = (char) (selectionChars[7] ^ 3);
        // The id goes in as a bind argument through String.valueOf, and the null group, having and
        // order clauses leave rows in the database's own order.
        Cursor cursor = database.query(table, columns, new String(selectionChars).intern(),
                new String[]{String.valueOf(this.id)}, null, null, null);
        RecordDao2 dao = this.dao;
        List list;
        try {
            ArrayList records = new ArrayList<>();
            // Fails inside the try, so the cursor is still closed, if query returned null.
            Checks.checkNotNull(cursor);
            // Maps every row of the cursor into a record
            CursorUtil.forEachRow(cursor, new CursorRowCollector(records, dao));
            // Copies the collected records into the returned list.
            list = ListUtils.toList(records);
        } catch (Throwable throwable) {
            // Rethrows the original failure, and the finally block closes the cursor and passes it
            // that failure.
            try {
                throw throwable;
            } finally {
                AppUtils.closeQuietly(cursor, throwable);
            }
        }
        // The success path closes the cursor here with no cause, so each path closes it once.
        AppUtils.closeQuietly(cursor, null);
        return list;
    }
}
