package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Collects every record matching the id. It is invoked with the database and returns an ArrayList
 * of RecordSnapshot, which is empty when nothing matches.
 */
public final class FindAllEntriesAction extends Lambda implements Transformer {
    public final long id;
    public final EntryRepository repository;

    public FindAllEntriesAction(long id, EntryRepository repository) {
        super(1);
        this.id = id;
        this.repository = repository;
    }

    @Override // app.core.Transformer
    public final Object invoke(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        char[] cs = new char[11];
        cs[2] = (char) (0xffff830d ^ 0xffff8365);
        cs[4] = (char) (cs[2] ^ 0x1b);
        cs[6] = (char) (cs[4] ^ 1);
        cs[3] = (char) (cs[6] ^ 0x1b);
        cs[1] = (char) (cs[6] ^ 6);
        cs[9] = (char) (cs[4] ^ 0x17);
        cs[8] = (char) (cs[4] ^ 0x12);
        cs[7] = (char) (cs[2] ^ 0xd);
        cs[5] = (char) (cs[2] ^ 0x4c);
        cs[0] = (char) (cs[3] ^ 0x4d);
        cs[10] = (char) (cs[8] ^ 0x18);
        String paramName = new String(cs).intern();
        // A null database fails here before querying. The string built above is only the reported
        // parameter name.
        Checks.requireNonNullParam(db, paramName);
        char[] cs1 = new char[28];
        cs1[23] = (char) (0x42f9 ^ 0x4290);
        cs1[10] = (char) (cs1[23] ^ 0x1f);
        cs1[26] = (char) (cs1[23] ^ 6);
        cs1[3] = (char) (cs1[10] ^ 2);
        cs1[5] = (char) (cs1[26] ^ 0);
        cs1[8] = (char) (cs1[10] ^ 0x19);
        cs1[9] = (char) (cs1[3] ^ 0x2b);
        cs1[19] = (char) (cs1[26] ^ 0x30);
        cs1[16] = (char) (cs1[3] ^ 0x1d);
        cs1[24] = (char) (cs1[5] ^ 0x1b);
        cs1[1] = (char) (cs1[19] ^ 0x30);
        cs1[18] = (char) (cs1[26] ^ 1);
        cs1[14] = (char) (cs1[8] ^ 0xe);
        cs1[15] = (char) (cs1[26] ^ 0x1b);
        cs1[11] = (char) (cs1[15] ^ 0x15);
        cs1[4] = (char) (cs1[9] ^ 0x39);
        cs1[13] = (char) (cs1[23] ^ 0x1c);
        cs1[27] = (char) (cs1[23] ^ 7);
        cs1[17] = (char) (cs1[13] ^ 0x1a);
        cs1[2] = (char) (cs1[11] ^ 0x13);
        cs1[7] = (char) (cs1[4] ^ 0xf);
        cs1[20] = (char) (cs1[19] ^ 0x2f);
        cs1[12] = (char) (cs1[4] ^ 0xa);
        cs1[21] = (char) (cs1[17] ^ 0);
        cs1[25] = (char) (cs1[15] ^ 0x1d);
        cs1[0] = (char) (cs1[7] ^ 0x19);
        cs1[6] = (char) (cs1[5] ^ 3);
        cs1[22] = (char) (cs1[1] ^ 0x1c);
        String table = new String(cs1).intern();
        // FindFirstAction queries with this same shared column array.
        // No shared array lists this table's columns, so null projects all of them: the ones
        // readRecord reads by name.
        String[] columns = null;
        char[] cs2 = new char[16];
        cs2[12] = (char) (0x1962 ^ 0x1942);
        cs2[4] = (char) (cs2[12] ^ 0x44);
        cs2[13] = (char) (cs2[12] ^ 0x1d);
        cs2[3] = (char) (cs2[12] ^ 0x7f);
        cs2[10] = (char) (cs2[12] ^ 0x49);
        cs2[9] = (char) (cs2[3] ^ 0);
        cs2[14] = (char) (cs2[10] ^ 0x49);
        cs2[8] = (char) (cs2[4] ^ 0x10);
        cs2[15] = (char) (cs2[9] ^ 0x60);
        cs2[5] = (char) (cs2[9] ^ 0x3a);
        cs2[2] = (char) (cs2[4] ^ 0x17);
        cs2[1] = (char) (cs2[15] ^ 0x49);
        cs2[11] = (char) (cs2[10] ^ 0xd);
        cs2[6] = (char) (cs2[12] ^ 0x50);
        cs2[0] = (char) (cs2[11] ^ 0x14);
        cs2[7] = (char) (cs2[10] ^ 6);
        String selection = new String(cs2).intern();
        // The id is bound as decimal text, so 7 becomes "7", and it is never spliced into the
        // selection.
        String[] selectionArgs = {String.valueOf(this.id)};
        // No ORDER BY is given, so rows arrive in whatever order the database returns.
        Cursor cursor = db.query(table, columns, selection, selectionArgs, null, null, null);
        EntryRepository entryRepository = this.repository;
        Throwable failure = null;
        try {
            // This check sits inside the try, so a failure is still recorded and the finally block
            // still runs.
            Checks.requireNonNull(cursor);
            // The mapper holds both the repository and the cursor and builds one snapshot per row,
            // in cursor order.
            ArrayList<RecordSnapshot> rows = CursorUtil.mapRows(cursor, new CursorMapper2(entryRepository, cursor));
            return rows;
        } catch (Throwable t) {
            // The failure is kept so it reaches closeQuietly along with the cursor, then rethrown
            // unchanged.
            failure = t;
            throw t;
        } finally {
            // The cursor is closed on every path, success or failure.
            AppUtils.closeQuietly(cursor, failure);
        }
    }
}
