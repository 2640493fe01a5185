/*
 * Looks up one record by key and returns it as a StringPair, or null when no row matches.
 * transform checks the database and queries the table for the two columns that columns() supplies.
 * It reads only the first row, and each column value must be non-null or Checks rejects it. The
 * cursor is closed on both the normal and the failing path.
 */
package app.core;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public final class FindRecordOp extends we2 implements Transformer {
	public final String second;

	public FindRecordOp(String second) {
		super(1);
		this.second = second;
	}

	@Override
	public final Object transform(Object o) {
		SQLiteDatabase database = (SQLiteDatabase) o;
		char[] cs = new char[11];
		cs[10] = (char) (0x1ef9 ^ 0x1e80);
		cs[3] = (char) (cs[10] ^ 0x10);
		cs[7] = (char) (cs[3] ^ 0xc);
		cs[2] = (char) (cs[7] ^ 0xd);
		cs[1] = (char) (cs[2] ^ 0x1c);
		cs[8] = (char) (cs[2] ^ 9);
		cs[4] = (char) (cs[1] ^ 7);
		cs[6] = (char) (cs[2] ^ 0x1a);
		cs[5] = (char) (cs[10] ^ 0x5d);
		cs[0] = (char) (cs[7] ^ 0x41);
		cs[9] = (char) (cs[2] ^ 0xc);
		Checks.requireNonNullParam(database, new String(cs).intern());
		char[] cs1 = new char[9];
		cs1[1] = (char) (0xffffa3eb ^ 0xffffa389);
		cs1[3] = (char) (cs1[1] ^ 0xb);
		cs1[0] = (char) (cs1[1] ^ 0xa);
		cs1[2] = (char) (cs1[1] ^ 1);
		cs1[8] = (char) (cs1[1] ^ 0x11);
		cs1[4] = (char) (cs1[8] ^ 0x2c);
		cs1[5] = (char) (cs1[1] ^ 0);
		cs1[7] = (char) (cs1[1] ^ 6);
		cs1[6] = (char) (cs1[4] ^ 0x2f);
		String table = new String(cs1).intern();
		// columns() builds the same two column names that are read back below, so the projection
		// and the getColumnIndex lookups agree.
		String[] columns = FindRecordOp.columns();
		char[] cs2 = new char[8];
		cs2[2] = (char) (0x48a ^ 0x4f0);
		cs2[5] = (char) (cs2[2] ^ 0x5a);
		cs2[0] = (char) (cs2[2] ^ 0x18);
		cs2[3] = (char) (cs2[0] ^ 0x42);
		cs2[6] = (char) (cs2[0] ^ 0x5d);
		cs2[7] = (char) (cs2[3] ^ 0);
		cs2[1] = (char) (cs2[6] ^ 0x53);
		cs2[4] = (char) (cs2[6] ^ 2);
		// The key is the only bind argument. Group, having and order are all null, so if several
		// rows match, their order is whatever the database returns.
		Cursor cursor = database.query(table, columns, new String(cs2).intern(), new String[]{this.second}, null, null, null);

		StringPair result;
		try {
			// moveToFirst returns false on an empty result, which gives null. When several rows
			// match, only the first one becomes the result.
			if (cursor.moveToFirst()) {
				char[] cs3 = new char[3];
				cs3[0] = (char) (0xffffc6d4 ^ 0xffffc6b6);
				cs3[1] = (char) (cs3[0] ^ 0xe);
				cs3[2] = (char) (cs3[0] ^ 0x18);
				// The column is in the projection from columns(), so getColumnIndex finds it.
				String key = cursor.getString(cursor.getColumnIndex(new String(cs3).intern()));
				char[] cs4 = new char[14];
				cs4[4] = (char) (0x7aa0 ^ 0x7ad4);
				cs4[9] = (char) (cs4[4] ^ 0x5c);
				cs4[7] = (char) (cs4[9] ^ 0x46);
				cs4[11] = (char) (cs4[4] ^ 0x5a);
				cs4[6] = (char) (cs4[7] ^ 7);
				cs4[12] = (char) (cs4[7] ^ 0x40);
				cs4[2] = (char) (cs4[6] ^ 0x1d);
				cs4[5] = (char) (cs4[2] ^ 6);
				cs4[1] = (char) (cs4[2] ^ 0x11);
				cs4[10] = (char) (cs4[7] ^ 0x40);
				cs4[0] = (char) (cs4[1] ^ 2);
				cs4[13] = (char) (cs4[0] ^ 0x4e);
				cs4[3] = (char) (cs4[1] ^ 0x36);
				cs4[8] = (char) (cs4[7] ^ 9);
				String expression = new String(cs4).intern();
				// A null key column fails here instead of producing a pair with a null half. The
				// same expression text is reused for the value check below.
				Checks.checkNotNullNamed(key, expression);
				char[] cs5 = new char[8];
				cs5[7] = (char) (0x657d ^ 0x651f);
				cs5[2] = (char) (cs5[7] ^ 6);
				cs5[6] = (char) (cs5[7] ^ 0xd);
				cs5[4] = (char) (cs5[2] ^ 6);
				cs5[5] = (char) (cs5[6] ^ 3);
				cs5[3] = (char) (cs5[2] ^ 0x3b);
				cs5[0] = (char) (cs5[7] ^ 0);
				cs5[1] = (char) (cs5[5] ^ 0x1c);
				String value = cursor.getString(cursor.getColumnIndex(new String(cs5).intern()));
				Checks.checkNotNullNamed(value, expression);
				result = new StringPair(key, value);
			} else {
				result = null;
			}
		} catch (Throwable e) {
			// close the cursor, attaching the failure, then rethrow it
			try {
				// The finally block runs before the rethrown throwable leaves the method, so the
				// cursor is closed even when reading a column or a null check fails.
				throw e;
			} finally {
				AppUtils.closeQuietly(cursor, e);
			}
		}

		// On the normal path the cursor is closed with no pending throwable, and the result is
		// returned only after that.
		AppUtils.closeQuietly(cursor, null);
		return result;
	}

	/** The two columns read below (key, then value); each name is built as transform builds it. */
	public static String[] columns() {
		char[] cs3 = new char[3];
		cs3[0] = (char) (0xffffc6d4 ^ 0xffffc6b6);
		cs3[1] = (char) (cs3[0] ^ 0xe);
		cs3[2] = (char) (cs3[0] ^ 0x18);
		char[] cs5 = new char[8];
		cs5[7] = (char) (0x657d ^ 0x651f);
		cs5[2] = (char) (cs5[7] ^ 6);
		cs5[6] = (char) (cs5[7] ^ 0xd);
		cs5[4] = (char) (cs5[2] ^ 6);
		cs5[5] = (char) (cs5[6] ^ 3);
		cs5[3] = (char) (cs5[2] ^ 0x3b);
		cs5[0] = (char) (cs5[7] ^ 0);
		cs5[1] = (char) (cs5[5] ^ 0x1c);
		return new String[]{new String(cs3).intern(), new String(cs5).intern()};
	}
}
