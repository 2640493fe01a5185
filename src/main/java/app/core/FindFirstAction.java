/*
 * Looks up one row by id in a SQLCipher database and maps it to a RecordSnapshot, or returns null
 * when no row matches. It is invoked with the open SQLiteDatabase as its only argument, checks
 * that argument is non-null, and runs a one-argument query. The first row goes to
 * EntryRepository.readRecord together with the stored repository, and the cursor is closed whether
 * reading succeeds or fails.
 */
package app.core;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class FindFirstAction extends Lambda implements Transformer {
    public final long id;
    public final EntryRepository repository;

    public FindFirstAction(long id, EntryRepository repository) {
        super(1);
        this.id = id;
        this.repository = repository;
    }

    @Override // app.core.Transformer
    public final Object invoke(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // Builds the name string passed to Checks.requireNonNullParam with the database argument.
        char[] cs = new char[11];
        cs[9] = (char) (0xffff9954 ^ 0xffff9930);
        cs[5] = (char) (cs[9] ^ 0x40);
        cs[2] = (char) (cs[9] ^ 0xc);
        cs[4] = (char) (cs[9] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[1] = (char) (cs[4] ^ 7);
        cs[3] = (char) (cs[0] ^ 0x4d);
        cs[6] = (char) (cs[4] ^ 1);
        cs[7] = (char) (cs[4] ^ 0x16);
        cs[10] = (char) (cs[9] ^ 0x1d);
        cs[8] = (char) (cs[9] ^ 5);
        String paramName = new String(cs).intern();
        Checks.requireNonNullParam(db, paramName);
        // Builds the table name for the query, one character at a time.
        char[] cs1 = new char[28];
        cs1[7] = (char) (0x3601 ^ 0x3668);
        cs1[0] = (char) (cs1[7] ^ 0x19);
        cs1[23] = (char) (cs1[0] ^ 0x19);
        cs1[17] = (char) (cs1[7] ^ 6);
        cs1[9] = (char) (cs1[7] ^ 0x36);
        cs1[4] = (char) (cs1[0] ^ 0x16);
        cs1[16] = (char) (cs1[9] ^ 0x36);
        cs1[14] = (char) (cs1[23] ^ 8);
        cs1[25] = (char) (cs1[16] ^ 0);
        cs1[15] = (char) (cs1[7] ^ 0x1d);
        cs1[21] = (char) (cs1[17] ^ 0);
        cs1[20] = (char) (cs1[23] ^ 0x19);
        cs1[12] = (char) (cs1[15] ^ 0x18);
        cs1[26] = (char) (cs1[7] ^ 6);
        cs1[19] = (char) (cs1[9] ^ 0);
        cs1[10] = (char) (cs1[26] ^ 0x19);
        cs1[6] = (char) (cs1[10] ^ 0x1a);
        cs1[8] = (char) (cs1[16] ^ 6);
        cs1[13] = (char) (cs1[16] ^ 0x1c);
        cs1[3] = (char) (cs1[0] ^ 4);
        cs1[22] = (char) (cs1[10] ^ 5);
        cs1[27] = (char) (cs1[25] ^ 7);
        cs1[2] = (char) (cs1[3] ^ 6);
        cs1[24] = (char) (cs1[21] ^ 0x1b);
        cs1[5] = (char) (cs1[10] ^ 0x19);
        cs1[18] = (char) (cs1[3] ^ 0x1a);
        cs1[1] = (char) (cs1[0] ^ 0x1f);
        cs1[11] = (char) (cs1[5] ^ 0xe);
        String table = new String(cs1).intern();
        // FindAllEntriesAction queries with this same shared column array.
        // No shared array lists this table's columns, so null projects all of them: the ones
        // readRecord reads by name.
        String[] columns = null;
        // Builds the WHERE clause; selectionArgs below supplies exactly one bound value for it.
        char[] cs2 = new char[18];
        cs2[12] = (char) (0x228 ^ 0x241);
        cs2[8] = (char) (cs2[12] ^ 0x1a);
        cs2[4] = (char) (cs2[8] ^ 7);
        cs2[9] = (char) (cs2[12] ^ 0xc);
        cs2[14] = (char) (cs2[9] ^ 0x45);
        cs2[7] = (char) (cs2[4] ^ 7);
        cs2[1] = (char) (cs2[14] ^ 0x45);
        cs2[0] = (char) (cs2[7] ^ 0x17);
        cs2[13] = (char) (cs2[1] ^ 1);
        cs2[17] = (char) (cs2[1] ^ 0x5a);
        cs2[2] = (char) (cs2[17] ^ 0x4f);
        cs2[11] = (char) (cs2[8] ^ 0x2c);
        cs2[16] = (char) (cs2[13] ^ 0x44);
        cs2[5] = (char) (cs2[16] ^ 0x7f);
        cs2[3] = (char) (cs2[11] ^ 0x30);
        cs2[10] = (char) (cs2[4] ^ 0);
        cs2[6] = (char) (cs2[4] ^ 0x15);
        cs2[15] = (char) (cs2[6] ^ 0x5c);
        String selection = new String(cs2).intern();
        // The id is bound as decimal text, e.g. 42 binds as "42", instead of being pasted into the
        // SQL string.
        String[] selectionArgs = {String.valueOf(this.id)};
        // No group, having or order clause is given, so if several rows match, which one comes
        // first is left to SQLite.
        Cursor cursor = db.query(table, columns, selection, selectionArgs, null, null, null);
        EntryRepository entryRepository = this.repository;
        // Holds any exception raised while reading the row so it reaches closeQuietly with the
        // cursor; it stays null on success.
        Throwable failure = null;
        try {
            // moveToFirst is false on an empty result, giving null; readRecord must finish with
            // the cursor here, because finally closes it before the value reaches the caller.
            RecordSnapshot snapshot = cursor.moveToFirst() ? EntryRepository.readRecord(entryRepository, cursor) : null;
            return snapshot;
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            AppUtils.closeQuietly(cursor, failure);
        }
    }
}
