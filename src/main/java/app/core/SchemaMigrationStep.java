package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as Tagged: creates the table that InsertRecordOp, UpdateRecordOp,
 * FindRecordOp and DeleteRecordOp keep their text-keyed values in, with FindRecordOp.columns(),
 * the key column and the value column. A database from a version before the table existed gets
 * it on upgrade; an existing table is kept.
 */
public final class SchemaMigrationStep implements Tagged {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), FindRecordOp.columns());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as FindRecordOp builds it. */
    private static String table() {
        char[] cs1 = new char[9];
        cs1[1] = (char) (0xffffa3eb ^ 0xffffa389);
        cs1[3] = (char) (cs1[1] ^ 0xb);
        cs1[0] = (char) (cs1[1] ^ 0xa);
        cs1[2] = (char) (cs1[1] ^ 1);
        cs1[8] = (char) (cs1[1] ^ 0x11);
        cs1[4] = (char) (cs1[8] ^ 0x2c);
        cs1[5] = (char) (cs1[1] ^ 0);
        cs1[7] = (char) (cs1[1] ^ 6);
        cs1[6] = (char) (cs1[4] ^ 0x2f);
        return new String(cs1).intern();
    }
}
