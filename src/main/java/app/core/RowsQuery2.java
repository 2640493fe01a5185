/*
 * Reads the rows belonging to one id from an SQLCipher table and hands each cursor row to a
 * TransactionMapper built around the rows list. The id and list come from the constructor, the
 * database from the transform argument. The cursor is closed on both the normal and the failing
 * path.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class RowsQuery2 extends LambdaBase implements Transformer {


	public RowsQuery2(long rowId, ArrayList<DepotPosition3> rows) {

		super(1);

		this.rowId = rowId;

		this.rows = rows;
	}

	/**
	 * Bound as the only selection argument, as decimal text, e.g. 42 becomes "42".
	 */
	public final long rowId;
	/**
	 * Passed to the TransactionMapper and held by reference, so the caller sees whatever the
	 * mapper does with it.
	 */
	public final ArrayList<DepotPosition3> rows;

	@Override
	public final Object transform(Object obj) {

		SQLiteDatabase db = (SQLiteDatabase) obj;
		char[] chars = new char[11];
		chars[8] = (char) (0xffffade1 ^ 0xffffad80);
		chars[1] = (char) (chars[8] ^ 0x15);
		chars[9] = (char) (chars[1] ^ 0x10);
		chars[10] = (char) (chars[9] ^ 0x1d);
		chars[0] = (char) (chars[8] ^ 0x45);
		chars[6] = (char) (chars[8] ^ 0x13);
		chars[5] = (char) (chars[8] ^ 0x45);
		chars[3] = (char) (chars[8] ^ 8);
		chars[2] = (char) (chars[10] ^ 0x11);
		chars[7] = (char) (chars[5] ^ 0x41);
		chars[4] = (char) (chars[10] ^ 0xa);
		Checks.requireNonNullParam(db, new String(chars).intern());

		chars = new char[14];
		chars[5] = (char) (0xffff96b0 ^ 0xffff96d3);
		chars[1] = (char) (chars[5] ^ 0x11);
		chars[6] = (char) (chars[1] ^ 0x1d);
		chars[9] = (char) (chars[5] ^ 6);
		chars[10] = (char) (chars[5] ^ 0xd);
		chars[12] = (char) (chars[6] ^ 0x1d);
		chars[7] = (char) (chars[6] ^ 3);
		chars[8] = (char) (chars[1] ^ 0x2d);
		chars[3] = (char) (chars[9] ^ 0x11);
		chars[13] = (char) (chars[12] ^ 0xb);
		chars[0] = (char) (chars[12] ^ 2);
		chars[11] = (char) (chars[6] ^ 0x1b);
		chars[2] = (char) (chars[1] ^ 0x1d);
		chars[4] = (char) (chars[11] ^ 0x1b);
		String tn = new String(chars).intern();

		// Column list shared through NetSupport rather than built here.
		String[] cols = NetSupport.lookupTableSmall;

		chars = new char[15];
		chars[13] = (char) (0x5641 ^ 0x5661);
		chars[5] = (char) (chars[13] ^ 0x43);
		chars[10] = (char) (chars[13] ^ 0x44);
		chars[4] = (char) (chars[10] ^ 0xb);
		chars[12] = (char) (chars[5] ^ 0x5e);
		chars[2] = (char) (chars[4] ^ 0);
		chars[3] = (char) (chars[2] ^ 0x1b);
		chars[8] = (char) (chars[10] ^ 0x3b);
		chars[9] = (char) (chars[10] ^ 0xd);
		chars[7] = (char) (chars[3] ^ 0x18);
		chars[6] = (char) (chars[4] ^ 0);
		chars[1] = (char) (chars[12] ^ 0x4f);
		chars[0] = (char) (chars[2] ^ 0x1f);
		chars[14] = (char) (chars[3] ^ 0x4b);
		chars[11] = (char) (chars[7] ^ 0x4c);
		String qw = new String(chars).intern();

		Cursor ac = db.query(tn, cols, qw, new String[]{String.valueOf(rowId)}, null, null, null);

		try {

			Cursor it = ac;

			// Rejects a null cursor before iterating; this runs inside the try, so that failure
			// also goes through the close path below.
			Checks.checkNotNull(ac);

			CursorUtil.forEachRow(it, new TransactionMapper(this.rows));

		} catch (Throwable e) {
			// close the cursor with the failure attached, then pass it on
			try {
				// Rethrowing inside a try with the close in finally lets closeQuietly receive the
				// original error while that error still reaches the caller unchanged.
				throw e;
			} finally {
				AppUtils.closeQuietly(ac, e);
			}
		}
		// Normal path: closes with no pending error, reached only when the try finished without
		// throwing.
		AppUtils.closeQuietly(ac, null);

		return Defaults2.INSTANCE;
	}
}
