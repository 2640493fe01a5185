package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as WatchlistHandler: creates the table that PageStore, FindAllAction and
 * FindByIdAction write and read, with PageStore.columns(), the columns FindAllAction and
 * FindByIdAction project. A database from a version before the table existed gets it on upgrade;
 * an existing table is kept.
 */
public final class PageTableSchema implements WatchlistHandler {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), PageStore.columns());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as PageStore builds it. */
    static String table() {
        char[] tableKey = new char[25];
        tableKey[1] = (char) (0xffffd943 ^ 0xffffd92c);
        tableKey[22] = (char) (tableKey[1] ^ 0x1f);
        tableKey[17] = (char) (tableKey[22] ^ 0x1f);
        tableKey[23] = (char) (tableKey[17] ^ 0);
        tableKey[18] = (char) (tableKey[22] ^ 0x1e);
        tableKey[4] = (char) (tableKey[23] ^ 9);
        tableKey[19] = (char) (tableKey[22] ^ 0x2f);
        tableKey[9] = (char) (tableKey[18] ^ 0x31);
        tableKey[21] = (char) (tableKey[4] ^ 3);
        tableKey[24] = (char) (tableKey[18] ^ 0x1a);
        tableKey[16] = (char) (tableKey[23] ^ 6);
        tableKey[5] = (char) (tableKey[1] ^ 0);
        tableKey[8] = (char) (tableKey[19] ^ 0x30);
        tableKey[10] = (char) (tableKey[16] ^ 0x1f);
        tableKey[12] = (char) (tableKey[18] ^ 2);
        tableKey[0] = (char) (tableKey[5] ^ 0x1f);
        tableKey[20] = (char) (tableKey[16] ^ 0xd);
        tableKey[14] = (char) (tableKey[0] ^ 0x11);
        tableKey[6] = (char) (tableKey[1] ^ 3);
        tableKey[3] = (char) (tableKey[5] ^ 0x1b);
        tableKey[11] = (char) (tableKey[5] ^ 0xe);
        tableKey[7] = (char) (tableKey[4] ^ 0xf);
        tableKey[15] = (char) (tableKey[19] ^ 0x2b);
        tableKey[2] = (char) (tableKey[7] ^ 0x1b);
        tableKey[13] = (char) (tableKey[20] ^ 0x11);
        return new String(tableKey).intern();
    }
}
