package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as StateStore2: creates the table that DatabaseRecordWriter,
 * FindByParentIdLambda and DeleteByIdLambda write, read and delete in, with
 * DatabaseColumns.phoneNumbers, the columns FindByParentIdLambda projects. A database from a
 * version before the table existed gets it on upgrade; an existing table is kept.
 */
public final class SchemaCreator implements StateStore2 {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), DatabaseColumns.phoneNumbers);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as FindByParentIdLambda builds it. */
    private static String table() {
        char[] tableChars = new char[18];
        tableChars[10] = (char) (0xffffb6ba ^ 0xffffb6c9);
        tableChars[7] = (char) (tableChars[10] ^ 1);
        tableChars[2] = (char) (tableChars[10] ^ 3);
        tableChars[11] = (char) (tableChars[2] ^ 0x11);
        tableChars[4] = (char) (tableChars[10] ^ 7);
        tableChars[3] = (char) (tableChars[10] ^ 0x1c);
        tableChars[15] = (char) (tableChars[2] ^ 0x1f);
        tableChars[8] = (char) (tableChars[3] ^ 0xe);
        tableChars[6] = (char) (tableChars[8] ^ 0x15);
        tableChars[1] = (char) (tableChars[4] ^ 0x11);
        tableChars[16] = (char) (tableChars[11] ^ 0xf);
        tableChars[14] = (char) (tableChars[16] ^ 7);
        tableChars[17] = (char) (tableChars[1] ^ 0x16);
        tableChars[5] = (char) (tableChars[4] ^ 0x2b);
        tableChars[0] = (char) (tableChars[7] ^ 0x16);
        tableChars[9] = (char) (tableChars[0] ^ 0xa);
        tableChars[12] = (char) (tableChars[7] ^ 0x11);
        tableChars[13] = (char) (tableChars[5] ^ 0x2b);
        return new String(tableChars).intern();
    }
}
