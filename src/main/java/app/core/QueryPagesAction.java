package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Reads the rows matching since and maps each cursor row through a CursorRowMapper bound to the
 * owning store.
 */
public final class QueryPagesAction extends ArityFunction implements dh1
{
    public final long since;
    public final SqliteStore store;

    public QueryPagesAction(long since, SqliteStore store)
    {
        super(1);
        this.since = since;
        this.store = store;
    }

    @Override
    public final Object j(Object o)
    {
        SQLiteDatabase db = (SQLiteDatabase) o;
        // Strings are assembled at runtime from xor-encoded characters.
        char[] paramChars = new char[11];
        paramChars[1] = (char) (0x37a8 ^ 0x37dc);
        paramChars[5] = (char) (paramChars[1] ^ 0x50);
        paramChars[0] = (char) (paramChars[5] ^ 0);
        paramChars[3] = (char) (paramChars[0] ^ 0x4d);
        paramChars[2] = (char) (paramChars[1] ^ 0x1c);
        paramChars[7] = (char) (paramChars[1] ^ 0x11);
        paramChars[6] = (char) (paramChars[7] ^ 0x17);
        paramChars[4] = (char) (paramChars[2] ^ 0x1b);
        paramChars[9] = (char) (paramChars[2] ^ 0xc);
        paramChars[8] = (char) (paramChars[5] ^ 0x45);
        paramChars[10] = (char) (paramChars[0] ^ 0x5d);
        Checks.requireNonNullParam(db, new String(paramChars).intern());
        char[] tableChars = new char[17];
        tableChars[7] = (char) (0xffffb969 ^ 0xffffb91b);
        tableChars[16] = (char) (tableChars[7] ^ 1);
        tableChars[0] = (char) (tableChars[7] ^ 0x16);
        tableChars[11] = (char) (tableChars[16] ^ 0x2c);
        tableChars[8] = (char) (tableChars[11] ^ 0x3b);
        tableChars[4] = (char) (tableChars[16] ^ 7);
        tableChars[9] = (char) (tableChars[8] ^ 1);
        tableChars[10] = (char) (tableChars[11] ^ 0x2d);
        tableChars[3] = (char) (tableChars[9] ^ 0xa);
        tableChars[6] = (char) (tableChars[4] ^ 0x1b);
        tableChars[15] = (char) (tableChars[4] ^ 0x1f);
        tableChars[2] = (char) (tableChars[10] ^ 2);
        tableChars[12] = (char) (tableChars[10] ^ 0x10);
        tableChars[1] = (char) (tableChars[4] ^ 0x11);
        tableChars[14] = (char) (tableChars[10] ^ 0x1d);
        tableChars[5] = (char) (tableChars[8] ^ 0x3b);
        tableChars[13] = (char) (tableChars[8] ^ 0xb);
        String table = new String(tableChars).intern();
        char[] selectionChars = new char[12];
        selectionChars[7] = (char) (0xffffb71b ^ 0xffffb77f);
        selectionChars[11] = (char) (selectionChars[7] ^ 0x5b);
        selectionChars[1] = (char) (selectionChars[7] ^ 1);
        selectionChars[9] = (char) (selectionChars[1] ^ 0x58);
        selectionChars[0] = (char) (selectionChars[1] ^ 1);
        selectionChars[6] = (char) (selectionChars[9] ^ 0x54);
        selectionChars[5] = (char) (selectionChars[11] ^ 0x60);
        selectionChars[4] = (char) (selectionChars[9] ^ 0x49);
        selectionChars[8] = (char) (selectionChars[5] ^ 0x7f);
        selectionChars[2] = (char) (selectionChars[7] ^ 0x14);
        selectionChars[3] = (char) (selectionChars[8] ^ 0x4f);
        selectionChars[10] = (char) (selectionChars[3] ^ 0x4f);
        // since is bound as its decimal string. No grouping, having or ordering is passed, so rows
        // come back in whatever order the database yields.
        Cursor cursor = db.query(table, CursorRowMapper.columns(), new String(selectionChars).intern(), new String[] {String.valueOf(this.since)}, null, null, null);
        SqliteStore owner = this.store;
        Throwable failure = null;

        ArrayList rows;
        try {
            // A null cursor fails here, inside the try, so the finally block still runs.
            Checks.checkNotNull(cursor);
            CursorRowMapper mapper = new CursorRowMapper(owner);
            rows = CursorUtil.mapRows(cursor, mapper);
        } catch (Throwable e) {
            // The failure is kept so that the close in the finally block can be told about it.
            failure = e;
            // The original throwable propagates unchanged, and rows is never returned on this
            // path.
            throw e;
        } finally {
            // Closes the cursor, passing along any failure raised while reading it.
            kotlin.io.CloseableKt.closeFinally(cursor, failure);
        }

        // Only reached when mapping finished without throwing. The cursor is already closed, so
        // rows must not depend on it.
        return rows;
    }
}
