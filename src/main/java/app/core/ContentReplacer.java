/*
 * Wraps a fixed ContentValues set as a Transformer that, given an SQLCipher database, writes those
 * values with a replace call into one fixed table. The values are captured at construction and
 * reused on each transform call.
 */
package app.core;

import android.content.ContentValues;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Replaces a row in the given database with the held content values.
 */
public final class ContentReplacer extends LambdaBase implements Transformer {
    /**
     * Passed unchanged to every replace; this class never modifies it.
     */
    public final ContentValues values;

    public ContentReplacer(ContentValues values) {
        super(1);
        this.values = values;
    }

    @Override
    public final Object transform(Object p1) {
        // The input must be an SQLiteDatabase; any other type makes the cast throw
        // ClassCastException before the null check runs.
        final SQLiteDatabase value = (SQLiteDatabase) p1;
        char[] cArr = new char[11];
        cArr[1] = (char) (42928 ^ 42948);
        cArr[5] = (char) (cArr[1] ^ 80);
        cArr[9] = (char) (cArr[5] ^ 64);
        cArr[3] = (char) (cArr[5] ^ 77);
        cArr[4] = (char) (cArr[5] ^ 87);
        cArr[7] = (char) (cArr[1] ^ 17);
        cArr[10] = (char) (cArr[7] ^ 28);
        cArr[8] = (char) (cArr[7] ^ 4);
        cArr[2] = (char) (cArr[8] ^ 9);
        cArr[6] = (char) (cArr[3] ^ 27);
        cArr[0] = (char) (cArr[4] ^ 87);
        Checks.requireNonNullParam(value, (new String(cArr)).intern());
        final ContentValues contentValues = values;
        char[] cArr2 = new char[21];
        cArr2[19] = (char) (21102 ^ 20994);
        cArr2[3] = (char) (cArr2[19] ^ 51);
        cArr2[13] = (char) (cArr2[19] ^ 2);
        cArr2[1] = (char) (cArr2[3] ^ 57);
        cArr2[11] = (char) (cArr2[13] ^ 28);
        cArr2[16] = (char) (cArr2[19] ^ 24);
        cArr2[18] = (char) (cArr2[11] ^ 16);
        cArr2[2] = (char) (cArr2[3] ^ 50);
        cArr2[17] = (char) (cArr2[18] ^ 3);
        cArr2[9] = (char) (cArr2[18] ^ 16);
        cArr2[15] = (char) (cArr2[18] ^ 61);
        cArr2[14] = (char) (cArr2[3] ^ 43);
        cArr2[7] = (char) (cArr2[1] ^ 1);
        cArr2[10] = (char) (cArr2[14] ^ 4);
        cArr2[4] = (char) (cArr2[3] ^ 57);
        cArr2[8] = (char) (cArr2[11] ^ 23);
        cArr2[5] = (char) (cArr2[2] ^ 4);
        cArr2[6] = (char) (cArr2[18] ^ 12);
        cArr2[20] = (char) (cArr2[11] ^ 23);
        cArr2[0] = (char) (cArr2[18] ^ 17);
        cArr2[12] = (char) (cArr2[18] ^ 11);
        // replace inserts the row, or first deletes any row that conflicts on a unique key. A null
        // nullColumnHack means an empty values set cannot be inserted. The boxed long is the new
        // row id, or -1 when the write fails.
        return value.replace((new String(cArr2)).intern(), null, contentValues);
    }
}
