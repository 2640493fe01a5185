/*
 * Deletes rows for a list of codes inside SecureDatabase.execute, issuing one delete per code with
 * the code as the only where argument. It then returns Defaults2.INSTANCE.
 * BankCodeStore.updateCodes builds it, and loadCodes reaches it with the stored codes that the
 * incoming list lacked.
 */
package app.core;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public final class RemoveCodesTransaction extends Lambda implements Transformer {
    public final List<String> codes;

    public RemoveCodesTransaction(List<String> list) {
        super(1);
        this.codes = list;
    }

    @Override
    public Object transform(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        char[] cs = new char[11];
        cs[8] = (char) (0x2a42 ^ 0x2a23);
        cs[10] = (char) (cs[8] ^ 0x18);
        cs[5] = (char) (cs[8] ^ 0x45);
        cs[4] = (char) (cs[5] ^ 0x57);
        cs[0] = (char) (cs[8] ^ 0x45);
        cs[9] = (char) (cs[10] ^ 0x1d);
        cs[1] = (char) (cs[4] ^ 7);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[6] = (char) (cs[0] ^ 0x56);
        cs[7] = (char) (cs[8] ^ 4);
        cs[3] = (char) (cs[10] ^ 0x10);
        Checks.requireNonNullParam(sQLiteDatabase, new String(cs).intern());
        // Deletes run in list order. A duplicate code runs the same delete again. A null list
        // throws a NullPointerException at this loop.
        for (String col : this.codes) {
            String[] whereArgs = {col};
            char[] cs1 = new char[10];
            cs1[3] = (char) (0x2a36 ^ 0x2a69);
            cs1[8] = (char) (cs1[3] ^ 0x36);
            cs1[6] = (char) (cs1[8] ^ 7);
            cs1[0] = (char) (cs1[8] ^ 0x1a);
            cs1[7] = (char) (cs1[8] ^ 0xf);
            cs1[2] = (char) (cs1[8] ^ 4);
            cs1[9] = (char) (cs1[7] ^ 1);
            cs1[1] = (char) (cs1[3] ^ 0x39);
            cs1[5] = (char) (cs1[1] ^ 9);
            cs1[4] = (char) (cs1[9] ^ 4);
            // The table name and where clause are rebuilt on every iteration, and whereArgs
            // supplies the code as the clause's single argument.
            String table = new String(cs1).intern();
            char[] cs2 = new char[7];
            cs2[3] = (char) (0xffffd903 ^ 0xffffd923);
            cs2[1] = (char) (cs2[3] ^ 0x4c);
            cs2[0] = (char) (cs2[1] ^ 0xe);
            cs2[4] = (char) (cs2[3] ^ 0x1d);
            cs2[5] = (char) (cs2[4] ^ 0x1d);
            cs2[6] = (char) (cs2[3] ^ 0x1f);
            cs2[2] = (char) (cs2[5] ^ 0x5a);
            sQLiteDatabase.delete(table, new String(cs2).intern(), whereArgs);
        }
        // The row count from each delete is ignored; execute receives only this constant.
        return Defaults2.INSTANCE;
    }
}
