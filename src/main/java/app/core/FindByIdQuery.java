/*
 * Loads the rows matching one id from an SQLCipher database and turns each into a PortfolioEntry.
 * invoke takes the database handle and checks it is not null. It assembles the table name, the
 * selection and the null-check label from character arrays at run time, takes the column list from
 * CursorRowReader and queries with the id as the only argument. CursorRowReader fills a list while
 * the cursor is walked, and the cursor is closed on both the success and the failure path.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class FindByIdQuery extends Lambda implements Transformer {
    /**
     * Passed as text through String.valueOf, so an id of 42 binds as the string "42".
     */
    public final long id;
    public final RecordDao3 dao;

    public FindByIdQuery(long id, RecordDao3 dao) {
        super(1);
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-null value that is not an SQLiteDatabase fails here with ClassCastException,
        // before the null check runs.
        SQLiteDatabase db = (SQLiteDatabase) value;

        // Each element after the first is derived from one set earlier, so these assignments must
        // keep their order to produce the same label.
        char[] paramChars = new char[11];
        paramChars[3] = (char) (0xffffa730 ^ 0xffffa759);
        paramChars[6] = (char) (paramChars[3] ^ 0x1b);
        paramChars[10] = (char) (paramChars[3] ^ 0x10);
        paramChars[8] = (char) (paramChars[6] ^ 0x13);
        paramChars[1] = (char) (paramChars[6] ^ 6);
        paramChars[0] = (char) (paramChars[10] ^ 0x5d);
        paramChars[5] = (char) (paramChars[8] ^ 0x45);
        paramChars[2] = (char) (paramChars[5] ^ 0x4c);
        paramChars[7] = (char) (paramChars[1] ^ 0x11);
        paramChars[9] = (char) (paramChars[2] ^ 0xc);
        paramChars[4] = (char) (paramChars[5] ^ 0x57);
        Checks.requireNonNullParam(db, new String(paramChars).intern());

        // Define table
        char[] tableChars = new char[24];
        tableChars[23] = (char) (0xfffff86c ^ 0xfffff809);
        tableChars[16] = (char) (tableChars[23] ^ 0x3a);
        tableChars[18] = (char) (tableChars[16] ^ 0x3a);
        tableChars[2] = (char) (tableChars[18] ^ 0x11);
        tableChars[3] = (char) (tableChars[18] ^ 0);
        tableChars[7] = (char) (tableChars[16] ^ 0x2f);
        tableChars[5] = (char) (tableChars[2] ^ 0x10);
        tableChars[1] = (char) (tableChars[5] ^ 0xa);
        tableChars[10] = (char) (tableChars[3] ^ 0x3a);
        tableChars[17] = (char) (tableChars[3] ^ 1);
        tableChars[15] = (char) (tableChars[18] ^ 0x11);
        tableChars[0] = (char) (tableChars[18] ^ 0x10);
        tableChars[6] = (char) (tableChars[5] ^ 1);
        tableChars[4] = (char) (tableChars[17] ^ 0x16);
        tableChars[20] = (char) (tableChars[6] ^ 4);
        tableChars[9] = (char) (tableChars[15] ^ 0);
        tableChars[22] = (char) (tableChars[7] ^ 0x14);
        tableChars[13] = (char) (tableChars[9] ^ 7);
        tableChars[12] = (char) (tableChars[0] ^ 6);
        tableChars[21] = (char) (tableChars[16] ^ 0);
        tableChars[19] = (char) (tableChars[0] ^ 0x1e);
        tableChars[8] = (char) (tableChars[18] ^ 0xa);
        tableChars[11] = (char) (tableChars[3] ^ 4);
        tableChars[14] = (char) (tableChars[23] ^ 0);
        String table = new String(tableChars).intern();
        // The projection comes from the same class that reads the rows, so the columns queried
        // match the columns read.
        String[] columns = CursorRowReader.columns();
        // Built the same way as the table name; it must hold one placeholder for the single
        // selection argument passed below.
        char[] selectionChars = new char[18];
        selectionChars[3] = (char) (0x523a ^ 0x5255);
        selectionChars[9] = (char) (selectionChars[3] ^ 0xa);
        selectionChars[12] = (char) (selectionChars[9] ^ 0xc);
        selectionChars[4] = (char) (selectionChars[9] ^ 0x11);
        selectionChars[14] = (char) (selectionChars[12] ^ 0x49);
        selectionChars[16] = (char) (selectionChars[14] ^ 0);
        selectionChars[2] = (char) (selectionChars[4] ^ 4);
        selectionChars[10] = (char) (selectionChars[2] ^ 4);
        selectionChars[13] = (char) (selectionChars[10] ^ 0x10);
        selectionChars[15] = (char) (selectionChars[2] ^ 0x4d);
        selectionChars[1] = (char) (selectionChars[2] ^ 0x15);
        selectionChars[11] = (char) (selectionChars[13] ^ 0x3b);
        selectionChars[0] = (char) (selectionChars[10] ^ 0x10);
        selectionChars[8] = (char) (selectionChars[0] ^ 0x17);
        selectionChars[6] = (char) (selectionChars[9] ^ 4);
        selectionChars[17] = (char) (selectionChars[16] ^ 0x1f);
        selectionChars[7] = (char) (selectionChars[3] ^ 0x1c);
        selectionChars[5] = (char) (selectionChars[13] ^ 0x3b);

        // Query
        Cursor cursor = db.query(
                table,
                columns,
                new String(selectionChars).intern(), // selection
                new String[]{String.valueOf(id)}, // selectionArgs
                null, // groupBy
                null, // having
                null  // orderBy
        );

        RecordDao3 dao = this.dao;
        ArrayList<PortfolioEntry> result;
        try {
            result = new ArrayList<>();
            // A null cursor throws inside the try, so the catch path still runs.
            Checks.checkNotNull(cursor);
            CursorUtil.forEachRow(cursor, new CursorRowReader(result, dao));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AppUtils.closeQuietly(cursor, e);
            }
        }
        // Reached only when no exception occurred, so the cursor is closed once on each path.
        AppUtils.closeQuietly(cursor, null);
        return result;
    }
}
