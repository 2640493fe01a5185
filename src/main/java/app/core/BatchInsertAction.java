/*
 * Inserts a list of TradeRecord objects into one SQLCipher table inside a single transaction, and
 * is called as a one-argument function whose argument is the open database. Each record is turned
 * into ContentValues by RecordOwner.toValues with the stored mapper and then inserted. The row id
 * that comes back is written onto the record, so callers can read ids from the same list after
 * invoke returns.
 */
package app.core;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public final class BatchInsertAction extends Lambda implements Transformer {

    public final List<TradeRecord> entities;
    public final RecordOwner valueMapper;

    public BatchInsertAction(ArrayList entities, RecordOwner valueMapper) {
        super(1);
        this.entities = entities;
        this.valueMapper = valueMapper;
    }

    @Override
    public Object invoke(Object rawDB) {
        SQLiteDatabase db = (SQLiteDatabase) rawDB;
        // The parameter name for the null check is built at run time from an 11-char table. Each
        // entry is an XOR of one set earlier, so the order of these assignments matters.
        char[] chars = new char[11];
        chars[6] = (char) (0xffffefd2 ^ 0xffffefa0);
        chars[8] = (char) (chars[6] ^ 0x00000013);
        chars[0] = (char) (chars[8] ^ 0x00000045);
        chars[7] = (char) (chars[8] ^ 0x00000004);
        chars[9] = (char) (chars[0] ^ 0x00000040);
        chars[4] = (char) (chars[9] ^ 0x00000017);
        chars[2] = (char) (chars[9] ^ 0x0000000c);
        chars[3] = (char) (chars[0] ^ 0x0000004d);
        chars[1] = (char) (chars[9] ^ 0x00000010);
        chars[10] = (char) (chars[8] ^ 0x00000018);
        chars[5] = (char) (chars[0] ^ 0x00000000);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(db, paramName);
        // All inserts commit together once setTransactionSuccessful runs. If any mapping or insert
        // throws, endTransaction in finally rolls back every row of this batch.
        db.beginTransaction();
        try {
            Iterable trades = entities;
            RecordOwner mapper = valueMapper;
            for (Object t : trades) {
                TradeRecord trade = (TradeRecord) t;
                String tableName;
                // The table name is rebuilt the same way on every pass, so each record goes to the
                // same 12-char table name.
                char[] cArr = new char[12];
                cArr[3] = (char) (0x2155 ^ 0x213c);
                cArr[0] = (char) (cArr[3] ^ 0x0000001a);
                cArr[8] = (char) (cArr[0] ^ 0x00000003);
                cArr[1] = (char) (cArr[8] ^ 0x00000011);
                cArr[4] = (char) (cArr[8] ^ 0x0000001e);
                cArr[7] = (char) (cArr[3] ^ 0x00000036);
                cArr[2] = (char) (cArr[0] ^ 0x00000005);
                cArr[11] = (char) (cArr[3] ^ 0x00000007);
                cArr[6] = (char) (cArr[1] ^ 0x00000012);
                cArr[10] = (char) (cArr[0] ^ 0x00000012);
                cArr[9] = (char) (cArr[2] ^ 0x0000001a);
                cArr[5] = (char) (cArr[3] ^ 0x0000000e);
                tableName = new String(cArr).intern();
                ContentValues values = RecordOwner.toValues(mapper, trade);
                // insert returns the new row id, or -1 when the row could not be inserted, and
                // that value is stored on the record unchanged.
                trade.rowId = db.insert(tableName, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // This is reached only on success. An exception from the loop propagates after the
        // rollback.
        return Defaults2.INSTANCE;
    }
}
