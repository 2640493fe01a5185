/*
 * Prepares a database schema through two callbacks that each build one 180-character SQL statement
 * in a local char array and run it on the given SQLCipher database. onCreate always runs its
 * statement, while onUpgrade runs a different statement only when the version it receives is below
 * 6. Each slot of an array is computed by XOR from a constant seed or from a slot assigned on an
 * earlier line, so the assignments inside each method must keep their order. The two methods share
 * no fields and neither calls the other, so the class holds no state between calls.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class SchemaMigration4 implements Migration {
    /**
     * Runs its statement only for versions below 6 and does nothing otherwise. It catches no
     * exceptions, so anything thrown while building or executing the statement propagates to the
     * caller, and no statement from onCreate runs here.
     */
    @Override public final void onUpgrade(SQLiteDatabase database, int version) {
        // The check is a strict comparison, so 5 runs the statement while 6, 7 and above skip it
        // and the method returns without touching the database.
        if (version < 6) {
            // The array length fixes the statement length at 180 characters; Java starts every
            // char slot at zero, so a slot read before it is assigned would contribute zero to
            // whatever is derived from it.
            char[] chars = new char[180];
            // Both int constants share the same upper sixteen bits, so the XOR clears them and
            // leaves a result below 0x10000; the char cast then keeps exactly those low sixteen
            // bits as the seed slot that the chain below starts from.
            chars[167] = (char) (0xffffa376 ^ 0xffffa322);
            // From here on each slot is the XOR of a previously filled slot with a small constant,
            // so moving a line above the line that fills its source would read a zero slot and
            // change the statement. XOR undoes itself: this slot is chars[167] ^ 0x74, and
            // chars[40] below is chars[167] ^ 0x74 again, so chars[40] and chars[137] always hold
            // the same character.
            chars[137] = (char) (chars[167] ^ 0x74);
            chars[135] = (char) (chars[137] ^ 0x6f);
            chars[19] = (char) (chars[135] ^ 0x39);
            chars[40] = (char) (chars[167] ^ 0x74);
            chars[9] = (char) (chars[19] ^ 0x34);
            chars[47] = (char) (chars[9] ^ 0x62);
            chars[23] = (char) (chars[167] ^ 0x39);
            chars[34] = (char) (chars[135] ^ 0x26);
            // XOR with 0 leaves a value unchanged, so this line copies chars[137] into chars[146];
            // the same pattern recurs further down wherever the constant is 0.
            chars[146] = (char) (chars[137] ^ 0);
            chars[29] = (char) (chars[40] ^ 0x44);
            chars[67] = (char) (chars[135] ^ 4);
            chars[109] = (char) (chars[34] ^ 0x3c);
            chars[173] = (char) (chars[135] ^ 0x45);
            chars[152] = (char) (chars[173] ^ 0x69);
            chars[65] = (char) (chars[135] ^ 0x16);
            chars[140] = (char) (chars[137] ^ 0x6c);
            chars[113] = (char) (chars[47] ^ 0x2a);
            chars[178] = (char) (chars[29] ^ 0x4d);
            chars[149] = (char) (chars[67] ^ 0x6b);
            chars[24] = (char) (chars[137] ^ 0x45);
            chars[130] = (char) (chars[23] ^ 0x28);
            chars[95] = (char) (chars[152] ^ 2);
            chars[46] = (char) (chars[109] ^ 0x75);
            chars[125] = (char) (chars[113] ^ 0x7e);
            chars[171] = (char) (chars[9] ^ 0xe);
            // Two slots derived from chars[140] with different constants differ from each other by
            // the XOR of those constants: chars[112] ^ chars[89] equals 0x60 ^ 0x6c, which is
            // 0x0c.
            chars[112] = (char) (chars[140] ^ 0x60);
            chars[89] = (char) (chars[140] ^ 0x6c);
            chars[54] = (char) (chars[178] ^ 0x6c);
            chars[0] = (char) (chars[125] ^ 0x37);
            chars[161] = (char) (chars[171] ^ 9);
            chars[62] = (char) (chars[19] ^ 0x3b);
            chars[77] = (char) (chars[152] ^ 0x20);
            chars[98] = (char) (chars[149] ^ 0);
            chars[5] = (char) (chars[0] ^ 6);
            chars[71] = (char) (chars[161] ^ 4);
            chars[145] = (char) (chars[161] ^ 0x65);
            chars[59] = (char) (chars[0] ^ 0x13);
            chars[57] = (char) (chars[77] ^ 0x11);
            chars[176] = (char) (chars[62] ^ 0x6d);
            chars[154] = (char) (chars[112] ^ 0x42);
            chars[43] = (char) (chars[89] ^ 0);
            chars[119] = (char) (chars[176] ^ 0);
            chars[33] = (char) (chars[176] ^ 0x4c);
            chars[49] = (char) (chars[109] ^ 0x31);
            chars[85] = (char) (chars[98] ^ 0x2a);
            chars[165] = (char) (chars[95] ^ 0x2f);
            chars[13] = (char) (chars[23] ^ 0x1e);
            chars[32] = (char) (chars[119] ^ 0x7f);
            chars[142] = (char) (chars[149] ^ 0xc);
            chars[79] = (char) (chars[171] ^ 9);
            chars[4] = (char) (chars[137] ^ 0x74);
            chars[28] = (char) (chars[46] ^ 0x49);
            chars[99] = (char) (chars[13] ^ 0x27);
            chars[120] = (char) (chars[71] ^ 0x61);
            // chars[86] and chars[118] are both chars[152] ^ 0x43, so they are equal, and
            // chars[116] near the end copies chars[86] with ^ 0, making all three slots the same
            // character.
            chars[86] = (char) (chars[152] ^ 0x43);
            chars[44] = (char) (chars[32] ^ 0x7f);
            chars[162] = (char) (chars[54] ^ 0x1d);
            chars[131] = (char) (chars[149] ^ 0x78);
            chars[68] = (char) (chars[59] ^ 0x15);
            chars[42] = (char) (chars[119] ^ 0);
            chars[50] = (char) (chars[19] ^ 0x56);
            chars[37] = (char) (chars[95] ^ 0x41);
            chars[141] = (char) (chars[109] ^ 0x19);
            chars[21] = (char) (chars[109] ^ 0x26);
            chars[61] = (char) (chars[113] ^ 0x43);
            chars[134] = (char) (chars[24] ^ 0x2b);
            chars[93] = (char) (chars[77] ^ 0x63);
            chars[45] = (char) (chars[137] ^ 0);
            chars[155] = (char) (chars[178] ^ 0x5d);
            chars[73] = (char) (chars[130] ^ 0x11);
            chars[138] = (char) (chars[152] ^ 0x2d);
            chars[111] = (char) (chars[95] ^ 0x2d);
            chars[163] = (char) (chars[77] ^ 0x17);
            chars[118] = (char) (chars[152] ^ 0x43);
            // Applying 0x72 twice cancels: chars[1] is chars[45] ^ 0x72 and chars[12] is chars[1]
            // ^ 0x72, so chars[12] equals chars[45], which in turn copies chars[137].
            chars[1] = (char) (chars[45] ^ 0x72);
            chars[94] = (char) (chars[113] ^ 0x62);
            chars[124] = (char) (chars[86] ^ 0x41);
            chars[129] = (char) (chars[19] ^ 0x22);
            chars[91] = (char) (chars[155] ^ 0x54);
            chars[88] = (char) (chars[130] ^ 0x65);
            chars[174] = (char) (chars[140] ^ 0x6c);
            chars[132] = (char) (chars[29] ^ 0x30);
            chars[12] = (char) (chars[1] ^ 0x72);
            chars[122] = (char) (chars[161] ^ 0x36);
            chars[38] = (char) (chars[86] ^ 8);
            chars[56] = (char) (chars[21] ^ 0x36);
            chars[117] = (char) (chars[29] ^ 0x44);
            chars[100] = (char) (chars[9] ^ 7);
            chars[102] = (char) (chars[89] ^ 0x74);
            chars[30] = (char) (chars[23] ^ 8);
            chars[172] = (char) (chars[5] ^ 9);
            chars[11] = (char) (chars[89] ^ 0x65);
            chars[148] = (char) (chars[34] ^ 0x49);
            chars[90] = (char) (chars[94] ^ 0x48);
            chars[106] = (char) (chars[120] ^ 0x74);
            chars[101] = (char) (chars[171] ^ 0x14);
            chars[139] = (char) (chars[171] ^ 0x19);
            chars[156] = (char) (chars[163] ^ 0x31);
            chars[15] = (char) (chars[140] ^ 0x21);
            // chars[58] is chars[74] ^ 0x6f and chars[150] is chars[74] ^ 0x6f as well, so both
            // hold the same value; chars[87] then copies chars[58].
            chars[74] = (char) (chars[111] ^ 3);
            chars[58] = (char) (chars[74] ^ 0x6f);
            chars[87] = (char) (chars[58] ^ 0);
            chars[69] = (char) (chars[174] ^ 0x79);
            chars[166] = (char) (chars[43] ^ 0x6f);
            chars[27] = (char) (chars[129] ^ 0xb);
            chars[103] = (char) (chars[134] ^ 0x6e);
            chars[144] = (char) (chars[71] ^ 0x61);
            chars[128] = (char) (chars[161] ^ 0x65);
            chars[55] = (char) (chars[161] ^ 2);
            chars[160] = (char) (chars[131] ^ 0xc);
            chars[75] = (char) (chars[86] ^ 0x69);
            chars[126] = (char) (chars[137] ^ 0x55);
            chars[92] = (char) (chars[134] ^ 0x6e);
            chars[70] = (char) (chars[145] ^ 0);
            chars[105] = (char) (chars[32] ^ 0x10);
            chars[36] = (char) (chars[148] ^ 0x54);
            chars[143] = (char) (chars[112] ^ 0x26);
            chars[123] = (char) (chars[129] ^ 0x20);
            chars[107] = (char) (chars[9] ^ 0x62);
            chars[31] = (char) (chars[49] ^ 5);
            chars[170] = (char) (chars[117] ^ 0x75);
            chars[108] = (char) (chars[0] ^ 0xd);
            chars[6] = (char) (chars[176] ^ 0);
            chars[78] = (char) (chars[21] ^ 0x21);
            chars[18] = (char) (chars[92] ^ 0x4e);
            chars[169] = (char) (chars[21] ^ 0x3d);
            chars[17] = (char) (chars[56] ^ 0x2c);
            chars[10] = (char) (chars[31] ^ 0x2d);
            chars[104] = (char) (chars[137] ^ 0x6e);
            chars[115] = (char) (chars[166] ^ 0x6f);
            chars[14] = (char) (chars[56] ^ 0x23);
            chars[97] = (char) (chars[6] ^ 0x48);
            chars[158] = (char) (chars[118] ^ 0x54);
            chars[80] = (char) (chars[118] ^ 0x6d);
            chars[168] = (char) (chars[117] ^ 0);
            chars[133] = (char) (chars[106] ^ 0x74);
            chars[147] = (char) (chars[149] ^ 0);
            chars[22] = (char) (chars[103] ^ 0x54);
            // Slots filled late in the sequence may depend on values several steps back, such as
            // chars[2] through chars[99], chars[13] and chars[23] to the seed, so editing an early
            // constant changes every slot downstream of it.
            chars[2] = (char) (chars[99] ^ 0x11);
            chars[175] = (char) (chars[120] ^ 0);
            chars[82] = (char) (chars[38] ^ 0x66);
            chars[53] = (char) (chars[165] ^ 0x1a);
            chars[16] = (char) (chars[47] ^ 0x7f);
            chars[26] = (char) (chars[166] ^ 0x3b);
            chars[76] = (char) (chars[33] ^ 0x22);
            chars[127] = (char) (chars[166] ^ 0x3c);
            chars[179] = (char) (chars[12] ^ 0x1b);
            chars[66] = (char) (chars[175] ^ 0);
            chars[8] = (char) (chars[30] ^ 0x24);
            chars[25] = (char) (chars[85] ^ 0x64);
            chars[150] = (char) (chars[74] ^ 0x6f);
            chars[177] = (char) (chars[137] ^ 0);
            chars[151] = (char) (chars[54] ^ 0x65);
            chars[52] = (char) (chars[138] ^ 0);
            chars[35] = (char) (chars[173] ^ 0x79);
            chars[72] = (char) (chars[170] ^ 0);
            chars[157] = (char) (chars[100] ^ 0x2b);
            chars[41] = (char) (chars[118] ^ 0);
            chars[84] = (char) (chars[132] ^ 0x78);
            chars[60] = (char) (chars[151] ^ 0x72);
            chars[121] = (char) (chars[105] ^ 0x6f);
            chars[48] = (char) (chars[18] ^ 7);
            chars[159] = (char) (chars[47] ^ 0);
            chars[63] = (char) (chars[71] ^ 0);
            chars[114] = (char) (chars[161] ^ 0x65);
            chars[7] = (char) (chars[160] ^ 0);
            chars[64] = (char) (chars[121] ^ 0x72);
            chars[39] = (char) (chars[167] ^ 0x5e);
            chars[96] = (char) (chars[62] ^ 0x3e);
            chars[110] = (char) (chars[117] ^ 0x6c);
            chars[136] = (char) (chars[93] ^ 0x74);
            chars[3] = (char) (chars[28] ^ 0x28);
            chars[81] = (char) (chars[12] ^ 0x65);
            chars[51] = (char) (chars[43] ^ 0x69);
            chars[164] = (char) (chars[156] ^ 0x45);
            chars[83] = (char) (chars[59] ^ 4);
            chars[153] = (char) (chars[44] ^ 0x4f);
            chars[116] = (char) (chars[86] ^ 0);
            // Flipping only the lowest bit means chars[20] and chars[29] are neighbouring code
            // points that differ in that single bit.
            chars[20] = (char) (chars[29] ^ 1);
            // new String copies the char array, so the array itself is not kept after this call,
            // and intern returns the pooled instance for that text. execSQL runs the statement
            // without returning a result, and nothing here catches a failure, so an exception ends
            // onUpgrade at this point.
            database.execSQL(new String(chars).intern());
        }
    }

    /**
     * Runs its statement unconditionally with no version check, using its own seed and its own
     * derivation chain, so its 180-character text is built independently of the one in onUpgrade.
     */
    @Override public final void onCreate(SQLiteDatabase database) {
        // Same layout as in onUpgrade: a fresh 180-slot array local to this call, zero-filled
        // until assigned.
        char[] chars = new char[180];
        // The two int constants again share their upper sixteen bits, so the XOR leaves only the
        // low half, and the char cast keeps it as the seed chars[67].
        chars[67] = (char) (0xffffbab9 ^ 0xffffbaf2);
        chars[174] = (char) (chars[67] ^ 0x6b);
        chars[39] = (char) (chars[67] ^ 0x41);
        chars[38] = (char) (chars[174] ^ 8);
        chars[65] = (char) (chars[38] ^ 0x71);
        chars[165] = (char) (chars[39] ^ 0x44);
        chars[149] = (char) (chars[39] ^ 0x2a);
        chars[78] = (char) (chars[39] ^ 0x58);
        chars[176] = (char) (chars[165] ^ 0x6e);
        chars[138] = (char) (chars[174] ^ 0x6e);
        chars[178] = (char) (chars[176] ^ 9);
        chars[29] = (char) (chars[67] ^ 0x2f);
        chars[34] = (char) (chars[165] ^ 0x27);
        chars[143] = (char) (chars[174] ^ 0x2a);
        chars[162] = (char) (chars[67] ^ 0x13);
        chars[62] = (char) (chars[162] ^ 0x15);
        chars[164] = (char) (chars[34] ^ 0x49);
        chars[151] = (char) (chars[65] ^ 0x79);
        chars[179] = (char) (chars[178] ^ 0x12);
        chars[1] = (char) (chars[151] ^ 0x72);
        chars[50] = (char) (chars[178] ^ 9);
        chars[113] = (char) (chars[50] ^ 0x2a);
        chars[163] = (char) (chars[50] ^ 0x74);
        chars[97] = (char) (chars[1] ^ 0x3a);
        chars[120] = (char) (chars[39] ^ 0x2a);
        // chars[98], chars[87] and chars[175] are each chars[138] ^ 0x6e, so the three slots
        // always match, and chars[58] copies chars[98] with ^ 0.
        chars[98] = (char) (chars[138] ^ 0x6e);
        chars[119] = (char) (chars[65] ^ 0x79);
        chars[19] = (char) (chars[165] ^ 0x38);
        chars[83] = (char) (chars[29] ^ 0x30);
        chars[128] = (char) (chars[165] ^ 0x6e);
        chars[133] = (char) (chars[174] ^ 0);
        // chars[12] and chars[115] are both chars[34] ^ 0x49, so they always match; chars[40] and
        // chars[45] later use the same source and constant or copy one of them and match too.
        chars[12] = (char) (chars[34] ^ 0x49);
        chars[115] = (char) (chars[34] ^ 0x49);
        chars[7] = (char) (chars[176] ^ 0x74);
        // Because chars[1] is chars[151] ^ 0x72, applying 0x72 again makes chars[70] equal
        // chars[151]; chars[37] is built the same way.
        chars[70] = (char) (chars[1] ^ 0x72);
        chars[58] = (char) (chars[98] ^ 0);
        chars[90] = (char) (chars[133] ^ 0);
        // chars[19] is chars[165] ^ 0x38, so XOR with 0x38 again makes chars[104] equal
        // chars[165].
        chars[104] = (char) (chars[19] ^ 0x38);
        chars[73] = (char) (chars[62] ^ 0x19);
        chars[100] = (char) (chars[120] ^ 0x65);
        chars[16] = (char) (chars[143] ^ 0x55);
        chars[26] = (char) (chars[143] ^ 0x7e);
        chars[81] = (char) (chars[78] ^ 0x17);
        chars[23] = (char) (chars[151] ^ 0x4d);
        chars[137] = (char) (chars[149] ^ 0);
        chars[153] = (char) (chars[162] ^ 0x37);
        chars[37] = (char) (chars[1] ^ 0x72);
        chars[160] = (char) (chars[115] ^ 0x74);
        chars[121] = (char) (chars[100] ^ 0x65);
        chars[158] = (char) (chars[90] ^ 0x54);
        chars[57] = (char) (chars[133] ^ 0x72);
        chars[27] = (char) (chars[81] ^ 0x1a);
        chars[135] = (char) (chars[37] ^ 0x6f);
        chars[87] = (char) (chars[138] ^ 0x6e);
        chars[170] = (char) (chars[97] ^ 0x3d);
        chars[64] = (char) (chars[81] ^ 0x17);
        chars[102] = (char) (chars[7] ^ 0);
        chars[154] = (char) (chars[27] ^ 0x31);
        chars[148] = (char) (chars[158] ^ 0x54);
        chars[99] = (char) (chars[12] ^ 0x74);
        chars[141] = (char) (chars[178] ^ 0x65);
        chars[85] = (char) (chars[151] ^ 0x2a);
        chars[152] = (char) (chars[87] ^ 0x43);
        chars[161] = (char) (chars[121] ^ 0x65);
        chars[110] = (char) (chars[85] ^ 0x46);
        chars[131] = (char) (chars[149] ^ 0x78);
        chars[68] = (char) (chars[113] ^ 0x4f);
        chars[134] = (char) (chars[65] ^ 0x17);
        chars[36] = (char) (chars[7] ^ 0x20);
        chars[17] = (char) (chars[143] ^ 0x63);
        chars[8] = (char) (chars[165] ^ 0xf);
        chars[111] = (char) (chars[19] ^ 0x3a);
        chars[168] = (char) (chars[39] ^ 0x2a);
        chars[88] = (char) (chars[97] ^ 0x48);
        chars[18] = (char) (chars[67] ^ 0x25);
        chars[112] = (char) (chars[8] ^ 0x6d);
        chars[157] = (char) (chars[163] ^ 0x3a);
        chars[105] = (char) (chars[112] ^ 0x63);
        chars[55] = (char) (chars[178] ^ 0x6e);
        chars[144] = (char) (chars[158] ^ 0x54);
        chars[116] = (char) (chars[152] ^ 0x43);
        chars[44] = (char) (chars[137] ^ 0);
        chars[40] = (char) (chars[12] ^ 0);
        chars[108] = (char) (chars[40] ^ 0x6e);
        chars[49] = (char) (chars[143] ^ 0x6e);
        chars[48] = (char) (chars[37] ^ 0x49);
        chars[42] = (char) (chars[120] ^ 0);
        chars[72] = (char) (chars[49] ^ 0x31);
        chars[106] = (char) (chars[62] ^ 0x19);
        chars[166] = (char) (chars[137] ^ 0x6f);
        chars[0] = (char) (chars[164] ^ 0x63);
        chars[117] = (char) (chars[179] ^ 0x1b);
        chars[101] = (char) (chars[113] ^ 0x52);
        chars[71] = (char) (chars[179] ^ 0x7a);
        chars[145] = (char) (chars[83] ^ 0x74);
        chars[22] = (char) (chars[62] ^ 0x39);
        chars[84] = (char) (chars[0] ^ 0x6f);
        chars[93] = (char) (chars[134] ^ 0x6e);
        chars[159] = (char) (chars[37] ^ 0);
        chars[54] = (char) (chars[158] ^ 0x31);
        chars[32] = (char) (chars[178] ^ 0x76);
        chars[114] = (char) (chars[100] ^ 0x65);
        chars[155] = (char) (chars[114] ^ 0x54);
        chars[3] = (char) (chars[36] ^ 0x35);
        chars[74] = (char) (chars[42] ^ 0x6f);
        chars[140] = (char) (chars[39] ^ 0x46);
        chars[136] = (char) (chars[121] ^ 0x74);
        chars[146] = (char) (chars[157] ^ 0x4e);
        chars[9] = (char) (chars[7] ^ 0x16);
        chars[169] = (char) (chars[8] ^ 0xf);
        chars[139] = (char) (chars[32] ^ 0xa);
        chars[2] = (char) (chars[160] ^ 0x11);
        chars[77] = (char) (chars[57] ^ 0x11);
        chars[94] = (char) (chars[98] ^ 0x48);
        chars[103] = (char) (chars[70] ^ 0);
        chars[82] = (char) (chars[34] ^ 0x27);
        chars[132] = (char) (chars[120] ^ 0x74);
        chars[56] = (char) (chars[57] ^ 0x17);
        chars[30] = (char) (chars[42] ^ 0x45);
        // chars[177] and chars[128] are both chars[165] ^ 0x6e, so they hold the same character
        // even though they are assigned far apart.
        chars[177] = (char) (chars[165] ^ 0x6e);
        chars[61] = (char) (chars[157] ^ 0x27);
        chars[122] = (char) (chars[67] ^ 0x38);
        chars[89] = (char) (chars[16] ^ 0x7f);
        chars[79] = (char) (chars[99] ^ 0x11);
        chars[107] = (char) (chars[55] ^ 0x67);
        chars[69] = (char) (chars[168] ^ 0x79);
        chars[175] = (char) (chars[138] ^ 0x6e);
        chars[11] = (char) (chars[132] ^ 0x11);
        chars[43] = (char) (chars[105] ^ 0x6f);
        chars[118] = (char) (chars[101] ^ 0x78);
        chars[4] = (char) (chars[176] ^ 0x74);
        chars[52] = (char) (chars[69] ^ 0x17);
        chars[96] = (char) (chars[9] ^ 0x31);
        chars[127] = (char) (chars[163] ^ 0x27);
        chars[24] = (char) (chars[101] ^ 0x3d);
        chars[80] = (char) (chars[157] ^ 0x23);
        chars[75] = (char) (chars[117] ^ 0x69);
        chars[15] = (char) (chars[18] ^ 3);
        chars[172] = (char) (chars[128] ^ 0x6c);
        chars[63] = (char) (chars[26] ^ 0x35);
        chars[45] = (char) (chars[34] ^ 0x49);
        chars[21] = (char) (chars[175] ^ 0x53);
        chars[95] = (char) (chars[63] ^ 0x20);
        chars[13] = (char) (chars[62] ^ 0x3e);
        chars[28] = (char) (chars[75] ^ 0x20);
        chars[142] = (char) (chars[29] ^ 0x48);
        chars[60] = (char) (chars[169] ^ 0x1c);
        chars[91] = (char) (chars[13] ^ 0x53);
        chars[124] = (char) (chars[91] ^ 0x41);
        chars[25] = (char) (chars[134] ^ 0x20);
        chars[150] = (char) (chars[48] ^ 0x49);
        chars[6] = (char) (chars[120] ^ 0);
        chars[171] = (char) (chars[81] ^ 9);
        chars[167] = (char) (chars[1] ^ 6);
        // chars[20] sits at the end of a three-step chain through chars[89] and chars[16] back to
        // chars[143], so its value is chars[143] ^ 0x55 ^ 0x7f ^ 0x45, folding into a single
        // constant applied to chars[143].
        chars[20] = (char) (chars[89] ^ 0x45);
        chars[41] = (char) (chars[133] ^ 0);
        chars[59] = (char) (chars[138] ^ 0x1e);
        chars[129] = (char) (chars[67] ^ 0x1f);
        chars[76] = (char) (chars[4] ^ 0x1a);
        chars[5] = (char) (chars[171] ^ 9);
        chars[47] = (char) (chars[38] ^ 8);
        chars[46] = (char) (chars[155] ^ 0x54);
        chars[156] = (char) (chars[117] ^ 0x45);
        chars[109] = (char) (chars[9] ^ 0x17);
        chars[123] = (char) (chars[45] ^ 0x54);
        chars[53] = (char) (chars[109] ^ 1);
        chars[33] = (char) (chars[136] ^ 0x38);
        chars[31] = (char) (chars[29] ^ 5);
        chars[173] = (char) (chars[87] ^ 0x2a);
        chars[51] = (char) (chars[48] ^ 0x20);
        chars[35] = (char) (chars[101] ^ 0x2b);
        chars[126] = (char) (chars[99] ^ 0x21);
        chars[66] = (char) (chars[173] ^ 0x2a);
        chars[130] = (char) (chars[83] ^ 0x11);
        chars[86] = (char) (chars[41] ^ 0);
        chars[92] = (char) (chars[139] ^ 0x75);
        chars[125] = (char) (chars[35] ^ 7);
        chars[14] = (char) (chars[95] ^ 7);
        chars[147] = (char) (chars[121] ^ 0);
        // This last assignment completes the array before the string is built, so any slot derived
        // from chars[10] would have to be added after this line, not before it.
        chars[10] = (char) (chars[118] ^ 0x6c);
        // The array is copied into a new string, interned and passed to execSQL as a single
        // statement; as in onUpgrade, any exception from execSQL leaves onCreate unhandled.
        database.execSQL(new String(chars).intern());
    }
}
