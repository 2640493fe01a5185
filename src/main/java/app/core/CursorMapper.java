package app.core;

import net.sqlcipher.Cursor;

/**
 * Maps the current row of a PageStore query to a DepotPosition4 through PageStore.readRow, for
 * CursorUtil.mapRows. The cursor is the one mapRows moves; the argument it passes is that same
 * cursor.
 */
public final class CursorMapper extends Lambda implements Transformer {
    public final PageStore store;
    public final Cursor cursor;

    public CursorMapper(PageStore store, Cursor cursor) {
        super(1);
        this.store = store;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object row) {
        Cursor current = row instanceof Cursor ? (Cursor) row : this.cursor;
        return PageStore.readRow(this.store, current);
    }
}
