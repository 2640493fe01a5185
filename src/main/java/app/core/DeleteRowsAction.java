/*
 * One-argument function that, given a SQLCipher SQLiteDatabase, deletes the rows of one table that
 * match a single bound where-argument and returns the number of rows deleted as an Integer. The
 * table name, the where-clause and the parameter name for the null check are each built from char
 * arrays at call time.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class DeleteRowsAction extends Lambda implements Transformer {
    public final String whereArg;

    public DeleteRowsAction(String str) {
        super(1);
        this.whereArg = str;
    }

    @Override // app.core.Transformer
    public final Object invoke(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        char[] cs = new char[11];
        cs[4] = (char) (0x646c ^ 0x641f);
        cs[10] = (char) (cs[4] ^ 0xa);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[8] = (char) (cs[0] ^ 0x45);
        cs[7] = (char) (cs[4] ^ 0x16);
        cs[1] = (char) (cs[8] ^ 0x15);
        cs[5] = (char) (cs[8] ^ 0x45);
        cs[6] = (char) (cs[5] ^ 0x56);
        cs[9] = (char) (cs[6] ^ 0x16);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[3] = (char) (cs[4] ^ 0x1a);
        String paramName = new String(cs).intern();
        Checks.requireNonNullParam(db, paramName);
        // The stored value is bound as a selection argument rather than joined into the clause
        // text, so quotes inside it need no escaping.
        String[] whereArgs = {this.whereArg};
        char[] cs1 = new char[8];
        cs1[4] = (char) (0xffffe546 ^ 0xffffe527);
        cs1[0] = (char) (cs1[4] ^ 0xa);
        cs1[1] = (char) (cs1[0] ^ 0xe);
        cs1[5] = (char) (cs1[4] ^ 0xd);
        cs1[6] = (char) (cs1[5] ^ 0x19);
        cs1[7] = (char) (cs1[1] ^ 0);
        cs1[2] = (char) (cs1[4] ^ 0x18);
        cs1[3] = (char) (cs1[1] ^ 0x33);
        String table = new String(cs1).intern();
        char[] cs2 = new char[6];
        cs2[0] = (char) (0x46ad ^ 0x46f2);
        cs2[5] = (char) (cs2[0] ^ 0x60);
        cs2[1] = (char) (cs2[5] ^ 0x56);
        cs2[3] = (char) (cs2[1] ^ 0x54);
        cs2[4] = (char) (cs2[1] ^ 0x49);
        cs2[2] = (char) (cs2[3] ^ 0x59);
        String whereClause = new String(cs2).intern();
        // db.delete returns the count of affected rows, and boxing it fits the Object return type
        // of invoke; for example, two matching rows give Integer 2.
        return Integer.valueOf(db.delete(table, whereClause, whereArgs));
    }
}
