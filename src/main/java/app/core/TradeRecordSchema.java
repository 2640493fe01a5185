package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database callback bound as TrackedListener: creates the table that BatchInsertAction writes and
 * RecordQuery2 reads trade records from, with the columns CursorRowMapper2 reads its rows from. A
 * database from a version before the table existed gets it on upgrade; an existing table is kept.
 */
public final class TradeRecordSchema implements TrackedListener {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        TableSchema.create(db, table(), columns());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        onCreate(db);
    }

    /** The table name, built as RecordQuery2 builds it. */
    private static String table() {
        char[] tableChars = new char[12];
        tableChars[5] = (char) (0x760f ^ 0x7668);
        tableChars[2] = (char) (tableChars[5] ^ 0x11);
        tableChars[7] = (char) (tableChars[5] ^ 0x38);
        tableChars[4] = (char) (tableChars[2] ^ 0x18);
        tableChars[8] = (char) (tableChars[7] ^ 0x2f);
        tableChars[0] = (char) (tableChars[8] ^ 3);
        tableChars[3] = (char) (tableChars[8] ^ 0x19);
        tableChars[11] = (char) (tableChars[2] ^ 0x18);
        tableChars[1] = (char) (tableChars[5] ^ 6);
        tableChars[9] = (char) (tableChars[5] ^ 0xb);
        tableChars[6] = (char) (tableChars[3] ^ 0x1a);
        tableChars[10] = (char) (tableChars[2] ^ 0x17);
        return new String(tableChars).intern();
    }

    /** The columns, built as CursorRowMapper2 builds the names it reads, in its order. */
    public static String[] columns() {
        return new String[]{
                new String(decodeFirstLongColumn((0x406543d8 ^ 0x5c7fb59f) + 36)).intern(),
                new String(decodeSecondLongColumn(1711035673 + 333664215 + 119)).intern(),
                new String(decodeDecimalColumn((0x36117162 ^ 0x5e74bea7) + 31)).intern(),
                new String(decodeIntColumn((0x37f0fddc ^ 0x7c7bb569) + 45)).intern(),
                new String(decodeOptionalLongColumn((0x7e946a21 ^ 0xf3cb824) + 82)).intern(),
                new String(decodeDateColumn((0x450f5c56 ^ 0x5ef6990a) - 38)).intern(),
                new String(decodeFirstTextColumn((-125 - 645782920) ^ 0xc649a5ab)).intern(),
                new String(decodeSecondTextColumn(294249287 - -1046371849 + 56)).intern(),
                new String(decodeThirdTextColumn((11 - 852017510) ^ 0xddf9c55a)).intern()
        };
    }

    private static char[] decodeFirstLongColumn(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (-2508 ^ i);
        chars[1] = (char) (chars[0] ^ 54);
        chars[2] = (char) (chars[0] ^ 59);
        return chars;
    }

    private static char[] decodeSecondLongColumn(int i) {
        char[] chars = new char[14];
        chars[5] = (char) (-23240 ^ i);
        chars[1] = (char) (chars[5] ^ 58);
        chars[2] = (char) (chars[1] ^ 21);
        chars[10] = (char) (chars[1] ^ 17);
        chars[7] = (char) (chars[10] ^ 7);
        chars[0] = (char) (chars[2] ^ 20);
        chars[9] = (char) (chars[5] ^ 58);
        chars[11] = (char) (chars[10] ^ 43);
        chars[6] = (char) (chars[5] ^ 62);
        chars[3] = (char) (chars[1] ^ 10);
        chars[12] = (char) (chars[7] ^ 26);
        chars[13] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[12] ^ 29);
        chars[8] = (char) (chars[10] ^ 7);
        return chars;
    }

    private static char[] decodeDecimalColumn(int i) {
        char[] chars = new char[6];
        chars[4] = (char) (-12406 ^ i);
        chars[0] = (char) (chars[4] ^ 15);
        chars[3] = (char) (chars[4] ^ 27);
        chars[1] = (char) (chars[3] ^ 24);
        chars[2] = (char) (chars[3] ^ 26);
        chars[5] = (char) (chars[2] ^ 27);
        return chars;
    }

    private static char[] decodeIntColumn(int i) {
        char[] chars = new char[5];
        chars[0] = (char) (18561 ^ i);
        chars[3] = (char) (chars[0] ^ 15);
        chars[2] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[4] ^ 28);
        return chars;
    }

    private static char[] decodeOptionalLongColumn(int i) {
        char[] chars = new char[14];
        chars[1] = (char) (-11729 ^ i);
        chars[0] = (char) (chars[1] ^ 29);
        chars[4] = (char) (chars[0] ^ 16);
        chars[13] = (char) (chars[1] ^ 29);
        chars[3] = (char) (chars[4] ^ 22);
        chars[6] = (char) (chars[4] ^ 28);
        chars[11] = (char) (chars[6] ^ 8);
        chars[7] = (char) (chars[3] ^ 12);
        chars[9] = (char) (chars[13] ^ 58);
        chars[5] = (char) (chars[0] ^ 17);
        chars[2] = (char) (chars[9] ^ 58);
        chars[10] = (char) (chars[3] ^ 7);
        chars[12] = (char) (chars[7] ^ 27);
        chars[8] = (char) (chars[4] ^ 27);
        return chars;
    }

    private static char[] decodeDateColumn(int i) {
        char[] chars = new char[13];
        chars[11] = (char) (-15016 ^ i);
        chars[10] = (char) (chars[11] ^ 11);
        chars[12] = (char) (chars[10] ^ 17);
        chars[6] = (char) (chars[12] ^ 4);
        chars[4] = (char) (chars[12] ^ 0);
        chars[1] = (char) (chars[11] ^ 7);
        chars[5] = (char) (chars[10] ^ 58);
        chars[7] = (char) (chars[1] ^ 8);
        chars[3] = (char) (chars[11] ^ 29);
        chars[8] = (char) (chars[10] ^ 28);
        chars[0] = (char) (chars[12] ^ 18);
        chars[2] = (char) (chars[11] ^ 28);
        chars[9] = (char) (chars[7] ^ 12);
        return chars;
    }

    private static char[] decodeFirstTextColumn(int i) {
        char[] chars = new char[8];
        chars[1] = (char) (-31707 ^ i);
        chars[4] = (char) (chars[1] ^ 16);
        chars[0] = (char) (chars[4] ^ 6);
        chars[7] = (char) (chars[0] ^ 26);
        chars[2] = (char) (chars[0] ^ 17);
        chars[3] = (char) (chars[1] ^ 7);
        chars[6] = (char) (chars[3] ^ 17);
        chars[5] = (char) (chars[3] ^ 28);
        return chars;
    }

    private static char[] decodeSecondTextColumn(int i) {
        char[] chars = new char[4];
        chars[2] = (char) (16869 ^ i);
        chars[0] = (char) (chars[2] ^ 3);
        chars[1] = (char) (chars[2] ^ 12);
        chars[3] = (char) (chars[0] ^ 11);
        return chars;
    }

    private static char[] decodeThirdTextColumn(int i) {
        char[] chars = new char[11];
        chars[4] = (char) (-1139 ^ i);
        chars[1] = (char) (chars[4] ^ 23);
        chars[3] = (char) (chars[1] ^ 6);
        chars[6] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[3] ^ 10);
        chars[9] = (char) (chars[4] ^ 29);
        chars[7] = (char) (chars[1] ^ 17);
        chars[8] = (char) (chars[5] ^ 0);
        chars[10] = (char) (chars[8] ^ 7);
        chars[2] = (char) (chars[5] ^ 26);
        chars[0] = (char) (chars[2] ^ 23);
        return chars;
    }
}
