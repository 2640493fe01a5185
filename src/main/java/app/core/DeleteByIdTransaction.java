/*
 * Deletes the row with a given id from one table of an SQLCipher database. It runs as a callback
 * whose single argument is the database. It first passes the database and a string built at
 * runtime to h62.f. It then assembles the table name and where clause the same way, binds the id
 * as the only where argument, and returns the number of rows removed.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

import app.core.dh1;
import app.core.h62;
import app.core.we2;

public final class DeleteByIdTransaction extends we2 implements dh1 {

    public final long id;

    /**
     * Only stores the id; no database work happens until j is called.
     */
    public DeleteByIdTransaction(long id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object j(Object arg) {
        // The argument must be an SQLiteDatabase; anything else fails here with
        // ClassCastException.
        SQLiteDatabase db = (SQLiteDatabase) arg;
        // Each string is filled one character at a time by XOR steps, and most characters are
        // derived from ones set just before them, so the order of assignments within a block
        // cannot be rearranged.
        char[] argChars = new char[11];
        argChars[2] = (char) (0x2dbb ^ 0x2dd3);
        argChars[8] = (char) (argChars[2] ^ 9);
        argChars[10] = (char) (argChars[8] ^ 0x18);
        argChars[9] = (char) (argChars[2] ^ 0xc);
        argChars[3] = (char) (argChars[8] ^ 8);
        argChars[7] = (char) (argChars[10] ^ 0x1c);
        argChars[5] = (char) (argChars[3] ^ 0x4d);
        argChars[6] = (char) (argChars[10] ^ 0xb);
        argChars[0] = (char) (argChars[7] ^ 0x41);
        argChars[1] = (char) (argChars[3] ^ 0x1d);
        argChars[4] = (char) (argChars[3] ^ 0x1a);
        h62.f(db, new String(argChars).intern());
        // The id is bound as decimal text rather than spliced into the clause; for example, 42
        // becomes "42".
        String[] whereArgs = {String.valueOf(id)};
        char[] tableChars = new char[12];
        tableChars[2] = (char) (0xffffd98e ^ 0xffffd9fe);
        tableChars[11] = (char) (tableChars[2] ^ 3);
        tableChars[5] = (char) (tableChars[11] ^ 0x2c);
        tableChars[3] = (char) (tableChars[2] ^ 0x1f);
        tableChars[6] = (char) (tableChars[3] ^ 0xe);
        tableChars[7] = (char) (tableChars[5] ^ 0x2c);
        tableChars[0] = (char) (tableChars[11] ^ 0x17);
        tableChars[8] = (char) (tableChars[7] ^ 0);
        tableChars[1] = (char) (tableChars[5] ^ 0x3a);
        tableChars[4] = (char) (tableChars[6] ^ 0x15);
        tableChars[9] = (char) (tableChars[1] ^ 0);
        tableChars[10] = (char) (tableChars[0] ^ 0x10);
        String tableName = new String(tableChars).intern();
        char[] whereChars = new char[11];
        whereChars[7] = (char) (0xffff8300 ^ 0xffff8320);
        whereChars[6] = (char) (whereChars[7] ^ 0x44);
        whereChars[1] = (char) (whereChars[7] ^ 0x45);
        whereChars[0] = (char) (whereChars[7] ^ 0x44);
        whereChars[8] = (char) (whereChars[7] ^ 0x1d);
        whereChars[10] = (char) (whereChars[1] ^ 0x5a);
        whereChars[2] = (char) (whereChars[7] ^ 0x50);
        whereChars[3] = (char) (whereChars[1] ^ 0xa);
        whereChars[9] = (char) (whereChars[3] ^ 0x4f);
        whereChars[5] = (char) (whereChars[6] ^ 0x2d);
        whereChars[4] = (char) (whereChars[2] ^ 4);
        // Returns the boxed count from delete, which is 0 when no row has this id.
        return db.delete(tableName, new String(whereChars).intern(), whereArgs);
    }
}
