/*
 * Looks up the first row of one table that matches a selection bound to three arguments (a section
 * id, a key and a value) and turns it into a Charge through RecordDao5. It runs as a callback on
 * an SQLCipher database. It first hands the database and a string built at runtime to h62.f. It
 * then builds the table name and selection the same way and queries with the shared column list
 * CryptoUtils.strings. It reads only the first cursor row and returns null when nothing matches.
 * The cursor is closed on both the normal path and the failing path.
 */
package app.core;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import app.core.dh1;
import app.core.h62;
import app.core.we2;

public final class FindFirstMatchQuery extends we2 implements dh1 {

    public final long sectionId;
    public final String key;
    public final String value;
    /**
     * Used only to convert the matching row; it is passed to RecordDao5.fromCursor together with
     * the cursor.
     */
    public final RecordDao5 dao;

    public FindFirstMatchQuery(long sectionId, String key, String value, RecordDao5 dao) {
        super(1);
        this.sectionId = sectionId;
        this.key = key;
        this.value = value;
        this.dao = dao;
    }

    @Override
    public final Object j(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        // Characters are derived from earlier ones by XOR, so the assignment order inside each
        // block matters.
        char[] argChars = new char[11];
        argChars[7] = (char) (0x592e ^ 0x594b);
        argChars[8] = (char) (argChars[7] ^ 4);
        argChars[9] = (char) (argChars[7] ^ 1);
        argChars[0] = (char) (argChars[9] ^ 0x40);
        argChars[6] = (char) (argChars[9] ^ 0x16);
        argChars[1] = (char) (argChars[9] ^ 0x10);
        argChars[3] = (char) (argChars[1] ^ 0x1d);
        argChars[5] = (char) (argChars[7] ^ 0x41);
        argChars[4] = (char) (argChars[0] ^ 0x57);
        argChars[2] = (char) (argChars[6] ^ 0x1a);
        argChars[10] = (char) (argChars[2] ^ 0x11);
        h62.f(db, new String(argChars).intern());
        char[] tableChars = new char[12];
        tableChars[5] = (char) (0xffffa204 ^ 0xffffa25b);
        tableChars[9] = (char) (tableChars[5] ^ 0x3a);
        tableChars[8] = (char) (tableChars[9] ^ 0x16);
        tableChars[11] = (char) (tableChars[8] ^ 0);
        tableChars[2] = (char) (tableChars[8] ^ 3);
        tableChars[6] = (char) (tableChars[11] ^ 0x12);
        tableChars[0] = (char) (tableChars[8] ^ 0x17);
        tableChars[3] = (char) (tableChars[11] ^ 0x1c);
        tableChars[7] = (char) (tableChars[8] ^ 0);
        tableChars[1] = (char) (tableChars[6] ^ 4);
        tableChars[4] = (char) (tableChars[8] ^ 7);
        tableChars[10] = (char) (tableChars[3] ^ 0x1b);
        String tableName = new String(tableChars).intern();
        // Same shared column list that LatestIdQuery and SelectByIdsQuery query with.
        String[] columns = CryptoUtils.strings;
        char[] selectionChars = new char[42];
        selectionChars[8] = (char) (0xffffb3de ^ 0xffffb3e3);
        selectionChars[21] = (char) (selectionChars[8] ^ 0);
        selectionChars[37] = (char) (selectionChars[21] ^ 0x49);
        selectionChars[41] = (char) (selectionChars[8] ^ 2);
        selectionChars[1] = (char) (selectionChars[41] ^ 0x5a);
        selectionChars[40] = (char) (selectionChars[37] ^ 0x54);
        selectionChars[32] = (char) (selectionChars[21] ^ 0x62);
        selectionChars[26] = (char) (selectionChars[1] ^ 0x2b);
        selectionChars[13] = (char) (selectionChars[32] ^ 0x11);
        selectionChars[35] = (char) (selectionChars[32] ^ 0x2f);
        selectionChars[25] = (char) (selectionChars[40] ^ 0x61);
        selectionChars[30] = (char) (selectionChars[21] ^ 0x48);
        selectionChars[17] = (char) (selectionChars[41] ^ 0x4c);
        selectionChars[36] = (char) (selectionChars[26] ^ 0x21);
        selectionChars[18] = (char) (selectionChars[30] ^ 0x1c);
        selectionChars[0] = (char) (selectionChars[18] ^ 0xd);
        selectionChars[24] = (char) (selectionChars[17] ^ 0x53);
        selectionChars[15] = (char) (selectionChars[13] ^ 0x6e);
        selectionChars[38] = (char) (selectionChars[8] ^ 0x1d);
        selectionChars[31] = (char) (selectionChars[25] ^ 0x23);
        selectionChars[6] = (char) (selectionChars[0] ^ 0);
        selectionChars[19] = (char) (selectionChars[1] ^ 0xb);
        selectionChars[16] = (char) (selectionChars[40] ^ 0x49);
        selectionChars[29] = (char) (selectionChars[26] ^ 0x3d);
        selectionChars[20] = (char) (selectionChars[0] ^ 0x44);
        selectionChars[12] = (char) (selectionChars[30] ^ 0x34);
        selectionChars[10] = (char) (selectionChars[36] ^ 0x50);
        selectionChars[39] = (char) (selectionChars[8] ^ 0);
        selectionChars[5] = (char) (selectionChars[30] ^ 0x3c);
        selectionChars[27] = (char) (selectionChars[5] ^ 0xd);
        selectionChars[23] = (char) (selectionChars[18] ^ 0x56);
        selectionChars[28] = (char) (selectionChars[41] ^ 0x1f);
        selectionChars[22] = (char) (selectionChars[26] ^ 0x6e);
        selectionChars[9] = (char) (selectionChars[8] ^ 0x1d);
        selectionChars[34] = (char) (selectionChars[12] ^ 0x24);
        selectionChars[7] = (char) (selectionChars[28] ^ 0);
        selectionChars[11] = (char) (selectionChars[0] ^ 0x44);
        selectionChars[2] = (char) (selectionChars[8] ^ 0x4d);
        selectionChars[4] = (char) (selectionChars[34] ^ 0x11);
        selectionChars[33] = (char) (selectionChars[32] ^ 0x3b);
        selectionChars[14] = (char) (selectionChars[34] ^ 0x21);
        selectionChars[3] = (char) (selectionChars[28] ^ 0x4f);
        // Arguments bind in order to the selection's placeholders: the section id as decimal text,
        // then the key, then the value. No ordering is given, so when several rows match, the
        // database decides which one comes first.
        Cursor cursor = db.query(
            tableName,
            columns,
            new String(selectionChars).intern(),
            new String[]{String.valueOf(sectionId), key, value},
            null, null,
            null
        );

        RecordDao5 dao2 = dao;
        Charge charge;
        // The cursor is closed whether or not reading it fails
        try {
            // moveToFirst is false on an empty result, which gives null; otherwise only the first
            // row is converted and any further rows are ignored.
            charge = cursor.moveToFirst() ? RecordDao5.fromCursor(dao2, cursor) : null;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, throwable);
            }
        }
        // On the normal path the cursor is closed here, and any error raised while closing
        // propagates.
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return charge;
    }
}
