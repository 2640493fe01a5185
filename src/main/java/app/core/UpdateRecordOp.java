/*
 * Rewrites the row for one key with a StringPair's key and value. transform checks the database,
 * fills a ContentValues with both columns, and calls update. The where clause takes the pair's
 * first half as its only bind argument, and the method returns the number of rows changed.
 */
package app.core;

import android.content.ContentValues;

import net.sqlcipher.database.SQLiteDatabase;

public final class UpdateRecordOp extends we2 implements Transformer {
	public final StringPair second;

	public UpdateRecordOp(StringPair second) {
		super(1);
		this.second = second;
	}

	@Override
	public final Object transform(Object o) {
		SQLiteDatabase database = (SQLiteDatabase) o;
		char[] cs = new char[11];
		cs[6] = (char) (0xffffb83e ^ 0xffffb84c);
		cs[7] = (char) (cs[6] ^ 0x17);
		cs[10] = (char) (cs[7] ^ 0x1c);
		cs[2] = (char) (cs[10] ^ 0x11);
		cs[9] = (char) (cs[10] ^ 0x1d);
		cs[1] = (char) (cs[7] ^ 0x11);
		cs[5] = (char) (cs[2] ^ 0x4c);
		cs[8] = (char) (cs[7] ^ 4);
		cs[4] = (char) (cs[2] ^ 0x1b);
		cs[0] = (char) (cs[4] ^ 0x57);
		cs[3] = (char) (cs[2] ^ 1);
		Checks.requireNonNullParam(database, new String(cs).intern());
		ContentValues values = new ContentValues();
		String key = this.second.first;
		char[] cs1 = new char[3];
		cs1[0] = (char) (0xffff99f2 ^ 0xffff9990);
		cs1[1] = (char) (cs1[0] ^ 0xe);
		cs1[2] = (char) (cs1[1] ^ 0x16);
		// The key column is written with the same key that the where clause matches on, so the
		// updated row keeps its key.
		values.put(new String(cs1).intern(), key);
		char[] cs2 = new char[8];
		cs2[4] = (char) (0x14c1 ^ 0x14a3);
		cs2[6] = (char) (cs2[4] ^ 0xd);
		cs2[3] = (char) (cs2[4] ^ 0x3d);
		cs2[1] = (char) (cs2[6] ^ 0x1f);
		cs2[0] = (char) (cs2[6] ^ 0xd);
		cs2[7] = (char) (cs2[1] ^ 0x12);
		cs2[2] = (char) (cs2[6] ^ 0xb);
		cs2[5] = (char) (cs2[3] ^ 0x33);
		String value = this.second.second;
		values.put(new String(cs2).intern(), value);
		// The bind argument comes from the same first field as the written key, so the match and
		// the stored key always agree.
		String[] args = new String[]{this.second.first};
		char[] cs3 = new char[9];
		cs3[2] = (char) (0xffffc8ba ^ 0xffffc8d9);
		cs3[5] = (char) (cs3[2] ^ 1);
		cs3[8] = (char) (cs3[2] ^ 0x10);
		cs3[0] = (char) (cs3[2] ^ 0xb);
		cs3[7] = (char) (cs3[2] ^ 7);
		cs3[1] = (char) (cs3[2] ^ 1);
		cs3[3] = (char) (cs3[8] ^ 0x1a);
		cs3[6] = (char) (cs3[8] ^ 3);
		cs3[4] = (char) (cs3[3] ^ 0x36);
		String table = new String(cs3).intern();
		char[] cs4 = new char[7];
		cs4[2] = (char) (0xffff9557 ^ 0xffff952d);
		cs4[5] = (char) (cs4[2] ^ 0x5a);
		cs4[4] = (char) (cs4[5] ^ 0x1d);
		cs4[3] = (char) (cs4[5] ^ 0);
		cs4[6] = (char) (cs4[4] ^ 2);
		cs4[1] = (char) (cs4[5] ^ 0x4c);
		cs4[0] = (char) (cs4[6] ^ 0x5d);
		String where = new String(cs4).intern();
		// Returns a boxed count of changed rows. It is zero when no row has the key, and in that
		// case nothing is inserted.
		return database.update(table, values, where, args);
	}
}
