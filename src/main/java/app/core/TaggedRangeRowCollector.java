package app.core;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Appends one TaggedRange per visited row of a depot-lines query (columns as in
 * DepotLineSchema.columns(): row id, depot id, tag) to the caller's list, in cursor order.
 */
public final class TaggedRangeRowCollector extends Lambda implements Transformer {
    public final ArrayList<TaggedRange> rows;

    public TaggedRangeRowCollector(ArrayList<TaggedRange> rows) {
        super(1);
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        this.rows.add(new TaggedRange(cursor.getLong(0), cursor.getLong(1), cursor.getString(2)));
        return Defaults2.INSTANCE;
    }
}
