/*
 * Looks up one row for an account in an SQLCipher database and returns one column of it decoded as
 * text. The constructor stores the key that becomes the query's only selection argument, plus a
 * fallback value. transform casts its input to the open database, queries, reads only the first
 * row, and closes any cursor it got on every path. The result is null when the query gives no
 * cursor, the fallback when the cursor has no rows, and the decoded bytes otherwise.
 */
package app.core;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public final class BlobReader extends we2
        implements Transformer {
    /**
     * Bound as the sole selection argument, so it reaches the database as a parameter rather than
     * being spliced into the selection text.
     */
    public final String accountKey;
    /**
     * Returned by transform when the query gives a cursor with no rows; it is built from a
     * zero-length char array and interned once here.
     */
    public final String defaultValue;

    public BlobReader(String accountKey) {
        super(1);
        this.accountKey = accountKey;
        char[] chars = new char[0];
        this.defaultValue = new String(chars).intern();
    }

    @Override
    public final Object transform(Object input) {
        // A non-database input fails this cast with ClassCastException; a null input passes the
        // cast and reaches the named check below.
        SQLiteDatabase database = (SQLiteDatabase) input;
        char[] dbLabel = new char[11];
        dbLabel[0] = (char) (0x78eb ^ 0x78cf);
        dbLabel[3] = (char) (dbLabel[0] ^ 0x4d);
        dbLabel[10] = (char) (dbLabel[0] ^ 0x5d);
        dbLabel[7] = (char) (dbLabel[0] ^ 0x41);
        dbLabel[6] = (char) (dbLabel[3] ^ 0x1b);
        dbLabel[9] = (char) (dbLabel[3] ^ 0x0d);
        dbLabel[5] = (char) (dbLabel[3] ^ 0x4d);
        dbLabel[2] = (char) (dbLabel[10] ^ 0x11);
        dbLabel[4] = (char) (dbLabel[10] ^ 0x0a);
        dbLabel[8] = (char) (dbLabel[10] ^ 0x18);
        dbLabel[1] = (char) (dbLabel[4] ^ 0x07);
        Checks.requireNonNullParam(database, new String(dbLabel).intern());
        char[] tableLabel = new char[8];
        tableLabel[2] = (char) (0x5533 ^ 0x554a);
        tableLabel[4] = (char) (tableLabel[2] ^ 0x18);
        tableLabel[0] = (char) (tableLabel[4] ^ 0x0a);
        tableLabel[3] = (char) (tableLabel[0] ^ 0x3d);
        tableLabel[7] = (char) (tableLabel[4] ^ 0x04);
        tableLabel[1] = (char) (tableLabel[4] ^ 0x04);
        tableLabel[5] = (char) (tableLabel[7] ^ 0x09);
        tableLabel[6] = (char) (tableLabel[7] ^ 0x10);
        String tableName = new String(tableLabel).intern();
        // Only one column is requested, and the same name is looked up again after moveToFirst;
        // columnName and columns[0] are one interned string, so the two cannot drift apart.
        String[] columns = new String[1];
        char[] columnLabel = new char[3];
        columnLabel[2] = (char) (0xffffaa52 ^ 0xffffaa3e);
        columnLabel[1] = (char) (columnLabel[2] ^ 0x0d);
        columnLabel[0] = (char) (columnLabel[2] ^ 0x1a);
        String columnName = (columns[0] = new String(columnLabel).intern());
        char[] selectionLabel = new char[7];
        selectionLabel[6] = (char) (0xffffdd08 ^ 0xffffdd37);
        selectionLabel[0] = (char) (selectionLabel[6] ^ 0x60);
        selectionLabel[4] = (char) (selectionLabel[6] ^ 0x02);
        selectionLabel[2] = (char) (selectionLabel[6] ^ 0x5b);
        selectionLabel[5] = (char) (selectionLabel[0] ^ 0x7f);
        selectionLabel[1] = (char) (selectionLabel[0] ^ 0x36);
        selectionLabel[3] = (char) (selectionLabel[1] ^ 0x49);
        // Group-by, having and order-by are all null, so when several rows match, the database
        // decides which comes first; only that first row is read.
        Cursor cursor = database.query(
                tableName, columns,
                new String(selectionLabel).intern(),
                new String[]{this.accountKey}, null, null, null);
        // Stays null when query returns no cursor; in that case nothing is closed and null is
        // returned.
        String result = null;
        if (cursor != null) {
            label1:
            {
                try {
                    // moveToFirst is false for an empty result, which falls through to the
                    // fallback assignment below.
                    if (cursor.moveToFirst()) {
                        byte[] blob = cursor.getBlob(
                                cursor.getColumnIndex(columnName));
                        char[] blobLabel = new char[12];
                        blobLabel[4] = (char) (0xffffba2a ^ 0xffffba46);
                        blobLabel[5] = (char) (blobLabel[4] ^ 0x03);
                        blobLabel[10] = (char) (blobLabel[4] ^ 0x42);
                        blobLabel[0] = (char) (blobLabel[10] ^ 0x49);
                        blobLabel[6] = (char) (blobLabel[5] ^ 0x0d);
                        blobLabel[3] = (char) (blobLabel[6] ^ 0x20);
                        blobLabel[11] = (char) (blobLabel[3] ^ 0x6b);
                        blobLabel[9] = (char) (blobLabel[4] ^ 0x42);
                        blobLabel[2] = (char) (blobLabel[11] ^ 0x5d);
                        blobLabel[1] = (char) (blobLabel[3] ^ 0x27);
                        blobLabel[7] = (char) (blobLabel[2] ^ 0x5c);
                        blobLabel[8] = (char) (blobLabel[4] ^ 0x42);
                        // The check runs before decoding; the String constructor itself would
                        // throw NullPointerException on a null array.
                        Checks.checkNotNullNamed(blob,
                                new String(blobLabel).intern());
                        // The bytes are decoded with the charset held in AppCharset.UTF_8.
                        result = new String(blob, AppCharset.UTF_8);
                        // Leaving the labelled block skips the fallback assignment but still
                        // reaches the normal close after the block.
                        break label1;
                    }
                } catch (Throwable e) {
                    // close the cursor with the failure attached, then rethrow it
                    try {
                        // Rethrowing inside try lets the finally close the cursor with the same
                        // Throwable passed in; the close after the block is not reached on this
                        // path.
                        throw e;
                    } finally {
                        AppUtils.closeQuietly(cursor, e);
                    }
                }
                // Reached only when moveToFirst returned false.
                result = this.defaultValue;
            }
            AppUtils.closeQuietly(cursor, null);
        }
        return result;
    }
}
