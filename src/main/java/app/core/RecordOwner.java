package app.core;

import android.content.ContentValues;

import java.util.List;

/**
 * The trade records kept in the encrypted database (SqliteStore's twin for TradeRecord): reads
 * the records stored under one key.
 */
public final class RecordOwner {
    public final SecureDatabase database;

    public RecordOwner(SecureDatabase database) {
        this.database = database;
    }

    /**
     * One record as a table row, in the columns CursorRowMapper2 reads back. The row id is left out
     * while it is 0 or negative, so the table assigns it; an amount is stored as text, and a date
     * in the pattern that AppUtils2.parseDateA reads.
     */
    public static ContentValues toValues(RecordOwner dao, TradeRecord record) {
        String[] columns = TradeRecordSchema.columns();
        ContentValues values = new ContentValues();
        if (record.rowId > 0) {
            values.put(columns[0], record.rowId);
        }
        values.put(columns[1], record.timestamp);
        values.put(columns[2], record.amount.toEngineeringString());
        values.put(columns[3], record.quantity);
        values.put(columns[4], record.categoryId);
        values.put(columns[5], record.createdAt != null ? AppUtils2.formatDateA(record.createdAt) : null);
        values.put(columns[6], record.title);
        values.put(columns[7], record.note);
        values.put(columns[8], record.currency);
        return values;
    }

    /** The records stored under key; an empty list when the query yields none. */
    public final List<TradeRecord> getRecords(long key) {
        List<TradeRecord> result = this.database.execute(new RecordQuery2(key, this));
        return result != null ? result : (List<TradeRecord>) EmptyLists.EMPTY;
    }
}
