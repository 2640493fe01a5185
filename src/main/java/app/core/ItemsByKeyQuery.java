/*
 * Runs one SELECT against an SQLCipher database for the rows matching a stored key and type, and
 * passes every returned row to a collector that fills a caller-owned list. transform null-checks
 * the database argument and rebuilds the table name and selection clause from char arrays. It
 * always closes the cursor, passing along any throwable raised during iteration.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Queries one table by key and type and passes each row to an ItemCursorCollector built over the list
 * given to the constructor. The caller keeps the list and reads the rows from it.
 */
public final class ItemsByKeyQuery extends Lambda implements Transformer {
    public final String key;
    public final ArrayList<TrackInfo> items;
    public final String type;

    /**
     * The first argument becomes key and the second becomes type, which is the order transform
     * binds them as selection arguments.
     */
    public ItemsByKeyQuery(String str, String name, ArrayList<TrackInfo> list) {
        super(1);
        this.key = str;
        this.type = name;
        this.items = list;
    }

    @Override
    public final Object transform(Object database) {
        // The cast throws ClassCastException for any other argument type; the null check comes
        // after it because casting null succeeds.
        SQLiteDatabase db = (SQLiteDatabase) database;
        // Each char is built by XOR from one seed or an earlier slot; the resulting string serves
        // only as the parameter name given to the null check.
        char[] chars = new char[11];
        chars[4] = (char) (0x1b2b ^ 0x1b58);
        chars[6] = (char) (chars[4] ^ 1);
        chars[10] = (char) (chars[4] ^ 10);
        chars[2] = (char) (chars[10] ^ 17);
        chars[3] = (char) (chars[2] ^ 1);
        chars[5] = (char) (chars[2] ^ 76);
        chars[7] = (char) (chars[4] ^ 22);
        chars[9] = (char) (chars[6] ^ 22);
        chars[0] = (char) (chars[10] ^ 93);
        chars[1] = (char) (chars[9] ^ 16);
        chars[8] = (char) (chars[10] ^ 24);
        Checks.requireNonNullParam(db, new String(chars).intern());
        // Same XOR scheme; the 9 chars form the table name passed to query.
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
        String table = new String(chars1).intern();
        // The columns come from RecordDao, so the collector sees the column set RecordDao defines.
        String[] columns = RecordDao.columns();
        // The 36 chars form the selection clause; its placeholders are bound, in order, to key and
        // then type below.
        char[] chars2 = new char[36];
        chars2[5] = (char) (0x7762 ^ 0x770d);
        chars2[8] = (char) (chars2[5] ^ 6);
        chars2[12] = (char) (chars2[8] ^ 73);
        chars2[14] = (char) (chars2[8] ^ 73);
        chars2[23] = (char) (chars2[12] ^ 79);
        chars2[16] = (char) (chars2[8] ^ 39);
        chars2[31] = (char) (chars2[14] ^ 69);
        chars2[24] = (char) (chars2[14] ^ 67);
        chars2[0] = (char) (chars2[5] ^ 28);
        chars2[13] = (char) (chars2[12] ^ 31);
        chars2[18] = (char) (chars2[23] ^ 79);
        chars2[26] = (char) (chars2[18] ^ 76);
        chars2[19] = (char) (chars2[16] ^ 62);
        chars2[25] = (char) (chars2[14] ^ 79);
        chars2[20] = (char) (chars2[23] ^ 29);
        chars2[27] = (char) (chars2[5] ^ 48);
        chars2[32] = (char) (chars2[24] ^ 67);
        chars2[35] = (char) (chars2[31] ^ 90);
        chars2[17] = (char) (chars2[13] ^ 123);
        chars2[10] = (char) (chars2[20] ^ 82);
        chars2[1] = (char) (chars2[13] ^ 90);
        chars2[21] = (char) (chars2[19] ^ 31);
        chars2[7] = (char) (chars2[21] ^ 48);
        chars2[28] = (char) (chars2[13] ^ 75);
        chars2[9] = (char) (chars2[27] ^ 59);
        chars2[2] = (char) (chars2[23] ^ 28);
        chars2[3] = (char) (chars2[18] ^ 83);
        chars2[22] = (char) (chars2[18] ^ 84);
        chars2[34] = (char) (chars2[20] ^ 82);
        chars2[4] = (char) (chars2[2] ^ 26);
        chars2[30] = (char) (chars2[21] ^ 31);
        chars2[29] = (char) (chars2[2] ^ 10);
        chars2[15] = (char) (chars2[25] ^ 46);
        chars2[11] = (char) (chars2[10] ^ 29);
        chars2[6] = (char) (chars2[27] ^ 49);
        chars2[33] = (char) (chars2[27] ^ 98);
        // No group-by, having or order-by is given, so rows arrive in whatever order the database
        // returns them.
        Cursor cursor = db.query(table, columns, new String(chars2).intern(), new String[]{this.key, this.type}, null, null, null);
        ArrayList<TrackInfo> itemList = this.items;
        Defaults2 result;
        // A null cursor yields a null result without touching the list; a non-null cursor yields
        // Defaults2.INSTANCE once every row has been handed to the collector.
        if (cursor != null) {
            try {
                CursorUtil.forEachRow(cursor, new ItemCursorCollector(itemList));
                result = Defaults2.INSTANCE;
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    AppUtils.closeQuietly(cursor, throwable);
                }
            }
        } else {
            result = null;
        }
        // Normal-path close, reached with a null cursor too; the exception path has already closed
        // the cursor and rethrown, so it never gets here.
        AppUtils.closeQuietly(cursor, null);
        return result;
    }
}
