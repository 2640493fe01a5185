package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Reads every Charge of a section whose memo equals the given one, in the table's row order.
 */
public final class ItemsByIdQuery extends LambdaBase implements Transformer {
    public final long sectionId;
    public final String memo;
    public final RecordDao5 dao;

    public ItemsByIdQuery(long sectionId, String memo, RecordDao5 dao) {
        super(1);
        this.sectionId = sectionId;
        this.memo = memo;
        this.dao = dao;
    }

    @Override
    public final Object transform(Object object) {
        SQLiteDatabase database = (SQLiteDatabase) object;
        Checks.requireNonNullParam(database, "database");
        // Both values are bound arguments: the section selection of SelectByIdsQuery, narrowed
        // to the memo column.
        String selection = "(" + RecordDao5.sectionSelection() + ") AND " + RecordDao5.codeColumn() + " = ?";
        Cursor cursor = database.query(RecordDao5.tableName(), CryptoUtils.strings, selection,
                new String[]{String.valueOf(this.sectionId), this.memo}, null, null, null);
        ArrayList<Charge> results = new ArrayList<>();
        try {
            Checks.checkNotNull(cursor);
            CursorUtil.forEachRow(cursor, new EntryCollector(results, this.dao));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, throwable);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return results;
    }
}
