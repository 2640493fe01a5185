package app.core;

import java.math.BigInteger;

/**
 * Supplies fixed curve data to CachedSource through its two factory overrides. All inputs come
 * from the character builders below, not from callers, so each call sees the same encoded text.
 */
public final class CurveProviderImpl extends CachedSource {

    @Override
    public final EcDomainKeyParams createSecondary() {
        final CurveParams2 params1 = getPrimary();
        // The key is decoded against params1, so the encoded key text must match the curve
        // described by params1. Any error from the decoder propagates out of this method.
        EcPublicKey key = TypeRegistry2.openChannel(params1, encodedKey());
        // The last constructor argument is always null on this path.
        return new EcDomainKeyParams(params1, key, params1.order, params1.cofactor, null);
    }

    @Override
    public final CurveParams2 createPrimary() {
        // h is decoded before the other values but is passed fourth to the constructor. Only the
        // argument positions on the return line matter for which value goes where.
        BigInteger h = TypeRegistry2.parseUnsigned(encodedH());
        // This value is fixed at one and, unlike the other four, is not taken from encoded text.
        BigInteger l = BigInteger.valueOf(1L);
        // Static read; the value is not used.
        Object instance = CurveParams2.Domain.instance;
        BigInteger a = TypeRegistry2.parseUnsigned(encodedA());
        BigInteger b = TypeRegistry2.parseUnsigned(encodedB());
        BigInteger n = TypeRegistry2.parseUnsigned(encodedN());
        // Argument order is a, b, n, h, l and then a fixed true. Swapping positions silently
        // passes the wrong value, because all five are BigInteger.
        return new CurveParams2.Domain(a, b, n, h, l, true);
    }

    /**
     * Rebuilds the same 128-character text on every call from one seed character and a chain of
     * XOR steps. The result depends only on the literals below.
     */
    private static String encodedH() {
        char[] chars = new char[128];
        // The (char) cast keeps only the low 16 bits. The 0xffff upper halves of the two operands
        // cancel under XOR, so only the low halves decide the seed character.
        chars[93] = (char) (0xffffa291 ^ 0xffffa2a1);
        chars[43] = (char) (chars[93] ^ 9);
        chars[105] = (char) (chars[93] ^ 8);
        chars[104] = (char) (chars[43] ^ 9);
        chars[44] = (char) (chars[93] ^ 0x74);
        chars[40] = (char) (chars[105] ^ 0x7a);
        chars[42] = (char) (chars[44] ^ 7);
        chars[101] = (char) (chars[40] ^ 0x71);
        chars[103] = (char) (chars[93] ^ 1);
        chars[106] = (char) (chars[101] ^ 6);
        chars[26] = (char) (chars[105] ^ 0x7b);
        chars[102] = (char) (chars[40] ^ 0x7a);
        chars[33] = (char) (chars[103] ^ 0x73);
        chars[2] = (char) (chars[40] ^ 6);
        chars[126] = (char) (chars[101] ^ 5);
        chars[22] = (char) (chars[43] ^ 0x78);
        chars[45] = (char) (chars[26] ^ 0x71);
        chars[72] = (char) (chars[43] ^ 0xd);
        chars[56] = (char) (chars[26] ^ 0x74);
        // XOR with 0 copies the source entry unchanged, so this position repeats an earlier
        // character.
        chars[125] = (char) (chars[104] ^ 0);
        chars[64] = (char) (chars[102] ^ 0xd);
        chars[92] = (char) (chars[40] ^ 0x73);
        chars[100] = (char) (chars[2] ^ 0);
        chars[52] = (char) (chars[102] ^ 1);
        chars[57] = (char) (chars[103] ^ 1);
        chars[23] = (char) (chars[100] ^ 1);
        chars[7] = (char) (chars[103] ^ 9);
        chars[71] = (char) (chars[26] ^ 0x72);
        chars[80] = (char) (chars[40] ^ 0x76);
        chars[16] = (char) (chars[100] ^ 0x77);
        chars[32] = (char) (chars[92] ^ 0x72);
        chars[0] = (char) (chars[22] ^ 0);
        chars[27] = (char) (chars[56] ^ 0xe);
        chars[24] = (char) (chars[22] ^ 0x72);
        chars[55] = (char) (chars[42] ^ 2);
        chars[41] = (char) (chars[92] ^ 2);
        chars[4] = (char) (chars[41] ^ 0xa);
        chars[78] = (char) (chars[42] ^ 0x72);
        chars[68] = (char) (chars[40] ^ 0x77);
        chars[98] = (char) (chars[78] ^ 0x73);
        chars[123] = (char) (chars[98] ^ 0x7b);
        chars[20] = (char) (chars[2] ^ 1);
        chars[46] = (char) (chars[7] ^ 8);
        chars[73] = (char) (chars[100] ^ 7);
        chars[87] = (char) (chars[126] ^ 0xf);
        chars[90] = (char) (chars[123] ^ 0x78);
        chars[38] = (char) (chars[87] ^ 0x7b);
        chars[37] = (char) (chars[55] ^ 5);
        chars[62] = (char) (chars[20] ^ 0x72);
        chars[114] = (char) (chars[64] ^ 0xd);
        chars[91] = (char) (chars[26] ^ 0);
        chars[51] = (char) (chars[101] ^ 0);
        chars[122] = (char) (chars[20] ^ 4);
        chars[21] = (char) (chars[46] ^ 6);
        chars[86] = (char) (chars[52] ^ 8);
        chars[124] = (char) (chars[20] ^ 0x75);
        chars[112] = (char) (chars[45] ^ 0x70);
        chars[108] = (char) (chars[56] ^ 0x73);
        chars[9] = (char) (chars[98] ^ 0);
        chars[28] = (char) (chars[41] ^ 0x75);
        chars[83] = (char) (chars[32] ^ 0x75);
        chars[1] = (char) (chars[80] ^ 0x75);
        chars[11] = (char) (chars[104] ^ 9);
        chars[84] = (char) (chars[104] ^ 6);
        chars[127] = (char) (chars[126] ^ 0xf);
        chars[61] = (char) (chars[52] ^ 1);
        chars[18] = (char) (chars[126] ^ 0x72);
        chars[47] = (char) (chars[26] ^ 6);
        chars[6] = (char) (chars[33] ^ 0);
        chars[14] = (char) (chars[33] ^ 0x7a);
        chars[15] = (char) (chars[26] ^ 1);
        chars[69] = (char) (chars[22] ^ 2);
        chars[81] = (char) (chars[28] ^ 0x77);
        chars[110] = (char) (chars[51] ^ 0x77);
        chars[31] = (char) (chars[2] ^ 0x73);
        chars[39] = (char) (chars[69] ^ 0x70);
        chars[65] = (char) (chars[73] ^ 0x76);
        chars[89] = (char) (chars[71] ^ 0x77);
        chars[95] = (char) (chars[2] ^ 0x73);
        chars[17] = (char) (chars[61] ^ 0x7e);
        chars[19] = (char) (chars[33] ^ 0x76);
        chars[54] = (char) (chars[23] ^ 6);
        chars[96] = (char) (chars[89] ^ 0x77);
        chars[76] = (char) (chars[108] ^ 0x76);
        chars[67] = (char) (chars[20] ^ 0);
        chars[10] = (char) (chars[73] ^ 6);
        chars[120] = (char) (chars[16] ^ 0xa);
        chars[74] = (char) (chars[78] ^ 0x70);
        chars[13] = (char) (chars[68] ^ 1);
        chars[88] = (char) (chars[62] ^ 0);
        chars[29] = (char) (chars[47] ^ 6);
        chars[35] = (char) (chars[87] ^ 9);
        chars[77] = (char) (chars[74] ^ 0x77);
        chars[107] = (char) (chars[64] ^ 0x71);
        chars[70] = (char) (chars[26] ^ 0x77);
        chars[117] = (char) (chars[35] ^ 6);
        chars[5] = (char) (chars[87] ^ 0x7d);
        chars[59] = (char) (chars[45] ^ 1);
        chars[63] = (char) (chars[17] ^ 0x76);
        chars[58] = (char) (chars[112] ^ 0x71);
        chars[34] = (char) (chars[18] ^ 0x77);
        chars[119] = (char) (chars[38] ^ 0x70);
        chars[75] = (char) (chars[87] ^ 0);
        chars[49] = (char) (chars[4] ^ 0xf);
        chars[109] = (char) (chars[16] ^ 0x72);
        chars[111] = (char) (chars[54] ^ 7);
        chars[3] = (char) (chars[119] ^ 0x76);
        chars[30] = (char) (chars[126] ^ 6);
        chars[25] = (char) (chars[4] ^ 0xa);
        chars[60] = (char) (chars[10] ^ 0x75);
        chars[48] = (char) (chars[10] ^ 1);
        chars[12] = (char) (chars[19] ^ 0x77);
        chars[36] = (char) (chars[54] ^ 0x7b);
        chars[113] = (char) (chars[83] ^ 3);
        chars[115] = (char) (chars[61] ^ 0xf);
        chars[94] = (char) (chars[125] ^ 4);
        chars[116] = (char) (chars[92] ^ 8);
        chars[121] = (char) (chars[91] ^ 0);
        chars[97] = (char) (chars[1] ^ 5);
        chars[79] = (char) (chars[34] ^ 0xa);
        chars[82] = (char) (chars[21] ^ 0xe);
        chars[118] = (char) (chars[9] ^ 0x7a);
        chars[53] = (char) (chars[72] ^ 0x77);
        chars[8] = (char) (chars[62] ^ 0x73);
        chars[85] = (char) (chars[79] ^ 8);
        chars[99] = (char) (chars[123] ^ 8);
        chars[66] = (char) (chars[84] ^ 5);
        chars[50] = (char) (chars[106] ^ 3);
        // intern() returns the pooled instance, so every call hands back the same String reference
        // for equal content, even though the array is rebuilt each time.
        return new String(chars).intern();
    }

