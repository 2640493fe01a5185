/*
 * Keeps an ordered list of long ids in an encrypted SQLCipher database, one row per id together
 * with its list position. loadIds queries the table through database.execute and maps each row to
 * its id. replaceIds deletes every row and reinserts the given ids with 0-based positions, and
 * removeId is a load, filter and full replace. Table and column names are built at runtime from
 * char arrays, and the static helpers rebuild exactly the same strings so other code can refer to
 * them.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * IdStore backed by a SQLCipher database.
 */
public final class SqliteIdStore implements IdStore {

    /**
     * All reads and writes go through execute on this wrapper, which runs the given function
     * against the open SQLiteDatabase and returns its result.
     */
    public final SecureDatabase database;

    public SqliteIdStore(SecureDatabase database) {
        this.database = database;
    }

    @Override
    public final List<Long> loadIds() {
        // Reads every stored row and returns the ids in query order.
        final class RowIdQuery extends Lambda implements Transformer {
            public RowIdQuery() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The wrapper passes in the open database; the null check below reports a null
                // database under the name built in the next lines.
                SQLiteDatabase secureDatabase = (SQLiteDatabase) obj;
                char[] paramNameChars = new char[11];
                paramNameChars[8] = (char) (0xfffff92d ^ 0xfffff94c);
                paramNameChars[7] = (char) (paramNameChars[8] ^ 4);
                paramNameChars[5] = (char) (paramNameChars[8] ^ 0x45);
                paramNameChars[10] = (char) (paramNameChars[8] ^ 0x18);
                paramNameChars[0] = (char) (paramNameChars[7] ^ 0x41);
                paramNameChars[9] = (char) (paramNameChars[7] ^ 1);
                paramNameChars[2] = (char) (paramNameChars[9] ^ 0xc);
                paramNameChars[1] = (char) (paramNameChars[2] ^ 0x1c);
                paramNameChars[4] = (char) (paramNameChars[2] ^ 0x1b);
                paramNameChars[3] = (char) (paramNameChars[9] ^ 0xd);
                paramNameChars[6] = (char) (paramNameChars[9] ^ 0x16);
                Checks.requireNonNullParam(secureDatabase, new String(paramNameChars).intern());
                // Same characters as tableName().
                char[] tableChars = new char[12];
                tableChars[3] = (char) (0xfffff9d2 ^ 0xfffff9bd);
                tableChars[4] = (char) (tableChars[3] ^ 0x1b);
                tableChars[2] = (char) (tableChars[4] ^ 4);
                tableChars[0] = (char) (tableChars[4] ^ 0x10);
                tableChars[5] = (char) (tableChars[3] ^ 0x3c);
                tableChars[6] = (char) (tableChars[5] ^ 0x3c);
                tableChars[9] = (char) (tableChars[0] ^ 0xd);
                tableChars[1] = (char) (tableChars[4] ^ 0x11);
                tableChars[11] = (char) (tableChars[5] ^ 0x34);
                tableChars[8] = (char) (tableChars[4] ^ 0);
                tableChars[10] = (char) (tableChars[11] ^ 9);
                tableChars[7] = (char) (tableChars[6] ^ 0x1d);
                String table = new String(tableChars).intern();
                // The id column comes first, then the position column.
                String[] columns = SqliteIdStore.columns();
                // Ordering clause handed to query; the returned list keeps whatever order it
                // produces.
                char[] orderByChars = new char[12];
                orderByChars[3] = (char) (0x5684 ^ 0x56ed);
                orderByChars[7] = (char) (orderByChars[3] ^ 7);
                orderByChars[5] = (char) (orderByChars[3] ^ 0);
                orderByChars[2] = (char) (orderByChars[3] ^ 0x1a);
                orderByChars[0] = (char) (orderByChars[3] ^ 0x19);
                orderByChars[10] = (char) (orderByChars[0] ^ 0x23);
                orderByChars[9] = (char) (orderByChars[7] ^ 0x2f);
                orderByChars[6] = (char) (orderByChars[9] ^ 0x2e);
                orderByChars[1] = (char) (orderByChars[9] ^ 0x2e);
                orderByChars[8] = (char) (orderByChars[6] ^ 0x4f);
                orderByChars[4] = (char) (orderByChars[10] ^ 0x27);
                orderByChars[11] = (char) (orderByChars[3] ^ 0x2a);
                // Selection, grouping and having are all null, so every row in the table is read.
                Cursor cursor = secureDatabase.query(
                        table,
                        columns,
                        null, null, null, null,
                        new String(orderByChars).intern()
                );
                ArrayList mapped;
                try {
                    Checks.checkNotNull(cursor);
                    ArrayList rows = new ArrayList();
                    // For an empty result, isAfterLast is already true after moveToFirst, so the
                    // loop is skipped and an empty list is returned.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // Rebuilt for every row; equals idColumn().
                        char[] longColumnChars = new char[7];
                        longColumnChars[6] = (char) (0x6be ^ 0x6da);
                        longColumnChars[3] = (char) (longColumnChars[6] ^ 0xb);
                        longColumnChars[1] = (char) (longColumnChars[6] ^ 1);
                        longColumnChars[5] = (char) (longColumnChars[6] ^ 0x2d);
                        longColumnChars[4] = (char) (longColumnChars[3] ^ 0x1b);
                        longColumnChars[0] = (char) (longColumnChars[1] ^ 1);
                        longColumnChars[2] = (char) (longColumnChars[5] ^ 0x39);
                        long id = CursorUtil.getLongColumn(cursor, new String(longColumnChars).intern());
                        // Equals slotColumn(); the position is read through a column index lookup
                        // rather than through CursorUtil.
                        char[] intColumnChars = new char[8];
                        intColumnChars[4] = (char) (0xffff8fd5 ^ 0xffff8fa1);
                        intColumnChars[7] = (char) (intColumnChars[4] ^ 0x1a);
                        intColumnChars[2] = (char) (intColumnChars[7] ^ 0x1d);
                        intColumnChars[3] = (char) (intColumnChars[2] ^ 0x1a);
                        intColumnChars[6] = (char) (intColumnChars[4] ^ 0x1b);
                        intColumnChars[5] = (char) (intColumnChars[2] ^ 0x1a);
                        intColumnChars[0] = (char) (intColumnChars[6] ^ 0x1f);
                        intColumnChars[1] = (char) (intColumnChars[4] ^ 0x1b);
                        // The constructor takes the position first and the id second; only the id,
                        // held in the timestamp field, is kept below.
                        rows.add(new LongIntPair(
                                cursor.getInt(cursor.getColumnIndex(new String(intColumnChars).intern())),
                                id
                        ));
                        cursor.moveToNext();
                    }
                    // Capacity hint taken from rows, with 10 as the default.
                    mapped = new ArrayList(
                            CollectionUtils.sizeOrDefault(rows, 10)
                    );
                    for (Object entry : rows) {
                        long timestamp = ((LongIntPair) entry).timestamp;
                        mapped.add(Long.valueOf(timestamp));
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        AppUtils.closeQuietly(cursor, throwable);
                    }
                }
                // Normal path: the cursor is closed once after mapping, before the list is
                // returned.
                AppUtils.closeQuietly(cursor, null);
                return mapped;
            }
        }
        RowIdQuery rowIdQuery = new RowIdQuery();
        // A null result from execute becomes the shared EmptyList.EMPTY, so callers never receive
        // null.
        List result = (List) this.database.execute(rowIdQuery);
        return result != null
                ? result
                : EmptyList.EMPTY;
    }

    @Override
    public final void removeId(long id) {
        // The whole remaining list is rewritten, and replaceIds renumbers positions from 0;
        // removing 9 from [5, 9, 2] stores 5 and 2 at positions 0 and 1.
        replaceIds(ListUtils.minus(loadIds(), id));
    }

    @Override
    public final void replaceIds(ArrayList ids) {
        loadIds().size();

        // Clear the stored rows, then insert each id together with its index.
        IntHolder removedCount = new IntHolder();
        // The delete runs before any insert, so ids absent from the new list are not left behind.
        DeleteRowsFunction deleteRows = new DeleteRowsFunction(removedCount);
        this.database.execute(deleteRows);

        // Invoked once per pair below to write one row; it is given this store.
        LookupFunction2 inserterId = new LookupFunction2(this);
        ArrayList rows = new ArrayList(
                CollectionUtils.sizeOrDefault(ids, 10)
        );
        int rowIndex = 0;
        for (Object value : ids) {
            // Positions are 0-based: ids [7, 3] become pairs (0, 7) and (1, 3).
            int row = rowIndex + 1;
            // rowIndex only turns negative after int overflow; an exception then leaves the method
            // before that pair is added.
            if (rowIndex < 0) {
                AppUtils2.throwArithmetic();
                throw null;
            }
            rows.add(new LongIntPair(rowIndex, ((Number) value).longValue()));
            rowIndex = row;
        }
        // Rows are inserted in list order, only after every pair has been built.
        for (Object row : rows) {
            inserterId.invoke(row);
        }
    }

    /** The id table; built as loadIds builds it. */
    public static String tableName() {
        char[] tableChars = new char[12];
        tableChars[3] = (char) (0xfffff9d2 ^ 0xfffff9bd);
        tableChars[4] = (char) (tableChars[3] ^ 0x1b);
        tableChars[2] = (char) (tableChars[4] ^ 4);
        tableChars[0] = (char) (tableChars[4] ^ 0x10);
        tableChars[5] = (char) (tableChars[3] ^ 0x3c);
        tableChars[6] = (char) (tableChars[5] ^ 0x3c);
        tableChars[9] = (char) (tableChars[0] ^ 0xd);
        tableChars[1] = (char) (tableChars[4] ^ 0x11);
        tableChars[11] = (char) (tableChars[5] ^ 0x34);
        tableChars[8] = (char) (tableChars[4] ^ 0);
        tableChars[10] = (char) (tableChars[11] ^ 9);
        tableChars[7] = (char) (tableChars[6] ^ 0x1d);
        return new String(tableChars).intern();
    }

    /** The id column (LongIntPair.timestamp); built as loadIds builds it. */
    public static String idColumn() {
        char[] longColumnChars = new char[7];
        longColumnChars[6] = (char) (0x6be ^ 0x6da);
        longColumnChars[3] = (char) (longColumnChars[6] ^ 0xb);
        longColumnChars[1] = (char) (longColumnChars[6] ^ 1);
        longColumnChars[5] = (char) (longColumnChars[6] ^ 0x2d);
        longColumnChars[4] = (char) (longColumnChars[3] ^ 0x1b);
        longColumnChars[0] = (char) (longColumnChars[1] ^ 1);
        longColumnChars[2] = (char) (longColumnChars[5] ^ 0x39);
        return new String(longColumnChars).intern();
    }

    /** The position column (LongIntPair.slot); built as loadIds builds it. */
    public static String slotColumn() {
        char[] intColumnChars = new char[8];
        intColumnChars[4] = (char) (0xffff8fd5 ^ 0xffff8fa1);
        intColumnChars[7] = (char) (intColumnChars[4] ^ 0x1a);
        intColumnChars[2] = (char) (intColumnChars[7] ^ 0x1d);
        intColumnChars[3] = (char) (intColumnChars[2] ^ 0x1a);
        intColumnChars[6] = (char) (intColumnChars[4] ^ 0x1b);
        intColumnChars[5] = (char) (intColumnChars[2] ^ 0x1a);
        intColumnChars[0] = (char) (intColumnChars[6] ^ 0x1f);
        intColumnChars[1] = (char) (intColumnChars[4] ^ 0x1b);
        return new String(intColumnChars).intern();
    }

    /** The columns loadIds reads: the id column and the position column. */
    public static String[] columns() {
        return new String[]{idColumn(), slotColumn()};
    }
}
