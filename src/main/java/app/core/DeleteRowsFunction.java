package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Deletes every row of SqliteIdStore's id table; the number of rows removed is stored in the
 * given holder. Runs through SecureDatabase.execute.
 */
public final class DeleteRowsFunction extends Lambda implements Transformer {
    public final IntHolder removedCount;

    public DeleteRowsFunction(IntHolder removedCount) {
        super(1);
        this.removedCount = removedCount;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Checks.checkNotNull(db);
        this.removedCount.value = db.delete(SqliteIdStore.tableName(), null, null);
        return Defaults2.INSTANCE;
    }
}