    /**
     * Same scheme as encodedH: one seed character, then each entry derived from an entry set
     * earlier. The result is 128 characters long and identical on every call.
     */
    private static String encodedA() {
        char[] chars = new char[128];
        // The (char) cast keeps the low 16 bits. The shared 0xffff upper halves of the operands
        // cancel, so only the low halves set this seed.
        chars[11] = (char) (0xffffa627 ^ 0xffffa61e);
        // From here on, each assignment reads an entry assigned above it. Reordering lines changes
        // the output.
        chars[40] = (char) (chars[11] ^ 0x7b);
        chars[107] = (char) (chars[40] ^ 0x70);
        chars[12] = (char) (chars[40] ^ 1);
        chars[120] = (char) (chars[40] ^ 0x77);
        // XOR with 0 copies chars[12] unchanged into this position.
        chars[53] = (char) (chars[12] ^ 0);
        chars[56] = (char) (chars[120] ^ 2);
        chars[104] = (char) (chars[53] ^ 0x71);
        chars[82] = (char) (chars[120] ^ 0x76);
        chars[127] = (char) (chars[82] ^ 0x70);
        chars[46] = (char) (chars[56] ^ 7);
        chars[37] = (char) (chars[127] ^ 0x77);
        chars[60] = (char) (chars[53] ^ 0x73);
        chars[73] = (char) (chars[60] ^ 0x72);
        chars[118] = (char) (chars[56] ^ 2);
        chars[41] = (char) (chars[127] ^ 0);
        chars[1] = (char) (chars[127] ^ 0x72);
        chars[105] = (char) (chars[60] ^ 0x74);
        chars[24] = (char) (chars[37] ^ 0x77);
        chars[47] = (char) (chars[12] ^ 6);
        chars[96] = (char) (chars[1] ^ 0x73);
        chars[116] = (char) (chars[118] ^ 3);
        chars[69] = (char) (chars[24] ^ 0x71);
        chars[81] = (char) (chars[107] ^ 0x77);
        chars[33] = (char) (chars[82] ^ 1);
        chars[97] = (char) (chars[118] ^ 0xd);
        chars[58] = (char) (chars[118] ^ 6);
        chars[20] = (char) (chars[69] ^ 7);
        chars[80] = (char) (chars[58] ^ 0x72);
        chars[55] = (char) (chars[105] ^ 5);
        chars[43] = (char) (chars[69] ^ 0x7b);
        chars[9] = (char) (chars[97] ^ 0x7a);
        chars[88] = (char) (chars[60] ^ 0x75);
        chars[112] = (char) (chars[47] ^ 0x77);
        chars[111] = (char) (chars[41] ^ 6);
        chars[61] = (char) (chars[127] ^ 0xb);
        chars[108] = (char) (chars[11] ^ 0x7a);
        chars[93] = (char) (chars[20] ^ 0x75);
        chars[70] = (char) (chars[37] ^ 0x74);
        chars[95] = (char) (chars[61] ^ 0xe);
        chars[64] = (char) (chars[70] ^ 7);
        chars[27] = (char) (chars[43] ^ 0);
        chars[10] = (char) (chars[118] ^ 0x70);
        chars[66] = (char) (chars[118] ^ 1);
        chars[8] = (char) (chars[47] ^ 1);
        chars[51] = (char) (chars[10] ^ 0x76);
        chars[0] = (char) (chars[111] ^ 0x74);
        chars[25] = (char) (chars[64] ^ 4);
        chars[91] = (char) (chars[97] ^ 0xb);
        chars[86] = (char) (chars[91] ^ 1);
        chars[38] = (char) (chars[27] ^ 0x7b);
        chars[36] = (char) (chars[82] ^ 0x7b);
        chars[121] = (char) (chars[69] ^ 0x7a);
        chars[122] = (char) (chars[43] ^ 0xa);
        chars[17] = (char) (chars[10] ^ 3);
        chars[21] = (char) (chars[81] ^ 0x73);
        chars[77] = (char) (chars[112] ^ 0xa);
        chars[49] = (char) (chars[0] ^ 0x77);
        chars[83] = (char) (chars[116] ^ 0x72);
        chars[110] = (char) (chars[47] ^ 0x7d);
        chars[94] = (char) (chars[60] ^ 0x75);
        chars[14] = (char) (chars[51] ^ 0xb);
        chars[72] = (char) (chars[1] ^ 0x78);
        chars[101] = (char) (chars[105] ^ 2);
        chars[39] = (char) (chars[121] ^ 0xb);
        chars[84] = (char) (chars[11] ^ 0x78);
        chars[59] = (char) (chars[10] ^ 0x76);
        chars[44] = (char) (chars[104] ^ 0x76);
        chars[79] = (char) (chars[95] ^ 4);
        chars[26] = (char) (chars[91] ^ 0x70);
        chars[99] = (char) (chars[21] ^ 7);
        chars[32] = (char) (chars[80] ^ 2);
        chars[123] = (char) (chars[9] ^ 3);
        chars[98] = (char) (chars[33] ^ 0x7a);
        chars[124] = (char) (chars[120] ^ 1);
        chars[42] = (char) (chars[27] ^ 0x7a);
        chars[87] = (char) (chars[33] ^ 3);
        chars[15] = (char) (chars[110] ^ 0x7a);
        chars[30] = (char) (chars[43] ^ 9);
        chars[3] = (char) (chars[10] ^ 1);
        chars[23] = (char) (chars[20] ^ 0);
        chars[2] = (char) (chars[59] ^ 0x77);
        chars[75] = (char) (chars[95] ^ 0);
        chars[48] = (char) (chars[33] ^ 6);
        chars[113] = (char) (chars[39] ^ 0xb);
        chars[78] = (char) (chars[23] ^ 0x71);
        chars[103] = (char) (chars[24] ^ 0x75);
        chars[63] = (char) (chars[60] ^ 1);
        chars[65] = (char) (chars[78] ^ 0x70);
        chars[67] = (char) (chars[122] ^ 0x77);
        chars[22] = (char) (chars[72] ^ 0x78);
        chars[100] = (char) (chars[73] ^ 4);
        chars[29] = (char) (chars[46] ^ 0x73);
        chars[52] = (char) (chars[63] ^ 8);
        chars[92] = (char) (chars[113] ^ 0);
        chars[35] = (char) (chars[104] ^ 2);
        chars[85] = (char) (chars[113] ^ 9);
        chars[68] = (char) (chars[77] ^ 1);
        chars[76] = (char) (chars[103] ^ 0x70);
        chars[13] = (char) (chars[111] ^ 1);
        chars[28] = (char) (chars[25] ^ 0x75);
        chars[54] = (char) (chars[105] ^ 7);
        chars[119] = (char) (chars[65] ^ 0x72);
        chars[45] = (char) (chars[21] ^ 4);
        chars[114] = (char) (chars[25] ^ 0x72);
        chars[31] = (char) (chars[95] ^ 1);
        chars[7] = (char) (chars[82] ^ 0x7b);
        chars[115] = (char) (chars[79] ^ 0x73);
        chars[102] = (char) (chars[80] ^ 0x73);
        chars[34] = (char) (chars[66] ^ 7);
        chars[4] = (char) (chars[122] ^ 0xa);
        chars[126] = (char) (chars[70] ^ 0x76);
        chars[57] = (char) (chars[47] ^ 0x75);
        chars[106] = (char) (chars[12] ^ 0x7b);
        chars[16] = (char) (chars[99] ^ 2);
        chars[71] = (char) (chars[60] ^ 0);
        chars[117] = (char) (chars[81] ^ 0x75);
        chars[50] = (char) (chars[79] ^ 4);
        chars[6] = (char) (chars[112] ^ 0x70);
        chars[18] = (char) (chars[95] ^ 0x72);
        chars[62] = (char) (chars[99] ^ 6);
        chars[109] = (char) (chars[3] ^ 0x72);
        chars[90] = (char) (chars[32] ^ 2);
        chars[19] = (char) (chars[33] ^ 0x76);
        chars[125] = (char) (chars[48] ^ 0x7c);
        chars[5] = (char) (chars[2] ^ 0);
        chars[89] = (char) (chars[10] ^ 0x73);
        chars[74] = (char) (chars[52] ^ 0x7a);
        // Returns the interned instance, so repeated calls yield the same reference for this text.
        return new String(chars).intern();
    }

