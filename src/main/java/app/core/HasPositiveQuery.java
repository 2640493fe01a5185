package app.core;

import android.database.Cursor;

import java.nio.ByteBuffer;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Reads the flag EncryptedPrefs.setFlag stored for a key: the value column of the key's row (the
 * same table, column and selection BlobReader uses) holds a 4-byte int, 1 or 0. Yields that int,
 * or -1 when there is no row or the value is shorter than 4 bytes. Runs through store.execute.
 */
public final class HasPositiveQuery extends we2 implements Transformer {
    public final String key;

    public HasPositiveQuery(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object transform(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        Checks.checkNotNull(database);
        char[] tableLabel = new char[8];
        tableLabel[2] = (char) (0x5533 ^ 0x554a);
        tableLabel[4] = (char) (tableLabel[2] ^ 0x18);
        tableLabel[0] = (char) (tableLabel[4] ^ 0x0a);
        tableLabel[3] = (char) (tableLabel[0] ^ 0x3d);
        tableLabel[7] = (char) (tableLabel[4] ^ 0x04);
        tableLabel[1] = (char) (tableLabel[4] ^ 0x04);
        tableLabel[5] = (char) (tableLabel[7] ^ 0x09);
        tableLabel[6] = (char) (tableLabel[7] ^ 0x10);
        char[] columnLabel = new char[3];
        columnLabel[2] = (char) (0xffffaa52 ^ 0xffffaa3e);
        columnLabel[1] = (char) (columnLabel[2] ^ 0x0d);
        columnLabel[0] = (char) (columnLabel[2] ^ 0x1a);
        char[] selectionLabel = new char[7];
        selectionLabel[6] = (char) (0xffffdd08 ^ 0xffffdd37);
        selectionLabel[0] = (char) (selectionLabel[6] ^ 0x60);
        selectionLabel[4] = (char) (selectionLabel[6] ^ 0x02);
        selectionLabel[2] = (char) (selectionLabel[6] ^ 0x5b);
        selectionLabel[5] = (char) (selectionLabel[0] ^ 0x7f);
        selectionLabel[1] = (char) (selectionLabel[0] ^ 0x36);
        selectionLabel[3] = (char) (selectionLabel[1] ^ 0x49);
        String columnName = new String(columnLabel).intern();
        Cursor cursor = database.query(new String(tableLabel).intern(), new String[]{columnName},
                new String(selectionLabel).intern(), new String[]{this.key}, null, null, null);
        int result = -1;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex(columnName));
                    if (blob != null && blob.length >= 4) {
                        result = ByteBuffer.wrap(blob).getInt();
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AppUtils.closeQuietly(cursor, e);
                }
            }
            AppUtils.closeQuietly(cursor, null);
        }
        return Integer.valueOf(result);
    }
}
