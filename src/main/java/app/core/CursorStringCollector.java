/*
 * Collects one string per cursor row into a list owned by the caller. Each invoke call treats its
 * argument as an SQLCipher Cursor and rejects null. It then reads the value of one named column at
 * the cursor's current row and appends it to values.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;

public final class CursorStringCollector extends Lambda implements Transformer {
    public final ArrayList<String> values;

    public CursorStringCollector(ArrayList<String> list) {
        super(1);
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException for any argument that is not an SQLCipher Cursor.
        Cursor cursor = (net.sqlcipher.Cursor) obj;
        char[] cArr = new char[10];
        cArr[2] = (char) (2131 ^ 2091);
        cArr[5] = (char) (cArr[2] ^ '\r');
        cArr[6] = (char) (cArr[5] ^ 7);
        cArr[8] = (char) (cArr[2] ^ 23);
        cArr[1] = (char) (cArr[2] ^ 29);
        cArr[4] = (char) (cArr[5] ^ '6');
        cArr[9] = (char) (cArr[1] ^ 23);
        cArr[0] = (char) (cArr[5] ^ 27);
        cArr[7] = (char) (cArr[0] ^ 29);
        cArr[3] = (char) (cArr[5] ^ 1);
        String string = new String(cArr).intern();
        Checks.requireNonNullParam(cursor, string);
        char[] cArr2 = new char[13];
        cArr2[2] = (char) (13133 ^ 13090);
        cArr2[0] = (char) (cArr2[2] ^ 31);
        cArr2[8] = (char) (cArr2[0] ^ '/');
        cArr2[9] = (char) (cArr2[0] ^ 4);
        cArr2[12] = (char) (cArr2[8] ^ ':');
        cArr2[11] = (char) (cArr2[8] ^ '/');
        cArr2[7] = (char) (cArr2[12] ^ '\t');
        cArr2[4] = (char) (cArr2[11] ^ 31);
        cArr2[10] = (char) (cArr2[4] ^ 22);
        cArr2[3] = (char) (cArr2[8] ^ '+');
        cArr2[5] = (char) (cArr2[8] ^ '<');
        cArr2[6] = (char) (cArr2[9] ^ 27);
        cArr2[1] = (char) (cArr2[12] ^ 23);
        String string2 = new String(cArr2).intern();
        String value = cursor.getString(cursor.getColumnIndex(string2));
        // The list passed in is appended to directly, so the caller sees every collected value;
        // the return value is only Defaults2.INSTANCE.
        this.values.add(value);
        return Defaults2.INSTANCE;
    }
}
