/*
 * Lifecycle callback for an SQLCipher database. On create it only checks that the handle is
 * non-null. On upgrade it makes the same check and then asks the WebSessionHost to reload.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseMigrationListener implements ContentSpec {

	public final WebSessionHost migrator;

	public DatabaseMigrationListener(final WebSessionHost migrator) {
		super();

		this.migrator = migrator;
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion) {

		final char[] cs = new char[2];
		cs[0] = (char) (0x6aa0 ^ 0x6ac4);
		cs[1] = (char) (cs[0] ^ 6);
		// The check name is built at run time from a two-character XOR pair, and oldVersion is not
		// read.
		Checks.requireNonNullParam(db, new String(cs).intern());
		this.migrator.reload();
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {

		final char[] cs = new char[2];
		cs[0] = (char) (0x17e ^ 0x11a);
		cs[1] = (char) (cs[0] ^ 6);
		Checks.requireNonNullParam(db, new String(cs).intern());
		// nothing else to do on create
	}
}
