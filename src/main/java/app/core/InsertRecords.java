package app.core;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Inserts TransactionRecord rows in one transaction, into the table QueryById reads. Each record
 * gets the row id the insert returned and is added to the inserted list; a failed insert (-1)
 * leaves the record out of it.
 */
public final class InsertRecords extends LambdaBase implements Transformer {
    public final List<TransactionRecord> records;
    public final RecordDao2 dao;
    public final List<TransactionRecord> inserted;

    public InsertRecords(ArrayList records, RecordDao2 dao, ArrayList inserted) {
        super(1);
        this.records = records;
        this.dao = dao;
        this.inserted = inserted;
    }

    @Override
    public final Object transform(Object object) {
        SQLiteDatabase database = (SQLiteDatabase) object;
        Checks.requireNonNullParam(database, "database");
        // The same table name as QueryById builds.
        char[] tableChars = new char[24];
        tableChars[11] = (char) (0x645a ^ 0x6429);
        tableChars[21] = (char) (tableChars[11] ^ 0x1d);
        tableChars[13] = (char) (tableChars[21] ^ 0x1d);
        tableChars[0] = (char) (tableChars[11] ^ 0x17);
        tableChars[4] = (char) (tableChars[13] ^ 7);
        tableChars[15] = (char) (tableChars[4] ^ 0x16);
        tableChars[22] = (char) (tableChars[21] ^ 0xd);
        tableChars[12] = (char) (tableChars[15] ^ 0x3d);
        tableChars[17] = (char) (tableChars[22] ^ 1);
        tableChars[5] = (char) (tableChars[13] ^ 0x2c);
        tableChars[16] = (char) (tableChars[12] ^ 0);
        tableChars[18] = (char) (tableChars[0] ^ 5);
        tableChars[23] = (char) (tableChars[18] ^ 4);
        tableChars[9] = (char) (tableChars[21] ^ 0xb);
        tableChars[3] = (char) (tableChars[9] ^ 0xa);
        tableChars[6] = (char) (tableChars[12] ^ 0x3e);
        tableChars[2] = (char) (tableChars[17] ^ 0x12);
        tableChars[10] = (char) (tableChars[15] ^ 0x16);
        tableChars[19] = (char) (tableChars[18] ^ 0xd);
        tableChars[1] = (char) (tableChars[22] ^ 6);
        tableChars[14] = (char) (tableChars[9] ^ 0x10);
        tableChars[20] = (char) (tableChars[11] ^ 0x12);
        tableChars[7] = (char) (tableChars[2] ^ 3);
        tableChars[8] = (char) (tableChars[20] ^ 0x12);
        String table = new String(tableChars).intern();
        // If building or inserting a row throws, the transaction is rolled back as a whole.
        database.beginTransaction();
        try {
            for (TransactionRecord record : this.records) {
                long rowId = database.insert(table, null, RecordDao2.rowPrepared(this.dao, record));
                if (rowId != -1L) {
                    record.rowId = rowId;
                    this.inserted.add(record);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Defaults2.INSTANCE;
    }
}
