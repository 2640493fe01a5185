/*
 * Builds an elliptic-curve domain setup in two steps. createPrimary makes a Sect571r1Curve
 * instance. createSecondary gets the curve back through the inherited getPrimary and rebuilds a
 * fixed 290-character string from constants. It passes the curve and that string to
 * TypeRegistry2.openChannel and gets back the base point. It then packs curve, point, order and
 * cofactor into an EcDomainKeyParams. The two methods share the curve only through the base class,
 * since createSecondary never calls createPrimary itself. Nothing here takes input, so every call
 * of createSecondary rebuilds the same string from the same constants.
 */
package app.core;

/**
 * Both overrides below are also final, so the curve and the parameters built from it are fixed by
 * this class alone.
 */
public final class SessionFactory extends CachedSource {

    @Override
    public final CurveParams2 createPrimary() {
        return new Sect571r1Curve();
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        // Read once and reused for the lookup and for order and cofactor, so all three parts of
        // the result refer to one curve object.
        CurveParams2 primary = getPrimary();
        // The encoded string is assembled character by character from XOR-chained values
        char[] chars = new char[290];
        // Seed of the chain. The two int constants share their upper 16 bits, so those bits cancel
        // in the XOR, and the char cast keeps only the low 16 bits in any case.
        chars[41] = (char) (0xffffacc0 ^ 0xffffacf7);
        // From here on, each slot is the XOR of one slot set on an earlier line with a small
        // constant, so the statements must run in this order. Moving one above the line that sets
        // its source would read the array's default zero char and change every value derived from
        // it.
        chars[48] = (char) (chars[41] ^ 0x73);
        chars[195] = (char) (chars[48] ^ 0x0002);
        // XOR with the same constant twice undoes itself: chars[48] is chars[41] ^ 0x73, so
        // chars[110] ends up equal to chars[41].
        chars[110] = (char) (chars[48] ^ 0x73);
        chars[63] = (char) (chars[48] ^ 0x0007);
        chars[202] = (char) (chars[41] ^ 0x0007);
        chars[169] = (char) (chars[202] ^ 0x75);
        // Same cancellation: 0x75 is applied on the way to chars[169] and again here, so
        // chars[245] equals chars[202].
        chars[245] = (char) (chars[169] ^ 0x75);
        chars[197] = (char) (chars[195] ^ 0x70);
        chars[156] = (char) (chars[48] ^ 0x70);
        chars[178] = (char) (chars[41] ^ 0x0003);
        chars[228] = (char) (chars[41] ^ 0x75);
        chars[143] = (char) (chars[48] ^ 0x7d);
        // Built from the same source and constant as chars[143] on the line above, so the two
        // slots hold the same character.
        chars[267] = (char) (chars[48] ^ 0x7d);
        chars[146] = (char) (chars[195] ^ 0x76);
        chars[149] = (char) (chars[197] ^ 0x000f);
        chars[226] = (char) (chars[143] ^ 0x000d);
        chars[258] = (char) (chars[110] ^ 0x0004);
        chars[196] = (char) (chars[228] ^ 0x0001);
        chars[70] = (char) (chars[195] ^ 0x7f);
        chars[38] = (char) (chars[195] ^ 0x0007);
        chars[72] = (char) (chars[178] ^ 0x000c);
        chars[238] = (char) (chars[228] ^ 0x0003);
        chars[148] = (char) (chars[72] ^ 0x000c);
        chars[32] = (char) (chars[70] ^ 0x7c);
        chars[253] = (char) (chars[63] ^ 0x74);
        chars[208] = (char) (chars[38] ^ 0x73);
        chars[193] = (char) (chars[38] ^ 0x75);
        chars[248] = (char) (chars[70] ^ 0x0008);
        chars[51] = (char) (chars[193] ^ 0x0004);
        chars[221] = (char) (chars[38] ^ 0x75);
        // XOR with 0x0000 is a plain copy, so chars[157] equals chars[195]. Several later lines
        // use the zero constant the same way.
        chars[157] = (char) (chars[195] ^ 0x0000);
        chars[224] = (char) (chars[157] ^ 0x0007);
        chars[201] = (char) (chars[197] ^ 0x75);
        chars[57] = (char) (chars[224] ^ 0x79);
        chars[137] = (char) (chars[146] ^ 0x0003);
        chars[182] = (char) (chars[149] ^ 0x0001);
        chars[6] = (char) (chars[238] ^ 0x0003);
        chars[77] = (char) (chars[156] ^ 0x0006);
        chars[229] = (char) (chars[193] ^ 0x71);
        chars[246] = (char) (chars[32] ^ 0x0007);
        chars[124] = (char) (chars[146] ^ 0x73);
        chars[269] = (char) (chars[208] ^ 0x000b);
        chars[24] = (char) (chars[124] ^ 0x70);
        chars[185] = (char) (chars[32] ^ 0x0006);
        chars[163] = (char) (chars[229] ^ 0x0003);
        chars[66] = (char) (chars[229] ^ 0x71);
        chars[271] = (char) (chars[224] ^ 0x75);
        chars[65] = (char) (chars[197] ^ 0x0002);
        chars[136] = (char) (chars[246] ^ 0x7a);
        chars[25] = (char) (chars[136] ^ 0x0009);
        chars[109] = (char) (chars[137] ^ 0x0004);
        chars[35] = (char) (chars[258] ^ 0x70);
        chars[261] = (char) (chars[178] ^ 0x0000);
        chars[29] = (char) (chars[246] ^ 0x72);
        chars[78] = (char) (chars[51] ^ 0x0000);
        chars[216] = (char) (chars[185] ^ 0x0000);
        chars[232] = (char) (chars[228] ^ 0x0000);
        chars[104] = (char) (chars[148] ^ 0x0007);
        chars[99] = (char) (chars[66] ^ 0x76);
        chars[20] = (char) (chars[246] ^ 0x73);
        chars[213] = (char) (chars[78] ^ 0x0009);
        chars[209] = (char) (chars[148] ^ 0x77);
        chars[83] = (char) (chars[63] ^ 0x74);
        chars[151] = (char) (chars[77] ^ 0x71);
        chars[191] = (char) (chars[267] ^ 0x78);
        chars[107] = (char) (chars[226] ^ 0x000d);
        chars[212] = (char) (chars[224] ^ 0x75);
        chars[184] = (char) (chars[124] ^ 0x0006);
        chars[93] = (char) (chars[224] ^ 0x0004);
        chars[194] = (char) (chars[124] ^ 0x0005);
        chars[123] = (char) (chars[124] ^ 0x0007);
        chars[251] = (char) (chars[209] ^ 0x0001);
        chars[81] = (char) (chars[124] ^ 0x75);
        chars[204] = (char) (chars[20] ^ 0x0007);
        // Writes are not in index order. Slot 0 is filled only here, from chars[184], which was
        // set from chars[124] a few lines earlier.
        chars[0] = (char) (chars[184] ^ 0x75);
        chars[288] = (char) (chars[136] ^ 0x79);
        chars[254] = (char) (chars[238] ^ 0x0000);
        chars[203] = (char) (chars[224] ^ 0x71);
        chars[198] = (char) (chars[226] ^ 0x0005);
        chars[160] = (char) (chars[110] ^ 0x0004);
        chars[144] = (char) (chars[24] ^ 0x0004);
        chars[175] = (char) (chars[160] ^ 0x0006);
        chars[45] = (char) (chars[41] ^ 0x0005);
        chars[4] = (char) (chars[45] ^ 0x0004);
        chars[152] = (char) (chars[232] ^ 0x7a);
        chars[95] = (char) (chars[104] ^ 0x0003);
        chars[133] = (char) (chars[24] ^ 0x0007);
        chars[211] = (char) (chars[143] ^ 0x7d);
        chars[50] = (char) (chars[95] ^ 0x0006);
        chars[102] = (char) (chars[185] ^ 0x0001);
        chars[252] = (char) (chars[81] ^ 0x77);
        chars[280] = (char) (chars[209] ^ 0x72);
        chars[19] = (char) (chars[254] ^ 0x73);
        chars[168] = (char) (chars[191] ^ 0x0005);
        chars[22] = (char) (chars[175] ^ 0x000c);
        chars[264] = (char) (chars[24] ^ 0x70);
        chars[62] = (char) (chars[41] ^ 0x0006);
        chars[12] = (char) (chars[83] ^ 0x000e);
        chars[234] = (char) (chars[245] ^ 0x76);
        chars[177] = (char) (chars[185] ^ 0x72);
        chars[76] = (char) (chars[136] ^ 0x7a);
        chars[120] = (char) (chars[175] ^ 0x0004);
        chars[270] = (char) (chars[78] ^ 0x0008);
        chars[55] = (char) (chars[197] ^ 0x0006);
        chars[44] = (char) (chars[81] ^ 0x0007);
        chars[106] = (char) (chars[248] ^ 0x0005);
        chars[71] = (char) (chars[32] ^ 0x70);
        chars[259] = (char) (chars[0] ^ 0x0002);
        chars[176] = (char) (chars[178] ^ 0x0007);
        chars[159] = (char) (chars[99] ^ 0x0004);
        chars[87] = (char) (chars[95] ^ 0x0000);
        chars[150] = (char) (chars[251] ^ 0x0006);
        chars[268] = (char) (chars[124] ^ 0x72);
        chars[125] = (char) (chars[209] ^ 0x0002);
        chars[241] = (char) (chars[259] ^ 0x71);
        chars[27] = (char) (chars[157] ^ 0x7e);
        chars[260] = (char) (chars[254] ^ 0x71);
        chars[215] = (char) (chars[66] ^ 0x000d);
        chars[265] = (char) (chars[261] ^ 0x000c);
        chars[255] = (char) (chars[260] ^ 0x76);
        chars[75] = (char) (chars[95] ^ 0x0003);
        chars[88] = (char) (chars[264] ^ 0x77);
        chars[129] = (char) (chars[203] ^ 0x0007);
        chars[272] = (char) (chars[120] ^ 0x77);
        chars[140] = (char) (chars[160] ^ 0x0002);
        chars[97] = (char) (chars[35] ^ 0x0000);
        chars[40] = (char) (chars[185] ^ 0x7a);
        chars[105] = (char) (chars[264] ^ 0x7a);
        chars[134] = (char) (chars[232] ^ 0x77);
        chars[218] = (char) (chars[149] ^ 0x78);
        chars[39] = (char) (chars[22] ^ 0x000b);
        chars[79] = (char) (chars[120] ^ 0x0004);
        chars[9] = (char) (chars[268] ^ 0x0009);
        chars[287] = (char) (chars[184] ^ 0x72);
        chars[247] = (char) (chars[19] ^ 0x0002);
        chars[85] = (char) (chars[129] ^ 0x0076);
        chars[128] = (char) (chars[24] ^ 0x70);
        chars[33] = (char) (chars[9] ^ 0x000c);
        chars[11] = (char) (chars[19] ^ 0x000b);
        chars[205] = (char) (chars[245] ^ 0x74);
        chars[284] = (char) (chars[247] ^ 0x76);
        chars[113] = (char) (chars[213] ^ 0x7b);
        chars[92] = (char) (chars[128] ^ 0x0000);
        chars[187] = (char) (chars[75] ^ 0x75);
        chars[15] = (char) (chars[202] ^ 0x76);
        chars[217] = (char) (chars[38] ^ 0x71);
        chars[173] = (char) (chars[209] ^ 0x0002);
        chars[89] = (char) (chars[185] ^ 0x0007);
        // The constant 0x0000002 is just 2, because leading zeros in a hex literal change nothing.
        chars[273] = (char) (chars[271] ^ 0x0000002);
        chars[37] = (char) (chars[265] ^ 0x7b);
        chars[183] = (char) (chars[248] ^ 0x72);
        chars[56] = (char) (chars[102] ^ 0x76);
        chars[181] = (char) (chars[51] ^ 0x0005);
        chars[94] = (char) (chars[124] ^ 0x0001);
        chars[18] = (char) (chars[213] ^ 0x0001);
        chars[132] = (char) (chars[92] ^ 0x7a);
        chars[30] = (char) (chars[258] ^ 0x0000);
        chars[86] = (char) (chars[187] ^ 0x75);
        chars[26] = (char) (chars[215] ^ 0x7f);
        // Fills the last slot, 289, from chars[187]. The writes to chars[244] and chars[239] below
        // read it, so this line has to stay ahead of both.
        chars[289] = (char) (chars[187] ^ 0x75);
        chars[122] = (char) (chars[24] ^ 0x0007);
        chars[52] = (char) (chars[6] ^ 0x70);
        chars[210] = (char) (chars[133] ^ 0x000d);
        chars[275] = (char) (chars[272] ^ 0x77);
        chars[219] = (char) (chars[6] ^ 0x0001);
        chars[47] = (char) (chars[109] ^ 0x0002);
        chars[161] = (char) (chars[97] ^ 0x74);
        chars[223] = (char) (chars[20] ^ 0x74);
        chars[34] = (char) (chars[268] ^ 0x70);
        chars[167] = (char) (chars[48] ^ 0x0005);
        chars[172] = (char) (chars[248] ^ 0x72);
        chars[60] = (char) (chars[248] ^ 0x0009);
        chars[53] = (char) (chars[167] ^ 0x75);
        chars[114] = (char) (chars[44] ^ 0x0008);
        chars[91] = (char) (chars[40] ^ 0x000d);
        chars[244] = (char) (chars[289] ^ 0x0001);
        chars[116] = (char) (chars[87] ^ 0x0008);
        chars[262] = (char) (chars[71] ^ 0x0006);
        chars[84] = (char) (chars[133] ^ 0x70);
        chars[5] = (char) (chars[65] ^ 0x71);
        chars[239] = (char) (chars[289] ^ 0x76);
        chars[108] = (char) (chars[280] ^ 0x0005);
        chars[256] = (char) (chars[140] ^ 0x0000);
        chars[131] = (char) (chars[229] ^ 0x77);
        chars[142] = (char) (chars[41] ^ 0x000f);
        chars[3] = (char) (chars[211] ^ 0x76);
        chars[164] = (char) (chars[221] ^ 0x0000);
        chars[103] = (char) (chars[168] ^ 0x0005);
        chars[82] = (char) (chars[123] ^ 0x70);
        chars[282] = (char) (chars[175] ^ 0x0006);
        chars[192] = (char) (chars[160] ^ 0x0006);
        chars[54] = (char) (chars[63] ^ 0x7b);
        chars[13] = (char) (chars[216] ^ 0x71);
        chars[74] = (char) (chars[272] ^ 0x7f);
        chars[126] = (char) (chars[71] ^ 0x000d);
        chars[68] = (char) (chars[255] ^ 0x71);
        chars[240] = (char) (chars[123] ^ 0x0000);
        chars[36] = (char) (chars[137] ^ 0x000a);
        chars[101] = (char) (chars[241] ^ 0x72);
        chars[174] = (char) (chars[70] ^ 0x0000);
        chars[236] = (char) (chars[72] ^ 0x000f);
        chars[158] = (char) (chars[91] ^ 0x76);
        chars[28] = (char) (chars[68] ^ 0x0006);
        chars[98] = (char) (chars[265] ^ 0x7a);
        chars[207] = (char) (chars[202] ^ 0x71);
        chars[179] = (char) (chars[35] ^ 0x0007);
        chars[21] = (char) (chars[255] ^ 0x7e);
        chars[222] = (char) (chars[125] ^ 0x0000);
        chars[190] = (char) (chars[239] ^ 0x72);
        chars[242] = (char) (chars[241] ^ 0x0001);
        chars[80] = (char) (chars[262] ^ 0x76);
        chars[69] = (char) (chars[167] ^ 0x71);
        chars[96] = (char) (chars[223] ^ 0x7d);
        chars[147] = (char) (chars[256] ^ 0x0002);
        chars[100] = (char) (chars[205] ^ 0x0000);
        chars[64] = (char) (chars[184] ^ 0x0004);
        chars[8] = (char) (chars[116] ^ 0x79);
        // Copy of slot 0 through a zero XOR, so it depends on the earlier write that filled
        // chars[0] from chars[184].
        chars[43] = (char) (chars[0] ^ 0x0000);
        chars[145] = (char) (chars[216] ^ 0x71);
        chars[111] = (char) (chars[89] ^ 0x72);
        chars[153] = (char) (chars[222] ^ 0x71);
        chars[250] = (char) (chars[174] ^ 0x000e);
        chars[188] = (char) (chars[54] ^ 0x000b);
        chars[16] = (char) (chars[86] ^ 0x71);
        chars[274] = (char) (chars[191] ^ 0x71);
        chars[121] = (char) (chars[113] ^ 0x75);
        chars[10] = (char) (chars[116] ^ 0x000d);
        chars[117] = (char) (chars[52] ^ 0x70);
        chars[276] = (char) (chars[160] ^ 0x70);
        chars[46] = (char) (chars[219] ^ 0x0007);
        chars[249] = (char) (chars[218] ^ 0x0000);
        chars[283] = (char) (chars[198] ^ 0x74);
        chars[138] = (char) (chars[273] ^ 0x77);
        chars[31] = (char) (chars[147] ^ 0x75);
        // Slot 1 depends on chars[146], one of the earliest values in the chain, so any change
        // near the top carries down to here.
        chars[1] = (char) (chars[146] ^ 0x0004);
        chars[162] = (char) (chars[94] ^ 0x76);
        chars[17] = (char) (chars[178] ^ 0x77);
        chars[59] = (char) (chars[157] ^ 0x77);
        chars[14] = (char) (chars[192] ^ 0x0006);
        chars[139] = (char) (chars[124] ^ 0x73);
        chars[171] = (char) (chars[75] ^ 0x71);
        chars[90] = (char) (chars[172] ^ 0x0001);
        chars[189] = (char) (chars[174] ^ 0x0009);
        chars[67] = (char) (chars[238] ^ 0x72);
        chars[199] = (char) (chars[202] ^ 0x75);
        chars[278] = (char) (chars[210] ^ 0x000d);
        chars[42] = (char) (chars[158] ^ 0x72);
        chars[281] = (char) (chars[20] ^ 0x0005);
        chars[115] = (char) (chars[204] ^ 0x000e);
        chars[49] = (char) (chars[264] ^ 0x77);
        chars[220] = (char) (chars[242] ^ 0x76);
        chars[186] = (char) (chars[3] ^ 0x000b);
        chars[119] = (char) (chars[93] ^ 0x72);
        chars[58] = (char) (chars[95] ^ 0x0000);
        chars[279] = (char) (chars[71] ^ 0x76);
        chars[154] = (char) (chars[22] ^ 0x000e);
        chars[7] = (char) (chars[178] ^ 0x0003);
        chars[231] = (char) (chars[57] ^ 0x7a);
        chars[73] = (char) (chars[254] ^ 0x75);
        chars[155] = (char) (chars[105] ^ 0x7f);
        chars[112] = (char) (chars[122] ^ 0x72);
        chars[227] = (char) (chars[44] ^ 0x77);
        chars[23] = (char) (chars[176] ^ 0x0005);
        chars[200] = (char) (chars[37] ^ 0x0005);
        chars[166] = (char) (chars[199] ^ 0x0000);
        chars[141] = (char) (chars[153] ^ 0x73);
        chars[263] = (char) (chars[54] ^ 0x0008);
        chars[165] = (char) (chars[222] ^ 0x0000);
        chars[118] = (char) (chars[112] ^ 0x72);
        chars[285] = (char) (chars[240] ^ 0x75);
        chars[130] = (char) (chars[176] ^ 0x76);
        chars[266] = (char) (chars[7] ^ 0x0002);
        chars[206] = (char) (chars[116] ^ 0x0000);
        chars[237] = (char) (chars[94] ^ 0x70);
        // Follows a longer path: chars[2] comes from chars[275], which comes from chars[272],
        // which comes from chars[120]. Since 0x77 is applied twice on that path, chars[275] equals
        // chars[120], and chars[2] is chars[120] ^ 0x0001.
        chars[2] = (char) (chars[275] ^ 0x0001);
        chars[180] = (char) (chars[248] ^ 0x75);
        chars[225] = (char) (chars[267] ^ 0x000e);
        chars[127] = (char) (chars[88] ^ 0x000c);
        chars[135] = (char) (chars[195] ^ 0x74);
        chars[286] = (char) (chars[60] ^ 0x7b);
        chars[230] = (char) (chars[161] ^ 0x75);
        chars[243] = (char) (chars[21] ^ 0x000e);
        chars[61] = (char) (chars[124] ^ 0x77);
        chars[277] = (char) (chars[155] ^ 0x0002);
        chars[235] = (char) (chars[64] ^ 0x76);
        chars[233] = (char) (chars[173] ^ 0x78);
        chars[214] = (char) (chars[77] ^ 0x0005);
        chars[257] = (char) (chars[250] ^ 0x75);
        // Last write of the chain; chars[264] was set near the start, and the array is read in
        // full on the next line.
        chars[170] = (char) (chars[264] ^ 0x70);
        // new String copies all 290 chars, and intern returns the pooled instance equal to that
        // text, so repeated calls hand openChannel the same String object. The value returned is
        // used as the base point of the result.
        EcPublicKey basePoint = TypeRegistry2.openChannel(primary, new String(chars).intern());
        // Order and cofactor are read straight from the curve's fields rather than recomputed,
        // keeping them consistent with the curve passed beside them. The last argument is passed
        // as null.
        return new EcDomainKeyParams(primary, basePoint, primary.order, primary.cofactor, null);
    }
}
