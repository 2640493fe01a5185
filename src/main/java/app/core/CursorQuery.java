/*
 * Runs one single-table query on an SQLCipher database and hands every returned row to a
 * CursorStringCollector bound to a list the caller supplied. The table name, the projected column
 * and the selection text are built inside transform. The columns array given at construction is
 * bound as the selection arguments. The caller's list is filled in place, and the cursor is closed
 * whether iteration succeeds or throws.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class CursorQuery extends LambdaBase implements Transformer {
    /**
     * Bound as the selection arguments of the query, not as the projection.
     */
    public final String[] columns;
    /**
     * Filled in place through the collector, so the caller reads the rows from its own reference
     * after transform returns.
     */
    public final ArrayList<String> results;

    public CursorQuery(String[] strArr, ArrayList<String> arrayList) {
        // Passes 1 to LambdaBase, matching the single database argument that transform takes.
        super(1);
        this.columns = strArr;
        this.results = arrayList;
    }

    // Runs the query and collects the value of every returned row into the results list.
    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        // The argument must be an SQLiteDatabase; any other type fails with ClassCastException
        // before the null check runs.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        char[] cArr = new char[11];
        cArr[6] = (char) (0x1803 ^ 0x1871);
        cArr[7] = (char) (cArr[6] ^ 0x17);
        cArr[2] = (char) (cArr[7] ^ 0xd);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[9] = (char) (cArr[3] ^ 0xd);
        cArr[0] = (char) (cArr[6] ^ 0x56);
        cArr[4] = (char) (cArr[7] ^ 0x16);
        cArr[8] = (char) (cArr[2] ^ 9);
        cArr[10] = (char) (cArr[9] ^ 0x1d);
        cArr[5] = (char) (cArr[10] ^ 0x5d);
        cArr[1] = (char) (cArr[2] ^ 0x1c);
        // Rejects a null database before any query work, labelling the failure with the text built
        // just above.
        Checks.requireNonNullParam(sQLiteDatabase, new String(cArr).intern());
        char[] cArr2 = new char[9];
        cArr2[8] = (char) (0xffff9870 ^ 0xffff9803);
        cArr2[3] = (char) (cArr2[8] ^ 7);
        cArr2[1] = (char) (cArr2[8] ^ 1);
        cArr2[2] = (char) (cArr2[3] ^ 0x1b);
        cArr2[5] = (char) (cArr2[1] ^ 0x11);
        cArr2[4] = (char) (cArr2[8] ^ 0x1c);
        cArr2[6] = (char) (cArr2[1] ^ 0x1d);
        cArr2[0] = (char) (cArr2[8] ^ 3);
        cArr2[7] = (char) (cArr2[2] ^ 3);
        String intern = new String(cArr2).intern();
        // Single-element projection, so each row carries exactly one column.
        String[] strArr = new String[1];
        char[] cArr3 = new char[13];
        cArr3[3] = (char) (0xffffcae2 ^ 0xffffca96);
        cArr3[6] = (char) (cArr3[3] ^ 0x1b);
        cArr3[7] = (char) (cArr3[6] ^ 3);
        cArr3[2] = (char) (cArr3[7] ^ 3);
        cArr3[11] = (char) (cArr3[2] ^ 0x1f);
        cArr3[12] = (char) (cArr3[7] ^ 9);
        cArr3[0] = (char) (cArr3[7] ^ 0x1c);
        cArr3[10] = (char) (cArr3[0] ^ 9);
        cArr3[4] = (char) (cArr3[6] ^ 0);
        cArr3[9] = (char) (cArr3[2] ^ 0x1b);
        cArr3[5] = (char) (cArr3[12] ^ 6);
        cArr3[1] = (char) (cArr3[9] ^ 6);
        cArr3[8] = (char) (cArr3[11] ^ 0x2f);
        strArr[0] = new String(cArr3).intern();
        char[] cArr4 = new char[18];
        cArr4[0] = (char) (0xfffffe90 ^ 0xfffffee0);
        cArr4[8] = (char) (cArr4[0] ^ 0x2f);
        cArr4[5] = (char) (cArr4[0] ^ 0x13);
        cArr4[1] = (char) (cArr4[8] ^ 0x2d);
        cArr4[11] = (char) (cArr4[8] ^ 0x2f);
        cArr4[13] = (char) (cArr4[8] ^ 0x7f);
        cArr4[3] = (char) (cArr4[0] ^ 4);
        cArr4[16] = (char) (cArr4[5] ^ 0x43);
        cArr4[4] = (char) (cArr4[11] ^ 0x1f);
        cArr4[12] = (char) (cArr4[8] ^ 0x3a);
        cArr4[9] = (char) (cArr4[3] ^ 0);
        cArr4[15] = (char) (cArr4[11] ^ 0x4d);
        cArr4[14] = (char) (cArr4[4] ^ 0x4e);
        cArr4[7] = (char) (cArr4[0] ^ 0x1c);
        cArr4[6] = (char) (cArr4[7] ^ 3);
        cArr4[2] = (char) (cArr4[7] ^ 3);
        cArr4[10] = (char) (cArr4[4] ^ 0x16);
        cArr4[17] = (char) (cArr4[11] ^ 0x4f);
        // Arguments follow query(table, columns, selection, selectionArgs, groupBy, having,
        // orderBy); with the last three null the rows come back ungrouped and in no requested
        // order.
        Cursor query = sQLiteDatabase.query(intern, strArr, new String(cArr4).intern(), this.columns, null, null, null);
        ArrayList<String> arrayList = this.results;
        Defaults2 result;
        // A null cursor skips collection and returns null, so callers can tell this case apart
        // from the Defaults2.INSTANCE value returned on success.
        if (query != null) {
            try {
                CursorUtil.forEachRow(query, new CursorStringCollector(arrayList));
                result = Defaults2.INSTANCE;
            } catch (Throwable th) {
                try {
                    // On failure the cursor is closed with the throwable, so an error from close
                    // is added as suppressed instead of hiding the original, which is then
                    // rethrown.
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(query, th);
                }
            }
        } else {
            result = null;
        }
        // Closes the cursor on the normal path; closeFinally does nothing when the cursor is null.
        kotlin.io.CloseableKt.closeFinally(query, null);
        return result;
    }
}
