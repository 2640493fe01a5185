package com.google.android.gms.common;

import com.google.android.gms.common.annotation.KeepName;

/**
 * The annotation marks the class so that its name is kept exactly as written.
 */
@KeepName
public final class GooglePlayServicesMissingManifestValueException extends GooglePlayServicesManifestException {
    // Assembles the exception message from an encoded character table.
    private static String buildMessage() {
        char[] chars = new char[267];
        // This is the only entry built from constants, and every other entry is derived from it
        // through a chain of lookups. The two int operands share their upper 16 bits, so the XOR
        // cancels them and the char cast drops nothing.
        chars[214] = (char) (0xffffca3b ^ 0xffffca49);
        chars[11] = (char) (chars[214] ^ 0x1f);
        // Sources are 16-bit chars and the keys are all below 0x80, so the XOR never touches the
        // upper byte. The cast therefore never truncates.
        chars[191] = (char) (chars[214] ^ 0x1c);
        chars[109] = (char) (chars[191] ^ 0x1c);
        chars[205] = (char) (chars[11] ^ 0x1e);
        chars[145] = (char) (chars[191] ^ 0xb);
        chars[33] = (char) (chars[109] ^ 0x13);
        chars[32] = (char) (chars[11] ^ 0x4d);
        chars[200] = (char) (chars[11] ^ 0x1e);
        chars[51] = (char) (chars[191] ^ 0xb);
        chars[36] = (char) (chars[33] ^ 0x46);
        chars[76] = (char) (chars[11] ^ 0x34);
        chars[223] = (char) (chars[214] ^ 0x17);
        chars[34] = (char) (chars[191] ^ 0x1e);
        chars[29] = (char) (chars[109] ^ 0x1d);
        chars[1] = (char) (chars[223] ^ 0x45);
        chars[58] = (char) (chars[29] ^ 0x4f);
        chars[181] = (char) (chars[109] ^ 0x1f);
        chars[256] = (char) (chars[36] ^ 0x51);
        chars[241] = (char) (chars[11] ^ 0x32);
        chars[126] = (char) (chars[223] ^ 0x45);
        chars[17] = (char) (chars[32] ^ 0x41);
        chars[8] = (char) (chars[36] ^ 0x42);
        chars[153] = (char) (chars[145] ^ 0x45);
        chars[186] = (char) (chars[223] ^ 2);
        chars[5] = (char) (chars[33] ^ 0x14);
        chars[261] = (char) (chars[181] ^ 2);
        chars[80] = (char) (chars[36] ^ 0x4a);
        chars[194] = (char) (chars[36] ^ 0x48);
        chars[113] = (char) (chars[76] ^ 0x36);
        chars[77] = (char) (chars[11] ^ 2);
        chars[201] = (char) (chars[29] ^ 0x41);
        chars[85] = (char) (chars[201] ^ 0x46);
        chars[117] = (char) (chars[36] ^ 0x4e);
        chars[199] = (char) (chars[126] ^ 0x4d);
        chars[197] = (char) (chars[85] ^ 0x46);
        chars[41] = (char) (chars[199] ^ 9);
        chars[82] = (char) (chars[29] ^ 0x1c);
        chars[37] = (char) (chars[41] ^ 0x17);
        // XOR with 0 copies the source entry unchanged, so both slots end up holding the same
        // character.
        chars[253] = (char) (chars[145] ^ 0);
        chars[233] = (char) (chars[17] ^ 0x13);
        chars[226] = (char) (chars[201] ^ 0x6e);
        chars[163] = (char) (chars[126] ^ 0x41);
        // Another XOR with 0, so this slot duplicates its source.
        chars[115] = (char) (chars[1] ^ 0);
        chars[225] = (char) (chars[233] ^ 0x50);
        chars[79] = (char) (chars[5] ^ 0x55);
        chars[56] = (char) (chars[153] ^ 0x4d);
        chars[99] = (char) (chars[163] ^ 0x16);
        chars[258] = (char) (chars[226] ^ 0x32);
        chars[213] = (char) (chars[58] ^ 0x44);
        chars[221] = (char) (chars[17] ^ 0xd);
        chars[63] = (char) (chars[233] ^ 0x52);
        chars[155] = (char) (chars[186] ^ 0xa);
        chars[28] = (char) (chars[8] ^ 0x1c);
        chars[96] = (char) (chars[223] ^ 9);
        chars[71] = (char) (chars[11] ^ 0x1e);
        chars[59] = (char) (chars[181] ^ 9);
        chars[249] = (char) (chars[37] ^ 1);
        chars[230] = (char) (chars[33] ^ 4);
        chars[158] = (char) (chars[79] ^ 0x41);
        chars[266] = (char) (chars[158] ^ 0x5f);
        chars[12] = (char) (chars[71] ^ 0x16);
        chars[65] = (char) (chars[82] ^ 0x1c);
        chars[100] = (char) (chars[256] ^ 0x1f);
        chars[15] = (char) (chars[41] ^ 0x49);
        chars[129] = (char) (chars[96] ^ 0x1c);
        chars[103] = (char) (chars[8] ^ 0x45);
        chars[66] = (char) (chars[194] ^ 0x1b);
        chars[134] = (char) (chars[223] ^ 4);
        chars[231] = (char) (chars[109] ^ 0x15);
        chars[73] = (char) (chars[63] ^ 0xe);
        chars[147] = (char) (chars[36] ^ 0x53);
        chars[6] = (char) (chars[12] ^ 0xc);
        chars[156] = (char) (chars[34] ^ 0x15);
        chars[161] = (char) (chars[241] ^ 0x3e);
        chars[125] = (char) (chars[201] ^ 0x4b);
        chars[136] = (char) (chars[29] ^ 6);
        chars[208] = (char) (chars[194] ^ 1);
        chars[167] = (char) (chars[5] ^ 0x11);
        chars[101] = (char) (chars[233] ^ 0x1c);
        chars[7] = (char) (chars[126] ^ 0x52);
        chars[50] = (char) (chars[197] ^ 0x48);
        chars[154] = (char) (chars[6] ^ 0x55);
        chars[13] = (char) (chars[36] ^ 0x53);
        chars[146] = (char) (chars[15] ^ 0x43);
        chars[222] = (char) (chars[101] ^ 0x1b);
        chars[220] = (char) (chars[197] ^ 0x4f);
        chars[39] = (char) (chars[197] ^ 0x6f);
        chars[81] = (char) (chars[241] ^ 0x2a);
        chars[159] = (char) (chars[8] ^ 0x48);
        chars[138] = (char) (chars[226] ^ 0x2e);
        chars[108] = (char) (chars[82] ^ 0x12);
        chars[49] = (char) (chars[126] ^ 0x49);
        chars[70] = (char) (chars[58] ^ 0x49);
        chars[232] = (char) (chars[205] ^ 0x16);
        chars[64] = (char) (chars[126] ^ 0x4e);
        chars[235] = (char) (chars[205] ^ 0x14);
        chars[121] = (char) (chars[7] ^ 0x1c);
        chars[263] = (char) (chars[221] ^ 0x4e);
        chars[189] = (char) (chars[161] ^ 0x4f);
        // Another XOR with 0, so this slot duplicates its source.
        chars[53] = (char) (chars[66] ^ 0);
        chars[107] = (char) (chars[33] ^ 0xd);
        chars[18] = (char) (chars[107] ^ 0x18);
        chars[162] = (char) (chars[232] ^ 0x11);
        chars[24] = (char) (chars[161] ^ 0x41);
        chars[244] = (char) (chars[85] ^ 9);
        chars[135] = (char) (chars[126] ^ 0x54);
        chars[151] = (char) (chars[213] ^ 0x44);
        chars[203] = (char) (chars[24] ^ 0x45);
        chars[184] = (char) (chars[233] ^ 0x1d);
        chars[130] = (char) (chars[101] ^ 0x1e);
        chars[89] = (char) (chars[186] ^ 0x47);
        chars[246] = (char) (chars[32] ^ 0x7f);
        chars[247] = (char) (chars[121] ^ 0x1d);
        chars[94] = (char) (chars[82] ^ 0x15);
        chars[95] = (char) (chars[1] ^ 0x4f);
        chars[14] = (char) (chars[249] ^ 0x13);
        chars[169] = (char) (chars[94] ^ 9);
        chars[26] = (char) (chars[15] ^ 0x43);
        chars[165] = (char) (chars[103] ^ 0x41);
        chars[209] = (char) (chars[85] ^ 0x4a);
        // Another XOR with 0, which makes this slot a duplicate. Later lines derive from it, so it
        // must stay before them.
        chars[40] = (char) (chars[208] ^ 0);
        chars[87] = (char) (chars[138] ^ 0x18);
        chars[168] = (char) (chars[226] ^ 0x32);
        chars[252] = (char) (chars[14] ^ 2);
        chars[260] = (char) (chars[34] ^ 0x19);
        chars[78] = (char) (chars[189] ^ 0x5b);
        chars[0] = (char) (chars[235] ^ 0x26);
        chars[44] = (char) (chars[222] ^ 0x1c);
        chars[120] = (char) (chars[199] ^ 4);
        chars[128] = (char) (chars[40] ^ 0xf);
        chars[67] = (char) (chars[162] ^ 0x54);
        // Another XOR with 0, so this slot duplicates its source, which was set one line earlier.
        chars[140] = (char) (chars[67] ^ 0);
        chars[216] = (char) (chars[12] ^ 0xc);
        chars[257] = (char) (chars[155] ^ 8);
        chars[116] = (char) (chars[260] ^ 0x1e);
        chars[242] = (char) (chars[96] ^ 0x1c);
        chars[204] = (char) (chars[209] ^ 0x50);
        chars[88] = (char) (chars[13] ^ 0x11);
        chars[195] = (char) (chars[194] ^ 6);
        chars[97] = (char) (chars[156] ^ 9);
        chars[239] = (char) (chars[197] ^ 0x42);
        chars[215] = (char) (chars[34] ^ 0x1f);
        chars[177] = (char) (chars[222] ^ 0x48);
        chars[102] = (char) (chars[249] ^ 0x15);
        chars[198] = (char) (chars[145] ^ 2);
        chars[148] = (char) (chars[78] ^ 0x4f);
        chars[243] = (char) (chars[5] ^ 0x19);
        chars[210] = (char) (chars[130] ^ 0x50);
        chars[123] = (char) (chars[64] ^ 0x1a);
        chars[119] = (char) (chars[258] ^ 0x1a);
        chars[180] = (char) (chars[14] ^ 0xe);
        chars[172] = (char) (chars[81] ^ 0x4f);
        chars[178] = (char) (chars[165] ^ 0x43);
        chars[106] = (char) (chars[244] ^ 2);
        chars[104] = (char) (chars[233] ^ 0x16);
        chars[229] = (char) (chars[177] ^ 0x49);
        chars[45] = (char) (chars[6] ^ 0xd);
        chars[47] = (char) (chars[126] ^ 0x41);
        chars[183] = (char) (chars[76] ^ 0x3e);
        chars[149] = (char) (chars[252] ^ 0x43);
        chars[265] = (char) (chars[197] ^ 1);
        chars[251] = (char) (chars[18] ^ 0x1d);
        chars[9] = (char) (chars[15] ^ 0x49);
        chars[212] = (char) (chars[151] ^ 0x4e);
        chars[38] = (char) (chars[64] ^ 0x4e);
        chars[86] = (char) (chars[106] ^ 2);
        chars[234] = (char) (chars[73] ^ 1);
        chars[98] = (char) (chars[85] ^ 7);
        chars[3] = (char) (chars[167] ^ 1);
        chars[92] = (char) (chars[266] ^ 0x5b);
        chars[90] = (char) (chars[242] ^ 4);
        chars[118] = (char) (chars[1] ^ 0x54);
        chars[218] = (char) (chars[147] ^ 0x4e);
        chars[21] = (char) (chars[41] ^ 0x10);
        chars[143] = (char) (chars[97] ^ 9);
        chars[60] = (char) (chars[51] ^ 0xa);
        chars[127] = (char) (chars[128] ^ 0x5d);
        chars[185] = (char) (chars[120] ^ 6);
        chars[91] = (char) (chars[81] ^ 0x1d);
        chars[171] = (char) (chars[90] ^ 0x10);
        chars[254] = (char) (chars[159] ^ 0x5e);
        chars[25] = (char) (chars[252] ^ 0xa);
        chars[35] = (char) (chars[198] ^ 0x17);
        chars[224] = (char) (chars[253] ^ 0x58);
        chars[202] = (char) (chars[116] ^ 1);
        chars[228] = (char) (chars[234] ^ 0x41);
        chars[75] = (char) (chars[168] ^ 0x52);
        chars[43] = (char) (chars[40] ^ 1);
        chars[139] = (char) (chars[263] ^ 0x1c);
        chars[133] = (char) (chars[116] ^ 0x14);
        chars[2] = (char) (chars[171] ^ 0x16);
        chars[114] = (char) (chars[125] ^ 0xb);
        chars[150] = (char) (chars[183] ^ 0x47);
        chars[157] = (char) (chars[99] ^ 3);
        chars[30] = (char) (chars[0] ^ 0x34);
        chars[46] = (char) (chars[155] ^ 0x20);
        chars[105] = (char) (chars[73] ^ 0x4b);
        chars[190] = (char) (chars[197] ^ 0x4f);
        chars[227] = (char) (chars[3] ^ 0xc);
        chars[137] = (char) (chars[125] ^ 0xa);
        chars[61] = (char) (chars[33] ^ 4);
        chars[217] = (char) (chars[247] ^ 0x17);
        chars[52] = (char) (chars[199] ^ 0x1e);
        // Another XOR with 0, so this slot duplicates its source.
        chars[141] = (char) (chars[253] ^ 0);
        chars[55] = (char) (chars[99] ^ 0xf);
        chars[144] = (char) (chars[77] ^ 2);
        chars[166] = (char) (chars[229] ^ 0x1a);
        // Another XOR with 0, so this slot duplicates its source.
        chars[22] = (char) (chars[220] ^ 0);
        chars[62] = (char) (chars[138] ^ 0x1d);
        chars[173] = (char) (chars[81] ^ 0x1b);
        // Another XOR with 0, so this slot duplicates its source.
        chars[111] = (char) (chars[229] ^ 0);
        chars[193] = (char) (chars[78] ^ 7);
        chars[170] = (char) (chars[55] ^ 0x11);
        chars[174] = (char) (chars[144] ^ 0xc);
        chars[27] = (char) (chars[241] ^ 0x7f);
        chars[93] = (char) (chars[136] ^ 0x49);
        chars[219] = (char) (chars[197] ^ 0x58);
        chars[142] = (char) (chars[117] ^ 5);
        chars[207] = (char) (chars[136] ^ 6);
        chars[182] = (char) (chars[135] ^ 0x5a);
        chars[68] = (char) (chars[77] ^ 0xa);
        chars[255] = (char) (chars[14] ^ 0x3e);
        chars[236] = (char) (chars[27] ^ 0x4f);
        chars[72] = (char) (chars[166] ^ 0x1a);
        chars[57] = (char) (chars[214] ^ 0x1e);
        chars[248] = (char) (chars[198] ^ 2);
        chars[122] = (char) (chars[98] ^ 0x4f);
        chars[250] = (char) (chars[157] ^ 2);
        chars[42] = (char) (chars[263] ^ 0x50);
        chars[237] = (char) (chars[181] ^ 2);
        chars[54] = (char) (chars[46] ^ 0x63);
        chars[10] = (char) (chars[183] ^ 0x47);
        chars[16] = (char) (chars[161] ^ 5);
        chars[206] = (char) (chars[119] ^ 1);
        chars[196] = (char) (chars[207] ^ 0xb);
        chars[152] = (char) (chars[14] ^ 0x41);
        chars[164] = (char) (chars[26] ^ 0x4e);
        chars[160] = (char) (chars[144] ^ 9);
        chars[211] = (char) (chars[68] ^ 4);
        chars[19] = (char) (chars[213] ^ 5);
        chars[124] = (char) (chars[30] ^ 0x1d);
        chars[238] = (char) (chars[257] ^ 2);
        chars[245] = (char) (chars[253] ^ 0x1c);
        chars[31] = (char) (chars[148] ^ 0x48);
        chars[84] = (char) (chars[143] ^ 0x45);
        chars[259] = (char) (chars[138] ^ 0x1d);
        chars[262] = (char) (chars[142] ^ 2);
        // Another XOR with 0, so this slot duplicates its source.
        chars[192] = (char) (chars[41] ^ 0);
        chars[176] = (char) (chars[171] ^ 1);
        chars[264] = (char) (chars[72] ^ 0x54);
        chars[48] = (char) (chars[211] ^ 0xf);
        chars[69] = (char) (chars[160] ^ 0x1c);
        chars[131] = (char) (chars[78] ^ 0x19);
        // Another XOR with 0, so this slot duplicates its source.
        chars[23] = (char) (chars[183] ^ 0);
        chars[187] = (char) (chars[114] ^ 2);
        chars[4] = (char) (chars[171] ^ 0x15);
        chars[175] = (char) (chars[12] ^ 8);
        chars[83] = (char) (chars[104] ^ 0x10);
        // Another XOR with 0, so this slot duplicates its source.
        chars[20] = (char) (chars[122] ^ 0);
        chars[188] = (char) (chars[129] ^ 0x15);
        chars[112] = (char) (chars[62] ^ 0x1a);
        chars[74] = (char) (chars[131] ^ 0x4c);
        chars[179] = (char) (chars[162] ^ 0x17);
        chars[132] = (char) (chars[46] ^ 0x24);
        chars[240] = (char) (chars[215] ^ 0xa);
        chars[110] = (char) (chars[127] ^ 0x5d);
        // intern() returns the pooled instance for this text. Every exception built here therefore
        // shares one String object, even though a new array and String are created on each call.
        return new String(chars).intern();
    }

    /**
     * No detail about the missing value is accepted, so callers cannot customise the message.
     */
    public GooglePlayServicesMissingManifestValueException() {
        // The helper is static because an instance method cannot be called while the argument to
        // super is being evaluated. It runs before the superclass constructor. The actual version
        // is 0: no version value was found in the manifest.
        super(0, buildMessage());
    }
}
