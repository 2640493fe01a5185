/*
 * Database callback for an SQLCipher database. Both hooks reject a null database, and only
 * onCreate runs SQL. onCreate builds one statement character by character in a fixed-size array
 * and executes it once, while onUpgrade does nothing beyond its null check.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class SchemaCallback implements DepotViewModel2 {
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion) {
        // The parameter name for the null check is rebuilt on every call. Two constants that share
        // their upper bits are XORed, and the second character is one more XOR away.
        char[] chars = new char[2];
        chars[0] = (char) (0xfffff3ed ^ 0xfffff389);
        chars[1] = (char) (chars[0] ^ 6);
        Checks.requireNonNullParam(database, new String(chars).intern());
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Same name-building pattern as in onUpgrade, with different constants.
        char[] chars = new char[2];
        chars[0] = (char) (0xffffbf5d ^ 0xffffbf39);
        chars[1] = (char) (chars[0] ^ 6);
        Checks.requireNonNullParam(database, new String(chars).intern());
        // The schema statement is assembled from encoded characters.
        char[] sqlChars = new char[223];
        // Seed entry, the only one in this array computed from two constants. Both constants share
        // the 0xffff upper half, so the XOR cancels it and the char cast keeps the low 16 bits.
        sqlChars[128] = (char) (0xffff897a ^ 0xffff890a);
        // From here on, each entry is made by XORing another entry with a constant. The source
        // entry must be assigned on an earlier line, because an unset source reads as 0 and the
        // result would then be the bare constant.
        sqlChars[19] = (char) (sqlChars[128] ^ 0x1f);
        sqlChars[212] = (char) (sqlChars[128] ^ 0x3e);
        sqlChars[106] = (char) (sqlChars[128] ^ 0x15);
        // Dependencies chain: [102] comes from [19], which comes from [128]. Editing one entry
        // therefore changes every entry derived from it, directly or several steps later.
        sqlChars[102] = (char) (sqlChars[19] ^ 0x1b);
        sqlChars[52] = (char) (sqlChars[106] ^ 0x45);
        sqlChars[90] = (char) (sqlChars[19] ^ 0x23);
        sqlChars[217] = (char) (sqlChars[128] ^ 0x25);
        // XOR undoes itself, so any link can be checked backwards: if x = y ^ k then y = x ^ k.
        // For example, 5 ^ 3 = 6 and 6 ^ 3 = 5.
        sqlChars[156] = (char) (sqlChars[217] ^ 0x75);
        sqlChars[43] = (char) (sqlChars[128] ^ 0x39);
        sqlChars[129] = (char) (sqlChars[217] ^ 0x27);
        sqlChars[176] = (char) (sqlChars[217] ^ 1);
        sqlChars[141] = (char) (sqlChars[128] ^ 0x50);
        sqlChars[132] = (char) (sqlChars[129] ^ 0x1d);
        sqlChars[144] = (char) (sqlChars[128] ^ 0x28);
        sqlChars[168] = (char) (sqlChars[132] ^ 1);
        sqlChars[200] = (char) (sqlChars[217] ^ 0xa);
        sqlChars[110] = (char) (sqlChars[141] ^ 0x78);
        sqlChars[54] = (char) (sqlChars[176] ^ 1);
        sqlChars[33] = (char) (sqlChars[110] ^ 0x11);
        sqlChars[198] = (char) (sqlChars[54] ^ 0x30);
        sqlChars[14] = (char) (sqlChars[128] ^ 2);
        sqlChars[12] = (char) (sqlChars[129] ^ 0x52);
        sqlChars[18] = (char) (sqlChars[19] ^ 0xc);
        sqlChars[100] = (char) (sqlChars[19] ^ 0x1a);
        sqlChars[120] = (char) (sqlChars[100] ^ 0x39);
        sqlChars[1] = (char) (sqlChars[156] ^ 0x72);
        sqlChars[116] = (char) (sqlChars[128] ^ 0x50);
        sqlChars[41] = (char) (sqlChars[110] ^ 8);
        sqlChars[3] = (char) (sqlChars[43] ^ 8);
        sqlChars[159] = (char) (sqlChars[144] ^ 0x78);
        sqlChars[16] = (char) (sqlChars[100] ^ 1);
        sqlChars[60] = (char) (sqlChars[18] ^ 0x31);
        sqlChars[153] = (char) (sqlChars[16] ^ 0x38);
        // XOR with 0 copies the source unchanged, so [191] always equals [141].
        sqlChars[191] = (char) (sqlChars[141] ^ 0);
        sqlChars[88] = (char) (sqlChars[176] ^ 0x1a);
        sqlChars[104] = (char) (sqlChars[191] ^ 0x54);
        sqlChars[79] = (char) (sqlChars[54] ^ 1);
        sqlChars[146] = (char) (sqlChars[176] ^ 0x74);
        sqlChars[189] = (char) (sqlChars[88] ^ 0x6e);
        sqlChars[124] = (char) (sqlChars[141] ^ 0);
        // [180] is a plain copy of [176], and [55] further down copies [180] in turn.
        sqlChars[180] = (char) (sqlChars[176] ^ 0);
        sqlChars[219] = (char) (sqlChars[144] ^ 0x14);
        sqlChars[51] = (char) (sqlChars[100] ^ 0x2c);
        sqlChars[64] = (char) (sqlChars[100] ^ 0x3b);
        sqlChars[107] = (char) (sqlChars[54] ^ 0x75);
        sqlChars[10] = (char) (sqlChars[102] ^ 0x38);
        sqlChars[164] = (char) (sqlChars[132] ^ 0x1c);
        // Another zero XOR: [95] duplicates [52].
        sqlChars[95] = (char) (sqlChars[52] ^ 0);
        sqlChars[190] = (char) (sqlChars[200] ^ 0x7f);
        sqlChars[186] = (char) (sqlChars[153] ^ 0x60);
        sqlChars[0] = (char) (sqlChars[106] ^ 0x26);
        sqlChars[150] = (char) (sqlChars[51] ^ 0x79);
        sqlChars[136] = (char) (sqlChars[120] ^ 0x13);
        sqlChars[158] = (char) (sqlChars[180] ^ 0x74);
        // [158] was built from [180] with the same constant 0x74, so the two XORs cancel and [86]
        // equals [180].
        sqlChars[86] = (char) (sqlChars[158] ^ 0x74);
        sqlChars[163] = (char) (sqlChars[1] ^ 0x37);
        sqlChars[98] = (char) (sqlChars[186] ^ 0xc);
        sqlChars[162] = (char) (sqlChars[88] ^ 0x3d);
        sqlChars[123] = (char) (sqlChars[41] ^ 0x5a);
        sqlChars[76] = (char) (sqlChars[90] ^ 0x20);
        sqlChars[139] = (char) (sqlChars[146] ^ 0x50);
        sqlChars[204] = (char) (sqlChars[200] ^ 0x16);
        sqlChars[77] = (char) (sqlChars[189] ^ 0x45);
        sqlChars[74] = (char) (sqlChars[100] ^ 0x1c);
        sqlChars[55] = (char) (sqlChars[180] ^ 0);
        sqlChars[62] = (char) (sqlChars[186] ^ 0x61);
        sqlChars[87] = (char) (sqlChars[132] ^ 0x4f);
        sqlChars[73] = (char) (sqlChars[200] ^ 0x2b);
        sqlChars[23] = (char) (sqlChars[87] ^ 8);
        sqlChars[92] = (char) (sqlChars[146] ^ 0xc);
        sqlChars[175] = (char) (sqlChars[176] ^ 0xc);
        sqlChars[182] = (char) (sqlChars[204] ^ 7);
        sqlChars[206] = (char) (sqlChars[159] ^ 0x74);
        sqlChars[6] = (char) (sqlChars[41] ^ 0x70);
        sqlChars[112] = (char) (sqlChars[79] ^ 0x74);
        sqlChars[4] = (char) (sqlChars[87] ^ 0x74);
        sqlChars[44] = (char) (sqlChars[14] ^ 0x3f);
        sqlChars[173] = (char) (sqlChars[6] ^ 0x74);
        sqlChars[152] = (char) (sqlChars[120] ^ 0x19);
        sqlChars[169] = (char) (sqlChars[60] ^ 0xd);
        sqlChars[196] = (char) (sqlChars[190] ^ 0x41);
        // [139] is [146] ^ 0x50, so XORing it with 0x50 again makes [160] equal to [146].
        sqlChars[160] = (char) (sqlChars[139] ^ 0x50);
        sqlChars[17] = (char) (sqlChars[54] ^ 0x3a);
        sqlChars[35] = (char) (sqlChars[64] ^ 0x1a);
        sqlChars[84] = (char) (sqlChars[189] ^ 0x6e);
        sqlChars[179] = (char) (sqlChars[107] ^ 0x6f);
        sqlChars[199] = (char) (sqlChars[212] ^ 0x2a);
        sqlChars[221] = (char) (sqlChars[35] ^ 0x7d);
        sqlChars[59] = (char) (sqlChars[90] ^ 0xf);
        // As with [86], the repeated 0x74 cancels, so [82] also equals [180].
        sqlChars[82] = (char) (sqlChars[158] ^ 0x74);
        sqlChars[56] = (char) (sqlChars[116] ^ 0x6f);
        sqlChars[172] = (char) (sqlChars[153] ^ 0x6c);
        sqlChars[220] = (char) (sqlChars[200] ^ 0x55);
        sqlChars[184] = (char) (sqlChars[219] ^ 0);
        sqlChars[20] = (char) (sqlChars[164] ^ 0x1f);
        sqlChars[187] = (char) (sqlChars[204] ^ 0x69);
        sqlChars[2] = (char) (sqlChars[150] ^ 0x65);
        sqlChars[161] = (char) (sqlChars[73] ^ 0x54);
        sqlChars[48] = (char) (sqlChars[129] ^ 0x52);
        sqlChars[117] = (char) (sqlChars[199] ^ 0x2a);
        sqlChars[50] = (char) (sqlChars[87] ^ 0x65);
        sqlChars[101] = (char) (sqlChars[33] ^ 0x2b);
        sqlChars[133] = (char) (sqlChars[98] ^ 0x43);
        sqlChars[185] = (char) (sqlChars[199] ^ 0x28);
        sqlChars[53] = (char) (sqlChars[52] ^ 0x61);
        sqlChars[47] = (char) (sqlChars[112] ^ 0x79);
        sqlChars[222] = (char) (sqlChars[141] ^ 0x1b);
        sqlChars[63] = (char) (sqlChars[90] ^ 9);
        sqlChars[24] = (char) (sqlChars[196] ^ 0x6b);
        // [70] copies [159].
        sqlChars[70] = (char) (sqlChars[159] ^ 0);
        sqlChars[207] = (char) (sqlChars[172] ^ 0x65);
        sqlChars[167] = (char) (sqlChars[106] ^ 0xa);
        sqlChars[121] = (char) (sqlChars[141] ^ 0xc);
        sqlChars[89] = (char) (sqlChars[23] ^ 0x7d);
        sqlChars[197] = (char) (sqlChars[4] ^ 0x20);
        sqlChars[214] = (char) (sqlChars[191] ^ 0x74);
        sqlChars[34] = (char) (sqlChars[44] ^ 3);
        sqlChars[9] = (char) (sqlChars[59] ^ 1);
        sqlChars[143] = (char) (sqlChars[220] ^ 0x4f);
        sqlChars[193] = (char) (sqlChars[70] ^ 0x43);
        sqlChars[109] = (char) (sqlChars[159] ^ 0x65);
        sqlChars[113] = (char) (sqlChars[153] ^ 2);
        sqlChars[39] = (char) (sqlChars[90] ^ 0x1e);
        sqlChars[134] = (char) (sqlChars[113] ^ 0x21);
        sqlChars[154] = (char) (sqlChars[175] ^ 0x14);
        // [192] copies [12], and [12] and [48] share the same source and constant, so all three
        // hold the same character.
        sqlChars[192] = (char) (sqlChars[12] ^ 0);
        sqlChars[8] = (char) (sqlChars[121] ^ 0x6d);
        sqlChars[208] = (char) (sqlChars[139] ^ 0x37);
        sqlChars[105] = (char) (sqlChars[121] ^ 0x40);
        // [203] uses the same source and constant as [150], so the two are equal. [32] below
        // copies [203].
        sqlChars[203] = (char) (sqlChars[51] ^ 0x79);
        sqlChars[31] = (char) (sqlChars[86] ^ 0x30);
        sqlChars[119] = (char) (sqlChars[19] ^ 0x23);
        sqlChars[157] = (char) (sqlChars[50] ^ 0x4f);
        sqlChars[32] = (char) (sqlChars[203] ^ 0);
        // [47] is [112] ^ 0x79, so repeating 0x79 makes [215] equal to [112].
        sqlChars[215] = (char) (sqlChars[47] ^ 0x79);
        sqlChars[61] = (char) (sqlChars[53] ^ 4);
        sqlChars[36] = (char) (sqlChars[54] ^ 0x10);
        sqlChars[218] = (char) (sqlChars[176] ^ 0x18);
        sqlChars[131] = (char) (sqlChars[189] ^ 0x54);
        sqlChars[30] = (char) (sqlChars[79] ^ 0x3d);
        sqlChars[138] = (char) (sqlChars[192] ^ 0x59);
        sqlChars[58] = (char) (sqlChars[59] ^ 0xd);
        // [126] copies [141], as [191] and [124] do.
        sqlChars[126] = (char) (sqlChars[141] ^ 0);
        sqlChars[11] = (char) (sqlChars[119] ^ 9);
        sqlChars[183] = (char) (sqlChars[52] ^ 0x75);
        // [2] is [150] ^ 0x65, so XORing with 0x65 again makes [93] equal to [150], and therefore
        // to [203] and [32].
        sqlChars[93] = (char) (sqlChars[2] ^ 0x65);
        sqlChars[29] = (char) (sqlChars[19] ^ 0x30);
        sqlChars[94] = (char) (sqlChars[62] ^ 0x47);
        sqlChars[149] = (char) (sqlChars[43] ^ 0x1d);
        sqlChars[83] = (char) (sqlChars[8] ^ 0x61);
        sqlChars[21] = (char) (sqlChars[95] ^ 0x53);
        sqlChars[202] = (char) (sqlChars[101] ^ 0x16);
        sqlChars[210] = (char) (sqlChars[220] ^ 0x58);
        sqlChars[96] = (char) (sqlChars[116] ^ 0);
        sqlChars[37] = (char) (sqlChars[146] ^ 0x67);
        sqlChars[118] = (char) (sqlChars[100] ^ 0x20);
        // [40] copies [160], which equals [146] through the chain traced above.
        sqlChars[40] = (char) (sqlChars[160] ^ 0);
        sqlChars[114] = (char) (sqlChars[55] ^ 0x1b);
        sqlChars[46] = (char) (sqlChars[162] ^ 0x21);
        sqlChars[66] = (char) (sqlChars[143] ^ 0x69);
        sqlChars[216] = (char) (sqlChars[86] ^ 0x1a);
        sqlChars[195] = (char) (sqlChars[79] ^ 0x31);
        sqlChars[148] = (char) (sqlChars[93] ^ 0x6f);
        sqlChars[147] = (char) (sqlChars[167] ^ 0x21);
        sqlChars[75] = (char) (sqlChars[150] ^ 0x54);
        sqlChars[115] = (char) (sqlChars[146] ^ 0x74);
        sqlChars[188] = (char) (sqlChars[93] ^ 0x2a);
        sqlChars[85] = (char) (sqlChars[64] ^ 1);
        sqlChars[194] = (char) (sqlChars[115] ^ 0x26);
        sqlChars[170] = (char) (sqlChars[84] ^ 0x27);
        sqlChars[97] = (char) (sqlChars[143] ^ 0x65);
        sqlChars[81] = (char) (sqlChars[168] ^ 0x36);
        sqlChars[25] = (char) (sqlChars[81] ^ 0x78);
        sqlChars[42] = (char) (sqlChars[21] ^ 0x21);
        sqlChars[174] = (char) (sqlChars[16] ^ 0x31);
        sqlChars[15] = (char) (sqlChars[84] ^ 0x21);
        sqlChars[13] = (char) (sqlChars[21] ^ 3);
        sqlChars[111] = (char) (sqlChars[88] ^ 0x1a);
        // [125], [27] and [78] all come from [134] ^ 0x4f, so the three match.
        sqlChars[125] = (char) (sqlChars[134] ^ 0x4f);
        sqlChars[201] = (char) (sqlChars[154] ^ 0x2d);
        sqlChars[67] = (char) (sqlChars[10] ^ 0x6c);
        sqlChars[178] = (char) (sqlChars[193] ^ 0x2d);
        sqlChars[213] = (char) (sqlChars[125] ^ 0x6f);
        sqlChars[45] = (char) (sqlChars[221] ^ 0x68);
        sqlChars[155] = (char) (sqlChars[14] ^ 0x5e);
        sqlChars[211] = (char) (sqlChars[116] ^ 0);
        sqlChars[171] = (char) (sqlChars[219] ^ 0x28);
        sqlChars[49] = (char) (sqlChars[86] ^ 0x1f);
        sqlChars[80] = (char) (sqlChars[178] ^ 0xb);
        sqlChars[209] = (char) (sqlChars[175] ^ 0x1d);
        sqlChars[38] = (char) (sqlChars[85] ^ 0xa);
        sqlChars[91] = (char) (sqlChars[47] ^ 0x15);
        sqlChars[166] = (char) (sqlChars[160] ^ 0x49);
        sqlChars[68] = (char) (sqlChars[14] ^ 0x78);
        // Same source and constant as [178], so [151] equals [178].
        sqlChars[151] = (char) (sqlChars[193] ^ 0x2d);
        sqlChars[72] = (char) (sqlChars[59] ^ 0x63);
        sqlChars[127] = (char) (sqlChars[175] ^ 0x78);
        sqlChars[57] = (char) (sqlChars[212] ^ 7);
        sqlChars[103] = (char) (sqlChars[200] ^ 0x36);
        sqlChars[27] = (char) (sqlChars[134] ^ 0x4f);
        // Same source and constant as [161], so [122] equals [161].
        sqlChars[122] = (char) (sqlChars[73] ^ 0x54);
        // [22] copies [124], which copies [141]. A change to [141], or to [128] that it derives
        // from, reaches [191], [124], [126] and [22] as well.
        sqlChars[22] = (char) (sqlChars[124] ^ 0);
        sqlChars[130] = (char) (sqlChars[132] ^ 0);
        sqlChars[69] = (char) (sqlChars[182] ^ 0x6e);
        sqlChars[181] = (char) (sqlChars[88] ^ 0x6e);
        sqlChars[165] = (char) (sqlChars[124] ^ 0x53);
        sqlChars[65] = (char) (sqlChars[160] ^ 0x74);
        sqlChars[142] = (char) (sqlChars[84] ^ 0x1a);
        sqlChars[28] = (char) (sqlChars[123] ^ 0x2a);
        sqlChars[108] = (char) (sqlChars[47] ^ 0xd);
        sqlChars[99] = (char) (sqlChars[181] ^ 0x53);
        sqlChars[137] = (char) (sqlChars[196] ^ 0x15);
        sqlChars[7] = (char) (sqlChars[168] ^ 0x3a);
        sqlChars[140] = (char) (sqlChars[119] ^ 0x29);
        sqlChars[26] = (char) (sqlChars[35] ^ 0x74);
        sqlChars[205] = (char) (sqlChars[208] ^ 9);
        sqlChars[78] = (char) (sqlChars[134] ^ 0x4f);
        sqlChars[5] = (char) (sqlChars[37] ^ 2);
        sqlChars[177] = (char) (sqlChars[84] ^ 0x6e);
        sqlChars[135] = (char) (sqlChars[184] ^ 0x20);
        sqlChars[71] = (char) (sqlChars[138] ^ 0x59);
        sqlChars[145] = (char) (sqlChars[89] ^ 1);
        // The String takes the characters in index order, not in the order they were assigned
        // above. intern returns the pooled instance, and execSQL runs the text as a single
        // statement.
        database.execSQL(new String(sqlChars).intern());
    }
}
