package app.core;

import java.util.ArrayList;
import java.util.function.Function;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Data access over the application's {@link SecureDatabase}; a new instance is built for each
 * request once the database is set up. Stores the TrackInfo rows (the protocol log) in the table
 * that SchemaCallback creates; rows are written with FintsCodec.toContentValues and read with
 * FintsCodec.readRecord. While the database is closed, reads give empty lists or null, insert
 * gives -1 (the id of a track not stored yet) and update gives 0.
 */
public final class RecordDao implements EntryDao {
    /** The open database all reads and writes go through. */
    public final SecureDatabase database;

    public RecordDao(SecureDatabase database) {
        this.database = database;
    }

    @Override
    public final ArrayList getAll() {
        ArrayList rows = database.execute(new Step(db -> read(db, null)));
        return rows != null ? rows : new ArrayList<>();
    }

    /** Rows whose url and source columns match the two values, as ItemsByKeyQuery selects them. */
    @Override
    public final ArrayList getByRange(String startTime, String endTime) {
        ArrayList<TrackInfo> rows = new ArrayList<>();
        database.execute(new ItemsByKeyQuery(startTime, endTime, rows));
        return rows;
    }

    /** Rows whose source column holds the given value. */
    @Override
    public final ArrayList getByName(String name) {
        ArrayList rows = database.execute(new Step(db -> read(db, sourceColumn() + " = ?", name)));
        return rows != null ? rows : new ArrayList<>();
    }

    /** The source values of the rows whose source differs from the given one, as CursorQuery reads them. */
    @Override
    public final ArrayList getByNames(String... names) {
        ArrayList<String> values = new ArrayList<>();
        database.execute(new CursorQuery(names, values));
        return values;
    }

    /** Stores a new row and gives its id; an id of 0 or below lets the table assign one. */
    @Override
    public final long insert(TrackInfo trackInfo) {
        Long id = database.execute(new Step(db -> db.insert(table(), null, FintsCodec.toContentValues(trackInfo))));
        return id != null ? id : -1L;
    }

    /** Rewrites the row with the track's id and gives the number of rows changed. */
    @Override
    public final int update(TrackInfo trackInfo) {
        Integer count = database.execute(new Step(db -> db.update(table(), FintsCodec.toContentValues(trackInfo),
                TableSchema.idColumn() + " = ?", new String[]{String.valueOf(trackInfo.id)})));
        return count != null ? count : 0;
    }

    /** The row with the given id, or null when there is none. */
    @Override
    public final TrackInfo getById(long id) {
        ArrayList<TrackInfo> rows = database.execute(new Step(db -> read(db, TableSchema.idColumn() + " = ?", String.valueOf(id))));
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }

    /** The source values that DatabaseIdQuery reads. */
    @Override
    public final ArrayList getEntries() {
        ArrayList<String> values = new ArrayList<>();
        database.execute(new DatabaseIdQuery(values));
        return values;
    }

    /** Deletes the rows of the given url value and source, the style stored as toContentValues labels it. */
    @Override
    public final void putValue(String value, DialogStyle style) {
        database.execute(new Step(db -> db.delete(table(), urlColumn() + " = ? AND " + sourceColumn() + " = ?",
                new String[]{value, EnumLabelsKt.getLabel(style)})));
    }

    private static ArrayList<TrackInfo> read(SQLiteDatabase db, String selection, String... args) {
        ArrayList<TrackInfo> rows = new ArrayList<>();
        Cursor cursor = db.query(table(), columns(), selection, args, null, null, null);
        try {
            CursorUtil.forEachRow(cursor, new ItemCursorCollector(rows));
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** The columns FintsCodec.toContentValues writes for a stored track, which readRecord reads. */
    public static String[] columns() {
        return FintsCodec.toContentValues(new TrackInfo(1L, "", "", DialogStyle.DEFAULT, "", 0L, new ArrayList<>()))
                .keySet().toArray(new String[0]);
    }

    /** The table name, built as ItemsByKeyQuery builds it. */
    static String table() {
        char[] chars1 = new char[9];
        chars1[8] = (char) (0x44d0 ^ 0x44a3);
        chars1[1] = (char) (chars1[8] ^ 1);
        chars1[0] = (char) (chars1[8] ^ 3);
        chars1[6] = (char) (chars1[1] ^ 29);
        chars1[5] = (char) (chars1[8] ^ 16);
        chars1[3] = (char) (chars1[0] ^ 4);
        chars1[7] = (char) (chars1[6] ^ 3);
        chars1[2] = (char) (chars1[3] ^ 27);
        chars1[4] = (char) (chars1[6] ^ 0);
        return new String(chars1).intern();
    }

    /** The column of TrackInfo.source, built as FintsCodec.toContentValues builds it. */
    static String sourceColumn() {
        char[] sourceChars = new char[13];
        sourceChars[10] = (char) (0x2bde ^ 0x2ba7);
        sourceChars[6] = (char) (sourceChars[10] ^ 0x16);
        sourceChars[1] = (char) (sourceChars[6] ^ 0x1d);
        sourceChars[8] = (char) (sourceChars[10] ^ 0x26);
        sourceChars[11] = (char) (sourceChars[6] ^ 0x1f);
        sourceChars[2] = (char) (sourceChars[11] ^ 0x1f);
        sourceChars[0] = (char) (sourceChars[10] ^ 9);
        sourceChars[12] = (char) (sourceChars[11] ^ 0x15);
        sourceChars[5] = (char) (sourceChars[11] ^ 0x13);
        sourceChars[7] = (char) (sourceChars[1] ^ 0x1e);
        sourceChars[3] = (char) (sourceChars[11] ^ 4);
        sourceChars[9] = (char) (sourceChars[0] ^ 4);
        sourceChars[4] = (char) (sourceChars[0] ^ 0x1f);
        return new String(sourceChars).intern();
    }

    /** The column of TrackInfo.url, built as FintsCodec.toContentValues builds it. */
    static String urlColumn() {
        char[] urlChars = new char[10];
        urlChars[2] = (char) (0x3559 ^ 0x352a);
        urlChars[9] = (char) (urlChars[2] ^ 0x17);
        urlChars[7] = (char) (urlChars[9] ^ 0x3b);
        urlChars[1] = (char) (urlChars[7] ^ 0x3a);
        urlChars[6] = (char) (urlChars[1] ^ 0xb);
        urlChars[3] = (char) (urlChars[7] ^ 0x2c);
        urlChars[4] = (char) (urlChars[9] ^ 0xd);
        urlChars[5] = (char) (urlChars[7] ^ 0x30);
        urlChars[8] = (char) (urlChars[7] ^ 0x36);
        urlChars[0] = (char) (urlChars[7] ^ 0x2c);
        return new String(urlChars).intern();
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
