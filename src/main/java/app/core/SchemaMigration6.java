package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as Callbacks2: creates the id table that SqliteIdStore and LookupAction
 * write and read and ItemListQuery selects by row id: the row id column, then the id and position
 * columns SqliteIdStore.columns() names. A database from a version before the table existed gets
 * it on upgrade; an existing table is kept.
 */
public final class SchemaMigration6 implements Callbacks2 {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        String[] columns = SqliteIdStore.columns();
        // SqliteIdStore orders its rows by the position column.
        TableSchema.create(db, SqliteIdStore.tableName(),
                new String[]{TableSchema.idColumn(), columns[0], columns[1]}, columns[0], columns[1]);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }
}
