package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Runs one query on the given database, matching rows against selectionValue. It returns a new
 * list with one mapped entry per row, in cursor order; no rows gives an empty list.
 */
public final class RecordQuery2 extends LambdaBase implements Transformer {
    public final long selectionValue;
    public final RecordOwner owner;

    public RecordQuery2(long value, RecordOwner recordOwner) {
        super(1);
        this.selectionValue = value;
        this.owner = recordOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        char[] chars = new char[11];
        chars[7] = (char) (0x716a ^ 0x710f);
        chars[8] = (char) (chars[7] ^ 4);
        chars[1] = (char) (chars[8] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 0xc);
        chars[0] = (char) (chars[8] ^ 0x45);
        chars[10] = (char) (chars[8] ^ 0x18);
        chars[2] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[2] ^ 0x4c);
        chars[4] = (char) (chars[7] ^ 0x16);
        chars[9] = (char) (chars[3] ^ 0xd);
        chars[6] = (char) (chars[2] ^ 0x1a);
        Checks.requireNonNullParam(database, new String(chars).intern());
        char[] tableChars = new char[12];
        tableChars[5] = (char) (0x760f ^ 0x7668);
        tableChars[2] = (char) (tableChars[5] ^ 0x11);
        tableChars[7] = (char) (tableChars[5] ^ 0x38);
        tableChars[4] = (char) (tableChars[2] ^ 0x18);
        tableChars[8] = (char) (tableChars[7] ^ 0x2f);
        tableChars[0] = (char) (tableChars[8] ^ 3);
        tableChars[3] = (char) (tableChars[8] ^ 0x19);
        tableChars[11] = (char) (tableChars[2] ^ 0x18);
        tableChars[1] = (char) (tableChars[5] ^ 6);
        tableChars[9] = (char) (tableChars[5] ^ 0xb);
        tableChars[6] = (char) (tableChars[3] ^ 0x1a);
        tableChars[10] = (char) (tableChars[2] ^ 0x17);
        String table = new String(tableChars).intern();
        String[] columns = TradeRecordSchema.columns();
        char[] selectionChars = new char[18];
        selectionChars[6] = (char) (0xffffef04 ^ 0xffffef65);
        selectionChars[16] = (char) (selectionChars[6] ^ 0x41);
        selectionChars[0] = (char) (selectionChars[16] ^ 0x44);
        selectionChars[2] = (char) (selectionChars[0] ^ 0x14);
        selectionChars[15] = (char) (selectionChars[16] ^ 0x1d);
        selectionChars[14] = (char) (selectionChars[16] ^ 0);
        selectionChars[3] = (char) (selectionChars[14] ^ 0x4f);
        selectionChars[10] = (char) (selectionChars[16] ^ 0x54);
        selectionChars[4] = (char) (selectionChars[2] ^ 4);
        selectionChars[12] = (char) (selectionChars[14] ^ 0x49);
        selectionChars[9] = (char) (selectionChars[3] ^ 0xa);
        selectionChars[1] = (char) (selectionChars[3] ^ 0xa);
        selectionChars[8] = (char) (selectionChars[3] ^ 0x1c);
        selectionChars[17] = (char) (selectionChars[15] ^ 2);
        selectionChars[7] = (char) (selectionChars[6] ^ 0x12);
        selectionChars[13] = (char) (selectionChars[7] ^ 0x17);
        selectionChars[5] = (char) (selectionChars[16] ^ 0x7f);
        selectionChars[11] = (char) (selectionChars[16] ^ 0x7f);
        // The long goes in as a string bind argument, so 42 becomes "42", and the value stays out
        // of the selection text.
        Cursor query = database.query(table, columns, new String(selectionChars).intern(), new String[]{String.valueOf(this.selectionValue)}, null, null, null);
        RecordOwner recordOwner = this.owner;
        ArrayList arrayList;
        // The cursor is closed in every case; a failure is handed along while closing and then rethrown.
        try {
            arrayList = new ArrayList();
            // A null cursor fails here, before any row is mapped.
            Checks.checkNotNull(query);
            CursorUtil.forEachRow(query, new CursorRowMapper2(arrayList, recordOwner));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUtils.closeQuietly(query, th);
            }
        }
        // This point is reached only when every row was mapped without throwing, so the cursor is
        // closed with no pending failure.
        AppUtils.closeQuietly(query, null);
        return arrayList;
    }
}
