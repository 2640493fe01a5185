package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as TeaserListener: creates the table that QueryById and InsertRecords
 * read and write, with KeyInfoCodec.strings, the columns QueryById projects. A database from a
 * version before the table existed gets it on upgrade; an existing table is kept.
 */
public final class SchemaMigration7 implements TeaserListener {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), KeyInfoCodec.strings);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as QueryById builds it. */
    private static String table() {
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
        return new String(tableChars).intern();
    }
}
