/*
 * Loads the rows for one depot from an SQLCipher database and appends them, through a row
 * collector, to a list the caller supplies. transform() checks that the database is not null,
 * queries a table built from a character array for the columns from DepotLineSchema, filters on
 * depotId, and returns Defaults2.INSTANCE. The results come back through the shared list, not
 * through the return value.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class DepotRowsLoader extends FunctionBase implements Transformer {
    public final long depotId;
    /**
     * The caller owns this list; the constructor keeps its reference, so rows added in transform()
     * show up in the caller's list.
     */
    public final ArrayList<TaggedRange> rows;

    public DepotRowsLoader(long j, ArrayList<TaggedRange> arrayList) {
        super(1);
        this.depotId = j;
        this.rows = arrayList;
    }

    @Override
    public final Object transform(Object db) {
        // transform takes Object, so the argument is cast here; anything other than an
        // SQLiteDatabase fails with ClassCastException.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) db;
        char[] chars = new char[11];
        chars[7] = (char) (0x4151 ^ 0x4134);
        chars[0] = (char) (chars[7] ^ 0x41);
        chars[5] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[0] ^ 0x50);
        chars[10] = (char) (chars[1] ^ 0xd);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[6] = (char) (chars[3] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[3] ^ 1);
        chars[8] = (char) (chars[3] ^ 8);
        chars[9] = (char) (chars[4] ^ 0x17);
        // Fails before any query runs if the database is null; the parameter name for the message
        // is built from a character array.
        Checks.requireNonNullParam(sQLiteDatabase, new String(chars).intern());
        char[] chars1 = new char[26];
        chars1[25] = (char) (0x670c ^ 0x677f);
        chars1[14] = (char) (chars1[25] ^ 7);
        chars1[16] = (char) (chars1[25] ^ 0x12);
        chars1[6] = (char) (chars1[14] ^ 0x15);
        chars1[23] = (char) (chars1[25] ^ 0x1c);
        chars1[24] = (char) (chars1[25] ^ 0x1d);
        chars1[2] = (char) (chars1[6] ^ 0x11);
        chars1[13] = (char) (chars1[23] ^ 0x30);
        chars1[11] = (char) (chars1[6] ^ 4);
        chars1[4] = (char) (chars1[2] ^ 4);
        chars1[5] = (char) (chars1[6] ^ 0x3e);
        chars1[21] = (char) (chars1[23] ^ 0x1b);
        chars1[7] = (char) (chars1[25] ^ 0x1f);
        chars1[3] = (char) (chars1[25] ^ 0x1c);
        chars1[10] = (char) (chars1[23] ^ 0x18);
        chars1[18] = (char) (chars1[21] ^ 7);
        chars1[20] = (char) (chars1[10] ^ 0x14);
        chars1[9] = (char) (chars1[14] ^ 0x1b);
        chars1[22] = (char) (chars1[13] ^ 0x36);
        chars1[0] = (char) (chars1[20] ^ 7);
        chars1[15] = (char) (chars1[11] ^ 0x17);
        chars1[17] = (char) (chars1[14] ^ 0x1a);
        chars1[19] = (char) (chars1[21] ^ 0x15);
        chars1[8] = (char) (chars1[16] ^ 0xd);
        chars1[1] = (char) (chars1[25] ^ 0x16);
        chars1[12] = (char) (chars1[1] ^ 1);
        String intern = new String(chars1).intern();
        // The projection comes from DepotLineSchema, so the collector must read the columns in the
        // order it returns.
        String[] strArr = DepotLineSchema.columns();
        char[] chars2 = new char[12];
        chars2[4] = (char) (0x75d7 ^ 0x75a3);
        chars2[8] = (char) (chars2[4] ^ 0x54);
        chars2[6] = (char) (chars2[8] ^ 0x49);
        chars2[10] = (char) (chars2[4] ^ 0x54);
        chars2[1] = (char) (chars2[10] ^ 0x45);
        chars2[0] = (char) (chars2[10] ^ 0x44);
        chars2[3] = (char) (chars2[6] ^ 6);
        chars2[7] = (char) (chars2[1] ^ 1);
        chars2[11] = (char) (chars2[0] ^ 0x5b);
        chars2[2] = (char) (chars2[8] ^ 0x50);
        chars2[9] = (char) (chars2[6] ^ 0x54);
        chars2[5] = (char) (chars2[4] ^ 0x2b);
        String intern2 = new String(chars2).intern();
        Long valueOf = Long.valueOf(this.depotId);
        Object[] objArr = {valueOf};
        // Turns every selection argument into a String, because query() takes String[]; for
        // example depotId 42 becomes "42" and fills the clause's one argument.
        int index = 0;
        String[] strArr2 = new String[objArr.length];
        for (Object obj : objArr) {
            strArr2[index++] = String.valueOf(obj);
        }
        // groupBy, having and orderBy are all null, so rows arrive in whatever order the database
        // returns them.
        Cursor query = sQLiteDatabase.query(intern, strArr, intern2, strArr2, null, null, null);
        ArrayList<TaggedRange> arrayList = this.rows;
        try {
            // A null cursor fails here inside the try, so the catch block still runs.
            Checks.checkNotNull(query);
            CursorUtil.forEachRow(query, new TaggedRangeRowCollector(arrayList));
            Defaults2 result = Defaults2.INSTANCE;
        } catch (Throwable th) {
            // On any failure the cursor is closed along with the throwable, and then the error is
            // thrown again so the caller sees it.
            AppUtils.closeQuietly(query, th);
            throw th;
        }
        // On the normal path the cursor is closed only after every row has gone to the collector.
        AppUtils.closeQuietly(query, null);
        return Defaults2.INSTANCE;
    }
}
