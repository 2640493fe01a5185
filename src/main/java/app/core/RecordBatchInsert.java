/*
 * Turns a list of AccountEntry records into ContentValues rows and inserts each row into one table
 * of an SQLCipher database, throwing on the first insert that fails. The caller supplies the
 * database through transform, while the records and a SqliteStore come in through the constructor
 * and are read on each call. All rows are built first and only then inserted, so an exception
 * while building any row, such as one from a null helper, stops the call before anything reaches
 * the table. Column and table names are assembled from XOR'd char constants and interned each time
 * they are needed.
 */
package app.core;

import android.content.ContentValues;
import android.database.SQLException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public final class RecordBatchInsert extends LambdaBase implements Transformer {

	/**
	 * Records to store. This is the same list object passed to the constructor, so changes made to
	 * it before transform runs are seen by the insert.
	 */
	public final List<AccountEntry> records;
	/**
	 * Inside transform this is only null-checked; no method of it is called here.
	 */
	public final SqliteStore helper;

	/**
	 * The raw ArrayList is assigned to a List<AccountEntry> field without a check. An element of
	 * another type fails with ClassCastException only when transform iterates over it.
	 */
	public RecordBatchInsert(ArrayList list, SqliteStore helper) {
		super(1);
		this.records = list;
		this.helper = helper;
	}

	/**
	 * Expects obj to be an SQLiteDatabase. Any other type throws ClassCastException at the cast
	 * below, and null is rejected by the parameter check.
	 */
	@Override
	public final Object transform(Object obj) {
		SQLiteDatabase database = (SQLiteDatabase) obj;
		char[] chars = new char[11];
		chars[2] = (char) (0xffffae79 ^ 0xffffae11);
		chars[10] = (char) (chars[2] ^ 0x11);
		chars[3] = (char) (chars[2] ^ 1);
		chars[1] = (char) (chars[10] ^ 0xd);
		chars[7] = (char) (chars[1] ^ 0x11);
		chars[4] = (char) (chars[10] ^ 0xa);
		chars[6] = (char) (chars[2] ^ 0x1a);
		chars[5] = (char) (chars[4] ^ 0x57);
		chars[0] = (char) (chars[2] ^ 0x4c);
		chars[9] = (char) (chars[7] ^ 1);
		chars[8] = (char) (chars[0] ^ 0x45);
		// Rejects a null database before any record is read, passing a parameter name built from
		// XOR'd char constants.
		Checks.requireNonNullParam(database, new String(chars).intern());

		List<AccountEntry> records = this.records;
		// Rows are collected here first. The capacity comes from IterableSizes.sizeOrDefault on
		// records, with 10 as the second argument.
		ArrayList rowList = new ArrayList<>(IterableSizes.sizeOrDefault(records, 10));

		// An empty list produces no rows and no inserts, and the method still returns normally.
		for (AccountEntry record : records) {

			SqliteStore helper = this.helper;
			// getClass() throws NullPointerException when helper is null. A null helper therefore
			// fails on the first record, and never when records is empty.
			helper.getClass();

			ContentValues row = new ContentValues();

			Number id = record.id;

			// The id column is set only for a non-null id; otherwise the column is absent from the
			// row and SQLite applies the table's own handling for it.
			if (id != null) {

				// longValue drops any fraction, so an id of 3.7 held as a Double is stored as 3.
				long value = id.longValue();

				chars = new char[3];
				chars[0] = (char) (0xffffacd3 ^ 0xffffac8c);
				chars[1] = (char) (chars[0] ^ 0x36);
				chars[2] = (char) (chars[0] ^ 0x3b);
				row.put(
						new String(chars).intern(),
						Long.valueOf(value)
				);
			}

			chars = new char[8];
			chars[7] = (char) (0x2f01 ^ 0x2f65);
			chars[1] = (char) (chars[7] ^ 1);
			chars[4] = (char) (chars[7] ^ 0x10);
			chars[3] = (char) (chars[1] ^ 0xa);
			chars[6] = (char) (chars[3] ^ 6);
			chars[2] = (char) (chars[7] ^ 0x14);
			chars[5] = (char) (chars[3] ^ 0x30);
			chars[0] = (char) (chars[1] ^ 1);
			// Each put uses a column name rebuilt from char constants on this iteration. A null
			// field is stored as SQL NULL through ContentValues.
			row.put(new String(chars).intern(), record.timestamp);

			chars = new char[4];
			chars[1] = (char) (0x54f8 ^ 0x5499);
			chars[0] = (char) (chars[1] ^ 0xf);
			chars[2] = (char) (chars[1] ^ 0xc);
			chars[3] = (char) (chars[0] ^ 0xb);
			row.put(new String(chars).intern(), record.name);

			String val = record.code;

			chars = new char[4];
			chars[0] = (char) (0x7853 ^ 0x783a);
			chars[3] = (char) (chars[0] ^ 7);
			chars[1] = (char) (chars[3] ^ 0x1d);
			chars[2] = (char) (chars[3] ^ 7);
			String col = new String(chars).intern();

			row.put(col, val);

			chars = new char[8];
			chars[1] = (char) (0x14a9 ^ 0x14dc);
			chars[5] = (char) (chars[1] ^ 5);
			chars[6] = (char) (chars[1] ^ 0x1a);
			chars[2] = (char) (chars[6] ^ 0xd);
			chars[4] = (char) (chars[5] ^ 0x15);
			chars[0] = (char) (chars[6] ^ 0x1c);
			chars[7] = (char) (chars[4] ^ 0x11);
			chars[3] = (char) (chars[0] ^ 0x17);
			row.put(new String(chars).intern(), record.type);

			String status = record.status;

			chars = new char[14];
			chars[6] = (char) (0xffff882c ^ 0xffff884b);
			chars[0] = (char) (chars[6] ^ 2);
			chars[2] = (char) (chars[0] ^ 6);
			chars[8] = (char) (chars[0] ^ 0x3a);
			chars[10] = (char) (chars[8] ^ 0x33);
			chars[12] = (char) (chars[8] ^ 0x3c);
			chars[4] = (char) (chars[8] ^ 0x3e);
			chars[5] = (char) (chars[10] ^ 2);
			chars[1] = (char) (chars[10] ^ 0x14);
			chars[13] = (char) (chars[6] ^ 2);
			chars[9] = (char) (chars[4] ^ 0x11);
			chars[11] = (char) (chars[10] ^ 0xd);
			chars[7] = (char) (chars[1] ^ 0x1d);
			chars[3] = (char) (chars[13] ^ 0xd);
			String column = new String(chars).intern();

			row.put(column, status);

			chars = new char[4];
			chars[1] = (char) (0xfffff3a0 ^ 0xfffff3c1);
			chars[3] = (char) (chars[1] ^ 4);
			chars[0] = (char) (chars[1] ^ 5);
			chars[2] = (char) (chars[3] ^ 0x11);
			row.put(new String(chars).intern(), record.reference);

			String currency = record.currency;

			chars = new char[4];
			chars[0] = (char) (0xbe1 ^ 0xb8a);
			chars[1] = (char) (chars[0] ^ 2);
			chars[2] = (char) (chars[1] ^ 7);
			chars[3] = (char) (chars[1] ^ 0xd);
			String key = new String(chars).intern();

			row.put(key, currency);

			chars = new char[5];
			chars[0] = (char) (0xfffff0b4 ^ 0xfffff0c7);
			chars[3] = (char) (chars[0] ^ 7);
			chars[1] = (char) (chars[0] ^ 7);
			chars[4] = (char) (chars[0] ^ 0x16);
			chars[2] = (char) (chars[0] ^ 0x12);
			row.put(
					new String(chars).intern(),
					record.description
			);

			Boolean active = record.active;

			chars = new char[15];
			chars[5] = (char) (0x57c7 ^ 0x5798);
			chars[12] = (char) (chars[5] ^ 0x33);
			chars[8] = (char) (chars[5] ^ 0x2d);
			chars[13] = (char) (chars[5] ^ 0x36);
			chars[10] = (char) (chars[13] ^ 0xf);
			chars[3] = (char) (chars[10] ^ 7);
			chars[9] = (char) (chars[10] ^ 0x12);
			chars[6] = (char) (chars[3] ^ 0x11);
			chars[1] = (char) (chars[6] ^ 0x1f);
			chars[7] = (char) (chars[5] ^ 0x30);
			chars[11] = (char) (chars[8] ^ 0x1d);
			chars[4] = (char) (chars[11] ^ 3);
			chars[2] = (char) (chars[4] ^ 0x18);
			chars[14] = (char) (chars[1] ^ 0);
			chars[0] = (char) (chars[4] ^ 0x18);
			String col2 = new String(chars).intern();

			// A null Boolean is stored as NULL rather than false.
			row.put(col2, active);

			BigDecimal amount = record.amount;

			// BigDecimal fields are stored as text from toEngineeringString, whose exponent is a
			// multiple of three. For example, 1.5E+4 becomes 15E+3, while 12.50 stays 12.50; null
			// stays null.
			String str = amount != null ? amount.toEngineeringString() : null;

			chars = new char[5];
			chars[3] = (char) (0x4e1a ^ 0x4e74);
			chars[2] = (char) (chars[3] ^ 0x1b);
			chars[1] = (char) (chars[2] ^ 0x1a);
			chars[4] = (char) (chars[1] ^ 0x1b);
			chars[0] = (char) (chars[2] ^ 0x16);
			row.put(new String(chars).intern(), str);

			BigDecimal balance = record.balance;

			String str2 = balance != null ? balance.toEngineeringString() : null;

			chars = new char[6];
			chars[1] = (char) (0xffff9afb ^ 0xffff9a96);
			chars[3] = (char) (chars[1] ^ 0x18);
			chars[2] = (char) (chars[3] ^ 0x1a);
			chars[4] = (char) (chars[2] ^ 1);
			chars[0] = (char) (chars[1] ^ 0xc);
			chars[5] = (char) (chars[3] ^ 1);
			row.put(new String(chars).intern(), str2);

			chars = new char[8];
			chars[2] = (char) (0xffffbf14 ^ 0xffffbf66);
			chars[0] = (char) (chars[2] ^ 0x11);
			chars[7] = (char) (chars[2] ^ 0xb);
			chars[4] = (char) (chars[0] ^ 6);
			chars[1] = (char) (chars[0] ^ 0x16);
			chars[6] = (char) (chars[7] ^ 0x1a);
			chars[3] = (char) (chars[4] ^ 0x17);
			chars[5] = (char) (chars[1] ^ 0x1b);
			row.put(new String(chars).intern(), record.label);

			BigDecimal fee = record.fee;

			String str3 = fee != null ? fee.toEngineeringString() : null;

			chars = new char[11];
			chars[4] = (char) (0x7fd6 ^ 0x7fb3);
			chars[2] = (char) (chars[4] ^ 0xc);
			chars[8] = (char) (chars[4] ^ 8);
			chars[9] = (char) (chars[8] ^ 4);
			chars[0] = (char) (chars[9] ^ 0x19);
			chars[5] = (char) (chars[8] ^ 0x32);
			chars[1] = (char) (chars[9] ^ 0x1b);
			chars[10] = (char) (chars[1] ^ 6);
			chars[6] = (char) (chars[2] ^ 5);
			chars[7] = (char) (chars[10] ^ 0x1d);
			chars[3] = (char) (chars[6] ^ 0xf);
			row.put(new String(chars).intern(), str3);

			chars = new char[10];
			chars[5] = (char) (0x6704 ^ 0x6768);
			chars[4] = (char) (chars[5] ^ 0x33);
			chars[3] = (char) (chars[4] ^ 0x3a);
			chars[2] = (char) (chars[4] ^ 0x2b);
			chars[8] = (char) (chars[2] ^ 0x1d);
			chars[7] = (char) (chars[8] ^ 4);
			chars[0] = (char) (chars[4] ^ 0x3b);
			chars[1] = (char) (chars[4] ^ 0x3e);
			chars[9] = (char) (chars[3] ^ 0x11);
			chars[6] = (char) (chars[9] ^ 0x1d);
			row.put(new String(chars).intern(), record.note);

			chars = new char[12];
			chars[8] = (char) (0x2edc ^ 0x2eb1);
			chars[11] = (char) (chars[8] ^ 0x1f);
			chars[4] = (char) (chars[11] ^ 0);
			chars[6] = (char) (chars[8] ^ 3);
			chars[9] = (char) (chars[11] ^ 0x10);
			chars[10] = (char) (chars[6] ^ 0xb);
			chars[5] = (char) (chars[4] ^ 0x2d);
			chars[2] = (char) (chars[6] ^ 0xa);
			chars[1] = (char) (chars[5] ^ 0x2d);
			chars[7] = (char) (chars[5] ^ 0x2a);
			chars[3] = (char) (chars[6] ^ 0xb);
			chars[0] = (char) (chars[6] ^ 1);
			row.put(new String(chars).intern(), record.category);

			String str4 = null;

			BigDecimal total = record.total;

			// Same null-to-null conversion as amount, balance and fee, written as an if instead of
			// a conditional.
			if (total != null) {
				str4 = total.toEngineeringString();
			}

			chars = new char[13];
			chars[3] = (char) (0xffffb8dd ^ 0xffffb8b5);
			chars[1] = (char) (chars[3] ^ 0x10);
			chars[8] = (char) (chars[1] ^ 0x27);
			chars[7] = (char) (chars[1] ^ 0x1d);
			chars[12] = (char) (chars[1] ^ 0x1d);
			chars[2] = (char) (chars[3] ^ 0xb);
			chars[11] = (char) (chars[3] ^ 0x1c);
			chars[6] = (char) (chars[7] ^ 2);
			chars[5] = (char) (chars[3] ^ 6);
			chars[9] = (char) (chars[11] ^ 6);
			chars[0] = (char) (chars[12] ^ 0);
			chars[4] = (char) (chars[12] ^ 4);
			chars[10] = (char) (chars[1] ^ 0x19);
			String col3 = new String(chars).intern();

			row.put(col3, str4);

			// Rows are added in record order, so the inserts follow the order of the list.
			rowList.add(row);
		}

		// Insertion starts only after every row is built. The table name is rebuilt and interned
		// for each row, but it comes out the same each time.
		for (ContentValues row : (ArrayList<ContentValues>) rowList) {

			chars = new char[17];
			chars[3] = (char) (0x594b ^ 0x5924);
			chars[16] = (char) (chars[3] ^ 0x1c);
			chars[2] = (char) (chars[3] ^ 0x1f);
			chars[7] = (char) (chars[3] ^ 0x1d);
			chars[6] = (char) (chars[7] ^ 0x1d);
			chars[14] = (char) (chars[2] ^ 0x1f);
			chars[15] = (char) (chars[16] ^ 0x18);
			chars[9] = (char) (chars[6] ^ 0xa);
			chars[12] = (char) (chars[3] ^ 0xd);
			chars[11] = (char) (chars[14] ^ 0x30);
			chars[8] = (char) (chars[11] ^ 0x3b);
			chars[10] = (char) (chars[12] ^ 0x10);
			chars[4] = (char) (chars[9] ^ 0x11);
			chars[5] = (char) (chars[2] ^ 0x2f);
			chars[13] = (char) (chars[16] ^ 0x1c);
			chars[1] = (char) (chars[2] ^ 0x15);
			chars[0] = (char) (chars[10] ^ 0x16);
			String table = new String(chars).intern();

			// insert returns -1 on failure. The SQLException then stops the loop, and rows
			// inserted earlier in this call are not removed by this method.
			if (database.insert(table, null, row) == -1) {
				throw new SQLException();
			}
		}

		// Returns Defaults2.INSTANCE once every row is inserted; a failed insert throws above.
		return Defaults2.INSTANCE;
	}
}