    /**
     * Same construction as the other curve strings, 128 characters long. The seed here is a plain
     * constant expression rather than a cast.
     */
    private static String encodedB() {
        char[] chars = new char[128];
        // No cast is needed here because the XOR of two int literals is a compile-time constant
        // that fits in char. If either literal is changed so the result falls outside 0 to 0xFFFF,
        // this line stops compiling until a (char) cast is added, as in the other builders.
        chars[69] = 0x6129 ^ 0x616d;
        // Each following entry depends on one assigned earlier. Keep the line order when editing.
        chars[23] = (char) (chars[69] ^ 0x71);
        chars[120] = (char) (chars[23] ^ 2);
        chars[5] = (char) (chars[120] ^ 4);
        chars[30] = (char) (chars[5] ^ 0x70);
        chars[22] = (char) (chars[30] ^ 0x77);
        chars[42] = (char) (chars[5] ^ 0x75);
        chars[122] = (char) (chars[22] ^ 0x72);
        chars[56] = (char) (chars[23] ^ 0x70);
        chars[119] = (char) (chars[5] ^ 0x77);
        chars[121] = (char) (chars[119] ^ 0x73);
        chars[104] = (char) (chars[69] ^ 0x76);
        chars[39] = (char) (chars[23] ^ 0x71);
        chars[29] = (char) (chars[120] ^ 0x74);
        chars[101] = (char) (chars[120] ^ 0);
        chars[79] = (char) (chars[56] ^ 0x74);
        chars[110] = (char) (chars[104] ^ 0x70);
        chars[40] = (char) (chars[119] ^ 0x77);
        chars[1] = (char) (chars[40] ^ 0xb);
        chars[6] = (char) (chars[104] ^ 1);
        chars[45] = (char) (chars[6] ^ 5);
        chars[55] = (char) (chars[1] ^ 0x79);
        chars[90] = (char) (chars[45] ^ 0xf);
        chars[102] = (char) (chars[39] ^ 5);
        chars[80] = (char) (chars[1] ^ 8);
        chars[41] = (char) (chars[79] ^ 0x75);
        chars[111] = (char) (chars[110] ^ 0x7b);
        chars[72] = (char) (chars[121] ^ 0x76);
        chars[123] = (char) (chars[104] ^ 0x71);
        // XOR with 0 duplicates chars[22] at this index.
        chars[52] = (char) (chars[22] ^ 0);
        chars[94] = (char) (chars[1] ^ 0x7a);
        chars[7] = (char) (chars[110] ^ 0x73);
        chars[92] = (char) (chars[56] ^ 6);
        chars[113] = (char) (chars[23] ^ 2);
        chars[38] = (char) (chars[6] ^ 0xb);
        chars[73] = (char) (chars[92] ^ 0x7b);
        chars[51] = (char) (chars[73] ^ 0xc);
        chars[98] = (char) (chars[40] ^ 2);
        chars[17] = (char) (chars[98] ^ 3);
        chars[27] = (char) (chars[22] ^ 7);
        chars[61] = (char) (chars[113] ^ 4);
        chars[47] = (char) (chars[72] ^ 0x71);
        chars[107] = (char) (chars[23] ^ 7);
        chars[12] = (char) (chars[55] ^ 0x72);
        chars[124] = (char) (chars[121] ^ 0xe);
        chars[86] = (char) (chars[69] ^ 7);
        chars[67] = (char) (chars[30] ^ 7);
        chars[9] = (char) (chars[92] ^ 1);
        chars[64] = (char) (chars[122] ^ 0x74);
        chars[43] = (char) (chars[51] ^ 0xd);
        chars[32] = (char) (chars[94] ^ 0x7b);
        chars[21] = (char) (chars[86] ^ 0x72);
        chars[125] = (char) (chars[1] ^ 0xc);
        chars[18] = (char) (chars[122] ^ 0x75);
        chars[112] = (char) (chars[94] ^ 7);
        chars[62] = (char) (chars[111] ^ 0x7b);
        chars[63] = (char) (chars[79] ^ 0x72);
        chars[93] = (char) (chars[113] ^ 0xf);
        chars[8] = (char) (chars[7] ^ 9);
        chars[31] = (char) (chars[90] ^ 0xc);
        chars[11] = (char) (chars[113] ^ 7);
        chars[108] = (char) (chars[69] ^ 7);
        chars[19] = (char) (chars[9] ^ 0x70);
        chars[88] = (char) (chars[52] ^ 0xc);
        chars[118] = (char) (chars[52] ^ 0);
        chars[70] = (char) (chars[118] ^ 1);
        chars[87] = (char) (chars[73] ^ 1);
        chars[114] = (char) (chars[69] ^ 7);
        chars[58] = (char) (chars[8] ^ 1);
        chars[117] = (char) (chars[64] ^ 0x71);
        chars[44] = (char) (chars[112] ^ 0x74);
        chars[57] = (char) (chars[5] ^ 0x72);
        chars[77] = (char) (chars[29] ^ 2);
        chars[76] = (char) (chars[27] ^ 0);
        chars[116] = (char) (chars[7] ^ 0x70);
        chars[59] = (char) (chars[51] ^ 0xc);
        chars[46] = (char) (chars[79] ^ 0);
        chars[60] = (char) (chars[51] ^ 2);
        chars[83] = (char) (chars[18] ^ 0x76);
        chars[127] = (char) (chars[18] ^ 0x72);
        chars[97] = (char) (chars[1] ^ 0x7e);
        chars[36] = (char) (chars[92] ^ 7);
        chars[20] = (char) (chars[86] ^ 0x74);
        chars[2] = (char) (chars[11] ^ 3);
        chars[126] = (char) (chars[47] ^ 0x73);
        chars[54] = (char) (chars[116] ^ 2);
        chars[106] = (char) (chars[98] ^ 0x77);
        chars[66] = (char) (chars[102] ^ 4);
        chars[115] = (char) (chars[5] ^ 2);
        chars[48] = (char) (chars[23] ^ 0x74);
        chars[95] = (char) (chars[62] ^ 0x77);
        chars[49] = (char) (chars[57] ^ 0x79);
        chars[13] = (char) (chars[80] ^ 0x72);
        chars[37] = (char) (chars[2] ^ 0x77);
        chars[68] = (char) (chars[9] ^ 0x77);
        chars[24] = (char) (chars[119] ^ 5);
        chars[34] = (char) (chars[54] ^ 0);
        chars[25] = (char) (chars[42] ^ 5);
        chars[109] = (char) (chars[42] ^ 0x71);
        chars[28] = (char) (chars[126] ^ 0x77);
        chars[4] = (char) (chars[49] ^ 0x79);
        chars[16] = (char) (chars[38] ^ 0x7d);
        chars[15] = (char) (chars[56] ^ 0x7c);
        chars[82] = (char) (chars[73] ^ 0xa);
        chars[65] = (char) (chars[119] ^ 0);
        chars[103] = (char) (chars[9] ^ 0x75);
        chars[3] = (char) (chars[32] ^ 9);
        chars[91] = (char) (chars[31] ^ 0x74);
        chars[105] = (char) (chars[76] ^ 0x71);
        chars[50] = (char) (chars[52] ^ 7);
        chars[100] = (char) (chars[57] ^ 0x70);
        chars[78] = (char) (chars[123] ^ 2);
        chars[26] = (char) (chars[117] ^ 0x71);
        chars[99] = (char) (chars[80] ^ 1);
        chars[75] = (char) (chars[47] ^ 5);
        chars[33] = (char) (chars[120] ^ 3);
        chars[14] = (char) (chars[90] ^ 1);
        chars[81] = (char) (chars[28] ^ 0x75);
        chars[71] = (char) (chars[86] ^ 2);
        chars[85] = (char) (chars[24] ^ 0x70);
        chars[89] = (char) (chars[97] ^ 4);
        chars[0] = (char) (chars[34] ^ 0x74);
        chars[96] = (char) (chars[85] ^ 6);
        chars[10] = (char) (chars[13] ^ 0x74);
        chars[74] = (char) (chars[22] ^ 6);
        chars[35] = (char) (chars[59] ^ 0x7a);
        chars[53] = (char) (chars[78] ^ 0x70);
        chars[84] = (char) (chars[82] ^ 0x74);
        // The String is interned, so callers get one shared instance per distinct content.
        return new String(chars).intern();
    }

