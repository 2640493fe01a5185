package app.core;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Reads the Charge stored under the given row id, or null when there is none.
 */
public final class FindByIdTransaction extends LambdaBase implements Transformer {
    public final long id;
    public final RecordDao5 dao;

    public FindByIdTransaction(long id, RecordDao5 dao) {
        super(1);
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object transform(Object object) {
        SQLiteDatabase database = (SQLiteDatabase) object;
        Checks.requireNonNullParam(database, "database");
        // The id is a bound argument, never spliced into the selection.
        Cursor cursor = database.query(RecordDao5.tableName(), CryptoUtils.strings, RecordDao5.idSelection(),
                new String[]{String.valueOf(this.id)}, null, null, null);
        Charge charge;
        try {
            Checks.checkNotNull(cursor);
            charge = cursor.moveToFirst() ? RecordDao5.fromCursor(this.dao, cursor) : null;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, throwable);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return charge;
    }
}
