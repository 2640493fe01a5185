package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Creates a store's table with the columns its readers project. The row id column, where the
 * table has one, is its integer key, which the table assigns when a row comes without an id.
 * Columns carry no declared type, so each value keeps the type the store writes.
 */
final class TableSchema {
    private TableSchema() {
    }

    static void create(SQLiteDatabase db, String table, String[] columns) {
        String id = idColumn();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sql.append(table).append(" (");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i]);
            if (columns[i].equals(id)) {
                sql.append(" INTEGER PRIMARY KEY");
            }
        }
        db.execSQL(sql.append(')').toString());
    }

    /** The row id column, built as PageStore builds its id key. */
    static String idColumn() {
        char[] idKey = new char[3];
        idKey[1] = (char) (0xffffae4a ^ 0xffffae23);
        idKey[0] = (char) (idKey[1] ^ 0x36);
        idKey[2] = (char) (idKey[0] ^ 0x3b);
        return new String(idKey).intern();
    }
}
