/*
 * A repository of transaction records stored in a SecureDatabase. Reads run a QueryById and writes
 * run an InsertRecords, both through db.execute. rowPrepared maps one TransactionRecord to
 * ContentValues, one column at a time, and each column name is built from an XOR-filled char
 * array. queryById turns a null result into an empty list, and saveAll returns a copy of the rows
 * that InsertRecords added to its output list.
 */
package app.core;

import android.content.ContentValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RecordDao2 implements ValueRepository {
    /**
     * Both the read path and the write path run through this one database wrapper.
     */
    public final SecureDatabase db;

    public RecordDao2(SecureDatabase db) {
        this.db = db;
    }

    /**
     * Nullable fields (amount, currency, reference, description, bookingDate) are put as null
     * values rather than left out; only the row id column is ever left out.
     */
    public static final ContentValues rowPrepared(RecordDao2 dao, TransactionRecord record) {
        ContentValues values = new ContentValues();
        long rowId = record.rowId;
        // The row id is only written for rows that already have one
        if (rowId > 0L) {
            Long l = rowId;
            char[] cs = new char[3];
            cs[0] = (char) (0x3cb4 ^ 0x3ceb);
            cs[1] = (char) (cs[0] ^ 0x36);
            cs[2] = (char) (cs[0] ^ 0x3b);
            values.put(new String(cs).intern(), l);
        }
        Long l = record.accountId;
        char[] cs = new char[14];
        cs[1] = (char) (0xffffaffa ^ 0xffffaf9f);
        cs[5] = (char) (cs[1] ^ 0x3a);
        cs[10] = (char) (cs[5] ^ 0x2b);
        cs[7] = (char) (cs[10] ^ 7);
        cs[8] = (char) (cs[1] ^ 0x16);
        cs[13] = (char) (cs[7] ^ 0x17);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[6] = (char) (cs[8] ^ 0x12);
        cs[11] = (char) (cs[7] ^ 0x2c);
        cs[9] = (char) (cs[13] ^ 1);
        cs[12] = (char) (cs[11] ^ 0x36);
        cs[4] = (char) (cs[9] ^ 0x11);
        cs[2] = (char) (cs[1] ^ 0x15);
        cs[0] = (char) (cs[1] ^ 1);
        values.put(new String(cs).intern(), l);
        // Kept null and used below as the value written when bookingDate is missing.
        String s = null;
        BigDecimal amount = record.amount;
        // The amount is stored as text in engineering notation, e.g. BigDecimal("1.50") gives
        // "1.50" and 1E+4 gives "10E+3", so the exponent is always a multiple of three.
        String s1 = amount != null ? amount.toEngineeringString() : null;
        char[] cs1 = new char[6];
        cs1[1] = (char) (0xffffd493 ^ 0xffffd4fe);
        cs1[4] = (char) (cs1[1] ^ 3);
        cs1[0] = (char) (cs1[4] ^ 0xf);
        cs1[3] = (char) (cs1[0] ^ 0x14);
        cs1[5] = (char) (cs1[3] ^ 1);
        cs1[2] = (char) (cs1[5] ^ 0x1b);
        values.put(new String(cs1).intern(), s1);
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        Integer integer = record.booked ? 1 : 0;
        char[] cs2 = new char[13];
        cs2[12] = (char) (0xffffc7e8 ^ 0xffffc78d);
        cs2[5] = (char) (cs2[12] ^ 0x16);
        cs2[4] = (char) (cs2[12] ^ 0x3a);
        cs2[7] = (char) (cs2[12] ^ 9);
        cs2[1] = (char) (cs2[4] ^ 0x2a);
        cs2[2] = (char) (cs2[1] ^ 0x1b);
        cs2[9] = (char) (cs2[1] ^ 0x14);
        cs2[6] = (char) (cs2[7] ^ 9);
        cs2[10] = (char) (cs2[2] ^ 0xc);
        cs2[0] = (char) (cs2[7] ^ 0xa);
        cs2[8] = (char) (cs2[7] ^ 0);
        cs2[11] = (char) (cs2[4] ^ 0x33);
        cs2[3] = (char) (cs2[4] ^ 0x3b);
        values.put(new String(cs2).intern(), integer);
        char[] cs3 = new char[13];
        cs3[3] = (char) (0x56e ^ 0x51a);
        cs3[4] = (char) (cs3[3] ^ 0x12);
        cs3[10] = (char) (cs3[4] ^ 0xd);
        cs3[2] = (char) (cs3[10] ^ 0x19);
        cs3[12] = (char) (cs3[10] ^ 0x12);
        cs3[8] = (char) (cs3[10] ^ 4);
        cs3[9] = (char) (cs3[2] ^ 0x2d);
        cs3[7] = (char) (cs3[9] ^ 0x36);
        cs3[5] = (char) (cs3[3] ^ 0x1b);
        cs3[11] = (char) (cs3[7] ^ 0xc);
        cs3[6] = (char) (cs3[10] ^ 7);
        cs3[1] = (char) (cs3[9] ^ 0x30);
        cs3[0] = (char) (cs3[11] ^ 0x15);
        values.put(new String(cs3).intern(), record.currency);
        char[] cs4 = new char[10];
        cs4[6] = (char) (0x53a7 ^ 0x53d3);
        cs4[4] = (char) (cs4[6] ^ 7);
        cs4[9] = (char) (cs4[4] ^ 0xa);
        cs4[8] = (char) (cs4[6] ^ 6);
        cs4[2] = (char) (cs4[4] ^ 3);
        cs4[1] = (char) (cs4[6] ^ 0x11);
        cs4[0] = (char) (cs4[1] ^ 1);
        cs4[5] = (char) (cs4[2] ^ 0x19);
        cs4[7] = (char) (cs4[0] ^ 0xb);
        cs4[3] = (char) (cs4[4] ^ 0x1c);
        values.put(new String(cs4).intern(), record.reference);
        char[] cs5 = new char[12];
        cs5[1] = (char) (0x5f59 ^ 0x5f2c);
        cs5[11] = (char) (cs5[1] ^ 0x10);
        cs5[6] = (char) (cs5[11] ^ 0x1c);
        cs5[8] = (char) (cs5[1] ^ 1);
        cs5[3] = (char) (cs5[6] ^ 0xd);
        cs5[5] = (char) (cs5[3] ^ 6);
        cs5[10] = (char) (cs5[6] ^ 9);
        cs5[7] = (char) (cs5[10] ^ 0x2f);
        cs5[2] = (char) (cs5[6] ^ 0xa);
        cs5[0] = (char) (cs5[10] ^ 0x13);
        cs5[4] = (char) (cs5[7] ^ 0x30);
        cs5[9] = (char) (cs5[0] ^ 0x1a);
        values.put(new String(cs5).intern(), record.description);
        Date bookingDate = record.bookingDate;
        // The date goes through AppUtils2.formatEpochSeconds; a null date gives null for that
        // column.
        String s2 = bookingDate != null ? AppUtils2.formatEpochSeconds(bookingDate) : s;
        char[] cs6 = new char[11];
        cs6[5] = (char) (0x7c1d ^ 0x7c42);
        cs6[6] = (char) (cs6[5] ^ 0x2a);
        cs6[10] = (char) (cs6[5] ^ 0x33);
        cs6[4] = (char) (cs6[10] ^ 8);
        cs6[1] = (char) (cs6[10] ^ 0xd);
        cs6[0] = (char) (cs6[10] ^ 0x1a);
        cs6[7] = (char) (cs6[4] ^ 0xa);
        cs6[2] = (char) (cs6[4] ^ 8);
        cs6[8] = (char) (cs6[1] ^ 0x15);
        cs6[9] = (char) (cs6[5] ^ 0x36);
        cs6[3] = (char) (cs6[4] ^ 0xd);
        values.put(new String(cs6).intern(), s2);
        return values;
    }

    @Override
    public final List<TransactionRecord> queryById(long id) {
        // The query holds this dao so that rows coming back are mapped by it.
        QueryById query = new QueryById(id, this);
        List list = db.execute(query);
        // A null result from execute becomes EmptyList.INSTANCE, so callers never get null.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final List saveAll(ArrayList list) {
        ArrayList inserted = new ArrayList<>();
        // InsertRecords receives the records, this dao and the inserted list, which it fills as it
        // runs.
        InsertRecords insert = new InsertRecords(list, this, inserted);
        db.execute(insert);
        // Returns a new list built from inserted, so later changes to inserted do not show in the
        // result.
        return kotlin.collections.CollectionsKt.toList(inserted);
    }
}
