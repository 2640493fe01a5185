package app.core;

import android.content.ContentValues;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the position lines of each depot in the application's {@link SecureDatabase}: one row per
 * line with its row id, the depot's id and the line text, in the table DepotLineSchema creates.
 */
public final class RecordStore2 implements RecordStore {

    public final SecureDatabase database;

    public RecordStore2(SecureDatabase database) {
        this.database = database;
    }

    /** The lines table that DepotLineSchema creates and DepotRowsLoader reads: row id, depot id, line text. */
    static String[] columns() {
        return DepotLineSchema.columns();
    }

    /** The depot's lines in row order; empty while the database is closed. */
    @Override
    public final List<TaggedRange> findByKey(long depotId) {
        ArrayList<TaggedRange> lines = new ArrayList<>();
        this.database.execute(new FindLinesOp(depotId, lines));
        return lines;
    }

    @Override
    public final void deleteById(long depotId) {
        this.database.execute(new DeleteLinesOp(depotId));
    }

    /** Inserts each line under its depot; a line that carries a row id replaces that row. */
    @Override
    public final void saveAll(List<TaggedRange> lines) {
        for (TaggedRange line : lines) {
            this.database.execute(new SaveLineOp(line));
        }
    }

    public static final class FindLinesOp extends we2 implements Transformer {
        public final long depotId;
        public final ArrayList<TaggedRange> lines;

        public FindLinesOp(long depotId, ArrayList<TaggedRange> lines) {
            super(1);
            this.depotId = depotId;
            this.lines = lines;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, DepotLineSchema.table(), columns());
            Cursor cursor = db.query(DepotLineSchema.table(), columns(), DepotLineSchema.depotColumn() + " = ?", new String[]{String.valueOf(this.depotId)}, null, null, TableSchema.idColumn());
            try {
                while (cursor.moveToNext()) {
                    this.lines.add(new TaggedRange(cursor.getLong(0), cursor.getLong(1), cursor.getString(2)));
                }
            } finally {
                cursor.close();
            }
            return Defaults2.INSTANCE;
        }
    }

    public static final class DeleteLinesOp extends we2 implements Transformer {
        public final long depotId;

        public DeleteLinesOp(long depotId) {
            super(1);
            this.depotId = depotId;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, DepotLineSchema.table(), columns());
            return db.delete(DepotLineSchema.table(), DepotLineSchema.depotColumn() + " = ?", new String[]{String.valueOf(this.depotId)});
        }
    }

    public static final class SaveLineOp extends we2 implements Transformer {
        public final TaggedRange line;

        public SaveLineOp(TaggedRange line) {
            super(1);
            this.line = line;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, DepotLineSchema.table(), columns());
            ContentValues values = new ContentValues();
            // New lines carry -1 and get their row id from the table.
            if (this.line.start > 0) {
                values.put(TableSchema.idColumn(), this.line.start);
            }
            values.put(columns()[1], this.line.end);
            values.put(columns()[2], this.line.tag);
            return db.replace(DepotLineSchema.table(), null, values);
        }
    }
}