    /**
     * Builds the text for n with the same seed-then-XOR chain, 128 characters long. The result is
     * the same on every call.
     */
    private static String encodedN() {
        char[] chars = new char[128];
        // The cast keeps the low 16 bits. Both operands share 0xffff in the upper half, which
        // cancels.
        chars[2] = (char) (0xffff90af ^ 0xffff90e9);
        chars[101] = (char) (chars[2] ^ 0x76);
        chars[20] = (char) (chars[101] ^ 6);
        chars[89] = (char) (chars[20] ^ 0x75);
        chars[23] = (char) (chars[101] ^ 0x73);
        chars[9] = (char) (chars[89] ^ 0x7b);
        chars[94] = (char) (chars[101] ^ 6);
        chars[83] = (char) (chars[9] ^ 0x7b);
        chars[12] = (char) (chars[101] ^ 4);
        chars[11] = (char) (chars[89] ^ 0x77);
        chars[42] = (char) (chars[83] ^ 0x71);
        chars[90] = (char) (chars[42] ^ 2);
        chars[69] = (char) (chars[9] ^ 0xf);
        chars[85] = (char) (chars[20] ^ 2);
        chars[18] = (char) (chars[69] ^ 0xe);
        chars[121] = (char) (chars[42] ^ 2);
        chars[33] = (char) (chars[121] ^ 8);
        chars[110] = (char) (chars[94] ^ 0x72);
        // XOR with 0 copies chars[89] here unchanged.
        chars[74] = (char) (chars[89] ^ 0);
        chars[32] = (char) (chars[101] ^ 0x71);
        chars[113] = (char) (chars[121] ^ 8);
        chars[126] = (char) (chars[90] ^ 2);
        chars[104] = (char) (chars[9] ^ 0xd);
        chars[48] = (char) (chars[11] ^ 0xc);
        chars[105] = (char) (chars[74] ^ 6);
        chars[7] = (char) (chars[104] ^ 5);
        chars[117] = (char) (chars[126] ^ 0x76);
        chars[79] = (char) (chars[83] ^ 7);
        chars[107] = (char) (chars[85] ^ 0x75);
        chars[68] = (char) (chars[9] ^ 0x7b);
        chars[88] = (char) (chars[79] ^ 0);
        chars[27] = (char) (chars[9] ^ 0x7c);
        chars[15] = (char) (chars[79] ^ 5);
        chars[108] = (char) (chars[11] ^ 0x71);
        chars[64] = (char) (chars[42] ^ 0);
        chars[24] = (char) (chars[126] ^ 0);
        chars[65] = (char) (chars[11] ^ 0x76);
        chars[60] = (char) (chars[2] ^ 0x77);
        chars[67] = (char) (chars[48] ^ 0xa);
        chars[4] = (char) (chars[9] ^ 9);
        chars[95] = (char) (chars[2] ^ 0x71);
        chars[31] = (char) (chars[90] ^ 0x71);
        chars[58] = (char) (chars[23] ^ 0x72);
        chars[10] = (char) (chars[107] ^ 0x72);
        chars[59] = (char) (chars[74] ^ 0x72);
        chars[16] = (char) (chars[88] ^ 1);
        chars[36] = (char) (chars[24] ^ 1);
        chars[13] = (char) (chars[101] ^ 1);
        chars[125] = (char) (chars[89] ^ 0x74);
        chars[112] = (char) (chars[105] ^ 0x77);
        chars[45] = (char) (chars[126] ^ 3);
        chars[118] = (char) (chars[104] ^ 3);
        chars[111] = (char) (chars[121] ^ 0x74);
        chars[81] = (char) (chars[79] ^ 0x73);
        chars[87] = (char) (chars[105] ^ 4);
        chars[30] = (char) (chars[113] ^ 0xd);
        chars[122] = (char) (chars[108] ^ 0x74);
        chars[61] = (char) (chars[90] ^ 7);
        chars[1] = (char) (chars[60] ^ 0x75);
        chars[39] = (char) (chars[36] ^ 2);
        chars[62] = (char) (chars[23] ^ 2);
        chars[5] = (char) (chars[74] ^ 0x75);
        chars[46] = (char) (chars[45] ^ 0x72);
        chars[28] = (char) (chars[45] ^ 4);
        chars[76] = (char) (chars[18] ^ 0x78);
        chars[34] = (char) (chars[16] ^ 0x77);
        chars[91] = (char) (chars[113] ^ 0);
        chars[86] = (char) (chars[2] ^ 5);
        chars[21] = (char) (chars[28] ^ 6);
        chars[93] = (char) (chars[27] ^ 1);
        chars[44] = (char) (chars[16] ^ 3);
        chars[38] = (char) (chars[45] ^ 0x70);
        chars[102] = (char) (chars[58] ^ 0x73);
        chars[70] = (char) (chars[28] ^ 0x77);
        chars[57] = (char) (chars[15] ^ 7);
        chars[47] = (char) (chars[112] ^ 0xb);
        chars[99] = (char) (chars[39] ^ 1);
        chars[73] = (char) (chars[88] ^ 0x73);
        chars[120] = (char) (chars[2] ^ 0x7e);
        chars[116] = (char) (chars[65] ^ 0);
        chars[82] = (char) (chars[95] ^ 0x71);
        chars[37] = (char) (chars[110] ^ 5);
        chars[54] = (char) (chars[24] ^ 0x70);
        chars[98] = (char) (chars[58] ^ 5);
        chars[109] = (char) (chars[62] ^ 0x74);
        chars[80] = (char) (chars[28] ^ 2);
        chars[63] = (char) (chars[102] ^ 0x75);
        chars[114] = (char) (chars[76] ^ 0x71);
        chars[127] = (char) (chars[5] ^ 5);
        chars[51] = (char) (chars[9] ^ 0x79);
        chars[92] = (char) (chars[38] ^ 0x72);
        chars[22] = (char) (chars[59] ^ 0x73);
        chars[77] = (char) (chars[39] ^ 0x72);
        chars[78] = (char) (chars[9] ^ 0xc);
        chars[40] = (char) (chars[102] ^ 0x72);
        chars[119] = (char) (chars[63] ^ 4);
        chars[25] = (char) (chars[89] ^ 7);
        chars[106] = (char) (chars[42] ^ 0x70);
        chars[115] = (char) (chars[92] ^ 0xa);
        chars[84] = (char) (chars[23] ^ 0x7a);
        chars[52] = (char) (chars[47] ^ 0x7a);
        chars[56] = (char) (chars[23] ^ 0x74);
        chars[49] = (char) (chars[30] ^ 0x77);
        chars[6] = (char) (chars[86] ^ 0x72);
        chars[71] = (char) (chars[94] ^ 0xf);
        chars[72] = (char) (chars[5] ^ 0x73);
        chars[75] = (char) (chars[4] ^ 0);
        chars[53] = (char) (chars[81] ^ 0xf);
        chars[17] = (char) (chars[81] ^ 0x76);
        chars[8] = (char) (chars[34] ^ 0x73);
        chars[66] = (char) (chars[10] ^ 0x75);
        chars[35] = (char) (chars[5] ^ 3);
        chars[0] = (char) (chars[7] ^ 3);
        chars[55] = (char) (chars[117] ^ 0x71);
        chars[96] = (char) (chars[118] ^ 0xf);
        chars[41] = (char) (chars[108] ^ 4);
        chars[26] = (char) (chars[7] ^ 0x75);
        chars[14] = (char) (chars[1] ^ 7);
        chars[19] = (char) (chars[89] ^ 0x7b);
        chars[103] = (char) (chars[109] ^ 2);
        chars[43] = (char) (chars[64] ^ 0x77);
        chars[123] = (char) (chars[79] ^ 0x72);
        chars[3] = (char) (chars[72] ^ 0x7c);
        chars[124] = (char) (chars[88] ^ 2);
        chars[29] = (char) (chars[38] ^ 5);
        chars[97] = (char) (chars[95] ^ 0xf);
        chars[50] = (char) (chars[17] ^ 0x78);
        chars[100] = (char) (chars[105] ^ 0x70);
        // The returned String is interned and shared between calls.
        return new String(chars).intern();
    }

