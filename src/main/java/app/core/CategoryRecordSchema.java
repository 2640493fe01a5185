package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as ServiceMarker: creates the table that InsertRecordAction and
 * RowsQuery2 write and read, with NetSupport.lookupTableSmall, the columns RowsQuery2 projects. A
 * database from a version before the table existed gets it on upgrade; an existing table is kept.
 */
public final class CategoryRecordSchema implements ServiceMarker {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), NetSupport.lookupTableSmall);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as InsertRecordAction builds it. */
    private static String table() {
        char[] tableChars = new char[14];
        tableChars[5] = (char) (0x2abd ^ 0x2ade);
        tableChars[0] = (char) (tableChars[5] ^ 0x13);
        tableChars[12] = (char) (tableChars[5] ^ 0x11);
        tableChars[2] = (char) (tableChars[0] ^ 0x1f);
        tableChars[1] = (char) (tableChars[12] ^ 0);
        tableChars[6] = (char) (tableChars[2] ^ 0);
        tableChars[10] = (char) (tableChars[6] ^ 1);
        tableChars[9] = (char) (tableChars[12] ^ 0x17);
        tableChars[4] = (char) (tableChars[2] ^ 0);
        tableChars[7] = (char) (tableChars[6] ^ 3);
        tableChars[8] = (char) (tableChars[12] ^ 0x2d);
        tableChars[11] = (char) (tableChars[6] ^ 0x1b);
        tableChars[13] = (char) (tableChars[0] ^ 9);
        tableChars[3] = (char) (tableChars[10] ^ 0x1a);
        return new String(tableChars).intern();
    }
}
