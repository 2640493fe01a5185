/*
 * Function over an open SQLCipher database that queries one column of a table for rows matching a
 * single bound argument. It feeds each row to a reader tied to the caller's id list. The
 * constructor keeps that list and builds the bound argument at runtime. transform builds the
 * table, column and selection strings, runs the query, walks the cursor and closes it. It returns
 * Defaults2.INSTANCE when a cursor came back and null when query returned null.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseIdQuery extends LambdaBase implements Transformer {
    public final String columnName;
    public final ArrayList<String> ids;

    /**
     * The list reference is stored, not copied, so anything the row reader does to it is visible
     * to the caller who passed it.
     */
    public DatabaseIdQuery(ArrayList arrayList) {
        super(1);
        // Selection argument is assembled at runtime
        char[] valueChars = new char[16];
        // Only valueChars[6] comes from constants; each of the other 15 slots is XORed from one
        // already set.
        valueChars[6] = (char) (0xfffff58e ^ 0xfffff5e7);
        valueChars[13] = (char) (valueChars[6] ^ 0x1c);
        valueChars[3] = (char) (valueChars[13] ^ 0x1a);
        valueChars[4] = (char) (valueChars[3] ^ 0x1b);
        valueChars[15] = (char) (valueChars[3] ^ 8);
        valueChars[8] = (char) (valueChars[6] ^ 0x1b);
        valueChars[11] = (char) (valueChars[13] ^ 0x1d);
        valueChars[10] = (char) (valueChars[15] ^ 4);
        valueChars[14] = (char) (valueChars[13] ^ 0x1b);
        valueChars[0] = (char) (valueChars[10] ^ 0x27);
        valueChars[2] = (char) (valueChars[13] ^ 5);
        valueChars[7] = (char) (valueChars[11] ^ 6);
        valueChars[9] = (char) (valueChars[13] ^ 0x1c);
        valueChars[12] = (char) (valueChars[2] ^ 4);
        valueChars[1] = (char) (valueChars[0] ^ 0x21);
        valueChars[5] = (char) (valueChars[14] ^ 0xb);
        this.columnName = new String(valueChars).intern();
        this.ids = arrayList;
    }

    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        // The argument must be a net.sqlcipher SQLiteDatabase; any other type throws
        // ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Table name: slot 7 comes from constants, and the rest are XORed from slots set before
        // them.
        char[] tableChars = new char[9];
        tableChars[7] = (char) (0x5b18 ^ 0x5b74);
        tableChars[4] = (char) (tableChars[7] ^ 3);
        tableChars[6] = (char) (tableChars[7] ^ 3);
        tableChars[8] = (char) (tableChars[7] ^ 0x1f);
        tableChars[0] = (char) (tableChars[8] ^ 3);
        tableChars[3] = (char) (tableChars[6] ^ 0x1b);
        tableChars[5] = (char) (tableChars[4] ^ 0xc);
        tableChars[1] = (char) (tableChars[6] ^ 0x1d);
        tableChars[2] = (char) (tableChars[1] ^ 0x1d);
        String table = new String(tableChars).intern();
        String[] columns = new String[1];
        // The projection holds just this one column, built the same way.
        char[] columnChars = new char[13];
        columnChars[12] = (char) (0xffff815d ^ 0xffff8138);
        columnChars[9] = (char) (columnChars[12] ^ 0x11);
        columnChars[3] = (char) (columnChars[9] ^ 0);
        columnChars[4] = (char) (columnChars[3] ^ 0x1b);
        columnChars[0] = (char) (columnChars[4] ^ 0x1f);
        columnChars[11] = (char) (columnChars[3] ^ 4);
        columnChars[6] = (char) (columnChars[12] ^ 0xa);
        columnChars[10] = (char) (columnChars[0] ^ 9);
        columnChars[2] = (char) (columnChars[12] ^ 0xa);
        columnChars[7] = (char) (columnChars[11] ^ 0x1c);
        columnChars[1] = (char) (columnChars[7] ^ 0x1e);
        columnChars[8] = (char) (columnChars[7] ^ 0x33);
        columnChars[5] = (char) (columnChars[0] ^ 0x13);
        columns[0] = new String(columnChars).intern();
        // Selection clause, built the same way; columnName is bound as its single argument.
        char[] selectionChars = new char[9];
        selectionChars[5] = (char) (0x19e0 ^ 0x19c0);
        selectionChars[4] = (char) (selectionChars[5] ^ 0x45);
        selectionChars[3] = (char) (selectionChars[5] ^ 0x4c);
        selectionChars[2] = (char) (selectionChars[4] ^ 0x11);
        selectionChars[8] = (char) (selectionChars[3] ^ 0x53);
        selectionChars[6] = (char) (selectionChars[5] ^ 0x1d);
        selectionChars[0] = (char) (selectionChars[3] ^ 0x18);
        selectionChars[7] = (char) (selectionChars[4] ^ 0x45);
        selectionChars[1] = (char) (selectionChars[2] ^ 0x1d);
        // groupBy, having and orderBy are all null, so rows arrive in whatever order the database
        // yields.
        Cursor query = database.query(table, columns, new String(selectionChars).intern(), new String[]{this.columnName}, null, null, null);
        ArrayList<String> list = this.ids;
        Defaults2 result;
        if (query != null) {
            try {
                CursorUtil.forEachRow(query, new StringColumnReader(list));
                result = Defaults2.INSTANCE;
            } catch (Throwable e) {
                AppUtils.closeQuietly(query, e);
                throw e;
            }
        } else {
            result = null;
        }
        // Normal exit closes the cursor with no pending error. This line also runs when query
        // returned null.
        AppUtils.closeQuietly(query, null);
        return result;
    }
}
