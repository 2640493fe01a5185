package app.core;

import android.content.ContentValues;

import java.math.BigDecimal;
import java.util.function.Function;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Data access over the application's {@link SecureDatabase}; a new instance is built for each
 * request once the database is set up. Stores the portfolio valuation (the portfolio's totals) in
 * the table that SchemaMigration8 creates: the row id and the depot rows' value columns, under the
 * names PageStore gives them. The portfolio's depots and positions are stored by other stores
 * under the key save gives. While the database is closed, get gives Invoice2.EMPTY and save -1.
 */
public final class RecordStore4 implements CounterSource {
    /** The open database all reads and writes go through. */
    public final SecureDatabase database;

    public RecordStore4(SecureDatabase database) {
        this.database = database;
    }

    /** The stored portfolio, without positions (those are read by its serial), or Invoice2.EMPTY. */
    @Override
    public final Invoice2 get() {
        Invoice2 stored = database.execute(new Step(RecordStore4::readLatest));
        return stored != null ? stored : Invoice2.EMPTY;
    }

    /**
     * Removes the stored portfolio with its depots (their positions go with the depots), so a
     * portfolio saved next, even under a key used before, starts without depots.
     */
    @Override
    public final void reset() {
        database.execute(new Step(db -> {
            db.delete(PageTableSchema.table(), PageStore.columns()[1] + " IN (SELECT " + TableSchema.idColumn() + " FROM " + table() + ")", null);
            return db.delete(table(), null, null);
        }));
    }

    /** Stores a new row and gives its id; a serial of 0 or below lets the table assign one. */
    @Override
    public final long save(Invoice2 portfolio) {
        Long id = database.execute(new Step(db -> db.insert(table(), null, toContentValues(portfolio))));
        return id != null ? id : -1L;
    }

    /**
     * The portfolio's fields in the depot columns that hold the same values for a depot (see
     * ScreenViewModel, which builds both from the valuation response). Decimals are stored as
     * text, as PageStore stores them.
     */
    static ContentValues toContentValues(Invoice2 portfolio) {
        String[] depot = PageStore.columns();
        ContentValues values = new ContentValues();
        if (portfolio.serial > 0L) {
            values.put(TableSchema.idColumn(), portfolio.serial);
        }
        values.put(depot[3], portfolio.name);
        values.put(depot[4], text(portfolio.subtotal));
        values.put(depot[5], portfolio.note);
        values.put(depot[6], text(portfolio.tax));
        values.put(depot[8], text(portfolio.discount));
        values.put(depot[7], text(portfolio.shipping));
        values.put(depot[9], text(portfolio.fee));
        values.put(depot[10], text(portfolio.total));
        return values;
    }

    private static String text(BigDecimal value) {
        return value != null ? value.toEngineeringString() : null;
    }

    /** The row saved last, or null when none is stored. */
    private static Invoice2 readLatest(SQLiteDatabase db) {
        String[] depot = PageStore.columns();
        String id = TableSchema.idColumn();
        Cursor cursor = db.query(table(), new String[]{id, depot[3], depot[4], depot[5], depot[6], depot[7], depot[8], depot[9], depot[10]},
                null, null, null, null, id + " DESC", "1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Invoice2(CursorUtil.getLongColumn(cursor, id), CursorUtil.getStringColumn(cursor, depot[3]), EmptyLists.EMPTY,
                    CursorUtil.getDecimalColumn(cursor, depot[4]), CursorUtil.getNullableStringColumn(cursor, depot[5]),
                    CursorUtil.getDecimalColumn(cursor, depot[6]), CursorUtil.getDecimalColumn(cursor, depot[8]),
                    CursorUtil.getDecimalColumn(cursor, depot[7]), CursorUtil.getDecimalColumn(cursor, depot[9]),
                    CursorUtil.getDecimalColumn(cursor, depot[10]));
        } finally {
            cursor.close();
        }
    }

    /** The table name: the last 19 characters of SchemaMigration8's upgrade statement, built as it builds it. */
    static String table() {
        char[] gatedStatementChars = new char[40];
        gatedStatementChars[21] = (char) (22867 ^ 22819);
        gatedStatementChars[16] = (char) (gatedStatementChars[21] ^ '9');
        gatedStatementChars[17] = (char) (gatedStatementChars[21] ^ '#');
        gatedStatementChars[36] = (char) (gatedStatementChars[21] ^ 4);
        gatedStatementChars[3] = (char) (gatedStatementChars[36] ^ '$');
        gatedStatementChars[14] = (char) (gatedStatementChars[3] ^ 21);
        gatedStatementChars[39] = (char) (gatedStatementChars[14] ^ 43);
        gatedStatementChars[31] = (char) (gatedStatementChars[39] ^ 24);
        gatedStatementChars[15] = (char) (gatedStatementChars[31] ^ 46);
        gatedStatementChars[24] = (char) (gatedStatementChars[16] ^ '=');
        gatedStatementChars[4] = (char) (gatedStatementChars[24] ^ 'T');
        gatedStatementChars[7] = (char) (gatedStatementChars[16] ^ '\u000b');
        gatedStatementChars[6] = (char) (gatedStatementChars[36] ^ '5');
        gatedStatementChars[13] = (char) (gatedStatementChars[15] ^ 'x');
        gatedStatementChars[20] = (char) (gatedStatementChars[6] ^ 'a');
        gatedStatementChars[33] = (char) (gatedStatementChars[16] ^ '%');
        gatedStatementChars[22] = (char) (gatedStatementChars[39] ^ 1);
        gatedStatementChars[34] = (char) (gatedStatementChars[16] ^ '<');
        gatedStatementChars[8] = (char) (gatedStatementChars[15] ^ 20);
        gatedStatementChars[35] = (char) (gatedStatementChars[3] ^ '1');
        gatedStatementChars[32] = (char) (gatedStatementChars[31] ^ 23);
        gatedStatementChars[19] = (char) (gatedStatementChars[14] ^ 22);
        gatedStatementChars[27] = (char) (gatedStatementChars[8] ^ ' ');
        gatedStatementChars[23] = (char) (gatedStatementChars[16] ^ ';');
        gatedStatementChars[10] = (char) (gatedStatementChars[20] ^ 0);
        gatedStatementChars[0] = (char) (gatedStatementChars[22] ^ '+');
        gatedStatementChars[1] = (char) (gatedStatementChars[20] ^ 'r');
        gatedStatementChars[11] = (char) (gatedStatementChars[16] ^ 0);
        gatedStatementChars[38] = (char) (gatedStatementChars[21] ^ 31);
        gatedStatementChars[30] = (char) (gatedStatementChars[23] ^ '-');
        gatedStatementChars[12] = (char) (gatedStatementChars[16] ^ 15);
        gatedStatementChars[29] = (char) (gatedStatementChars[1] ^ '=');
        gatedStatementChars[25] = (char) (gatedStatementChars[24] ^ 18);
        gatedStatementChars[5] = (char) (gatedStatementChars[17] ^ 7);
        gatedStatementChars[28] = (char) (gatedStatementChars[5] ^ '=');
        gatedStatementChars[9] = (char) (gatedStatementChars[22] ^ '*');
        gatedStatementChars[37] = (char) (gatedStatementChars[12] ^ '/');
        gatedStatementChars[2] = (char) (gatedStatementChars[4] ^ 'o');
        gatedStatementChars[26] = (char) (gatedStatementChars[1] ^ '=');
        return new String(gatedStatementChars, 21, 19).intern();
    }

    /** One step on the open database, which SecureDatabase.execute hands in. */
    private static final class Step extends Lambda implements Transformer {
        private final Function<SQLiteDatabase, Object> step;

        Step(Function<SQLiteDatabase, Object> step) {
            super(1);
            this.step = step;
        }

        @Override
        public final Object transform(Object database) {
            return step.apply((SQLiteDatabase) database);
        }
    }
}
