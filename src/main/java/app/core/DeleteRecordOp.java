/*
 * A one-argument database operation that deletes the rows whose selection matches one key.
 * transform casts its input to the open SQLCipher database and rejects a null one. It then builds
 * the table name and where clause at runtime and passes the key as the only bind argument to
 * delete.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class DeleteRecordOp extends we2 implements Transformer {
	public final String second;

	public DeleteRecordOp(String second) {
		super(1);
		this.second = second;
	}

	@Override
	public final Object transform(Object o) {
		SQLiteDatabase database = (SQLiteDatabase) o;
		char[] cs = new char[11];
		cs[0] = (char) (0x2279 ^ 0x225d);
		cs[4] = (char) (cs[0] ^ 0x57);
		cs[2] = (char) (cs[4] ^ 0x1b);
		cs[9] = (char) (cs[4] ^ 0x17);
		cs[10] = (char) (cs[9] ^ 0x1d);
		cs[8] = (char) (cs[9] ^ 5);
		cs[6] = (char) (cs[10] ^ 0xb);
		cs[5] = (char) (cs[6] ^ 0x56);
		cs[1] = (char) (cs[4] ^ 7);
		cs[3] = (char) (cs[6] ^ 0x1b);
		cs[7] = (char) (cs[9] ^ 1);
		Checks.requireNonNullParam(database, new String(cs).intern());
		// The key is bound as an argument rather than spliced into the where text, so quotes or
		// other characters in it need no escaping.
		String[] args = new String[]{this.second};
		char[] cs1 = new char[9];
		cs1[1] = (char) (0xffff8f95 ^ 0xffff8ff7);
		cs1[5] = (char) (cs1[1] ^ 0);
		cs1[7] = (char) (cs1[1] ^ 6);
		cs1[2] = (char) (cs1[1] ^ 1);
		cs1[8] = (char) (cs1[1] ^ 0x11);
		cs1[4] = (char) (cs1[2] ^ 0x3c);
		cs1[6] = (char) (cs1[4] ^ 0x2f);
		cs1[0] = (char) (cs1[1] ^ 0xa);
		cs1[3] = (char) (cs1[4] ^ 0x36);
		String table = new String(cs1).intern();
		char[] cs2 = new char[7];
		cs2[4] = (char) (0x40 ^ 0x7d);
		cs2[3] = (char) (cs2[4] ^ 0x1d);
		cs2[5] = (char) (cs2[4] ^ 0x1d);
		cs2[6] = (char) (cs2[4] ^ 2);
		cs2[2] = (char) (cs2[6] ^ 0x45);
		cs2[1] = (char) (cs2[2] ^ 0x16);
		cs2[0] = (char) (cs2[3] ^ 0x42);
		String where = new String(cs2).intern();
		// Returns the boxed count of deleted rows, which is zero when no row holds the key.
		return database.delete(table, where, args);
	}
}
