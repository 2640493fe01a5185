package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as MarkerListener: creates the table of a depot's lines (TaggedRange)
 * that DepotRowsLoader reads by depot id: the row id (TaggedRange.start), the depot column
 * DepotRowsLoader selects on (TaggedRange.end) and the tag column. A database from a version
 * before the table existed gets it on upgrade; an existing table is kept.
 */
public final class DepotLineSchema implements MarkerListener {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), columns());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The columns in TaggedRange's order: row id, depot id, tag. */
    public static String[] columns() {
        // The tag column's name is not in the tree: it is named after TaggedRange.tag.
        return new String[]{TableSchema.idColumn(), depotColumn(), "tag"};
    }

    /** The table name, built as DepotRowsLoader builds it. */
    public static String table() {
        char[] chars1 = new char[26];
        chars1[25] = (char) (0x670c ^ 0x677f);
        chars1[14] = (char) (chars1[25] ^ 7);
        chars1[16] = (char) (chars1[25] ^ 0x12);
        chars1[6] = (char) (chars1[14] ^ 0x15);
        chars1[23] = (char) (chars1[25] ^ 0x1c);
        chars1[24] = (char) (chars1[25] ^ 0x1d);
        chars1[2] = (char) (chars1[6] ^ 0x11);
        chars1[13] = (char) (chars1[23] ^ 0x30);
        chars1[11] = (char) (chars1[6] ^ 4);
        chars1[4] = (char) (chars1[2] ^ 4);
        chars1[5] = (char) (chars1[6] ^ 0x3e);
        chars1[21] = (char) (chars1[23] ^ 0x1b);
        chars1[7] = (char) (chars1[25] ^ 0x1f);
        chars1[3] = (char) (chars1[25] ^ 0x1c);
        chars1[10] = (char) (chars1[23] ^ 0x18);
        chars1[18] = (char) (chars1[21] ^ 7);
        chars1[20] = (char) (chars1[10] ^ 0x14);
        chars1[9] = (char) (chars1[14] ^ 0x1b);
        chars1[22] = (char) (chars1[13] ^ 0x36);
        chars1[0] = (char) (chars1[20] ^ 7);
        chars1[15] = (char) (chars1[11] ^ 0x17);
        chars1[17] = (char) (chars1[14] ^ 0x1a);
        chars1[19] = (char) (chars1[21] ^ 0x15);
        chars1[8] = (char) (chars1[16] ^ 0xd);
        chars1[1] = (char) (chars1[25] ^ 0x16);
        chars1[12] = (char) (chars1[1] ^ 1);
        return new String(chars1).intern();
    }

    /** The depot column: the column DepotRowsLoader's selection compares with the depot id. */
    public static String depotColumn() {
        char[] chars2 = new char[12];
        chars2[4] = (char) (0x75d7 ^ 0x75a3);
        chars2[8] = (char) (chars2[4] ^ 0x54);
        chars2[6] = (char) (chars2[8] ^ 0x49);
        chars2[10] = (char) (chars2[4] ^ 0x54);
        chars2[1] = (char) (chars2[10] ^ 0x45);
        chars2[0] = (char) (chars2[10] ^ 0x44);
        chars2[3] = (char) (chars2[6] ^ 6);
        chars2[7] = (char) (chars2[1] ^ 1);
        chars2[11] = (char) (chars2[0] ^ 0x5b);
        chars2[2] = (char) (chars2[8] ^ 0x50);
        chars2[9] = (char) (chars2[6] ^ 0x54);
        chars2[5] = (char) (chars2[4] ^ 0x2b);
        String selection = new String(chars2).intern();
        return selection.substring(0, selection.indexOf(' ')).intern();
    }
}
