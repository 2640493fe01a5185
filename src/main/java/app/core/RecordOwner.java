package app.core;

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

    /** The records stored under key; an empty list when the query yields none. */
    public final List<TradeRecord> getRecords(long key) {
        List<TradeRecord> result = this.database.execute(new RecordQuery2(key, this));
        return result != null ? result : (List<TradeRecord>) dw0.s;
    }
}
