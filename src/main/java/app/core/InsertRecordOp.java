/*
 * Inserts one StringPair as a new row, with its first half in the key column and its second half
 * in the value column. transform checks the database and fills a ContentValues with both columns.
 * It then builds the table name and calls insert with a null column hack.
 */
package app.core;

import android.content.ContentValues;

import net.sqlcipher.database.SQLiteDatabase;

public final class InsertRecordOp extends we2 implements Transformer {
	public final StringPair second;

	public InsertRecordOp(StringPair second) {
		super(1);
		this.second = second;
	}

	@Override
	public final Object transform(Object o) {
		SQLiteDatabase database = (SQLiteDatabase) o;
		char[] cs = new char[11];
		cs[10] = (char) (0x2580 ^ 0x25f9);
		cs[8] = (char) (cs[10] ^ 0x18);
		cs[0] = (char) (cs[8] ^ 0x45);
		cs[1] = (char) (cs[8] ^ 0x15);
		cs[6] = (char) (cs[8] ^ 0x13);
		cs[4] = (char) (cs[1] ^ 7);
		cs[5] = (char) (cs[10] ^ 0x5d);
		cs[2] = (char) (cs[8] ^ 9);
		cs[9] = (char) (cs[8] ^ 5);
		cs[7] = (char) (cs[10] ^ 0x1c);
		cs[3] = (char) (cs[7] ^ 0xc);
		Checks.requireNonNullParam(database, new String(cs).intern());
		// ContentValues maps column names to values, and both are put before insert so the row is
		// written by a single statement.
		ContentValues values = new ContentValues();
		String key = this.second.first;
		char[] cs1 = new char[3];
		cs1[0] = (char) (0x69ab ^ 0x69c9);
		cs1[2] = (char) (cs1[0] ^ 0x18);
		cs1[1] = (char) (cs1[0] ^ 0xe);
		values.put(new String(cs1).intern(), key);
		char[] cs2 = new char[8];
		cs2[0] = (char) (0xffff9d2d ^ 0xffff9d4f);
		cs2[2] = (char) (cs2[0] ^ 6);
		cs2[3] = (char) (cs2[2] ^ 0x3b);
		cs2[6] = (char) (cs2[3] ^ 0x30);
		cs2[4] = (char) (cs2[6] ^ 0xd);
		cs2[1] = (char) (cs2[2] ^ 0x14);
		cs2[7] = (char) (cs2[2] ^ 6);
		cs2[5] = (char) (cs2[6] ^ 3);
		String value = this.second.second;
		values.put(new String(cs2).intern(), value);
		char[] cs3 = new char[9];
		cs3[8] = (char) (0xffffa3b7 ^ 0xffffa3c4);
		cs3[7] = (char) (cs3[8] ^ 0x17);
		cs3[5] = (char) (cs3[8] ^ 0x11);
		cs3[4] = (char) (cs3[7] ^ 0x3b);
		cs3[0] = (char) (cs3[5] ^ 0xa);
		cs3[6] = (char) (cs3[5] ^ 0x12);
		cs3[2] = (char) (cs3[4] ^ 0x3c);
		cs3[3] = (char) (cs3[5] ^ 0xb);
		cs3[1] = (char) (cs3[4] ^ 0x3d);
		String table = new String(cs3).intern();
		// Returns the boxed row id from insert, which is -1 when the insert fails. A null column
		// hack is enough because values always holds two columns.
		return database.insert(table, null, values);
	}
}
