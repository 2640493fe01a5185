package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as SegmentHolder: creates the table that RecordBatchInsert,
 * QueryPagesAction and DeletePageAction write, read and delete in, with CursorRowMapper.columns(),
 * the columns QueryPagesAction projects. A database from a version before the table existed gets
 * it on upgrade; an existing table is kept.
 */
public final class SchemaMigration2 implements SegmentHolder {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), CursorRowMapper.columns());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as QueryPagesAction builds it. */
    private static String table() {
        char[] tableChars = new char[17];
        tableChars[7] = (char) (0xffffb969 ^ 0xffffb91b);
        tableChars[16] = (char) (tableChars[7] ^ 1);
        tableChars[0] = (char) (tableChars[7] ^ 0x16);
        tableChars[11] = (char) (tableChars[16] ^ 0x2c);
        tableChars[8] = (char) (tableChars[11] ^ 0x3b);
        tableChars[4] = (char) (tableChars[16] ^ 7);
        tableChars[9] = (char) (tableChars[8] ^ 1);
        tableChars[10] = (char) (tableChars[11] ^ 0x2d);
        tableChars[3] = (char) (tableChars[9] ^ 0xa);
        tableChars[6] = (char) (tableChars[4] ^ 0x1b);
        tableChars[15] = (char) (tableChars[4] ^ 0x1f);
        tableChars[2] = (char) (tableChars[10] ^ 2);
        tableChars[12] = (char) (tableChars[10] ^ 0x10);
        tableChars[1] = (char) (tableChars[4] ^ 0x11);
        tableChars[14] = (char) (tableChars[10] ^ 0x1d);
        tableChars[5] = (char) (tableChars[8] ^ 0x3b);
        tableChars[13] = (char) (tableChars[8] ^ 0xb);
        return new String(tableChars).intern();
    }
}
