/*
 * Implements DatabaseCallback for an SQLCipher database. onCreate builds the text of one SQL
 * statement character by character at run time and runs it. onUpgrade only checks its database
 * argument. Both methods first build a short name string and pass it, with the database, to
 * Checks.requireNonNullParam before doing anything else. The class holds no state, so each call
 * works only on the database it is given.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseCallbacks2
        implements DatabaseCallback {

    public DatabaseCallbacks2() {
        super();
    }

    /**
     * The version argument is not read, and apart from the argument check this method changes
     * nothing in the database.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database,
                         int version) {
        // Slot 1 comes from an XOR of two constants and slot 0 is derived from slot 1, so the
        // slots must be filled in this order.
        char[] chars = new char[2];
        chars[1] = (char) (0x7a24 ^ 0x7a46);
        chars[0] = (char) (chars[1] ^ 6);
        Checks.requireNonNullParam(database, new String(chars).intern());
    }


    @Override
    public final void onCreate(SQLiteDatabase database) {
        char[] chars = new char[2];
        chars[1] = (char) (0x824 ^ 0x846);
        chars[0] = (char) (chars[1] ^ 6);
        // The argument check runs before the statement text is built or executed.
        Checks.requireNonNullParam(database, new String(chars).intern());

        // Slot 47 is seeded from an XOR of two constants, and every later line XORs a slot that an
        // earlier line already filled. Moving a line above the one that fills its source would
        // read a slot still holding zero and change the statement text. Lines that XOR with 0 copy
        // a slot unchanged.
        char[] chars1 = new char[89];
        chars1[47] = (char) (0x7b8e ^ 0x7bcf);
        chars1[35] = (char) (chars1[47] ^ 0x2d);
        chars1[36] = (char) (chars1[47] ^ 0x3b);
        chars1[81] = (char) (chars1[35] ^ 0x20);
        chars1[0] = (char) (chars1[35] ^ 0x2f);
        chars1[65] = (char) (chars1[81] ^ 0x2d);
        chars1[22] = (char) (chars1[0] ^ 0x24);
        chars1[82] = (char) (chars1[47] ^ 0x4b);
        chars1[34] = (char) (chars1[0] ^ 0x21);
        chars1[21] = (char) (chars1[22] ^ 0xe);
        chars1[40] = (char) (chars1[22] ^ 0x3f);
        chars1[20] = (char) (chars1[47] ^ 0x27);
        chars1[64] = (char) (chars1[65] ^ 5);
        chars1[8] = (char) (chars1[65] ^ 0x20);
        chars1[11] = (char) (chars1[40] ^ 0x1d);
        chars1[7] = (char) (chars1[34] ^ 0x36);
        chars1[60] = (char) (chars1[82] ^ 0x2a);
        chars1[46] = (char) (chars1[21] ^ 0x24);
        chars1[2] = (char) (chars1[20] ^ 0x23);
        chars1[85] = (char) (chars1[46] ^ 0x6d);
        chars1[70] = (char) (chars1[21] ^ 0x2c);
        chars1[9] = (char) (chars1[60] ^ 0x62);
        chars1[42] = (char) (chars1[9] ^ 0x62);
        chars1[17] = (char) (chars1[65] ^ 2);
        chars1[61] = (char) (chars1[36] ^ 0x5a);
        chars1[45] = (char) (chars1[11] ^ 0xc);
        chars1[59] = (char) (chars1[60] ^ 0);
        chars1[55] = (char) (chars1[59] ^ 0x2a);
        chars1[69] = (char) (chars1[8] ^ 0x15);
        chars1[14] = (char) (chars1[0] ^ 0x25);
        chars1[31] = (char) (chars1[85] ^ 0);
        chars1[29] = (char) (chars1[85] ^ 0);
        chars1[41] = (char) (chars1[82] ^ 0x5e);
        chars1[43] = (char) (chars1[65] ^ 0x31);
        chars1[44] = (char) (chars1[7] ^ 6);
        chars1[23] = (char) (chars1[40] ^ 0x78);
        chars1[51] = (char) (chars1[61] ^ 0x6b);
        chars1[76] = (char) (chars1[8] ^ 0x15);
        chars1[74] = (char) (chars1[7] ^ 0x1a);
        chars1[57] = (char) (chars1[17] ^ 0x43);
        chars1[54] = (char) (chars1[11] ^ 0x69);
        chars1[49] = (char) (chars1[81] ^ 0x15);
        chars1[50] = (char) (chars1[2] ^ 0x65);
        chars1[39] = (char) (chars1[70] ^ 0);
        chars1[19] = (char) (chars1[69] ^ 0x3a);
        chars1[78] = (char) (chars1[46] ^ 3);
        chars1[3] = (char) (chars1[54] ^ 0x6d);
        chars1[75] = (char) (chars1[22] ^ 0x28);
        chars1[38] = (char) (chars1[43] ^ 4);
        chars1[27] = (char) (chars1[82] ^ 0x2a);
        chars1[1] = (char) (chars1[3] ^ 0x13);
        chars1[24] = (char) (chars1[54] ^ 4);
        chars1[67] = (char) (chars1[35] ^ 0xd);
        chars1[77] = (char) (chars1[74] ^ 0x6e);
        chars1[4] = (char) (chars1[21] ^ 0x3d);
        chars1[15] = (char) (chars1[59] ^ 0x4d);
        chars1[18] = (char) (chars1[1] ^ 0x3d);
        chars1[72] = (char) (chars1[57] ^ 0x74);
        chars1[86] = (char) (chars1[44] ^ 0x72);
        chars1[13] = (char) (chars1[8] ^ 0x32);
        chars1[58] = (char) (chars1[47] ^ 0x61);
        chars1[83] = (char) (chars1[41] ^ 0x74);
        chars1[10] = (char) (chars1[67] ^ 0x2d);
        chars1[79] = (char) (chars1[34] ^ 0x37);
        chars1[12] = (char) (chars1[74] ^ 0x6e);
        chars1[52] = (char) (chars1[54] ^ 0x69);
        chars1[84] = (char) (chars1[35] ^ 0x4c);
        chars1[33] = (char) (chars1[15] ^ 0x4d);
        chars1[26] = (char) (chars1[75] ^ 0x6f);
        chars1[30] = (char) (chars1[34] ^ 0x42);
        chars1[62] = (char) (chars1[14] ^ 0x46);
        chars1[88] = (char) (chars1[44] ^ 0x69);
        chars1[48] = (char) (chars1[40] ^ 0xa);
        chars1[73] = (char) (chars1[41] ^ 0x74);
        chars1[16] = (char) (chars1[69] ^ 0xb);
        chars1[28] = (char) (chars1[36] ^ 0x5a);
        chars1[63] = (char) (chars1[29] ^ 0);
        chars1[71] = (char) (chars1[44] ^ 0xa);
        chars1[25] = (char) (chars1[70] ^ 0x4f);
        chars1[66] = (char) (chars1[40] ^ 0x2c);
        chars1[5] = (char) (chars1[2] ^ 0);
        chars1[37] = (char) (chars1[84] ^ 0);
        chars1[68] = (char) (chars1[12] ^ 0);
        chars1[56] = (char) (chars1[81] ^ 0x6c);
        chars1[53] = (char) (chars1[43] ^ 9);
        chars1[80] = (char) (chars1[10] ^ 0);
        chars1[32] = (char) (chars1[22] ^ 0x47);
        chars1[87] = (char) (chars1[62] ^ 9);
        chars1[6] = (char) (chars1[48] ^ 0x72);
        // intern() returns the pooled copy of the assembled text, and execSQL runs it as a single
        // statement that returns no rows.
        database.execSQL(new String(chars1).intern());
    }

}
