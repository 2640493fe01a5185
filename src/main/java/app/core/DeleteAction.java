/*
 * Deletes the rows whose selection matches a single key when the database runs it with an open
 * SQLCipher database, and returns the delete count.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class DeleteAction extends Lambda implements Transformer {
    public final String key;

    /**
     * The key is fixed at construction, so one instance always deletes the same rows.
     */
    public DeleteAction(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object database) {
        // The argument must be a SQLCipher SQLiteDatabase; anything else fails this cast with a
        // ClassCastException.
        SQLiteDatabase db = (SQLiteDatabase) database;
        char[] cs = new char[11];
        cs[7] = (char) (0xffffa2ba ^ 0xffffa2df);
        cs[5] = (char) (cs[7] ^ 0x41);
        cs[6] = (char) (cs[5] ^ 0x56);
        cs[4] = (char) (cs[6] ^ 1);
        cs[1] = (char) (cs[7] ^ 0x11);
        cs[8] = (char) (cs[1] ^ 0x15);
        cs[3] = (char) (cs[5] ^ 0x4d);
        cs[9] = (char) (cs[4] ^ 0x17);
        cs[10] = (char) (cs[1] ^ 0xd);
        cs[2] = (char) (cs[9] ^ 0xc);
        cs[0] = (char) (cs[4] ^ 0x57);
        Checks.requireNonNullParam(db, new String(cs).intern());
        // The key is bound as a selection argument rather than joined into the SQL text, so its
        // characters are never parsed as SQL.
        String[] args = {this.key};
        char[] cs1 = new char[21];
        cs1[10] = (char) (0x1c97 ^ 0x1ce7);
        cs1[18] = (char) (cs1[10] ^ 0x12);
        cs1[6] = (char) (cs1[10] ^ 0x1e);
        cs1[1] = (char) (cs1[10] ^ 0x16);
        cs1[15] = (char) (cs1[6] ^ 0x31);
        cs1[9] = (char) (cs1[10] ^ 2);
        cs1[13] = (char) (cs1[15] ^ 0x31);
        cs1[8] = (char) (cs1[9] ^ 0x17);
        cs1[4] = (char) (cs1[8] ^ 3);
        cs1[14] = (char) (cs1[4] ^ 0x12);
        cs1[7] = (char) (cs1[14] ^ 0x13);
        cs1[19] = (char) (cs1[4] ^ 0xa);
        cs1[0] = (char) (cs1[15] ^ 0x2c);
        cs1[20] = (char) (cs1[8] ^ 0);
        cs1[11] = (char) (cs1[0] ^ 1);
        cs1[5] = (char) (cs1[8] ^ 0xc);
        cs1[12] = (char) (cs1[13] ^ 7);
        cs1[2] = (char) (cs1[20] ^ 8);
        cs1[16] = (char) (cs1[11] ^ 6);
        cs1[17] = (char) (cs1[18] ^ 3);
        cs1[3] = (char) (cs1[20] ^ 0x3a);
        String table = new String(cs1).intern();
        char[] cs2 = new char[7];
        cs2[1] = (char) (0x26ae ^ 0x26dc);
        cs2[5] = (char) (cs2[1] ^ 0x52);
        cs2[2] = (char) (cs2[1] ^ 0x1e);
        cs2[4] = (char) (cs2[2] ^ 0x51);
        cs2[6] = (char) (cs2[2] ^ 0x53);
        cs2[3] = (char) (cs2[2] ^ 0x4c);
        cs2[0] = (char) (cs2[5] ^ 0x55);
        // Returns the boxed row count from delete, which is 0 when no row matches the key.
        return db.delete(table, new String(cs2).intern(), args);
    }
}
