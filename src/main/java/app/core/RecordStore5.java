/*
 * A key-value record store over a SecureDatabase. Each public method builds one record operation
 * and runs it through execute. saveAll performs an upsert per record by looking the key up first
 * and then inserting or updating.
 */
package app.core;

import java.util.List;

public final class RecordStore5 implements DepotWriter {
	public final SecureDatabase database;

	public RecordStore5(SecureDatabase database) {
		this.database = database;
	}

	@Override
	public final StringPair find(String key) {
		char[] cs = new char[3];
		cs[2] = (char) (0x6fa2 ^ 0x6fd8);
		cs[1] = (char) (cs[2] ^ 0x16);
		cs[0] = (char) (cs[1] ^ 0xe);
		Checks.requireNonNullParam(key, new String(cs).intern());
		FindRecordOp op = new FindRecordOp(key);
		return (StringPair) this.database.execute(op);
	}

	@Override
	public final void saveAll(List<StringPair> records) {
		// Records are handled in list order, each with one lookup and one write. If the same key
		// appears twice, the second occurrence finds the row written by the first and becomes an
		// update.
		for (StringPair record : records) {
			// insert unknown keys, update existing ones
			Transformer op = this.find(record.first) == null ? new InsertRecordOp(record) : new UpdateRecordOp(record);
			this.database.execute(op);
		}
	}

	@Override
	public final void delete(String key) {
		char[] cs = new char[3];
		cs[0] = (char) (0x228d ^ 0x22ef);
		cs[1] = (char) (cs[0] ^ 0xe);
		cs[2] = (char) (cs[1] ^ 0x16);
		Checks.requireNonNullParam(key, new String(cs).intern());
		DeleteRecordOp op = new DeleteRecordOp(key);
		this.database.execute(op);
	}
}
