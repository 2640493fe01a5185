package app.core;

/**
 * Shared projections of the database queries. Each array lists the columns its row mapper reads,
 * in the order the mapper reads them.
 */
public final class DatabaseColumns {
    /** The columns of a phone number (transaction record) row, as CursorRecordMapper reads them. */
    public static final String[] phoneNumbers = CursorRecordMapper.columns();

    private DatabaseColumns() {
    }
}
