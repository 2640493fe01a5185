package app.core;

import java.math.BigInteger;

/**
 * Supplies the curve parameters and a key built on them, each made by its own create method;
 * createSecondary depends on the primary value.
 */
public final class CurveParamsProvider3 extends CachedSource {
    @Override
    public final CurveParams2 createPrimary() {
        BigInteger coefA = CurveConstants.ZERO;
        BigInteger coefB = BigInteger.valueOf(1L);
        char[] cs = new char[102];
        // The first assignment takes no input, and every later slot depends on it, directly or
        // through other slots. Changing it changes the whole string.
        cs[83] = (char) (0x70c1 ^ 0x7080);
        cs[90] = (char) (cs[83] ^ 0x00000079);
        cs[14] = (char) (cs[83] ^ 0x00000007);
        cs[6] = (char) (cs[90] ^ 0x0000007E);
        cs[57] = (char) (cs[90] ^ 0x0000000A);
        cs[63] = (char) (cs[83] ^ 0x00000071);
        cs[86] = (char) (cs[57] ^ 0x0000000006);
        cs[0] = (char) (cs[6] ^ 0x71);
        cs[84] = (char) (cs[57] ^ 7);
        cs[71] = (char) (cs[63] ^ 5);
        cs[17] = (char) (cs[57] ^ 0x74);
        cs[24] = (char) (cs[0] ^ 0x71);
        cs[13] = (char) (cs[90] ^ 0x7E);
        cs[39] = (char) (cs[84] ^ 0x73);
        cs[2] = (char) (cs[86] ^ 0x72);
        cs[27] = (char) (cs[24] ^ 0);
        cs[85] = (char) (cs[24] ^ 0x00000004);
        cs[89] = (char) (cs[27] ^ 0x00000005);
        cs[64] = (char) (cs[14] ^ 0x72);
        cs[100] = (char) (cs[57] ^ 0x71);
        cs[59] = (char) (cs[39] ^ 0x72);
        cs[81] = (char) (cs[71] ^ 2);
        cs[26] = (char) (cs[13] ^ 0);
        cs[30] = (char) (cs[89] ^ 5);
        cs[38] = (char) (cs[0] ^ 0x71);
        cs[50] = (char) (cs[39] ^ 0);
        cs[23] = (char) (cs[71] ^ 0x73);
        cs[60] = (char) (cs[84] ^ 0x70);
        cs[94] = (char) (cs[86] ^ 0x71);
        cs[69] = (char) (cs[57] ^ 6);
        cs[54] = (char) (cs[17] ^ 0x7E);
        cs[1] = (char) (cs[100] ^ 5);
        cs[61] = (char) (cs[85] ^ 0x00000003);
        cs[20] = (char) (cs[24] ^ 0);
        cs[36] = (char) (cs[13] ^ 0);
        cs[82] = (char) (cs[69] ^ 0x77);
        cs[5] = (char) (cs[63] ^ 0x76);
        cs[19] = (char) (cs[83] ^ 0x00000007);
        cs[8] = (char) (cs[86] ^ 0x72);
        cs[43] = (char) (cs[61] ^ 7);
        cs[45] = (char) (cs[86] ^ 0x72);
        cs[68] = (char) (cs[57] ^ 0x71);
        cs[11] = (char) (cs[61] ^ 0x00000007);
        cs[16] = (char) (cs[1] ^ 0);
        cs[99] = (char) (cs[11] ^ 0);
        cs[10] = (char) (cs[27] ^ 0);
        cs[93] = (char) (cs[60] ^ 0x7D);
        cs[41] = (char) (cs[93] ^ 0x7E);
        cs[72] = (char) (cs[85] ^ 0x75);
        cs[92] = (char) (cs[13] ^ 0x00000004);
        cs[15] = (char) (cs[43] ^ 0);
        cs[12] = (char) (cs[39] ^ 0);
        cs[21] = (char) (cs[27] ^ 0);
        cs[44] = (char) (cs[93] ^ 0x7E);
        cs[98] = (char) (cs[82] ^ 0x76);
        cs[42] = (char) (cs[89] ^ 5);
        cs[48] = (char) (cs[94] ^ 0x00000003);
        cs[35] = (char) (cs[26] ^ 0);
        cs[74] = (char) (cs[0] ^ 2);
        cs[52] = (char) (cs[94] ^ 0x70);
        cs[58] = (char) (cs[61] ^ 5);
        cs[75] = (char) (cs[30] ^ 0x00000003);
        cs[79] = (char) (cs[89] ^ 0x70);
        cs[88] = (char) (cs[72] ^ 2);
        cs[76] = (char) (cs[2] ^ 2);
        cs[62] = (char) (cs[26] ^ 0x74);
        cs[37] = (char) (cs[99] ^ 0);
        cs[32] = (char) (cs[15] ^ 0);
        cs[29] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[98] ^ 0x73);
        cs[46] = (char) (cs[27] ^ 0);
        cs[73] = (char) (cs[39] ^ 2);
        cs[78] = (char) (cs[39] ^ 3);
        cs[67] = (char) (cs[52] ^ 0x70);
        cs[25] = (char) (cs[5] ^ 0);
        cs[66] = (char) (cs[5] ^ 0x76);
        cs[3] = (char) (cs[54] ^ 0x7E);
        cs[70] = (char) (cs[57] ^ 0x00000007);
        cs[18] = (char) (cs[82] ^ 0x00000005);
        cs[28] = (char) (cs[63] ^ 0x76);
        cs[77] = (char) (cs[18] ^ 0x75);
        cs[91] = (char) (cs[93] ^ 0x0000000B);
        cs[33] = (char) (cs[45] ^ 0);
        cs[65] = (char) (cs[93] ^ 0x00000008);
        cs[9] = (char) (cs[71] ^ 0x73);
        cs[22] = (char) (cs[21] ^ 0);
        cs[40] = (char) (cs[39] ^ 0);
        cs[7] = (char) (cs[86] ^ 0x72);
        cs[53] = (char) (cs[69] ^ 0x72);
        cs[47] = (char) (cs[45] ^ 0);
        cs[95] = (char) (cs[9] ^ 0x76);
        cs[87] = (char) (cs[95] ^ 0x72);
        cs[97] = (char) (cs[67] ^ 0);
        cs[80] = (char) (cs[75] ^ 0);
        cs[96] = (char) (cs[94] ^ 0x74);
        cs[49] = (char) (cs[100] ^ 5);
        cs[31] = (char) (cs[43] ^ 0);
        cs[55] = (char) (cs[65] ^ 0x00000003);
        cs[34] = (char) (cs[89] ^ 5);
        cs[51] = (char) (cs[4] ^ 0x00000003);
        cs[56] = (char) (cs[93] ^ 0x7A);
        cs[101] = (char) (cs[77] ^ 0x75);
        // The full 102-char array becomes the text, with no trimming, so a stray slot changes the
        // value parsed below. intern() returns the pooled instance, so repeated calls yield the
        // same String object.
        String str_p = new String(cs).intern();
        // The parsed value is passed to the curve as its order, and createSecondary reads it back
        // from there.
        BigInteger order = TypeRegistry2.parseUnsigned(str_p);
        // Passed with the order so that both reach the curve together. createSecondary copies both
        // from the curve rather than recomputing them.
        BigInteger cofactor = BigInteger.valueOf(4L);
        // Argument order follows the BinaryCurve constructor: the two ints, then a, b, order and
        // cofactor. Swapping a and b, which are both one here, would not show up in this call but
        // would matter if either changes.
        return new CurveParams2.BinaryCurve(409, 87, coefA, coefB, order, cofactor);
    }

    /**
     * Builds the key parameters on top of the primary curve. The key text is assembled the same
     * way as the order above.
     */
    @Override
    public final EcDomainKeyParams createSecondary() {
        // Goes through getPrimary instead of calling createPrimary, so whatever caching
        // CachedSource applies is reused rather than rebuilding the curve.
        CurveParams2 params = getPrimary();
        // Same scheme as createPrimary, over 210 slots. The order of the assignments matters for
        // the same reason, and every slot from 0 to 209 must be written before the String is made.
        char[] cs = new char[210];
        // Both operands are negative ints. Their XOR is computed in 32 bits, and the (char) cast
        // keeps only the low 16 bits, which seed the chain.
        cs[207] = (char) (0xffffe9c6 ^ 0xffffe9fe);
        cs[26] = (char) (cs[207] ^ 8);
        cs[168] = (char) (cs[207] ^ 0x0000007D);
        cs[163] = (char) (cs[26] ^ 0x00000009);
        cs[150] = (char) (cs[168] ^ 4);
        cs[36] = (char) (cs[163] ^ 0x0000007F);
        cs[204] = (char) (cs[168] ^ 0);
        cs[89] = (char) (cs[168] ^ 0x74);
        cs[87] = (char) (cs[207] ^ 0x0000007D);
        cs[45] = (char) (cs[26] ^ 7);
        cs[7] = (char) (cs[36] ^ 0x76);
        cs[98] = (char) (cs[150] ^ 0x00000004);
        cs[66] = (char) (cs[87] ^ 6);
        cs[79] = (char) (cs[87] ^ 4);
        cs[46] = (char) (cs[7] ^ 0x73);
        cs[95] = (char) (cs[207] ^ 8);
        cs[192] = (char) (cs[204] ^ 0x72);
        cs[75] = (char) (cs[7] ^ 5);
        cs[127] = (char) (cs[75] ^ 0x71);
        cs[189] = (char) (cs[45] ^ 0x00000074);
        cs[115] = (char) (cs[26] ^ 0x72);
        cs[91] = (char) (cs[189] ^ 0x70);
        cs[20] = (char) (cs[150] ^ 0x72);
        cs[148] = (char) (cs[127] ^ 0x7C);
        cs[50] = (char) (cs[75] ^ 7);
        cs[41] = (char) (cs[75] ^ 2);
        cs[43] = (char) (cs[168] ^ 0x76);
        cs[25] = (char) (cs[127] ^ 0x7D);
        cs[170] = (char) (cs[41] ^ 0x73);
        cs[118] = (char) (cs[204] ^ 0x71);
        cs[162] = (char) (cs[204] ^ 0);
        cs[129] = (char) (cs[98] ^ 6);
        cs[73] = (char) (cs[45] ^ 0x72);
        cs[185] = (char) (cs[115] ^ 0x77);
        cs[190] = (char) (cs[148] ^ 0x79);
        cs[199] = (char) (cs[150] ^ 2);
        cs[125] = (char) (cs[45] ^ 0x76);
        cs[90] = (char) (cs[162] ^ 0x00000007);
        cs[119] = (char) (cs[79] ^ 4);
        cs[169] = (char) (cs[148] ^ 0x0000000B);
        cs[167] = (char) (cs[50] ^ 0x00000002);
        cs[27] = (char) (cs[207] ^ 0x7E);
        cs[206] = (char) (cs[66] ^ 0x71);
        cs[140] = (char) (cs[46] ^ 0x75);
        cs[203] = (char) (cs[119] ^ 0x7D);
        cs[103] = (char) (cs[167] ^ 0x00000007);
        cs[78] = (char) (cs[168] ^ 4);
        cs[80] = (char) (cs[103] ^ 1);
        cs[49] = (char) (cs[168] ^ 0x0000006);
        cs[47] = (char) (cs[43] ^ 0x0000000B);
        cs[159] = (char) (cs[129] ^ 0x72);
        cs[32] = (char) (cs[91] ^ 1);
        cs[63] = (char) (cs[25] ^ 0x7A);
        cs[181] = (char) (cs[192] ^ 0x00000002);
        cs[175] = (char) (cs[119] ^ 6);
        cs[205] = (char) (cs[199] ^ 0x73);
        cs[174] = (char) (cs[115] ^ 0x74);
        cs[6] = (char) (cs[73] ^ 3);
        cs[69] = (char) (cs[190] ^ 0x71);
        cs[202] = (char) (cs[162] ^ 1);
        cs[153] = (char) (cs[78] ^ 0x76);
        cs[131] = (char) (cs[47] ^ 0x7E);
        cs[180] = (char) (cs[103] ^ 0x74);
        cs[5] = (char) (cs[7] ^ 0);
        cs[28] = (char) (cs[25] ^ 0x0000000E);
        cs[65] = (char) (cs[103] ^ 0x00000005);
        cs[44] = (char) (cs[167] ^ 0);
        cs[15] = (char) (cs[174] ^ 0xF);
        cs[191] = (char) (cs[127] ^ 0x76);
        cs[177] = (char) (cs[91] ^ 1);
        cs[97] = (char) (cs[98] ^ 3);
        cs[59] = (char) (cs[115] ^ 0x7B);
        cs[126] = (char) (cs[7] ^ 1);
        cs[133] = (char) (cs[190] ^ 0x0000000075);
        cs[121] = (char) (cs[26] ^ 2);
        cs[93] = (char) (cs[150] ^ 0x74);
        cs[201] = (char) (cs[47] ^ 0);
        cs[74] = (char) (cs[150] ^ 0x00000003);
        cs[117] = (char) (cs[201] ^ 0x7B);
        cs[92] = (char) (cs[204] ^ 0x70);
        cs[144] = (char) (cs[204] ^ 0x77);
        cs[195] = (char) (cs[115] ^ 0x7A);
        cs[3] = (char) (cs[168] ^ 0x75);
        cs[139] = (char) (cs[195] ^ 0xC);
        cs[138] = (char) (cs[129] ^ 0x70);
        cs[135] = (char) (cs[159] ^ 8);
        cs[57] = (char) (cs[127] ^ 0x7C);
        cs[160] = (char) (cs[97] ^ 0x70);
        cs[146] = (char) (cs[20] ^ 0x0000000A);
        cs[37] = (char) (cs[185] ^ 0x71);
        cs[142] = (char) (cs[199] ^ 0x74);
        cs[52] = (char) (cs[205] ^ 0x71);
        cs[9] = (char) (cs[177] ^ 0x74);
        cs[122] = (char) (cs[185] ^ 0x74);
        cs[18] = (char) (cs[73] ^ 4);
        cs[1] = (char) (cs[205] ^ 4);
        cs[58] = (char) (cs[46] ^ 5);
        cs[11] = (char) (cs[41] ^ 2);
        cs[23] = (char) (cs[87] ^ 0x74);
        cs[96] = (char) (cs[44] ^ 0x73);
        cs[2] = (char) (cs[150] ^ 0x71);
        cs[8] = (char) (cs[18] ^ 0x74);
        cs[154] = (char) (cs[96] ^ 6);
        cs[137] = (char) (cs[191] ^ 0x71);
        cs[71] = (char) (cs[47] ^ 0);
        cs[101] = (char) (cs[8] ^ 0x000000000007);
        cs[178] = (char) (cs[9] ^ 3);
        cs[152] = (char) (cs[90] ^ 0x70);
        cs[143] = (char) (cs[148] ^ 0);
        cs[141] = (char) (cs[115] ^ 0x72);
        cs[104] = (char) (cs[36] ^ 0x72);
        cs[198] = (char) (cs[180] ^ 6);
        cs[134] = (char) (cs[129] ^ 0x71);
        cs[83] = (char) (cs[139] ^ 0x71);
        cs[155] = (char) (cs[162] ^ 0x73);
        cs[136] = (char) (cs[174] ^ 0xF);
        cs[31] = (char) (cs[122] ^ 0x75);
        cs[208] = (char) (cs[118] ^ 2);
        cs[0] = (char) (cs[25] ^ 9);
        cs[67] = (char) (cs[79] ^ 0x75);
        cs[22] = (char) (cs[150] ^ 3);
        cs[85] = (char) (cs[44] ^ 2);
        cs[100] = (char) (cs[59] ^ 9);
        cs[164] = (char) (cs[175] ^ 6);
        cs[166] = (char) (cs[201] ^ 9);
        cs[84] = (char) (cs[181] ^ 0x7);
        cs[77] = (char) (cs[74] ^ 3);
        cs[24] = (char) (cs[84] ^ 0xa);
        cs[34] = (char) (cs[146] ^ 9);
        cs[56] = (char) (cs[65] ^ 0x70);
        cs[176] = (char) (cs[50] ^ 6);
        cs[161] = (char) (cs[89] ^ 4);
        cs[30] = (char) (cs[118] ^ 0xc);
        cs[200] = (char) (cs[198] ^ 0x71);
        cs[29] = (char) (cs[66] ^ 0x72);
        cs[128] = (char) (cs[144] ^ 0x73);
        cs[102] = (char) (cs[191] ^ 1);
        cs[197] = (char) (cs[136] ^ 0xa);
        cs[88] = (char) (cs[121] ^ 0x70);
        cs[81] = (char) (cs[89] ^ 0x00000003);
        cs[94] = (char) (cs[2] ^ 4);
        cs[61] = (char) (cs[87] ^ 0x73);
        cs[60] = (char) (cs[91] ^ 0x75);
        cs[151] = (char) (cs[101] ^ 6);
        cs[99] = (char) (cs[189] ^ 0x7a);
        cs[86] = (char) (cs[84] ^ 0);
        cs[188] = (char) (cs[85] ^ 0xb);
        cs[19] = (char) (cs[90] ^ 6);
        cs[182] = (char) (cs[99] ^ 0xc);
        cs[193] = (char) (cs[9] ^ 0x000000000000007);
        cs[105] = (char) (cs[161] ^ 3);
        cs[132] = (char) (cs[133] ^ 0x4);
        cs[110] = (char) (cs[164] ^ 0x73);
        cs[145] = (char) (cs[15] ^ 0x7f);
        cs[171] = (char) (cs[104] ^ 0x75);
        cs[179] = (char) (cs[25] ^ 0);
        cs[48] = (char) (cs[148] ^ 0xc);
        cs[12] = (char) (cs[136] ^ 1);
        cs[55] = (char) (cs[192] ^ 0x71);
        cs[196] = (char) (cs[160] ^ 0);
        cs[54] = (char) (cs[205] ^ 0x73);
        cs[21] = (char) (cs[196] ^ 0x77);
        cs[4] = (char) (cs[58] ^ 0x70);
        cs[156] = (char) (cs[7] ^ 0x000000000000003);
        cs[16] = (char) (cs[5] ^ 0x73);
        cs[106] = (char) (cs[43] ^ 3);
        cs[149] = (char) (cs[1] ^ 0x71);
        cs[62] = (char) (cs[88] ^ 0x75);
        cs[14] = (char) (cs[185] ^ 1);
        cs[108] = (char) (cs[56] ^ 7);
        cs[13] = (char) (cs[138] ^ 0x75);
        cs[165] = (char) (cs[74] ^ 3);
        cs[113] = (char) (cs[29] ^ 4);
        cs[194] = (char) (cs[79] ^ 0x74);
        cs[72] = (char) (cs[171] ^ 0x78);
        cs[114] = (char) (cs[204] ^ 0x75);
        cs[64] = (char) (cs[175] ^ 0);
        cs[39] = (char) (cs[171] ^ 0x78);
        cs[123] = (char) (cs[166] ^ 0x72);
        cs[209] = (char) (cs[80] ^ 0x74);
        cs[82] = (char) (cs[161] ^ 0x70);
        cs[183] = (char) (cs[156] ^ 1);
        cs[51] = (char) (cs[175] ^ 0x74);
        cs[42] = (char) (cs[89] ^ 0x74);
        cs[76] = (char) (cs[74] ^ 0x00003);
        cs[120] = (char) (cs[96] ^ 0x77);
        cs[38] = (char) (cs[207] ^ 8);
        cs[187] = (char) (cs[122] ^ 0);
        cs[111] = (char) (cs[1] ^ 0xd);
        cs[109] = (char) (cs[151] ^ 0x000000007);
        cs[173] = (char) (cs[208] ^ 0x70);
        cs[116] = (char) (cs[7] ^ 0x000000000007);
        cs[184] = (char) (cs[159] ^ 0);
        cs[157] = (char) (cs[78] ^ 0x73);
        cs[33] = (char) (cs[195] ^ 0x000000009);
        cs[10] = (char) (cs[1] ^ 0x000000002);
        cs[147] = (char) (cs[106] ^ 1);
        cs[130] = (char) (cs[75] ^ 0x000000077);
        cs[107] = (char) (cs[104] ^ 5);
        cs[17] = (char) (cs[60] ^ 0x77);
        cs[124] = (char) (cs[191] ^ 0x70);
        cs[112] = (char) (cs[59] ^ 0x9);
        cs[70] = (char) (cs[205] ^ 1);
        cs[172] = (char) (cs[189] ^ 0x76);
        cs[35] = (char) (cs[182] ^ 0x70);
        cs[186] = (char) (cs[194] ^ 0x74);
        cs[68] = (char) (cs[202] ^ 0x72);
        cs[158] = (char) (cs[174] ^ 0x00003);
        cs[40] = (char) (cs[126] ^ 0x09);
        cs[53] = (char) (cs[184] ^ 0x72);
        // The whole 210-char array becomes the text passed with the curve below. Its length and
        // content must fit what openChannel expects for these params.
        String str_px = new String(cs).intern();
        // The key is built against params, the same curve object returned to callers, so the key
        // and the curve cannot come from different parameter sets.
        EcPublicKey publicKey = TypeRegistry2.openChannel(params, str_px);
        // Order and cofactor are read from params rather than repeated, so they always match the
        // curve passed in the same call. The last argument is passed as null.
        return new EcDomainKeyParams(params, publicKey, params.order, params.cofactor, null);
    }
}
