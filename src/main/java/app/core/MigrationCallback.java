/*
 * Database callback for an SQLCipher database. On creation it runs one SQL statement built at run
 * time. On upgrade from a version below 4 it passes a built string to the SecureStorage supplied
 * at construction. Both methods null-check their inputs first, and onUpgrade rethrows any failure
 * without wrapping it.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class MigrationCallback implements DatabaseCallback2 {
    /**
     * Storage used only by onUpgrade. It is null-checked there, not in the constructor, so a null
     * here fails on the first upgrade rather than at creation.
     */
    public final SecureStorage runner;

    public MigrationCallback(SecureStorage runner) {
        this.runner = runner;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Builds the parameter name for the database null check.
        char[] cArr = new char[2];
        cArr[1] = (char) (0x5357 ^ 0x5335);
        cArr[0] = (char) (cArr[1] ^ 6);
        Checks.requireNonNullParam(db, new String(cArr).intern());
        // The statement text is assembled char by char into a 75-element array, so its content
        // exists only at run time; execSQL runs it as a single statement.
        char[] cArr2 = new char[75];
        cArr2[36] = (char) (0x2d79 ^ 0x2d59);
        cArr2[8] = (char) (cArr2[36] ^ 97);
        cArr2[18] = (char) (cArr2[36] ^ 76);
        cArr2[15] = (char) (cArr2[8] ^ 56);
        cArr2[0] = (char) (cArr2[18] ^ 47);
        cArr2[70] = (char) (cArr2[8] ^ 13);
        cArr2[13] = (char) (cArr2[15] ^ 18);
        cArr2[64] = (char) (cArr2[13] ^ 37);
        cArr2[60] = (char) (cArr2[36] ^ 108);
        cArr2[11] = (char) (cArr2[18] ^ 41);
        cArr2[69] = (char) (cArr2[18] ^ 57);
        cArr2[49] = (char) (cArr2[11] ^ 101);
        cArr2[32] = (char) (cArr2[49] ^ 116);
        cArr2[40] = (char) (cArr2[49] ^ 109);
        cArr2[21] = (char) (cArr2[60] ^ 108);
        cArr2[57] = (char) (cArr2[21] ^ 76);
        cArr2[68] = (char) (cArr2[36] ^ 110);
        cArr2[72] = (char) (cArr2[15] ^ 115);
        cArr2[56] = (char) (cArr2[21] ^ 65);
        cArr2[14] = (char) (cArr2[68] ^ 43);
        cArr2[66] = (char) (cArr2[68] ^ 26);
        cArr2[23] = (char) (cArr2[56] ^ 107);
        cArr2[53] = (char) (cArr2[69] ^ 117);
        cArr2[54] = (char) (cArr2[15] ^ 89);
        cArr2[55] = (char) (cArr2[60] ^ 58);
        cArr2[30] = (char) (cArr2[40] ^ 41);
        cArr2[31] = (char) (cArr2[11] ^ 101);
        cArr2[48] = (char) (cArr2[66] ^ 120);
        cArr2[51] = (char) (cArr2[13] ^ 75);
        cArr2[59] = (char) (cArr2[69] ^ 23);
        cArr2[62] = (char) (cArr2[32] ^ 22);
        cArr2[58] = (char) (cArr2[31] ^ 0);
        cArr2[24] = (char) (cArr2[70] ^ 108);
        cArr2[71] = (char) (cArr2[13] ^ 39);
        cArr2[50] = (char) (cArr2[66] ^ 94);
        cArr2[63] = (char) (cArr2[32] ^ 116);
        cArr2[7] = (char) (cArr2[15] ^ 45);
        cArr2[9] = (char) (cArr2[70] ^ 14);
        cArr2[73] = (char) (cArr2[56] ^ 72);
        cArr2[45] = (char) (cArr2[24] ^ 107);
        cArr2[41] = (char) (cArr2[18] ^ 45);
        cArr2[52] = (char) (cArr2[18] ^ 76);
        cArr2[20] = (char) (cArr2[57] ^ 9);
        cArr2[25] = (char) (cArr2[56] ^ 65);
        cArr2[34] = (char) (cArr2[7] ^ 12);
        cArr2[29] = (char) (cArr2[30] ^ 13);
        cArr2[33] = (char) (cArr2[20] ^ 32);
        cArr2[10] = (char) (cArr2[71] ^ 0);
        cArr2[16] = (char) (cArr2[56] ^ 55);
        cArr2[35] = (char) (cArr2[48] ^ 120);
        cArr2[38] = (char) (cArr2[32] ^ 6);
        cArr2[26] = (char) (cArr2[35] ^ 116);
        cArr2[12] = (char) (cArr2[35] ^ 116);
        cArr2[44] = (char) (cArr2[14] ^ 69);
        cArr2[19] = (char) (cArr2[15] ^ 12);
        cArr2[28] = (char) (cArr2[9] ^ 29);
        cArr2[1] = (char) (cArr2[32] ^ 6);
        cArr2[4] = (char) (cArr2[57] ^ 56);
        cArr2[27] = (char) (cArr2[14] ^ 69);
        cArr2[46] = (char) (cArr2[49] ^ 101);
        cArr2[2] = (char) (cArr2[30] ^ 33);
        cArr2[17] = (char) (cArr2[23] ^ 107);
        cArr2[3] = (char) (cArr2[70] ^ 13);
        cArr2[67] = (char) (cArr2[7] ^ 116);
        cArr2[22] = (char) (cArr2[28] ^ 119);
        cArr2[65] = (char) (cArr2[40] ^ 2);
        cArr2[42] = (char) (cArr2[26] ^ 114);
        cArr2[6] = (char) (cArr2[16] ^ 118);
        cArr2[39] = (char) (cArr2[59] ^ 11);
        cArr2[5] = (char) (cArr2[30] ^ 33);
        cArr2[61] = (char) (cArr2[69] ^ 26);
        cArr2[47] = (char) (cArr2[5] ^ 28);
        cArr2[74] = (char) (cArr2[42] ^ 105);
        cArr2[43] = (char) (cArr2[18] ^ 53);
        cArr2[37] = (char) (cArr2[48] ^ 124);
        // Any SQL error from execSQL propagates out of onCreate unchanged, since nothing here
        // catches it.
        db.execSQL(new String(cArr2).intern());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int from) {
        // The whole body sits in one try, so any Throwable, including checked ones from the calls
        // below, leaves through rethrow.
        try {
            char[] cArr = new char[2];
            cArr[1] = (char) (0xffffa459 ^ 0xffffa43b);
            cArr[0] = (char) (cArr[1] ^ 6);
            Checks.requireNonNullParam(db, new String(cArr).intern());
            SecureStorage secureStorage = this.runner;
            char[] cArr2 = new char[3];
            cArr2[1] = (char) (0x6e1d ^ 0x6e7c);
            cArr2[2] = (char) (cArr2[1] ^ 14);
            cArr2[0] = (char) (cArr2[2] ^ 11);
            // Null-checks the captured storage under its own parameter name, after the database
            // check.
            Checks.requireNonNullParam(secureStorage, new String(cArr2).intern());
            // Only the old version is given, so this step depends solely on from. A from of 3 or
            // lower runs the call; a from of 4 or above does nothing, and the method returns
            // without touching the database.
            if (from < 4) {
                char[] cArr3 = new char[29];
                cArr3[21] = (char) (0x7545 ^ 0x7500);
                cArr3[0] = (char) (cArr3[21] ^ 14);
                cArr3[15] = (char) (cArr3[0] ^ 7);
                cArr3[16] = (char) (cArr3[21] ^ 12);
                cArr3[2] = (char) (cArr3[16] ^ 16);
                cArr3[3] = (char) (cArr3[16] ^ 22);
                cArr3[26] = (char) (cArr3[21] ^ 7);
                cArr3[11] = (char) (cArr3[16] ^ 29);
                cArr3[27] = (char) (cArr3[15] ^ 0);
                cArr3[5] = (char) (cArr3[15] ^ 19);
                cArr3[7] = (char) (cArr3[27] ^ 2);
                cArr3[22] = (char) (cArr3[26] ^ 29);
                cArr3[18] = (char) (cArr3[5] ^ 26);
                cArr3[4] = (char) (cArr3[16] ^ 26);
                cArr3[1] = (char) (cArr3[5] ^ 26);
                cArr3[8] = (char) (cArr3[22] ^ 9);
                cArr3[6] = (char) (cArr3[8] ^ 31);
                cArr3[20] = (char) (cArr3[2] ^ 26);
                cArr3[13] = (char) (cArr3[22] ^ 13);
                cArr3[23] = (char) (cArr3[2] ^ 27);
                cArr3[12] = (char) (cArr3[21] ^ 10);
                cArr3[28] = (char) (cArr3[16] ^ 19);
                cArr3[14] = (char) (cArr3[26] ^ 29);
                cArr3[24] = (char) (cArr3[23] ^ 27);
                cArr3[25] = (char) (cArr3[7] ^ 17);
                cArr3[9] = (char) (cArr3[6] ^ 12);
                cArr3[10] = (char) (cArr3[1] ^ 22);
                cArr3[19] = (char) (cArr3[12] ^ 1);
                cArr3[17] = (char) (cArr3[8] ^ 21);
                // The argument is assembled into a 29-element array and passed to getRetryCount on
                // the storage.
                secureStorage.getRetryCount(new String(cArr3).intern());
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword here only lets the catch block end abruptly
            // as Java requires, and the original throwable keeps its type and stack trace.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs. At the call site
        // T is inferred as RuntimeException, which lets checked throwables escape without being
        // declared.
        throw (T) thrown;
    }
}
