/*
 * Loads every row of one table that matches a single section id, sorted by an ORDER BY string
 * built at runtime, and converts each row into a Charge collected in an ArrayList. It runs as a
 * callback on an SQLCipher database and first passes the database, with another string built at
 * runtime, to h62.f. It then queries with the shared column list CryptoUtils.strings.
 * CursorUtil.forEachRow feeds the rows one at a time to a CursorEntryCollector that holds both the
 * list and the RecordDao5. The list is returned even when it is empty, and the cursor is closed on
 * every path.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import app.core.dh1;
import app.core.h62;
import app.core.we2;

public final class SelectByIdsQuery extends we2 implements dh1 {

    public final long sectionId;
    /**
     * Handed to the conversion of each row through CursorEntryCollector.
     */
    public final RecordDao5 dao;

    public SelectByIdsQuery(long sectionId, RecordDao5 dao) {
        super(1);
        this.sectionId = sectionId;
        this.dao = dao;
    }

    @Override
    public final Object j(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        // Characters are derived from earlier ones by XOR, so the assignment order inside each
        // block matters.
        char[] argChars = new char[11];
        argChars[8] = (char) (0xffffc6de ^ 0xffffc6bf);
        argChars[4] = (char) (argChars[8] ^ 0x12);
        argChars[3] = (char) (argChars[8] ^ 8);
        argChars[2] = (char) (argChars[8] ^ 9);
        argChars[1] = (char) (argChars[8] ^ 0x15);
        argChars[6] = (char) (argChars[1] ^ 6);
        argChars[0] = (char) (argChars[1] ^ 0x50);
        argChars[5] = (char) (argChars[4] ^ 0x57);
        argChars[7] = (char) (argChars[4] ^ 0x16);
        argChars[9] = (char) (argChars[0] ^ 0x40);
        argChars[10] = (char) (argChars[1] ^ 0xd);
        h62.f(db, new String(argChars).intern());
        char[] tableChars = new char[12];
        tableChars[4] = (char) (0x51a4 ^ 0x51d0);
        tableChars[1] = (char) (tableChars[4] ^ 0x11);
        tableChars[7] = (char) (tableChars[4] ^ 7);
        tableChars[9] = (char) (tableChars[1] ^ 0);
        tableChars[6] = (char) (tableChars[4] ^ 0x15);
        tableChars[11] = (char) (tableChars[7] ^ 0);
        tableChars[10] = (char) (tableChars[7] ^ 7);
        tableChars[0] = (char) (tableChars[9] ^ 1);
        tableChars[8] = (char) (tableChars[10] ^ 7);
        tableChars[2] = (char) (tableChars[9] ^ 0x15);
        tableChars[5] = (char) (tableChars[4] ^ 0x2b);
        tableChars[3] = (char) (tableChars[0] ^ 0xb);
        String tableName = new String(tableChars).intern();
        String[] columns = CryptoUtils.strings;
        char[] selectionChars = new char[11];
        selectionChars[5] = (char) (0xffff8864 ^ 0xffff882d);
        selectionChars[1] = (char) (selectionChars[5] ^ 0x2c);
        selectionChars[6] = (char) (selectionChars[5] ^ 0x2d);
        selectionChars[3] = (char) (selectionChars[5] ^ 0x26);
        selectionChars[2] = (char) (selectionChars[5] ^ 0x39);
        selectionChars[10] = (char) (selectionChars[2] ^ 0x4f);
        selectionChars[7] = (char) (selectionChars[3] ^ 0x4f);
        selectionChars[8] = (char) (selectionChars[3] ^ 0x52);
        selectionChars[9] = (char) (selectionChars[1] ^ 0x45);
        selectionChars[4] = (char) (selectionChars[10] ^ 0x4b);
        selectionChars[0] = (char) (selectionChars[4] ^ 0x10);
        String selection = new String(selectionChars).intern();
        // The section id is the only bound argument and goes in as decimal text; for example, 42
        // becomes "42".
        String[] selectionArgs = {String.valueOf(sectionId)};
        char[] orderChars = new char[8];
        orderChars[0] = (char) (0xd9c ^ 0xdf2);
        orderChars[2] = (char) (orderChars[0] ^ 3);
        orderChars[4] = (char) (orderChars[2] ^ 0x4d);
        orderChars[7] = (char) (orderChars[4] ^ 0x63);
        orderChars[3] = (char) (orderChars[2] ^ 8);
        orderChars[1] = (char) (orderChars[2] ^ 0xc);
        orderChars[6] = (char) (orderChars[1] ^ 0x32);
        orderChars[5] = (char) (orderChars[6] ^ 0x12);
        // The last argument is the orderBy clause, so the order of the returned list is the order
        // the database sorts by.
        Cursor cursor = db.query(tableName, columns, selection, selectionArgs, null, null, new String(orderChars).intern());

        RecordDao5 dao2 = dao;
        ArrayList<Charge> results;
        // The cursor is closed whether or not reading it fails
        try {
            // The list is created inside the try, so a failure propagates as an exception and no
            // partial list is returned.
            results = new ArrayList<>();
            h62.c(cursor);
            CursorUtil.forEachRow(cursor, new CursorEntryCollector(results, dao2));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, throwable);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        // An empty result set gives an empty list, never null.
        return results;
    }
}
