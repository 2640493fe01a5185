package app.core;

import java.util.Arrays;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Creates a store's table with the columns its readers project. The row id column, where the
 * table has one, is its integer key, which the table assigns when a row comes without an id.
 * The other columns are TEXT, so the stores' selection arguments (always passed as text) match
 * what they wrote and text such as numbers with leading zeros stays as written; columns the
 * store orders by number are named as integer columns.
 */
final class TableSchema {
    private TableSchema() {
    }

    static void create(SQLiteDatabase db, String table, String[] columns, String... integerColumns) {
        String id = idColumn();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sql.append(table).append(" (");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i]);
            if (columns[i].equals(id)) {
                sql.append(" INTEGER PRIMARY KEY");
            } else {
                sql.append(Arrays.asList(integerColumns).contains(columns[i]) ? " INTEGER" : " TEXT");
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
