/*
 * Implements two database callbacks over an SQLCipher SQLiteDatabase. onCreate rebuilds one
 * 159-character SQL statement at runtime from chained XOR operations and hands it to execSQL in a
 * single call. onUpgrade only passes its database argument to the null check and sends no
 * statement. Both methods first build a short parameter name the same way for
 * Checks.requireNonNullParam. Nothing is cached between calls, so every onCreate invocation
 * reconstructs and interns the text again.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseMigration implements Tagged3 {
    @Override
    public final void onUpgrade(SQLiteDatabase db, int version) {
        // Two-character parameter name: slot 0 comes from XOR of two constants that share their
        // upper bits, which cancel, and the cast to char keeps the low 16 bits; slot 1 is slot 0
        // flipped by 6.
        char[] chars = new char[2];
        chars[0] = (char) (0xffffc5ff ^ 0xffffc59b);
        chars[1] = (char) (chars[0] ^ 6);
        String param1 = new String(chars).intern();
        Checks.requireNonNullParam(db, param1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Builds the parameter name for the null check with the same two-step pattern as
        // onUpgrade, from a different constant pair.
        char[] chars = new char[2];
        chars[0] = (char) (0xffffe170 ^ 0xffffe114);
        chars[1] = (char) (chars[0] ^ 6);
        String param1 = new String(chars).intern();
        Checks.requireNonNullParam(db, param1);
        // The statement buffer has 159 slots that are filled out of order; the String built below
        // reads indices 0 through 158 only after the last assignment.
        char[] chars1 = new char[159];
        // Root of the chain and the only slot set from literals alone. The assignments below read
        // slots filled above them, XOR them with a small constant and store the result, so moving
        // a line above the one that sets its source would read the default char zero and corrupt
        // the statement.
        chars1[101] = (char) (0x72f1 ^ 0x729d);
        chars1[125] = (char) (chars1[101] ^ 0x22);
        chars1[14] = (char) (chars1[101] ^ 0xa);
        chars1[73] = (char) (chars1[14] ^ 0x14);
        chars1[79] = (char) (chars1[73] ^ 1);
        // Slots can derive from other derived slots; chars1[43] comes from chars1[125], which
        // itself came from the root, so changing one constant shifts every character further down
        // that chain.
        chars1[43] = (char) (chars1[125] ^ 0x22);
        chars1[66] = (char) (chars1[101] ^ 0x4c);
        chars1[149] = (char) (chars1[79] ^ 0x3d);
        chars1[158] = (char) (chars1[73] ^ 0x49);
        chars1[30] = (char) (chars1[101] ^ 0xd);
        chars1[94] = (char) (chars1[14] ^ 0x4a);
        // XOR with 0 copies a slot unchanged, so chars1[98] repeats chars1[66]; the other ^ 0
        // lines work the same way.
        chars1[98] = (char) (chars1[66] ^ 0);
        chars1[13] = (char) (chars1[73] ^ 1);
        chars1[76] = (char) (chars1[149] ^ 0x27);
        chars1[56] = (char) (chars1[73] ^ 0x2b);
        chars1[121] = (char) (chars1[66] ^ 0x6e);
        chars1[25] = (char) (chars1[125] ^ 0x27);
        chars1[104] = (char) (chars1[79] ^ 7);
        chars1[35] = (char) (chars1[25] ^ 0x41);
        chars1[108] = (char) (chars1[158] ^ 0x5f);
        chars1[6] = (char) (chars1[94] ^ 0xc);
        chars1[151] = (char) (chars1[30] ^ 0x35);
        chars1[156] = (char) (chars1[30] ^ 0x2d);
        chars1[78] = (char) (chars1[6] ^ 0x54);
        chars1[86] = (char) (chars1[158] ^ 0x75);
        chars1[5] = (char) (chars1[158] ^ 0x7e);
        chars1[137] = (char) (chars1[125] ^ 0x2f);
        chars1[65] = (char) (chars1[76] ^ 0x49);
        chars1[133] = (char) (chars1[30] ^ 0x41);
        chars1[85] = (char) (chars1[156] ^ 0x6c);
        chars1[34] = (char) (chars1[43] ^ 0x4c);
        chars1[72] = (char) (chars1[14] ^ 3);
        chars1[122] = (char) (chars1[13] ^ 0x3c);
        chars1[153] = (char) (chars1[137] ^ 0x2f);
        chars1[67] = (char) (chars1[156] ^ 0x6c);
        chars1[60] = (char) (chars1[65] ^ 0x79);
        chars1[141] = (char) (chars1[79] ^ 0x3a);
        chars1[147] = (char) (chars1[25] ^ 0x3b);
        chars1[19] = (char) (chars1[5] ^ 0x2b);
        chars1[144] = (char) (chars1[30] ^ 0x24);
        chars1[88] = (char) (chars1[30] ^ 0x35);
        chars1[7] = (char) (chars1[25] ^ 0x3d);
        chars1[4] = (char) (chars1[5] ^ 0x11);
        chars1[70] = (char) (chars1[4] ^ 0x3a);
        chars1[157] = (char) (chars1[141] ^ 0x60);
        chars1[130] = (char) (chars1[153] ^ 0x6e);
        chars1[69] = (char) (chars1[133] ^ 0x49);
        chars1[100] = (char) (chars1[14] ^ 0x46);
        chars1[152] = (char) (chars1[60] ^ 0x79);
        chars1[82] = (char) (chars1[35] ^ 0x6d);
        chars1[119] = (char) (chars1[125] ^ 0x1c);
        chars1[120] = (char) (chars1[34] ^ 0);
        chars1[135] = (char) (chars1[88] ^ 0x74);
        chars1[145] = (char) (chars1[101] ^ 0x2b);
        chars1[95] = (char) (chars1[152] ^ 0);
        chars1[131] = (char) (chars1[73] ^ 0x78);
        chars1[52] = (char) (chars1[73] ^ 0x3b);
        chars1[80] = (char) (chars1[65] ^ 0);
        chars1[11] = (char) (chars1[66] ^ 0x65);
        chars1[103] = (char) (chars1[82] ^ 0x36);
        chars1[2] = (char) (chars1[95] ^ 0x65);
        chars1[146] = (char) (chars1[7] ^ 0x11);
        chars1[28] = (char) (chars1[52] ^ 0x16);
        chars1[91] = (char) (chars1[66] ^ 0x75);
        chars1[117] = (char) (chars1[119] ^ 0x15);
        chars1[38] = (char) (chars1[28] ^ 0x7f);
        chars1[123] = (char) (chars1[65] ^ 0x74);
        chars1[93] = (char) (chars1[117] ^ 0xb);
        chars1[74] = (char) (chars1[145] ^ 0x37);
        chars1[77] = (char) (chars1[78] ^ 0x1a);
        chars1[33] = (char) (chars1[149] ^ 0x2b);
        chars1[127] = (char) (chars1[120] ^ 0x6c);
        chars1[49] = (char) (chars1[123] ^ 0x74);
        chars1[155] = (char) (chars1[79] ^ 0x3f);
        chars1[89] = (char) (chars1[155] ^ 0x6c);
        chars1[32] = (char) (chars1[157] ^ 0x45);
        chars1[106] = (char) (chars1[67] ^ 0x55);
        chars1[3] = (char) (chars1[35] ^ 0x69);
        chars1[150] = (char) (chars1[49] ^ 0x6f);
        chars1[44] = (char) (chars1[6] ^ 0);
        chars1[75] = (char) (chars1[85] ^ 0x52);
        chars1[50] = (char) (chars1[75] ^ 0x22);
        chars1[132] = (char) (chars1[125] ^ 0x6e);
        chars1[47] = (char) (chars1[5] ^ 0x1d);
        chars1[17] = (char) (chars1[150] ^ 0x29);
        chars1[83] = (char) (chars1[153] ^ 0x16);
        chars1[92] = (char) (chars1[30] ^ 0x2d);
        chars1[116] = (char) (chars1[137] ^ 0x24);
        chars1[63] = (char) (chars1[104] ^ 0x7e);
        chars1[59] = (char) (chars1[157] ^ 0x6c);
        chars1[90] = (char) (chars1[122] ^ 1);
        chars1[42] = (char) (chars1[80] ^ 0x52);
        chars1[51] = (char) (chars1[19] ^ 0x3c);
        chars1[68] = (char) (chars1[65] ^ 0x46);
        chars1[105] = (char) (chars1[65] ^ 0x7f);
        chars1[37] = (char) (chars1[59] ^ 0x65);
        chars1[128] = (char) (chars1[127] ^ 0);
        chars1[48] = (char) (chars1[35] ^ 0x7c);
        chars1[118] = (char) (chars1[92] ^ 9);
        chars1[143] = (char) (chars1[119] ^ 6);
        chars1[40] = (char) (chars1[76] ^ 0x49);
        chars1[41] = (char) (chars1[47] ^ 0x2d);
        chars1[23] = (char) (chars1[79] ^ 3);
        chars1[53] = (char) (chars1[90] ^ 3);
        chars1[12] = (char) (chars1[51] ^ 0x72);
        chars1[9] = (char) (chars1[150] ^ 0xd);
        chars1[26] = (char) (chars1[74] ^ 0x1e);
        chars1[57] = (char) (chars1[105] ^ 0x7f);
        chars1[111] = (char) (chars1[104] ^ 0x11);
        chars1[18] = (char) (chars1[116] ^ 0x2c);
        chars1[1] = (char) (chars1[120] ^ 0x72);
        chars1[115] = (char) (chars1[33] ^ 0x31);
        chars1[102] = (char) (chars1[41] ^ 0x14);
        chars1[61] = (char) (chars1[59] ^ 0x69);
        chars1[16] = (char) (chars1[120] ^ 0x7f);
        chars1[134] = (char) (chars1[69] ^ 0x49);
        chars1[54] = (char) (chars1[95] ^ 0x61);
        chars1[39] = (char) (chars1[49] ^ 0);
        chars1[138] = (char) (chars1[85] ^ 0x53);
        chars1[36] = (char) (chars1[80] ^ 0x2a);
        chars1[142] = (char) (chars1[53] ^ 3);
        chars1[20] = (char) (chars1[2] ^ 0x22);
        chars1[97] = (char) (chars1[76] ^ 0x49);
        chars1[109] = (char) (chars1[115] ^ 0x35);
        chars1[139] = (char) (chars1[118] ^ 0x2d);
        chars1[8] = (char) (chars1[144] ^ 4);
        chars1[21] = (char) (chars1[11] ^ 0x20);
        chars1[31] = (char) (chars1[18] ^ 0xb);
        chars1[96] = (char) (chars1[21] ^ 0x6f);
        chars1[124] = (char) (chars1[80] ^ 0);
        chars1[154] = (char) (chars1[11] ^ 0x10);
        chars1[87] = (char) (chars1[156] ^ 3);
        chars1[129] = (char) (chars1[116] ^ 0x69);
        chars1[107] = (char) (chars1[23] ^ 0);
        chars1[148] = (char) (chars1[25] ^ 0x49);
        chars1[110] = (char) (chars1[124] ^ 0x54);
        chars1[81] = (char) (chars1[11] ^ 0x11);
        chars1[84] = (char) (chars1[134] ^ 0x74);
        chars1[55] = (char) (chars1[12] ^ 0x72);
        chars1[126] = (char) (chars1[65] ^ 0x75);
        chars1[0] = (char) (chars1[115] ^ 0x17);
        chars1[58] = (char) (chars1[146] ^ 0xe);
        chars1[62] = (char) (chars1[41] ^ 0x55);
        chars1[112] = (char) (chars1[38] ^ 0);
        chars1[27] = (char) (chars1[31] ^ 0x16);
        chars1[29] = (char) (chars1[80] ^ 0x54);
        chars1[45] = (char) (chars1[74] ^ 0x24);
        chars1[113] = (char) (chars1[56] ^ 0x10);
        chars1[10] = (char) (chars1[87] ^ 3);
        chars1[140] = (char) (chars1[125] ^ 0x6e);
        chars1[22] = (char) (chars1[130] ^ 0x52);
        chars1[71] = (char) (chars1[138] ^ 0x14);
        chars1[99] = (char) (chars1[143] ^ 0x74);
        chars1[136] = (char) (chars1[65] ^ 0x48);
        chars1[24] = (char) (chars1[29] ^ 6);
        chars1[64] = (char) (chars1[89] ^ 0);
        chars1[15] = (char) (chars1[18] ^ 4);
        chars1[114] = (char) (chars1[149] ^ 0);
        chars1[46] = (char) (chars1[33] ^ 0x20);
        // The String constructor copies the array, and intern returns the pooled instance, so
        // repeated onCreate calls end up sharing one String object for the statement.
        String sql = new String(chars1).intern();
        // execSQL runs the text as a single statement that returns no rows; a failing statement
        // raises an SQLException, which propagates out of onCreate because nothing here catches
        // it.
        db.execSQL(sql);
    }
}
