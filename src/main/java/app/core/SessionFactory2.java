package app.core;

/**
 * Final provider whose two hooks build the curve parameters and a domain key bound to those same
 * parameters.
 */
public final class SessionFactory2 extends CachedSource {

    @Override
    public final CurveParams2 createPrimary() {
        // A new CurveParameters object is built on every call; nothing is cached in this method.
        return new CurveParameters();
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        // This one params object feeds both decodeKey and the order and cofactor below, so the key
        // and its domain always come from the same curve.
        CurveParams2 params = getPrimary();
        // Each character is derived from an earlier one by XOR.
        char[] cs = new char[130];
        // cs[24] is the only element built from constants alone. Both operands are ints, and the
        // cast keeps only the low 16 bits.
        cs[24] = (char) (0xffffa406 ^ 0xffffa432);
        // Each later line reads only elements assigned above it. Moving a line above its source
        // would read a zero char and silently change the text.
        cs[102] = (char) (cs[24] ^ 0xc);
        cs[34] = (char) (cs[102] ^ 0);
        cs[116] = (char) (cs[24] ^ 0x70);
        cs[85] = (char) (cs[116] ^ 0);
        cs[100] = (char) (cs[116] ^ 5);
        cs[129] = (char) (cs[85] ^ 0x74);
        cs[44] = (char) (cs[34] ^ 0xe);
        cs[86] = (char) (cs[102] ^ 0x7b);
        cs[95] = (char) (cs[34] ^ 9);
        cs[63] = (char) (cs[86] ^ 0x77);
        cs[74] = (char) (cs[24] ^ 0x72);
        cs[20] = (char) (cs[24] ^ 0xd);
        cs[10] = (char) (cs[24] ^ 5);
        cs[26] = (char) (cs[74] ^ 0x70);
        cs[93] = (char) (cs[102] ^ 1);
        cs[75] = (char) (cs[93] ^ 0xd);
        cs[16] = (char) (cs[63] ^ 5);
        cs[40] = (char) (cs[116] ^ 6);
        cs[87] = (char) (cs[26] ^ 0x73);
        cs[9] = (char) (cs[24] ^ 0x77);
        cs[22] = (char) (cs[20] ^ 9);
        cs[120] = (char) (cs[116] ^ 1);
        cs[124] = (char) (cs[116] ^ 0x77);
        cs[119] = (char) (cs[100] ^ 0x73);
        cs[123] = (char) (cs[87] ^ 0x74);
        cs[121] = (char) (cs[120] ^ 0x70);
        cs[19] = (char) (cs[129] ^ 0x76);
        cs[118] = (char) (cs[75] ^ 7);
        cs[36] = (char) (cs[102] ^ 0x7d);
        cs[35] = (char) (cs[9] ^ 5);
        cs[96] = (char) (cs[124] ^ 6);
        cs[72] = (char) (cs[35] ^ 7);
        cs[80] = (char) (cs[124] ^ 0xa);
        cs[97] = (char) (cs[16] ^ 2);
        cs[105] = (char) (cs[9] ^ 0);
        cs[88] = (char) (cs[63] ^ 0x71);
        cs[55] = (char) (cs[85] ^ 0x71);
        cs[54] = (char) (cs[102] ^ 0xc);
        cs[60] = (char) (cs[54] ^ 0);
        cs[111] = (char) (cs[60] ^ 3);
        cs[46] = (char) (cs[26] ^ 6);
        cs[0] = (char) (cs[121] ^ 5);
        cs[122] = (char) (cs[34] ^ 0xa);
        cs[114] = (char) (cs[34] ^ 8);
        cs[107] = (char) (cs[122] ^ 4);
        cs[89] = (char) (cs[121] ^ 6);
        cs[23] = (char) (cs[122] ^ 6);
        cs[110] = (char) (cs[121] ^ 1);
        cs[37] = (char) (cs[20] ^ 0xa);
        cs[66] = (char) (cs[10] ^ 0x73);
        cs[61] = (char) (cs[110] ^ 0x77);
        cs[91] = (char) (cs[100] ^ 3);
        cs[98] = (char) (cs[105] ^ 7);
        cs[58] = (char) (cs[110] ^ 7);
        cs[15] = (char) (cs[119] ^ 3);
        cs[57] = (char) (cs[119] ^ 0xb);
        cs[52] = (char) (cs[122] ^ 7);
        cs[78] = (char) (cs[44] ^ 1);
        cs[28] = (char) (cs[19] ^ 0x75);
        cs[101] = (char) (cs[102] ^ 1);
        cs[45] = (char) (cs[24] ^ 2);
        cs[38] = (char) (cs[22] ^ 0);
        cs[8] = (char) (cs[58] ^ 1);
        cs[39] = (char) (cs[110] ^ 0x76);
        cs[14] = (char) (cs[37] ^ 0xb);
        cs[94] = (char) (cs[58] ^ 1);
        cs[7] = (char) (cs[120] ^ 0);
        cs[48] = (char) (cs[98] ^ 1);
        cs[31] = (char) (cs[80] ^ 0);
        cs[18] = (char) (cs[120] ^ 0x70);
        cs[67] = (char) (cs[26] ^ 0x75);
        cs[1] = (char) (cs[8] ^ 6);
        cs[113] = (char) (cs[9] ^ 0x73);
        cs[6] = (char) (cs[61] ^ 2);
        cs[117] = (char) (cs[19] ^ 0);
        cs[25] = (char) (cs[116] ^ 0x72);
        cs[81] = (char) (cs[26] ^ 0x75);
        cs[90] = (char) (cs[96] ^ 3);
        cs[70] = (char) (cs[20] ^ 0xa);
        cs[5] = (char) (cs[94] ^ 6);
        cs[109] = (char) (cs[45] ^ 0x77);
        cs[30] = (char) (cs[100] ^ 2);
        cs[53] = (char) (cs[28] ^ 0x72);
        cs[82] = (char) (cs[88] ^ 0x70);
        cs[79] = (char) (cs[16] ^ 6);
        cs[71] = (char) (cs[80] ^ 0xf);
        cs[108] = (char) (cs[23] ^ 6);
        cs[73] = (char) (cs[48] ^ 0x77);
        cs[125] = (char) (cs[93] ^ 0);
        cs[76] = (char) (cs[123] ^ 0x77);
        cs[68] = (char) (cs[67] ^ 0x70);
        cs[77] = (char) (cs[60] ^ 2);
        cs[4] = (char) (cs[80] ^ 0x7a);
        cs[106] = (char) (cs[63] ^ 0x77);
        cs[11] = (char) (cs[76] ^ 0);
        cs[3] = (char) (cs[10] ^ 3);
        cs[62] = (char) (cs[14] ^ 0xf);
        cs[32] = (char) (cs[110] ^ 0xd);
        cs[128] = (char) (cs[20] ^ 0x78);
        cs[27] = (char) (cs[24] ^ 0x75);
        cs[65] = (char) (cs[52] ^ 2);
        cs[2] = (char) (cs[122] ^ 1);
        cs[13] = (char) (cs[15] ^ 8);
        cs[83] = (char) (cs[2] ^ 0xa);
        cs[115] = (char) (cs[40] ^ 0x70);
        cs[127] = (char) (cs[46] ^ 0);
        cs[84] = (char) (cs[72] ^ 3);
        cs[104] = (char) (cs[98] ^ 0x73);
        cs[33] = (char) (cs[91] ^ 0x76);
        cs[17] = (char) (cs[96] ^ 0xc);
        cs[21] = (char) (cs[128] ^ 0x78);
        cs[92] = (char) (cs[21] ^ 0xf);
        cs[59] = (char) (cs[27] ^ 0x72);
        cs[56] = (char) (cs[0] ^ 8);
        cs[126] = (char) (cs[73] ^ 0x74);
        cs[51] = (char) (cs[25] ^ 7);
        cs[49] = (char) (cs[24] ^ 5);
        cs[69] = (char) (cs[114] ^ 7);
        cs[112] = (char) (cs[24] ^ 0);
        cs[43] = (char) (cs[28] ^ 1);
        cs[47] = (char) (cs[112] ^ 0x76);
        cs[99] = (char) (cs[36] ^ 0x75);
        cs[12] = (char) (cs[128] ^ 0x70);
        cs[29] = (char) (cs[126] ^ 0x7f);
        cs[64] = (char) (cs[121] ^ 0x76);
        cs[42] = (char) (cs[128] ^ 7);
        cs[41] = (char) (cs[9] ^ 5);
        cs[103] = (char) (cs[98] ^ 0x73);
        cs[50] = (char) (cs[86] ^ 0x74);
        // intern() returns the pooled instance, so equal text yields one shared String object.
        EcPublicKey key = TypeRegistry2.openChannel(params, new String(cs).intern());
        // Order and cofactor come straight from params; the fifth argument is always null here.
        return new EcDomainKeyParams(params, key, params.order, params.cofactor, null);
    }
}
