package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as ScreenContract: creates the table that SaveAccountsAction and
 * FindByIdQuery write and read, with CursorRowReader.columns(), the columns FindByIdQuery
 * projects. A database from a version before the table existed gets it on upgrade; an existing
 * table is kept.
 */
public final class PortfolioEntrySchema implements ScreenContract {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), CursorRowReader.columns());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as FindByIdQuery builds it. */
    private static String table() {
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
        return new String(tableChars).intern();
    }
}
