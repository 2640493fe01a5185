package app.core;

import android.content.ContentValues;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Inserts one (position, id) row into SqliteIdStore's id table and yields the new row's id
 * (-1 when the insert fails). Runs through SecureDatabase.execute.
 */
public final class LookupAction extends Lambda implements Transformer {
    public final LongIntPair origin;
    public final SqliteIdStore store;

    public LookupAction(LongIntPair origin, SqliteIdStore store) {
        super(1);
        this.origin = origin;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Checks.checkNotNull(db);
        ContentValues values = new ContentValues();
        values.put(SqliteIdStore.idColumn(), Long.valueOf(this.origin.timestamp));
        values.put(SqliteIdStore.slotColumn(), Integer.valueOf(this.origin.slot));
        return Long.valueOf(db.insert(SqliteIdStore.tableName(), null, values));
    }
}
