package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as DatabaseCallbacks: creates the charges table (RecordDao5.tableName())
 * that UpsertTransaction, SelectByIdsQuery and LatestIdQuery write and read, with
 * CryptoUtils.strings, the columns they project. A database from a version before the table
 * existed gets it on upgrade; an existing table is kept.
 */
public final class DatabaseSchema implements DatabaseCallbacks {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, RecordDao5.tableName(), CryptoUtils.strings);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }
}
