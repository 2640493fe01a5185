/*
 * Provides a shared Transformer that takes an SQLCipher SQLiteDatabase and deletes every row of
 * one fixed table, returning the int from delete boxed as an Integer. The argument must be a
 * SQLiteDatabase; any other type fails the cast with ClassCastException before the null check
 * runs.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class TableClearer extends Lambda implements Transformer {
    /**
     * Single shared instance; the class holds no fields, so one object can serve all callers.
     */
    public static final TableClearer INSTANCE = new TableClearer();

    public TableClearer() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        // A null value passes this cast and is only caught by the check below.
        SQLiteDatabase database = (SQLiteDatabase) value;
        char[] chars = new char[11];
        chars[7] = (char) (0x42ec ^ 0x4289);
        chars[10] = (char) (chars[7] ^ 0x1c);
        chars[5] = (char) (chars[7] ^ 0x41);
        chars[0] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[10] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0x4c);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[6] = (char) (chars[3] ^ 0x1b);
        chars[1] = (char) (chars[6] ^ 6);
        chars[8] = (char) (chars[3] ^ 8);
        chars[9] = (char) (chars[3] ^ 0xd);
        Checks.requireNonNullParam(database, new String(chars).intern());
        // The table name is built the same way, with every char rooted at tableChars[5].
        char[] tableChars = new char[12];
        tableChars[5] = (char) (0x811 ^ 0x878);
        tableChars[3] = (char) (tableChars[5] ^ 0);
        tableChars[11] = (char) (tableChars[3] ^ 7);
        tableChars[0] = (char) (tableChars[3] ^ 7);
        tableChars[9] = (char) (tableChars[3] ^ 0);
        tableChars[6] = (char) (tableChars[9] ^ 0xa);
        tableChars[4] = (char) (tableChars[3] ^ 0xf);
        tableChars[8] = (char) (tableChars[3] ^ 0x1d);
        tableChars[10] = (char) (tableChars[11] ^ 1);
        tableChars[1] = (char) (tableChars[0] ^ 1);
        tableChars[2] = (char) (tableChars[1] ^ 0x1b);
        tableChars[7] = (char) (tableChars[1] ^ 0xe);
        // deletes every row of the table
        return database.delete(new String(tableChars).intern(), null, null);
    }
}
