/*
 * Runs SQL against a SQLCipher database at two points: when the database is first created, and
 * when it is upgraded from an older schema version. Both methods first pass the database to
 * Checks.requireNonNullParam with a short label built at run time. They then assemble a
 * 181-character SQL statement in a char array and hand it to execSQL. Every string here is
 * produced by XOR arithmetic: one element is seeded from two integer literals, and the others are
 * derived line by line from elements filled earlier, so the lines only work in their present
 * order. No state is kept between calls, and each call rebuilds its strings from scratch.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Final and without fields, so an instance carries no state between calls; all behaviour comes
 * from the two overridden SetMarker methods below.
 */
public final class SchemaMigration9 implements SetMarker {
    /**
     * For databases whose stored version is below 7, runs one statement; for version 7 and up,
     * only the parameter check runs. Example: version 6 passes the test and the statement
     * executes, while version 7 or 12 skips the block and returns right after the check. Anything
     * execSQL throws propagates to the caller, because nothing here catches it.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int version) {
        // Two-character label for the parameter check; index 1 is filled before index 0 because
        // index 0 is computed from it.
        char[] nameChars = new char[2];
        // Both literals share their upper bits, so those cancel in the XOR and the result fits in
        // a char; the cast then keeps the low 16 bits.
        nameChars[1] = (char) (0xffffd5a9 ^ 0xffffd5cb);
        // XOR with 6 flips only two low bits, so index 0 differs from index 1 by at most 6 in
        // character code.
        nameChars[0] = (char) (nameChars[1] ^ 6);
        // The check comes first, so whatever it does with the database happens before the
        // 181-character buffer is built or any SQL runs. intern() puts the label in the JVM string
        // pool, so repeated calls share one String instance.
        Checks.requireNonNullParam(db, new String(nameChars).intern());
        // Schemas older than version 7 need the extra statement
        if (version < 7) {
            // Buffer for the upgrade statement; it is written by index rather than front to back,
            // and its contents only become a String once every assignment below has run.
            char[] sqlChars = new char[181];
            // Seed of this chain: it is computed from two literals, with their high bits
            // cancelling as in the label seed. The elements that follow derive from it, directly
            // or through one another.
            sqlChars[33] = (char) (0x4142 ^ 0x410c);
            // Reads the seed, so it must stay after the seed assignment; above it, the XOR would
            // see the array's default zero char and yield the bare constant instead.
            sqlChars[94] = (char) (sqlChars[33] ^ 0x1a);
            sqlChars[84] = (char) (sqlChars[33] ^ 7);
            sqlChars[149] = (char) (sqlChars[84] ^ 0x1c);
            // Chains run several levels deep: this reads index 84, which was itself derived from
            // the seed two assignments earlier.
            sqlChars[57] = (char) (sqlChars[84] ^ 7);
            sqlChars[44] = (char) (sqlChars[94] ^ 0x15);
            sqlChars[110] = (char) (sqlChars[33] ^ 0x3d);
            sqlChars[136] = (char) (sqlChars[110] ^ 0x26);
            sqlChars[72] = (char) (sqlChars[33] ^ 0x27);
            sqlChars[49] = (char) (sqlChars[57] ^ 0xb);
            sqlChars[102] = (char) (sqlChars[44] ^ 0x2f);
            sqlChars[139] = (char) (sqlChars[84] ^ 0x65);
            sqlChars[69] = (char) (sqlChars[33] ^ 0x3a);
            sqlChars[107] = (char) (sqlChars[84] ^ 0x2c);
            sqlChars[122] = (char) (sqlChars[102] ^ 0x4e);
            sqlChars[65] = (char) (sqlChars[84] ^ 0x65);
            sqlChars[126] = (char) (sqlChars[44] ^ 4);
            sqlChars[59] = (char) (sqlChars[110] ^ 0x21);
            sqlChars[128] = (char) (sqlChars[102] ^ 0x2b);
            sqlChars[165] = (char) (sqlChars[72] ^ 0x1b);
            sqlChars[142] = (char) (sqlChars[110] ^ 0x12);
            // XOR with zero leaves the value unchanged, so index 87 becomes a copy of index 126;
            // the same pattern appears wherever a character repeats at another position.
            sqlChars[87] = (char) (sqlChars[126] ^ 0);
            sqlChars[75] = (char) (sqlChars[165] ^ 6);
            sqlChars[99] = (char) (sqlChars[110] ^ 0x3f);
            sqlChars[8] = (char) (sqlChars[136] ^ 0x14);
            sqlChars[9] = (char) (sqlChars[94] ^ 0x16);
            sqlChars[85] = (char) (sqlChars[57] ^ 0);
            sqlChars[131] = (char) (sqlChars[69] ^ 0x3a);
            sqlChars[168] = (char) (sqlChars[102] ^ 0x1b);
            sqlChars[48] = (char) (sqlChars[107] ^ 0x2e);
            sqlChars[12] = (char) (sqlChars[9] ^ 0x62);
            sqlChars[16] = (char) (sqlChars[87] ^ 0x2c);
            sqlChars[172] = (char) (sqlChars[65] ^ 0x42);
            sqlChars[137] = (char) (sqlChars[131] ^ 2);
            sqlChars[159] = (char) (sqlChars[16] ^ 0xd);
            sqlChars[60] = (char) (sqlChars[59] ^ 0x17);
            sqlChars[134] = (char) (sqlChars[72] ^ 0x49);
            sqlChars[28] = (char) (sqlChars[57] ^ 0x11);
            sqlChars[158] = (char) (sqlChars[131] ^ 0x2b);
            sqlChars[140] = (char) (sqlChars[102] ^ 0x64);
            sqlChars[125] = (char) (sqlChars[12] ^ 0x74);
            sqlChars[34] = (char) (sqlChars[44] ^ 0x15);
            sqlChars[62] = (char) (sqlChars[60] ^ 0);
            sqlChars[151] = (char) (sqlChars[8] ^ 0x24);
            sqlChars[114] = (char) (sqlChars[139] ^ 0x5f);
            sqlChars[100] = (char) (sqlChars[28] ^ 0x73);
            sqlChars[31] = (char) (sqlChars[137] ^ 0x6c);
            sqlChars[106] = (char) (sqlChars[99] ^ 0x38);
            sqlChars[156] = (char) (sqlChars[44] ^ 0x22);
            sqlChars[95] = (char) (sqlChars[159] ^ 0x44);
            sqlChars[178] = (char) (sqlChars[8] ^ 0x4b);
            sqlChars[135] = (char) (sqlChars[168] ^ 0x3b);
            sqlChars[123] = (char) (sqlChars[135] ^ 7);
            sqlChars[118] = (char) (sqlChars[62] ^ 0x26);
            sqlChars[61] = (char) (sqlChars[172] ^ 0x23);
            sqlChars[21] = (char) (sqlChars[61] ^ 0x39);
            sqlChars[1] = (char) (sqlChars[122] ^ 0x72);
            sqlChars[70] = (char) (sqlChars[110] ^ 0x1a);
            sqlChars[77] = (char) (sqlChars[131] ^ 0x21);
            sqlChars[180] = (char) (sqlChars[131] ^ 0x75);
            sqlChars[155] = (char) (sqlChars[180] ^ 0x52);
            sqlChars[119] = (char) (sqlChars[1] ^ 0x39);
            sqlChars[130] = (char) (sqlChars[61] ^ 0x6d);
            sqlChars[163] = (char) (sqlChars[34] ^ 0x39);
            sqlChars[113] = (char) (sqlChars[149] ^ 0x34);
            sqlChars[2] = (char) (sqlChars[136] ^ 0x10);
            sqlChars[11] = (char) (sqlChars[70] ^ 0x2c);
            sqlChars[5] = (char) (sqlChars[125] ^ 0x11);
            sqlChars[147] = (char) (sqlChars[155] ^ 4);
            sqlChars[176] = (char) (sqlChars[180] ^ 0x63);
            sqlChars[173] = (char) (sqlChars[140] ^ 0x2a);
            sqlChars[164] = (char) (sqlChars[95] ^ 0x41);
            sqlChars[67] = (char) (sqlChars[168] ^ 0x1b);
            // Index 0, the first character of the statement, is filled only here, well down the
            // list; the order follows the dependency chain, not the position in the text.
            sqlChars[0] = (char) (sqlChars[77] ^ 0x2c);
            sqlChars[40] = (char) (sqlChars[139] ^ 0x7c);
            sqlChars[6] = (char) (sqlChars[168] ^ 0x55);
            sqlChars[144] = (char) (sqlChars[1] ^ 0x26);
            sqlChars[20] = (char) (sqlChars[69] ^ 0x15);
            sqlChars[53] = (char) (sqlChars[126] ^ 0x10);
            sqlChars[26] = (char) (sqlChars[128] ^ 0x6d);
            sqlChars[104] = (char) (sqlChars[168] ^ 0x3c);
            sqlChars[167] = (char) (sqlChars[110] ^ 0x31);
            sqlChars[58] = (char) (sqlChars[119] ^ 0x28);
            sqlChars[88] = (char) (sqlChars[48] ^ 0xc);
            sqlChars[45] = (char) (sqlChars[20] ^ 0x33);
            sqlChars[15] = (char) (sqlChars[0] ^ 0x37);
            sqlChars[177] = (char) (sqlChars[135] ^ 0x1a);
            sqlChars[36] = (char) (sqlChars[151] ^ 0x22);
            // Index 177 is filled on the line directly above; moving either line would break this
            // link.
            sqlChars[153] = (char) (sqlChars[177] ^ 0x17);
            sqlChars[55] = (char) (sqlChars[85] ^ 1);
            sqlChars[37] = (char) (sqlChars[122] ^ 0x65);
            sqlChars[175] = (char) (sqlChars[119] ^ 0x2e);
            sqlChars[105] = (char) (sqlChars[118] ^ 0xd);
            sqlChars[17] = (char) (sqlChars[135] ^ 0x28);
            sqlChars[111] = (char) (sqlChars[8] ^ 0x35);
            sqlChars[170] = (char) (sqlChars[21] ^ 0);
            sqlChars[79] = (char) (sqlChars[167] ^ 0x16);
            sqlChars[14] = (char) (sqlChars[11] ^ 0x2a);
            sqlChars[166] = (char) (sqlChars[17] ^ 0x1f);
            sqlChars[101] = (char) (sqlChars[135] ^ 0x44);
            sqlChars[89] = (char) (sqlChars[44] ^ 4);
            sqlChars[160] = (char) (sqlChars[106] ^ 0x24);
            sqlChars[68] = (char) (sqlChars[167] ^ 0x2d);
            sqlChars[4] = (char) (sqlChars[31] ^ 0x74);
            sqlChars[90] = (char) (sqlChars[173] ^ 0x72);
            sqlChars[109] = (char) (sqlChars[84] ^ 0x2c);
            sqlChars[132] = (char) (sqlChars[100] ^ 0x63);
            sqlChars[92] = (char) (sqlChars[137] ^ 2);
            sqlChars[81] = (char) (sqlChars[130] ^ 0x50);
            sqlChars[42] = (char) (sqlChars[4] ^ 0x1d);
            sqlChars[43] = (char) (sqlChars[31] ^ 0x6d);
            sqlChars[124] = (char) (sqlChars[70] ^ 0x27);
            sqlChars[78] = (char) (sqlChars[11] ^ 0x2b);
            sqlChars[83] = (char) (sqlChars[87] ^ 0x65);
            // Same source index and same constant as index 94, so index 145 ends up holding the
            // same character as index 94.
            sqlChars[145] = (char) (sqlChars[33] ^ 0x1a);
            sqlChars[133] = (char) (sqlChars[165] ^ 0x26);
            sqlChars[141] = (char) (sqlChars[113] ^ 0xd);
            sqlChars[32] = (char) (sqlChars[95] ^ 0x69);
            sqlChars[39] = (char) (sqlChars[163] ^ 0x4d);
            sqlChars[63] = (char) (sqlChars[165] ^ 0x3c);
            sqlChars[51] = (char) (sqlChars[106] ^ 0x54);
            sqlChars[143] = (char) (sqlChars[167] ^ 0x31);
            sqlChars[154] = (char) (sqlChars[147] ^ 1);
            sqlChars[71] = (char) (sqlChars[5] ^ 0x23);
            sqlChars[96] = (char) (sqlChars[44] ^ 0xf);
            sqlChars[162] = (char) (sqlChars[110] ^ 0x1a);
            sqlChars[56] = (char) (sqlChars[139] ^ 0x65);
            sqlChars[108] = (char) (sqlChars[17] ^ 0x14);
            sqlChars[148] = (char) (sqlChars[17] ^ 3);
            sqlChars[76] = (char) (sqlChars[34] ^ 0x3d);
            sqlChars[120] = (char) (sqlChars[142] ^ 4);
            sqlChars[41] = (char) (sqlChars[68] ^ 0x3d);
            sqlChars[117] = (char) (sqlChars[133] ^ 0x3d);
            sqlChars[25] = (char) (sqlChars[87] ^ 0x65);
            sqlChars[22] = (char) (sqlChars[40] ^ 0x39);
            sqlChars[66] = (char) (sqlChars[140] ^ 0);
            sqlChars[161] = (char) (sqlChars[32] ^ 0x3b);
            sqlChars[30] = (char) (sqlChars[89] ^ 0x21);
            sqlChars[23] = (char) (sqlChars[122] ^ 0x4f);
            sqlChars[50] = (char) (sqlChars[33] ^ 0x17);
            sqlChars[13] = (char) (sqlChars[17] ^ 8);
            sqlChars[138] = (char) (sqlChars[111] ^ 0x38);
            sqlChars[29] = (char) (sqlChars[180] ^ 0x52);
            sqlChars[46] = (char) (sqlChars[138] ^ 0x15);
            sqlChars[64] = (char) (sqlChars[81] ^ 0x24);
            sqlChars[52] = (char) (sqlChars[88] ^ 6);
            sqlChars[47] = (char) (sqlChars[166] ^ 0x59);
            sqlChars[97] = (char) (sqlChars[109] ^ 0x30);
            sqlChars[115] = (char) (sqlChars[88] ^ 4);
            sqlChars[3] = (char) (sqlChars[36] ^ 6);
            sqlChars[171] = (char) (sqlChars[55] ^ 0x20);
            sqlChars[82] = (char) (sqlChars[158] ^ 0);
            sqlChars[174] = (char) (sqlChars[40] ^ 4);
            sqlChars[74] = (char) (sqlChars[84] ^ 0x28);
            sqlChars[73] = (char) (sqlChars[50] ^ 0x3a);
            sqlChars[27] = (char) (sqlChars[147] ^ 0x67);
            sqlChars[127] = (char) (sqlChars[5] ^ 2);
            sqlChars[86] = (char) (sqlChars[44] ^ 0x15);
            sqlChars[169] = (char) (sqlChars[178] ^ 0x7e);
            sqlChars[152] = (char) (sqlChars[159] ^ 0x16);
            sqlChars[93] = (char) (sqlChars[99] ^ 3);
            sqlChars[98] = (char) (sqlChars[28] ^ 0x13);
            sqlChars[150] = (char) (sqlChars[139] ^ 0x5f);
            sqlChars[18] = (char) (sqlChars[120] ^ 0xc);
            sqlChars[103] = (char) (sqlChars[173] ^ 0x4f);
            sqlChars[146] = (char) (sqlChars[13] ^ 7);
            sqlChars[112] = (char) (sqlChars[41] ^ 5);
            sqlChars[54] = (char) (sqlChars[147] ^ 0x39);
            sqlChars[24] = (char) (sqlChars[127] ^ 0x29);
            sqlChars[7] = (char) (sqlChars[9] ^ 0x16);
            sqlChars[35] = (char) (sqlChars[55] ^ 0xa);
            sqlChars[121] = (char) (sqlChars[26] ^ 0x4c);
            sqlChars[19] = (char) (sqlChars[125] ^ 0x37);
            sqlChars[80] = (char) (sqlChars[36] ^ 0x3e);
            sqlChars[116] = (char) (sqlChars[151] ^ 9);
            sqlChars[157] = (char) (sqlChars[44] ^ 0x2a);
            sqlChars[10] = (char) (sqlChars[54] ^ 0x18);
            sqlChars[91] = (char) (sqlChars[13] ^ 0x4e);
            sqlChars[129] = (char) (sqlChars[169] ^ 0x26);
            sqlChars[179] = (char) (sqlChars[55] ^ 0x66);
            sqlChars[38] = (char) (sqlChars[147] ^ 0x3f);
            // Runs the finished text as one statement; new String copies the array, so the buffer
            // is not used after this point. Interning means equal upgrade text resolves to one
            // pooled String across calls.
            db.execSQL(new String(sqlChars).intern());
        }
    }

    /**
     * Runs against a newly created database. Unlike onUpgrade, its statement executes on every
     * call, with no version test. It follows the same two steps, parameter check then one execSQL,
     * so the same ordering rules hold.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Same two-element label layout as in onUpgrade, but built from a different pair of seed
        // literals.
        char[] nameChars = new char[2];
        nameChars[1] = (char) (0xffff9bfa ^ 0xffff9b98);
        // Index 0 again comes from index 1 XOR 6, so it must be assigned after index 1.
        nameChars[0] = (char) (nameChars[1] ^ 6);
        // Checked before the create statement is assembled, matching the order used in onUpgrade.
        Checks.requireNonNullParam(db, new String(nameChars).intern());
        // A buffer separate from the one in onUpgrade, with the same 181-char length, filled by
        // its own chain.
        char[] sqlChars = new char[181];
        // Seed for this chain; its literals differ from the upgrade seed. Editing them changes
        // every character reached through it, not just one position.
        sqlChars[53] = (char) (0xffff81a2 ^ 0xffff81f7);
        // Some elements, such as index 14, read the seed directly; others, such as index 8, go
        // through index 143, which is why index 143 is filled before them.
        sqlChars[14] = (char) (sqlChars[53] ^ 0x3a);
        sqlChars[143] = (char) (sqlChars[53] ^ 0x26);
        sqlChars[8] = (char) (sqlChars[143] ^ 0x32);
        sqlChars[100] = (char) (sqlChars[8] ^ 0x6d);
        sqlChars[27] = (char) (sqlChars[143] ^ 0x79);
        sqlChars[98] = (char) (sqlChars[8] ^ 0xd);
        sqlChars[101] = (char) (sqlChars[8] ^ 0x4b);
        sqlChars[121] = (char) (sqlChars[101] ^ 0x6e);
        sqlChars[163] = (char) (sqlChars[121] ^ 9);
        sqlChars[74] = (char) (sqlChars[14] ^ 0xe);
        sqlChars[108] = (char) (sqlChars[163] ^ 0x1f);
        sqlChars[125] = (char) (sqlChars[163] ^ 0x39);
        sqlChars[80] = (char) (sqlChars[8] ^ 0x38);
        sqlChars[86] = (char) (sqlChars[27] ^ 0x5e);
        sqlChars[180] = (char) (sqlChars[74] ^ 0x5a);
        sqlChars[169] = (char) (sqlChars[100] ^ 0x58);
        sqlChars[171] = (char) (sqlChars[98] ^ 0x23);
        sqlChars[116] = (char) (sqlChars[125] ^ 0x38);
        sqlChars[51] = (char) (sqlChars[143] ^ 0x53);
        sqlChars[78] = (char) (sqlChars[98] ^ 0x22);
        sqlChars[56] = (char) (sqlChars[98] ^ 5);
        sqlChars[90] = (char) (sqlChars[80] ^ 0x2b);
        sqlChars[157] = (char) (sqlChars[86] ^ 0x3f);
        sqlChars[162] = (char) (sqlChars[108] ^ 0x1b);
        sqlChars[34] = (char) (sqlChars[78] ^ 0x3a);
        sqlChars[64] = (char) (sqlChars[169] ^ 0x20);
        sqlChars[87] = (char) (sqlChars[56] ^ 0xc);
        sqlChars[59] = (char) (sqlChars[27] ^ 0x58);
        sqlChars[4] = (char) (sqlChars[87] ^ 0x11);
        sqlChars[168] = (char) (sqlChars[4] ^ 0x21);
        sqlChars[122] = (char) (sqlChars[80] ^ 0x59);
        sqlChars[110] = (char) (sqlChars[108] ^ 1);
        sqlChars[159] = (char) (sqlChars[64] ^ 0x30);
        sqlChars[76] = (char) (sqlChars[163] ^ 4);
        sqlChars[153] = (char) (sqlChars[163] ^ 0x2e);
        sqlChars[73] = (char) (sqlChars[76] ^ 0xa);
        // Same source and constant as index 169 above, so index 144 holds the same character as
        // index 169.
        sqlChars[144] = (char) (sqlChars[100] ^ 0x58);
        sqlChars[129] = (char) (sqlChars[4] ^ 6);
        sqlChars[142] = (char) (sqlChars[4] ^ 0x35);
        sqlChars[167] = (char) (sqlChars[64] ^ 0x16);
        sqlChars[67] = (char) (sqlChars[157] ^ 5);
        sqlChars[46] = (char) (sqlChars[108] ^ 0x2b);
        sqlChars[102] = (char) (sqlChars[73] ^ 0xd);
        sqlChars[155] = (char) (sqlChars[8] ^ 0x28);
        sqlChars[20] = (char) (sqlChars[46] ^ 0x38);
        sqlChars[179] = (char) (sqlChars[86] ^ 0x7d);
        sqlChars[77] = (char) (sqlChars[179] ^ 0x46);
        sqlChars[25] = (char) (sqlChars[121] ^ 0x44);
        sqlChars[176] = (char) (sqlChars[20] ^ 0x39);
        sqlChars[119] = (char) (sqlChars[53] ^ 0x3e);
        sqlChars[95] = (char) (sqlChars[102] ^ 0x4e);
        sqlChars[140] = (char) (sqlChars[64] ^ 0x5e);
        // Zero XOR: index 2 copies index 87, which was set a few lines earlier from index 56.
        sqlChars[2] = (char) (sqlChars[87] ^ 0);
        sqlChars[115] = (char) (sqlChars[169] ^ 0x37);
        sqlChars[97] = (char) (sqlChars[162] ^ 0x3c);
        sqlChars[123] = (char) (sqlChars[27] ^ 0x43);
        sqlChars[61] = (char) (sqlChars[163] ^ 0x20);
        sqlChars[107] = (char) (sqlChars[155] ^ 0xc);
        sqlChars[72] = (char) (sqlChars[116] ^ 5);
        sqlChars[42] = (char) (sqlChars[80] ^ 0x30);
        sqlChars[92] = (char) (sqlChars[100] ^ 0x62);
        sqlChars[58] = (char) (sqlChars[4] ^ 0x17);
        sqlChars[66] = (char) (sqlChars[153] ^ 0x49);
        sqlChars[35] = (char) (sqlChars[67] ^ 0x2b);
        sqlChars[69] = (char) (sqlChars[119] ^ 0x1f);
        sqlChars[18] = (char) (sqlChars[77] ^ 6);
        sqlChars[152] = (char) (sqlChars[20] ^ 0x13);
        sqlChars[38] = (char) (sqlChars[95] ^ 0x72);
        sqlChars[148] = (char) (sqlChars[77] ^ 0xa);
        sqlChars[99] = (char) (sqlChars[155] ^ 0x25);
        sqlChars[43] = (char) (sqlChars[64] ^ 0x19);
        sqlChars[166] = (char) (sqlChars[58] ^ 0x3a);
        sqlChars[55] = (char) (sqlChars[167] ^ 0xd);
        sqlChars[114] = (char) (sqlChars[115] ^ 0x30);
        sqlChars[82] = (char) (sqlChars[25] ^ 0x45);
        sqlChars[172] = (char) (sqlChars[86] ^ 0x3a);
        sqlChars[83] = (char) (sqlChars[140] ^ 0x2a);
        sqlChars[105] = (char) (sqlChars[77] ^ 1);
        sqlChars[178] = (char) (sqlChars[77] ^ 0x65);
        sqlChars[15] = (char) (sqlChars[2] ^ 0x31);
        sqlChars[139] = (char) (sqlChars[167] ^ 0x6e);
        sqlChars[10] = (char) (sqlChars[56] ^ 5);
        sqlChars[54] = (char) (sqlChars[167] ^ 0x16);
        sqlChars[93] = (char) (sqlChars[42] ^ 6);
        sqlChars[146] = (char) (sqlChars[92] ^ 0x27);
        sqlChars[26] = (char) (sqlChars[25] ^ 8);
        sqlChars[17] = (char) (sqlChars[38] ^ 0x34);
        // Another zero XOR: index 177 repeats the character already at index 86.
        sqlChars[177] = (char) (sqlChars[86] ^ 0);
        sqlChars[173] = (char) (sqlChars[74] ^ 0x41);
        sqlChars[84] = (char) (sqlChars[107] ^ 0x2c);
        sqlChars[7] = (char) (sqlChars[180] ^ 0x6f);
        sqlChars[160] = (char) (sqlChars[95] ^ 0x70);
        sqlChars[3] = (char) (sqlChars[119] ^ 0x2a);
        sqlChars[68] = (char) (sqlChars[119] ^ 4);
        sqlChars[21] = (char) (sqlChars[166] ^ 0xd);
        sqlChars[22] = (char) (sqlChars[157] ^ 2);
        sqlChars[81] = (char) (sqlChars[61] ^ 0x3d);
        sqlChars[1] = (char) (sqlChars[167] ^ 0x10);
        sqlChars[31] = (char) (sqlChars[51] ^ 0);
        sqlChars[60] = (char) (sqlChars[142] ^ 0x24);
        sqlChars[9] = (char) (sqlChars[168] ^ 0x37);
        sqlChars[111] = (char) (sqlChars[180] ^ 0x4f);
        sqlChars[150] = (char) (sqlChars[76] ^ 0x1a);
        sqlChars[161] = (char) (sqlChars[84] ^ 0x3b);
        sqlChars[132] = (char) (sqlChars[92] ^ 1);
        sqlChars[136] = (char) (sqlChars[8] ^ 0x14);
        sqlChars[89] = (char) (sqlChars[54] ^ 0x11);
        sqlChars[79] = (char) (sqlChars[136] ^ 1);
        sqlChars[57] = (char) (sqlChars[114] ^ 0x3d);
        sqlChars[94] = (char) (sqlChars[162] ^ 0x3d);
        sqlChars[52] = (char) (sqlChars[69] ^ 0x35);
        sqlChars[112] = (char) (sqlChars[77] ^ 0x38);
        sqlChars[96] = (char) (sqlChars[60] ^ 0xb);
        sqlChars[109] = (char) (sqlChars[86] ^ 0x31);
        sqlChars[126] = (char) (sqlChars[1] ^ 0x17);
        sqlChars[156] = (char) (sqlChars[35] ^ 0x26);
        sqlChars[75] = (char) (sqlChars[87] ^ 0x31);
        sqlChars[165] = (char) (sqlChars[84] ^ 0x3b);
        sqlChars[11] = (char) (sqlChars[160] ^ 0x15);
        sqlChars[174] = (char) (sqlChars[68] ^ 0x3b);
        sqlChars[151] = (char) (sqlChars[79] ^ 0x31);
        sqlChars[37] = (char) (sqlChars[81] ^ 0x35);
        sqlChars[70] = (char) (sqlChars[155] ^ 0);
        sqlChars[128] = (char) (sqlChars[10] ^ 9);
        sqlChars[85] = (char) (sqlChars[101] ^ 0x44);
        sqlChars[103] = (char) (sqlChars[80] ^ 0x16);
        sqlChars[44] = (char) (sqlChars[98] ^ 0xd);
        sqlChars[149] = (char) (sqlChars[87] ^ 0x10);
        sqlChars[63] = (char) (sqlChars[90] ^ 0x1c);
        sqlChars[170] = (char) (sqlChars[83] ^ 0x54);
        sqlChars[36] = (char) (sqlChars[72] ^ 0x2e);
        sqlChars[134] = (char) (sqlChars[43] ^ 0x6d);
        sqlChars[30] = (char) (sqlChars[94] ^ 0x30);
        sqlChars[141] = (char) (sqlChars[111] ^ 0x18);
        // Reads index 70, which is itself a zero-XOR copy of index 155, so index 13 depends on
        // index 155 through two steps.
        sqlChars[13] = (char) (sqlChars[70] ^ 7);
        sqlChars[138] = (char) (sqlChars[171] ^ 0x23);
        sqlChars[45] = (char) (sqlChars[68] ^ 0x3d);
        sqlChars[33] = (char) (sqlChars[163] ^ 0x23);
        sqlChars[133] = (char) (sqlChars[76] ^ 0x3d);
        sqlChars[127] = (char) (sqlChars[54] ^ 0x13);
        sqlChars[71] = (char) (sqlChars[95] ^ 0x46);
        sqlChars[91] = (char) (sqlChars[174] ^ 0x74);
        sqlChars[175] = (char) (sqlChars[89] ^ 0);
        sqlChars[118] = (char) (sqlChars[129] ^ 0x31);
        sqlChars[29] = (char) (sqlChars[139] ^ 0x45);
        sqlChars[41] = (char) (sqlChars[80] ^ 0x2b);
        sqlChars[117] = (char) (sqlChars[178] ^ 0x63);
        sqlChars[50] = (char) (sqlChars[148] ^ 0x3c);
        sqlChars[154] = (char) (sqlChars[44] ^ 0x2d);
        sqlChars[39] = (char) (sqlChars[126] ^ 0x65);
        sqlChars[164] = (char) (sqlChars[78] ^ 0xf);
        sqlChars[124] = (char) (sqlChars[63] ^ 0);
        sqlChars[47] = (char) (sqlChars[91] ^ 0);
        sqlChars[88] = (char) (sqlChars[169] ^ 0x33);
        sqlChars[49] = (char) (sqlChars[38] ^ 0x17);
        sqlChars[137] = (char) (sqlChars[178] ^ 0x46);
        sqlChars[23] = (char) (sqlChars[155] ^ 6);
        sqlChars[135] = (char) (sqlChars[14] ^ 0x21);
        sqlChars[24] = (char) (sqlChars[127] ^ 0x29);
        sqlChars[131] = (char) (sqlChars[49] ^ 0xb);
        sqlChars[147] = (char) (sqlChars[154] ^ 1);
        sqlChars[40] = (char) (sqlChars[27] ^ 0x5a);
        sqlChars[158] = (char) (sqlChars[70] ^ 0xc);
        sqlChars[19] = (char) (sqlChars[40] ^ 0x33);
        sqlChars[48] = (char) (sqlChars[45] ^ 0x19);
        // Index 0 is again assigned near the end; it depends on index 68, which was filled from
        // index 119 further up.
        sqlChars[0] = (char) (sqlChars[68] ^ 0x2c);
        sqlChars[28] = (char) (sqlChars[61] ^ 0x12);
        sqlChars[120] = (char) (sqlChars[174] ^ 0x31);
        sqlChars[6] = (char) (sqlChars[7] ^ 0x74);
        sqlChars[62] = (char) (sqlChars[131] ^ 0xb);
        sqlChars[130] = (char) (sqlChars[70] ^ 0x49);
        sqlChars[113] = (char) (sqlChars[68] ^ 0xe);
        sqlChars[32] = (char) (sqlChars[30] ^ 0x2d);
        sqlChars[145] = (char) (sqlChars[132] ^ 0x1b);
        sqlChars[106] = (char) (sqlChars[57] ^ 0x3a);
        sqlChars[16] = (char) (sqlChars[35] ^ 0x2c);
        sqlChars[65] = (char) (sqlChars[63] ^ 0x62);
        sqlChars[12] = (char) (sqlChars[108] ^ 0x52);
        sqlChars[104] = (char) (sqlChars[166] ^ 0x30);
        // Index 5 reads index 63, which was filled from index 90, which came from index 80; this
        // line must come after all three.
        sqlChars[5] = (char) (sqlChars[63] ^ 0xb);
        // Runs the create statement; as on the upgrade path there is no try/catch, so an exception
        // from a failing statement reaches the caller of onCreate.
        db.execSQL(new String(sqlChars).intern());
    }
}