    /**
     * Builds the encoded key text used by createSecondary. It is longer than the curve strings and
     * rebuilt on each call.
     */
    private static String encodedKey() {
        char[] chars = new char[258];
        // Same rule as the seed in encodedB: the constant XOR fits in char, so the assignment
        // compiles without a cast. A changed literal whose result falls outside the char range
        // would need an explicit (char).
        chars[77] = 0x53d9 ^ 0x53e9;
        // Each assignment below depends on an entry already set above it. Their order is part of
        // the result, not just layout.
        chars[143] = (char) (chars[77] ^ 2);
        chars[90] = (char) (chars[77] ^ 9);
        chars[221] = (char) (chars[90] ^ 0xe);
        chars[59] = (char) (chars[77] ^ 4);
        chars[172] = (char) (chars[143] ^ 0x73);
        chars[165] = (char) (chars[143] ^ 0xb);
        chars[33] = (char) (chars[221] ^ 4);
        chars[191] = (char) (chars[221] ^ 6);
        // XOR with 0 copies chars[172] unchanged into this index.
        chars[234] = (char) (chars[172] ^ 0);
        chars[51] = (char) (chars[77] ^ 4);
        chars[225] = (char) (chars[90] ^ 0x7c);
        chars[117] = (char) (chars[59] ^ 1);
        chars[194] = (char) (chars[33] ^ 0x71);
        chars[83] = (char) (chars[234] ^ 0x71);
        chars[27] = (char) (chars[33] ^ 0x70);
        chars[193] = (char) (chars[221] ^ 6);
        chars[10] = (char) (chars[90] ^ 0x7d);
        chars[212] = (char) (chars[51] ^ 0x77);
        chars[68] = (char) (chars[77] ^ 3);
        chars[92] = (char) (chars[234] ^ 3);
        chars[187] = (char) (chars[193] ^ 9);
        chars[99] = (char) (chars[117] ^ 0x76);
        chars[224] = (char) (chars[92] ^ 3);
        chars[223] = (char) (chars[77] ^ 3);
        chars[196] = (char) (chars[33] ^ 0x77);
        chars[254] = (char) (chars[92] ^ 0x72);
        chars[170] = (char) (chars[212] ^ 0x71);
        chars[199] = (char) (chars[143] ^ 0x77);
        chars[55] = (char) (chars[223] ^ 1);
        chars[64] = (char) (chars[224] ^ 0x79);
        chars[175] = (char) (chars[225] ^ 7);
        chars[142] = (char) (chars[225] ^ 0x76);
        chars[118] = (char) (chars[254] ^ 2);
        chars[123] = (char) (chars[193] ^ 0x72);
        chars[44] = (char) (chars[64] ^ 0x7c);
        chars[184] = (char) (chars[193] ^ 4);
        chars[163] = (char) (chars[99] ^ 0x71);
        chars[12] = (char) (chars[193] ^ 3);
        chars[39] = (char) (chars[92] ^ 4);
        chars[126] = (char) (chars[172] ^ 7);
        chars[253] = (char) (chars[234] ^ 0x79);
        chars[98] = (char) (chars[92] ^ 0x75);
        chars[1] = (char) (chars[59] ^ 0);
        chars[214] = (char) (chars[98] ^ 3);
        chars[233] = (char) (chars[172] ^ 7);
        chars[216] = (char) (chars[223] ^ 0x77);
        chars[85] = (char) (chars[223] ^ 2);
        chars[152] = (char) (chars[12] ^ 0x73);
        chars[78] = (char) (chars[77] ^ 0x74);
        chars[5] = (char) (chars[77] ^ 0x75);
        chars[81] = (char) (chars[193] ^ 0x75);
        chars[19] = (char) (chars[199] ^ 4);
        chars[189] = (char) (chars[83] ^ 0x76);
        chars[236] = (char) (chars[194] ^ 4);
        chars[178] = (char) (chars[64] ^ 0x79);
        chars[106] = (char) (chars[59] ^ 0);
        chars[102] = (char) (chars[117] ^ 0);
        chars[240] = (char) (chars[90] ^ 9);
        chars[162] = (char) (chars[10] ^ 2);
        chars[54] = (char) (chars[170] ^ 4);
        chars[9] = (char) (chars[152] ^ 5);
        chars[70] = (char) (chars[225] ^ 0x74);
        chars[80] = (char) (chars[99] ^ 0x7b);
        chars[14] = (char) (chars[196] ^ 0);
        chars[37] = (char) (chars[55] ^ 0x76);
        chars[130] = (char) (chars[44] ^ 0x73);
        chars[204] = (char) (chars[234] ^ 0x74);
        chars[35] = (char) (chars[27] ^ 0x76);
        chars[21] = (char) (chars[170] ^ 3);
        chars[159] = (char) (chars[10] ^ 0x76);
        chars[241] = (char) (chars[191] ^ 7);
        chars[128] = (char) (chars[126] ^ 0x74);
        chars[25] = (char) (chars[54] ^ 0x73);
        chars[208] = (char) (chars[102] ^ 0);
        chars[122] = (char) (chars[39] ^ 4);
        chars[229] = (char) (chars[172] ^ 0);
        chars[137] = (char) (chars[21] ^ 0x75);
        chars[116] = (char) (chars[118] ^ 1);
        chars[89] = (char) (chars[142] ^ 0x71);
        chars[127] = (char) (chars[19] ^ 0x79);
        chars[22] = (char) (chars[194] ^ 0x71);
        chars[120] = (char) (chars[51] ^ 4);
        chars[150] = (char) (chars[128] ^ 0x70);
        chars[205] = (char) (chars[78] ^ 2);
        chars[103] = (char) (chars[199] ^ 0x75);
        chars[200] = (char) (chars[130] ^ 3);
        chars[243] = (char) (chars[92] ^ 0x7a);
        chars[252] = (char) (chars[216] ^ 0);
        chars[62] = (char) (chars[80] ^ 8);
        chars[250] = (char) (chars[224] ^ 0x72);
        chars[217] = (char) (chars[68] ^ 0xb);
        chars[141] = (char) (chars[240] ^ 3);
        chars[148] = (char) (chars[51] ^ 0x71);
        chars[146] = (char) (chars[250] ^ 0x70);
        chars[91] = (char) (chars[148] ^ 0x76);
        chars[186] = (char) (chars[223] ^ 0xb);
        chars[16] = (char) (chars[25] ^ 0x73);
        chars[100] = (char) (chars[252] ^ 0x72);
        chars[95] = (char) (chars[22] ^ 0x77);
        chars[140] = (char) (chars[162] ^ 0x70);
        chars[188] = (char) (chars[253] ^ 9);
        chars[73] = (char) (chars[240] ^ 8);
        chars[109] = (char) (chars[162] ^ 7);
        chars[164] = (char) (chars[55] ^ 2);
        chars[115] = (char) (chars[196] ^ 6);
        chars[24] = (char) (chars[19] ^ 0x73);
        chars[228] = (char) (chars[70] ^ 0x72);
        chars[242] = (char) (chars[95] ^ 0x73);
        chars[94] = (char) (chars[143] ^ 5);
        chars[219] = (char) (chars[234] ^ 0);
        chars[154] = (char) (chars[165] ^ 0x7a);
        chars[160] = (char) (chars[14] ^ 2);
        chars[72] = (char) (chars[137] ^ 0x73);
        chars[215] = (char) (chars[12] ^ 0x70);
        chars[257] = (char) (chars[116] ^ 1);
        chars[203] = (char) (chars[143] ^ 0x73);
        chars[114] = (char) (chars[223] ^ 0xb);
        chars[110] = (char) (chars[165] ^ 0xc);
        chars[255] = (char) (chars[234] ^ 0x79);
        chars[69] = (char) (chars[95] ^ 6);
        chars[181] = (char) (chars[27] ^ 0x73);
        chars[167] = (char) (chars[95] ^ 0x73);
        chars[190] = (char) (chars[123] ^ 0x7b);
        chars[11] = (char) (chars[127] ^ 0);
        chars[40] = (char) (chars[51] ^ 3);
        chars[135] = (char) (chars[205] ^ 0x7e);
        chars[97] = (char) (chars[80] ^ 0x7e);
        chars[32] = (char) (chars[94] ^ 0xe);
        chars[66] = (char) (chars[81] ^ 2);
        chars[93] = (char) (chars[233] ^ 0x7f);
        chars[3] = (char) (chars[187] ^ 9);
        chars[17] = (char) (chars[236] ^ 0x72);
        chars[239] = (char) (chars[187] ^ 0xc);
        chars[183] = (char) (chars[115] ^ 0x77);
        chars[112] = (char) (chars[216] ^ 0x72);
        chars[41] = (char) (chars[148] ^ 0x75);
        chars[198] = (char) (chars[178] ^ 5);
        chars[139] = (char) (chars[184] ^ 3);
        chars[158] = (char) (chars[114] ^ 0xa);
        chars[88] = (char) (chars[83] ^ 7);
        chars[169] = (char) (chars[252] ^ 0x74);
        chars[75] = (char) (chars[72] ^ 5);
        chars[173] = (char) (chars[22] ^ 6);
        chars[251] = (char) (chars[223] ^ 0x72);
        chars[206] = (char) (chars[122] ^ 0x76);
        chars[50] = (char) (chars[27] ^ 1);
        chars[43] = (char) (chars[140] ^ 3);
        chars[192] = (char) (chars[233] ^ 0x77);
        chars[96] = (char) (chars[172] ^ 0x74);
        chars[157] = (char) (chars[99] ^ 0x7b);
        chars[249] = (char) (chars[172] ^ 7);
        chars[131] = (char) (chars[240] ^ 0x74);
        chars[244] = (char) (chars[139] ^ 0x75);
        chars[153] = (char) (chars[203] ^ 0x78);
        chars[52] = (char) (chars[148] ^ 0x76);
        chars[26] = (char) (chars[181] ^ 9);
        chars[231] = (char) (chars[196] ^ 6);
        chars[171] = (char) (chars[188] ^ 5);
        chars[34] = (char) (chars[208] ^ 0xd);
        chars[119] = (char) (chars[10] ^ 0x76);
        chars[108] = (char) (chars[170] ^ 4);
        chars[155] = (char) (chars[190] ^ 0x7e);
        chars[247] = (char) (chars[203] ^ 4);
        chars[30] = (char) (chars[234] ^ 0x77);
        chars[180] = (char) (chars[215] ^ 0x72);
        chars[111] = (char) (chars[127] ^ 0x7d);
        chars[53] = (char) (chars[200] ^ 0x76);
        chars[87] = (char) (chars[80] ^ 0);
        chars[220] = (char) (chars[92] ^ 0x70);
        chars[237] = (char) (chars[62] ^ 0);
        chars[45] = (char) (chars[55] ^ 0xb);
        chars[132] = (char) (chars[110] ^ 0x71);
        chars[71] = (char) (chars[253] ^ 0x7e);
        chars[166] = (char) (chars[150] ^ 4);
        chars[149] = (char) (chars[135] ^ 0x79);
        chars[42] = (char) (chars[119] ^ 0x70);
        chars[207] = (char) (chars[19] ^ 0x79);
        chars[84] = (char) (chars[99] ^ 7);
        chars[211] = (char) (chars[120] ^ 0x72);
        chars[76] = (char) (chars[53] ^ 6);
        chars[105] = (char) (chars[186] ^ 0xf);
        chars[0] = (char) (chars[207] ^ 8);
        chars[144] = (char) (chars[154] ^ 6);
        chars[129] = (char) (chars[211] ^ 0x70);
        chars[145] = (char) (chars[172] ^ 2);
        chars[86] = (char) (chars[84] ^ 0x72);
        chars[174] = (char) (chars[33] ^ 4);
        chars[232] = (char) (chars[184] ^ 7);
        chars[74] = (char) (chars[9] ^ 1);
        chars[201] = (char) (chars[190] ^ 1);
        chars[138] = (char) (chars[249] ^ 0x73);
        chars[58] = (char) (chars[34] ^ 0x7e);
        chars[15] = (char) (chars[214] ^ 0xd);
        chars[235] = (char) (chars[21] ^ 9);
        chars[79] = (char) (chars[198] ^ 0x70);
        chars[82] = (char) (chars[53] ^ 0x77);
        chars[210] = (char) (chars[154] ^ 0x76);
        chars[195] = (char) (chars[244] ^ 0x71);
        chars[29] = (char) (chars[114] ^ 0x7b);
        chars[4] = (char) (chars[109] ^ 0);
        chars[8] = (char) (chars[175] ^ 0);
        chars[47] = (char) (chars[235] ^ 0xe);
        chars[61] = (char) (chars[115] ^ 0x72);
        chars[245] = (char) (chars[142] ^ 0x77);
        chars[48] = (char) (chars[189] ^ 5);
        chars[101] = (char) (chars[132] ^ 0);
        chars[38] = (char) (chars[130] ^ 0xe);
        chars[121] = (char) (chars[94] ^ 0xe);
        chars[13] = (char) (chars[131] ^ 1);
        chars[227] = (char) (chars[132] ^ 0x75);
        chars[23] = (char) (chars[228] ^ 0x71);
        chars[56] = (char) (chars[231] ^ 7);
        chars[168] = (char) (chars[8] ^ 0x72);
        chars[28] = (char) (chars[137] ^ 0x70);
        chars[125] = (char) (chars[75] ^ 0xb);
        chars[133] = (char) (chars[22] ^ 0x76);
        chars[185] = (char) (chars[250] ^ 0x71);
        chars[161] = (char) (chars[111] ^ 1);
        chars[124] = (char) (chars[14] ^ 6);
        chars[46] = (char) (chars[212] ^ 0x72);
        chars[107] = (char) (chars[210] ^ 5);
        chars[256] = (char) (chars[13] ^ 0x7c);
        chars[197] = (char) (chars[9] ^ 7);
        chars[213] = (char) (chars[219] ^ 0);
        chars[248] = (char) (chars[53] ^ 0x72);
        chars[6] = (char) (chars[19] ^ 4);
        chars[20] = (char) (chars[165] ^ 0xb);
        chars[136] = (char) (chars[106] ^ 1);
        chars[238] = (char) (chars[17] ^ 1);
        chars[202] = (char) (chars[204] ^ 1);
        chars[31] = (char) (chars[5] ^ 4);
        chars[151] = (char) (chars[249] ^ 0);
        chars[222] = (char) (chars[56] ^ 0x73);
        chars[67] = (char) (chars[117] ^ 0x73);
        chars[134] = (char) (chars[138] ^ 6);
        chars[113] = (char) (chars[142] ^ 0xb);
        chars[36] = (char) (chars[213] ^ 4);
        chars[246] = (char) (chars[240] ^ 1);
        chars[147] = (char) (chars[71] ^ 0x76);
        chars[104] = (char) (chars[36] ^ 0x71);
        chars[57] = (char) (chars[26] ^ 0x7c);
        chars[182] = (char) (chars[151] ^ 5);
        chars[7] = (char) (chars[61] ^ 4);
        chars[177] = (char) (chars[165] ^ 0x78);
        chars[226] = (char) (chars[44] ^ 0);
        chars[63] = (char) (chars[1] ^ 0xd);
        chars[49] = (char) (chars[43] ^ 4);
        chars[176] = (char) (chars[199] ^ 0x74);
        chars[209] = (char) (chars[85] ^ 0x74);
        chars[2] = (char) (chars[124] ^ 0x7a);
        chars[230] = (char) (chars[42] ^ 0x70);
        chars[18] = (char) (chars[180] ^ 5);
        chars[60] = (char) (chars[104] ^ 0x70);
        chars[218] = (char) (chars[182] ^ 0x7b);
        chars[65] = (char) (chars[224] ^ 4);
        chars[179] = (char) (chars[208] ^ 5);
        chars[156] = (char) (chars[188] ^ 6);
        // intern() makes repeated calls return the same String reference for this key text.
        return new String(chars).intern();
    }
}
