/*
 * Turns each TransactionRecord2 in the held list into a ContentValues row and inserts every row
 * into one table of the SQLiteDatabase passed to invoke. The constructor keeps the list and a
 * PhoneNumberRepository. invoke checks that the database argument is non-null, converts all
 * records into a list of rows, and only after that list is complete issues one insert per row.
 * Column names, the table name and the text stored for the record type are each assembled at run
 * time from char arrays filled by XOR of integer constants, then interned. invoke returns
 * Defaults2.INSTANCE once the inserts are done.
 */
package app.core;

import android.content.ContentValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

// Bulk insert of records: builds one row per record, then inserts every row.
public final class DatabaseRecordWriter extends Lambda implements Transformer {
    /**
     * Records to write, kept by reference and read on every invoke call, so changes the caller
     * makes to this list show up in the next call.
     */
    public final List<TransactionRecord2> records;
    public final PhoneNumberRepository mapper;

    /**
     * The raw ArrayList is stored as is, so its elements must be TransactionRecord2; any other
     * element type fails with a ClassCastException when invoke reads it.
     */
    public DatabaseRecordWriter(ArrayList records, PhoneNumberRepository mapper) {
        // Passes 1 to the Lambda constructor; invoke takes a single argument.
        super(1);
        this.records = records;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an SQLiteDatabase; any other type throws ClassCastException here,
        // before the null check runs.
        SQLiteDatabase db = (SQLiteDatabase) o;
        // Builds the parameter name for the null check. Slot 10 comes from a constant XOR and
        // every other slot is XORed from a slot already set, so the order of these assignments
        // matters.
        char[] nameChars = new char[11];
        nameChars[10] = (char) (0x6e15 ^ 0x6e6c);
        nameChars[9] = (char) (nameChars[10] ^ 0x1d);
        nameChars[5] = (char) (nameChars[10] ^ 0x5d);
        nameChars[3] = (char) (nameChars[9] ^ 0xd);
        nameChars[2] = (char) (nameChars[10] ^ 0x11);
        nameChars[6] = (char) (nameChars[3] ^ 0x1b);
        nameChars[7] = (char) (nameChars[5] ^ 0x41);
        nameChars[1] = (char) (nameChars[3] ^ 0x1d);
        nameChars[4] = (char) (nameChars[7] ^ 0x16);
        nameChars[0] = (char) (nameChars[10] ^ 0x5d);
        nameChars[8] = (char) (nameChars[7] ^ 4);
        // Null check on the database, done before any row is built.
        Checks.requireNonNullParam(db, new String(nameChars).intern());
        List<TransactionRecord2> records = this.records;
        // Pre-sizes the row list from IterableSizes.sizeOrDefault with 10 as the fallback;
        // capacity only affects growth, and an empty record list still gives an empty row list and
        // no inserts.
        ArrayList<ContentValues> rows = new ArrayList<>(IterableSizes.sizeOrDefault(records, 10));
        Iterator<TransactionRecord2> it = records.iterator();
        while (it.hasNext()) {
            TransactionRecord2 record = it.next();
            // One fresh ContentValues per record. Each put below adds one column, and a null value
            // is stored as a null column value, not skipped.
            ContentValues ct = new ContentValues();
            char[] key;
            Number number = record.postId;
            // postId is the only field that is left out of the row when null; every other field
            // below is put even when its value is null.
            if (number != null) {
                // Any Number subtype is narrowed with longValue, so a fractional value loses its
                // fraction and a value too large for a long does not keep its exact value.
                long longValue = number.longValue();
                key = new char[3];
                key[2] = (char) (0xffffad93 ^ 0xffffadf7);
                key[0] = (char) (key[2] ^ 0x3b);
                key[1] = (char) (key[0] ^ 0x36);
                ct.put(new String(key).intern(), Long.valueOf(longValue));
            }
            // Each key array is rebuilt for every record the same way: one slot from a constant
            // XOR, the rest chained from earlier slots, then turned into an interned String.
            key = new char[8];
            key[3] = (char) (0xfffffd4c ^ 0xfffffd23);
            key[4] = (char) (key[3] ^ 0x1b);
            key[7] = (char) (key[4] ^ 0x10);
            key[0] = (char) (key[4] ^ 0x10);
            key[5] = (char) (key[7] ^ 0x3b);
            key[2] = (char) (key[7] ^ 0x14);
            key[6] = (char) (key[7] ^ 0xd);
            key[1] = (char) (key[6] ^ 0xc);
            ct.put(new String(key).intern(), record.createdAt);
            BigDecimal cn = record.amount;
            // Amounts are stored as text from toEngineeringString, which keeps the exact decimal;
            // for example 1.25E+4 prints as 12.5E+3, while 12.50 prints as 12.50. A null amount
            // stays null.
            String amountText = cn != null ? cn.toEngineeringString() : null;
            key = new char[6];
            key[2] = (char) (0xffffb677 ^ 0xffffb618);
            key[3] = (char) (key[2] ^ 0x1a);
            key[4] = (char) (key[3] ^ 0x1b);
            key[0] = (char) (key[4] ^ 0xf);
            key[5] = (char) (key[0] ^ 0x15);
            key[1] = (char) (key[2] ^ 2);
            ct.put(new String(key).intern(), amountText);
            key = new char[15];
            key[7] = (char) (0xffff9d84 ^ 0xffff9de7);
            key[12] = (char) (key[7] ^ 0xd);
            key[9] = (char) (key[7] ^ 0x11);
            key[14] = (char) (key[7] ^ 0x1a);
            key[2] = (char) (key[14] ^ 0x16);
            key[8] = (char) (key[9] ^ 7);
            key[10] = (char) (key[8] ^ 7);
            key[0] = (char) (key[7] ^ 2);
            key[4] = (char) (key[14] ^ 0x17);
            key[1] = (char) (key[12] ^ 3);
            key[6] = (char) (key[9] ^ 0x2d);
            key[11] = (char) (key[7] ^ 6);
            key[5] = (char) (key[0] ^ 0x15);
            key[13] = (char) (key[0] ^ 2);
            key[3] = (char) (key[5] ^ 1);
            ct.put(new String(key).intern(), record.currency);
            Date date = record.occurredOn;
            // Dates are stored as epoch milliseconds from getTime; a null date gives a null column
            // value.
            Long time = date != null ? Long.valueOf(date.getTime()) : null;
            key = new char[4];
            key[0] = (char) (0xfffff0fd ^ 0xfffff099);
            key[1] = (char) (key[0] ^ 5);
            key[3] = (char) (key[0] ^ 1);
            key[2] = (char) (key[0] ^ 0x10);
            ct.put(new String(key).intern(), time);
            key = new char[4];
            key[3] = (char) (0xfffff972 ^ 0xfffff916);
            key[2] = (char) (key[3] ^ 0xa);
            key[0] = (char) (key[3] ^ 0xf);
            key[1] = (char) (key[3] ^ 0xd);
            ct.put(new String(key).intern(), record.accountFrom);
            key = new char[8];
            key[2] = (char) (0xffffd892 ^ 0xffffd8f1);
            key[6] = (char) (key[2] ^ 4);
            key[7] = (char) (key[2] ^ 6);
            key[5] = (char) (key[6] ^ 9);
            key[1] = (char) (key[6] ^ 0x1f);
            key[0] = (char) (key[2] ^ 6);
            key[4] = (char) (key[7] ^ 4);
            key[3] = (char) (key[6] ^ 0xf);
            ct.put(new String(key).intern(), record.accountTo);
            key = new char[4];
            key[0] = (char) (0xffffba4e ^ 0xffffba27);
            key[3] = (char) (key[0] ^ 7);
            key[1] = (char) (key[3] ^ 0x1d);
            key[2] = (char) (key[0] ^ 0);
            ct.put(new String(key).intern(), record.paymentType);
            // Text of record.fee, formatted the same way as the amount, or null when the fee is
            // null.
            BigDecimal dn = record.fee;
            String balanceText = dn != null ? dn.toEngineeringString() : null;
            key = new char[5];
            key[2] = (char) (0xffffe9eb ^ 0xffffe982);
            key[0] = (char) (key[2] ^ 0x19);
            key[1] = (char) (key[0] ^ 2);
            key[4] = (char) (key[2] ^ 0xc);
            key[3] = (char) (key[2] ^ 0xa);
            ct.put(new String(key).intern(), balanceText);
            // Text of record.balanceAfter, formatted the same way, or null when it is null.
            BigDecimal fn = record.balanceAfter;
            String feeText = fn != null ? fn.toEngineeringString() : null;
            key = new char[6];
            key[0] = (char) (0xffffc264 ^ 0xffffc20a);
            key[5] = (char) (key[0] ^ 0x1c);
            key[1] = (char) (key[5] ^ 7);
            key[3] = (char) (key[1] ^ 0x17);
            key[2] = (char) (key[5] ^ 0x1f);
            key[4] = (char) (key[1] ^ 0x10);
            ct.put(new String(key).intern(), feeText);
            key = new char[4];
            key[1] = (char) (0xffffd1f6 ^ 0xffffd18f);
            key[3] = (char) (key[1] ^ 0x1c);
            key[0] = (char) (key[3] ^ 0x11);
            key[2] = (char) (key[3] ^ 0x15);
            ct.put(new String(key).intern(), record.status);
            key = new char[16];
            key[11] = (char) (0x24c0 ^ 0x24b0);
            key[4] = (char) (key[11] ^ 0x2f);
            key[2] = (char) (key[11] ^ 0);
            key[8] = (char) (key[4] ^ 0x3c);
            key[12] = (char) (key[4] ^ 0x2b);
            key[10] = (char) (key[2] ^ 0x19);
            key[9] = (char) (key[2] ^ 2);
            key[0] = (char) (key[4] ^ 0x2b);
            key[13] = (char) (key[12] ^ 0x1d);
            key[5] = (char) (key[9] ^ 0x16);
            key[3] = (char) (key[8] ^ 6);
            key[1] = (char) (key[13] ^ 0x10);
            key[6] = (char) (key[11] ^ 0x15);
            key[14] = (char) (key[1] ^ 0x16);
            key[7] = (char) (key[10] ^ 0x1a);
            key[15] = (char) (key[9] ^ 0x1c);
            ct.put(new String(key).intern(), record.clientTag);
            key = new char[9];
            key[6] = (char) (0xffffa06a ^ 0xffffa01a);
            key[3] = (char) (key[6] ^ 0x2f);
            key[7] = (char) (key[3] ^ 0x30);
            key[0] = (char) (key[7] ^ 0x1c);
            key[5] = (char) (key[3] ^ 0x3a);
            key[1] = (char) (key[5] ^ 0x10);
            key[2] = (char) (key[7] ^ 0xd);
            key[4] = (char) (key[2] ^ 6);
            key[8] = (char) (key[3] ^ 0x2b);
            ct.put(new String(key).intern(), record.promoCode);
            key = new char[14];
            key[7] = (char) (0x7d61 ^ 0x7d14);
            key[8] = (char) (key[7] ^ 7);
            key[13] = (char) (key[8] ^ 0xb);
            key[10] = (char) (key[8] ^ 0x17);
            key[9] = (char) (key[10] ^ 0x17);
            key[11] = (char) (key[13] ^ 0x17);
            key[1] = (char) (key[9] ^ 0);
            key[5] = (char) (key[11] ^ 0x31);
            key[2] = (char) (key[13] ^ 0x10);
            key[0] = (char) (key[10] ^ 0x15);
            key[12] = (char) (key[10] ^ 6);
            key[6] = (char) (key[13] ^ 0x1a);
            key[3] = (char) (key[13] ^ 0x1a);
            key[4] = (char) (key[9] ^ 0x17);
            ct.put(new String(key).intern(), record.category);
            String str;
            char[] typeChars;
            // record.type must be non-null, since ordinal() is called on it. Ordinals 1 and 2 each
            // get their own fixed string; every other ordinal, 0 included, takes the default
            // branch.
            switch (record.type.ordinal()) {
                case 1:
                    typeChars = new char[11];
                    typeChars[1] = (char) (0xffffb9fd ^ 0xffffb9b9);
                    typeChars[5] = (char) (typeChars[1] ^ 0xb);
                    typeChars[8] = (char) (typeChars[5] ^ 1);
                    typeChars[6] = (char) (typeChars[5] ^ 2);
                    typeChars[9] = (char) (typeChars[1] ^ 5);
                    typeChars[7] = (char) (typeChars[1] ^ 0xd);
                    typeChars[4] = (char) (typeChars[6] ^ 3);
                    typeChars[3] = (char) (typeChars[6] ^ 0x12);
                    typeChars[2] = (char) (typeChars[8] ^ 0x1b);
                    typeChars[10] = (char) (typeChars[4] ^ 2);
                    typeChars[0] = (char) (typeChars[6] ^ 0x1a);
                    str = new String(typeChars).intern();
                    break;
                case 2:
                    typeChars = new char[5];
                    typeChars[1] = (char) (0xffff8b0a ^ 0xffff8b5e);
                    typeChars[2] = (char) (typeChars[1] ^ 0x1c);
                    typeChars[0] = (char) (typeChars[1] ^ 0x1b);
                    typeChars[4] = (char) (typeChars[1] ^ 6);
                    typeChars[3] = (char) (typeChars[2] ^ 0xd);
                    str = new String(typeChars).intern();
                    break;
                default:
                    typeChars = new char[10];
                    typeChars[0] = (char) (0x3e6e ^ 0x3e39);
                    typeChars[5] = (char) (typeChars[0] ^ 0x1e);
                    typeChars[2] = (char) (typeChars[5] ^ 0x1c);
                    typeChars[9] = (char) (typeChars[2] ^ 6);
                    typeChars[3] = (char) (typeChars[2] ^ 0xa);
                    typeChars[7] = (char) (typeChars[9] ^ 0x10);
                    typeChars[1] = (char) (typeChars[5] ^ 0xd);
                    typeChars[6] = (char) (typeChars[1] ^ 1);
                    typeChars[8] = (char) (typeChars[7] ^ 6);
                    typeChars[4] = (char) (typeChars[1] ^ 0x14);
                    str = new String(typeChars).intern();
                    break;
            }
            key = new char[15];
            key[14] = (char) (0xffff8b6b ^ 0xffff8b0e);
            key[12] = (char) (key[14] ^ 0x1c);
            key[13] = (char) (key[12] ^ 9);
            key[9] = (char) (key[14] ^ 0xa);
            key[2] = (char) (key[14] ^ 4);
            key[11] = (char) (key[9] ^ 0x3b);
            key[0] = (char) (key[12] ^ 0xd);
            key[6] = (char) (key[2] ^ 2);
            key[1] = (char) (key[9] ^ 0x1d);
            key[5] = (char) (key[2] ^ 0);
            key[3] = (char) (key[5] ^ 0xf);
            key[8] = (char) (key[2] ^ 8);
            key[7] = (char) (key[12] ^ 0xd);
            key[4] = (char) (key[13] ^ 3);
            key[10] = (char) (key[2] ^ 0xf);
            // The chosen type string goes under its own key, so every row holds a non-null value
            // in this column.
            ct.put(new String(key).intern(), str);
            // Rows are only collected here. No insert happens until every record has been
            // converted, so an exception while building any row leaves the table unchanged by this
            // call.
            rows.add(ct);
        }
        // One insert per row with a null nullColumnHack, and the table name is rebuilt on each
        // pass. insert's return value is ignored, so a row that SQLite rejects does not stop the
        // remaining rows from being inserted.
        for (ContentValues contentValues : rows) {
            char[] tableChars = new char[18];
            tableChars[4] = (char) (0xffff8eef ^ 0xffff8e9b);
            tableChars[7] = (char) (tableChars[4] ^ 6);
            tableChars[3] = (char) (tableChars[7] ^ 0x1d);
            tableChars[8] = (char) (tableChars[4] ^ 0x15);
            tableChars[1] = (char) (tableChars[7] ^ 0x17);
            tableChars[2] = (char) (tableChars[3] ^ 0x1f);
            tableChars[16] = (char) (tableChars[1] ^ 0xb);
            tableChars[12] = (char) (tableChars[16] ^ 0xd);
            tableChars[15] = (char) (tableChars[3] ^ 0);
            tableChars[11] = (char) (tableChars[8] ^ 0);
            tableChars[5] = (char) (tableChars[11] ^ 0x3e);
            tableChars[0] = (char) (tableChars[12] ^ 7);
            tableChars[6] = (char) (tableChars[12] ^ 0x17);
            tableChars[14] = (char) (tableChars[0] ^ 0xd);
            tableChars[17] = (char) (tableChars[2] ^ 3);
            tableChars[13] = (char) (tableChars[4] ^ 0);
            tableChars[9] = (char) (tableChars[5] ^ 0x31);
            tableChars[10] = (char) (tableChars[6] ^ 7);
            db.insert(new String(tableChars).intern(), null, contentValues);
        }
        // Returns the Defaults2 singleton whatever the number of rows inserted.
        return Defaults2.INSTANCE;
    }
}
