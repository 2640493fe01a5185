package app.core;

import java.math.BigInteger;

/*
 * Provides the parameters of a binary elliptic curve.
 */
public final class Binary431CurveParams extends CachedSource {

    /*
     * Builds the cached binary elliptic curve parameters.
     */
    @Override
    public CurveParams2 createPrimary() {
        char[] orderChars = new char[106];
        // Both constants carry 0xffff in the high half, and those bits cancel in the XOR. The
        // (char) cast then keeps only the low 16 bits, so only the low halves of the constants
        // decide this seed char.
        orderChars[92] = (char) (0xffff8c36 ^ 0xffff8c07);
        // From here on each char is an earlier char XORed with a small constant. An XOR with 0
        // copies an earlier char unchanged, so several slots deliberately hold the same char as
        // another slot.
        orderChars[31] = (char) (orderChars[92] ^ 2);
        orderChars[63] = (char) (orderChars[92] ^ 0x70);
        orderChars[45] = (char) (orderChars[92] ^ 1);
        orderChars[70] = (char) (orderChars[31] ^ 4);
        orderChars[85] = (char) (orderChars[92] ^ 0x74);
        orderChars[95] = (char) (orderChars[45] ^ 1);
        orderChars[29] = (char) (orderChars[85] ^ 0x71);
        orderChars[0] = (char) (orderChars[95] ^ 1);
        orderChars[3] = (char) (orderChars[85] ^ 0x75);
        orderChars[69] = (char) (orderChars[3] ^ 9);
        orderChars[62] = (char) (orderChars[70] ^ 0x71);
        orderChars[40] = (char) (orderChars[3] ^ 3);
        orderChars[6] = (char) (orderChars[92] ^ 1);
        orderChars[13] = (char) (orderChars[85] ^ 0x76);
        orderChars[89] = (char) (orderChars[13] ^ 0x77);
        orderChars[35] = (char) (orderChars[70] ^ 3);
        orderChars[2] = (char) (orderChars[85] ^ 0x71);
        orderChars[52] = (char) (orderChars[85] ^ 0x76);
        orderChars[7] = (char) (orderChars[35] ^ 7);
        orderChars[20] = (char) (orderChars[62] ^ 0x72);
        orderChars[25] = (char) (orderChars[6] ^ 3);
        orderChars[17] = (char) (orderChars[20] ^ 0);
        orderChars[26] = (char) (orderChars[35] ^ 0);
        orderChars[75] = (char) (orderChars[40] ^ 0x76);
        orderChars[94] = (char) (orderChars[7] ^ 0x70);
        orderChars[82] = (char) (orderChars[95] ^ 9);
        orderChars[24] = (char) (orderChars[6] ^ 0);
        orderChars[72] = (char) (orderChars[62] ^ 0x75);
        orderChars[71] = (char) (orderChars[85] ^ 0x75);
        orderChars[32] = (char) (orderChars[6] ^ 4);
        orderChars[10] = (char) (orderChars[63] ^ 0x72);
        orderChars[103] = (char) (orderChars[82] ^ 0x79);
        orderChars[12] = (char) (orderChars[3] ^ 0);
        orderChars[58] = (char) (orderChars[71] ^ 0x73);
        orderChars[93] = (char) (orderChars[63] ^ 2);
        orderChars[4] = (char) (orderChars[20] ^ 7);
        orderChars[60] = (char) (orderChars[69] ^ 8);
        orderChars[18] = (char) (orderChars[13] ^ 3);
        orderChars[39] = (char) (orderChars[32] ^ 4);
        orderChars[54] = (char) (orderChars[12] ^ 0);
        orderChars[50] = (char) (orderChars[82] ^ 0xc);
        orderChars[67] = (char) (orderChars[93] ^ 0x76);
        orderChars[23] = (char) (orderChars[40] ^ 7);
        orderChars[98] = (char) (orderChars[63] ^ 2);
        orderChars[105] = (char) (orderChars[58] ^ 0x72);
        orderChars[47] = (char) (orderChars[35] ^ 0);
        orderChars[30] = (char) (orderChars[89] ^ 0x74);
        orderChars[74] = (char) (orderChars[82] ^ 0xd);
        orderChars[27] = (char) (orderChars[23] ^ 4);
        orderChars[91] = (char) (orderChars[94] ^ 0x75);
        orderChars[36] = (char) (orderChars[23] ^ 4);
        orderChars[96] = (char) (orderChars[50] ^ 0);
        orderChars[99] = (char) (orderChars[92] ^ 0);
        orderChars[86] = (char) (orderChars[85] ^ 6);
        orderChars[64] = (char) (orderChars[40] ^ 0x71);
        orderChars[90] = (char) (orderChars[47] ^ 5);
        orderChars[46] = (char) (orderChars[69] ^ 0xa);
        orderChars[48] = (char) (orderChars[71] ^ 0);
        orderChars[84] = (char) (orderChars[75] ^ 3);
        orderChars[34] = (char) (orderChars[85] ^ 0x76);
        orderChars[55] = (char) (orderChars[50] ^ 7);
        orderChars[42] = (char) (orderChars[72] ^ 3);
        orderChars[15] = (char) (orderChars[69] ^ 9);
        orderChars[73] = (char) (orderChars[0] ^ 0x72);
        orderChars[76] = (char) (orderChars[96] ^ 0x77);
        orderChars[22] = (char) (orderChars[24] ^ 3);
        orderChars[78] = (char) (orderChars[92] ^ 9);
        orderChars[68] = (char) (orderChars[54] ^ 8);
        orderChars[56] = (char) (orderChars[20] ^ 6);
        orderChars[53] = (char) (orderChars[29] ^ 0);
        orderChars[28] = (char) (orderChars[35] ^ 7);
        orderChars[87] = (char) (orderChars[10] ^ 5);
        orderChars[14] = (char) (orderChars[84] ^ 0x72);
        orderChars[80] = (char) (orderChars[55] ^ 0);
        orderChars[61] = (char) (orderChars[34] ^ 0);
        orderChars[43] = (char) (orderChars[7] ^ 0);
        orderChars[11] = (char) (orderChars[72] ^ 7);
        orderChars[65] = (char) (orderChars[78] ^ 0xd);
        orderChars[8] = (char) (orderChars[80] ^ 7);
        orderChars[37] = (char) (orderChars[54] ^ 3);
        orderChars[83] = (char) (orderChars[7] ^ 4);
        orderChars[66] = (char) (orderChars[27] ^ 0);
        orderChars[21] = (char) (orderChars[20] ^ 4);
        orderChars[101] = (char) (orderChars[91] ^ 0x72);
        orderChars[100] = (char) (orderChars[76] ^ 2);
        orderChars[9] = (char) (orderChars[55] ^ 3);
        orderChars[33] = (char) (orderChars[14] ^ 4);
        orderChars[51] = (char) (orderChars[70] ^ 7);
        orderChars[59] = (char) (orderChars[30] ^ 3);
        orderChars[1] = (char) (orderChars[10] ^ 0);
        orderChars[57] = (char) (orderChars[40] ^ 0);
        orderChars[77] = (char) (orderChars[105] ^ 7);
        orderChars[19] = (char) (orderChars[57] ^ 0);
        orderChars[38] = (char) (orderChars[48] ^ 4);
        orderChars[88] = (char) (orderChars[89] ^ 0x74);
        orderChars[81] = (char) (orderChars[87] ^ 3);
        orderChars[104] = (char) (orderChars[26] ^ 0xd);
        orderChars[79] = (char) (orderChars[9] ^ 0x74);
        orderChars[49] = (char) (orderChars[67] ^ 6);
        orderChars[16] = (char) (orderChars[55] ^ 0);
        orderChars[44] = (char) (orderChars[81] ^ 1);
        orderChars[102] = (char) (orderChars[0] ^ 4);
        orderChars[41] = (char) (orderChars[23] ^ 0);
        orderChars[97] = (char) (orderChars[72] ^ 0xa);
        orderChars[5] = (char) (orderChars[71] ^ 4);
        // The string is interned, so repeated calls reuse the pooled instance.
        // CurveRegistry2.toBigInteger turns it into the group order; its parse rules and its
        // behaviour on bad input live in that method.
        final BigInteger order = TypeRegistry2.parseUnsigned(new String(orderChars).intern());
        // The cofactor is a plain literal, unlike the other parameters, and is passed alongside
        // the order to the curve.
        final BigInteger cofactor = BigInteger.valueOf(10080L);
        // Built the same way as the order string, but with 108 slots. The seed for this array
        // comes from its own constant pair, so this block does not depend on orderChars.
        char[] aChars = new char[108];
        // As with the order, the 0xffff high halves cancel and the char cast keeps the low 16 bits
        // of the XOR.
        aChars[92] = (char) (0xffffb4ca ^ 0xffffb4fc);
        aChars[19] = (char) (aChars[92] ^ 0x75);
        aChars[24] = (char) (aChars[92] ^ 0);
        aChars[12] = (char) (aChars[19] ^ 5);
        aChars[80] = (char) (aChars[92] ^ 0);
        aChars[86] = (char) (aChars[92] ^ 0x75);
        aChars[39] = (char) (aChars[80] ^ 5);
        aChars[34] = (char) (aChars[19] ^ 0x70);
        aChars[70] = (char) (aChars[80] ^ 0xf);
        aChars[74] = (char) (aChars[19] ^ 7);
        aChars[101] = (char) (aChars[74] ^ 0x76);
        aChars[96] = (char) (aChars[24] ^ 7);
        aChars[67] = (char) (aChars[80] ^ 6);
        aChars[4] = (char) (aChars[96] ^ 6);
        aChars[55] = (char) (aChars[70] ^ 0x7d);
        aChars[85] = (char) (aChars[80] ^ 0x77);
        aChars[44] = (char) (aChars[55] ^ 5);
        aChars[46] = (char) (aChars[67] ^ 2);
        aChars[94] = (char) (aChars[80] ^ 0x72);
        aChars[81] = (char) (aChars[85] ^ 2);
        aChars[9] = (char) (aChars[70] ^ 0x7d);
        aChars[91] = (char) (aChars[39] ^ 7);
        aChars[82] = (char) (aChars[94] ^ 0x72);
        aChars[29] = (char) (aChars[9] ^ 0);
        aChars[95] = (char) (aChars[24] ^ 0x70);
        aChars[37] = (char) (aChars[39] ^ 0x71);
        aChars[63] = (char) (aChars[29] ^ 0x72);
        aChars[65] = (char) (aChars[101] ^ 2);
        aChars[5] = (char) (aChars[44] ^ 4);
        aChars[102] = (char) (aChars[34] ^ 0xa);
        aChars[89] = (char) (aChars[91] ^ 5);
        aChars[35] = (char) (aChars[4] ^ 0xe);
        aChars[25] = (char) (aChars[102] ^ 0x7a);
        aChars[26] = (char) (aChars[55] ^ 0x72);
        aChars[45] = (char) (aChars[101] ^ 0x76);
        aChars[28] = (char) (aChars[94] ^ 0x71);
        aChars[59] = (char) (aChars[19] ^ 0x7a);
        aChars[50] = (char) (aChars[25] ^ 0x71);
        aChars[107] = (char) (aChars[65] ^ 0x76);
        aChars[79] = (char) (aChars[50] ^ 0x74);
        aChars[73] = (char) (aChars[82] ^ 0);
        aChars[16] = (char) (aChars[70] ^ 0xb);
        aChars[6] = (char) (aChars[39] ^ 0x75);
        aChars[88] = (char) (aChars[50] ^ 4);
        aChars[87] = (char) (aChars[92] ^ 0x72);
        aChars[20] = (char) (aChars[25] ^ 2);
        aChars[56] = (char) (aChars[80] ^ 0x74);
        aChars[40] = (char) (aChars[102] ^ 0xf);
        aChars[66] = (char) (aChars[45] ^ 6);
        aChars[21] = (char) (aChars[89] ^ 0x77);
        aChars[76] = (char) (aChars[34] ^ 0xa);
        aChars[105] = (char) (aChars[50] ^ 0x76);
        aChars[8] = (char) (aChars[20] ^ 0x71);
        aChars[64] = (char) (aChars[80] ^ 4);
        aChars[10] = (char) (aChars[8] ^ 0x74);
        aChars[15] = (char) (aChars[94] ^ 1);
        aChars[2] = (char) (aChars[44] ^ 0x79);
        aChars[13] = (char) (aChars[10] ^ 7);
        aChars[23] = (char) (aChars[59] ^ 0xd);
        aChars[0] = (char) (aChars[102] ^ 8);
        aChars[38] = (char) (aChars[28] ^ 7);
        aChars[62] = (char) (aChars[55] ^ 2);
        aChars[97] = (char) (aChars[101] ^ 2);
        aChars[93] = (char) (aChars[8] ^ 8);
        aChars[51] = (char) (aChars[105] ^ 5);
        aChars[47] = (char) (aChars[101] ^ 0x71);
        aChars[58] = (char) (aChars[56] ^ 1);
        aChars[17] = (char) (aChars[23] ^ 7);
        aChars[60] = (char) (aChars[97] ^ 0x74);
        aChars[104] = (char) (aChars[51] ^ 2);
        aChars[43] = (char) (aChars[87] ^ 0x70);
        aChars[77] = (char) (aChars[67] ^ 5);
        aChars[71] = (char) (aChars[80] ^ 0xf);
        aChars[69] = (char) (aChars[82] ^ 0x74);
        aChars[78] = (char) (aChars[51] ^ 0x76);
        aChars[61] = (char) (aChars[71] ^ 0x7d);
        aChars[54] = (char) (aChars[50] ^ 0x73);
        aChars[103] = (char) (aChars[8] ^ 6);
        aChars[75] = (char) (aChars[91] ^ 4);
        aChars[99] = (char) (aChars[23] ^ 0x70);
        aChars[100] = (char) (aChars[94] ^ 1);
        aChars[32] = (char) (aChars[94] ^ 0x7c);
        aChars[83] = (char) (aChars[103] ^ 0x70);
        aChars[53] = (char) (aChars[86] ^ 0);
        aChars[49] = (char) (aChars[76] ^ 0xa);
        aChars[98] = (char) (aChars[65] ^ 4);
        aChars[90] = (char) (aChars[29] ^ 0x71);
        aChars[33] = (char) (aChars[17] ^ 6);
        aChars[72] = (char) (aChars[83] ^ 0x76);
        aChars[48] = (char) (aChars[93] ^ 0x7e);
        aChars[57] = (char) (aChars[104] ^ 7);
        aChars[27] = (char) (aChars[6] ^ 7);
        aChars[11] = (char) (aChars[67] ^ 6);
        aChars[1] = (char) (aChars[67] ^ 0x71);
        aChars[18] = (char) (aChars[0] ^ 5);
        aChars[36] = (char) (aChars[96] ^ 4);
        aChars[106] = (char) (aChars[72] ^ 8);
        aChars[52] = (char) (aChars[40] ^ 6);
        aChars[41] = (char) (aChars[5] ^ 6);
        aChars[42] = (char) (aChars[97] ^ 0x73);
        aChars[22] = (char) (aChars[85] ^ 0x71);
        aChars[84] = (char) (aChars[23] ^ 0x71);
        aChars[14] = (char) (aChars[91] ^ 4);
        aChars[31] = (char) (aChars[55] ^ 5);
        aChars[68] = (char) (aChars[49] ^ 0x76);
        aChars[7] = (char) (aChars[14] ^ 0);
        aChars[30] = (char) (aChars[24] ^ 0xe);
        aChars[3] = (char) (aChars[84] ^ 0x77);
        // Parsed by the same helper as the order, so the coefficient follows the same text format.
        final BigInteger a = TypeRegistry2.parseUnsigned(new String(aChars).intern());
        // A separate 108-slot array with its own seed. No entry here reads from aChars or
        // orderChars, so the three blocks can be reordered as whole blocks, but lines within a
        // block cannot.
        char[] bChars = new char[108];
        // Seed char for the b string; only the low 16 bits of the XOR survive the cast.
        bChars[35] = (char) (0xffffa7d1 ^ 0xffffa7e1);
        bChars[20] = (char) (bChars[35] ^ 5);
        bChars[5] = (char) (bChars[20] ^ 1);
        bChars[74] = (char) (bChars[20] ^ 0);
        bChars[75] = (char) (bChars[74] ^ 5);
        bChars[102] = (char) (bChars[5] ^ 0x76);
        bChars[31] = (char) (bChars[75] ^ 4);
        bChars[47] = (char) (bChars[20] ^ 0x71);
        bChars[73] = (char) (bChars[35] ^ 0x75);
        bChars[90] = (char) (bChars[74] ^ 3);
        bChars[64] = (char) (bChars[47] ^ 0x7d);
        bChars[36] = (char) (bChars[102] ^ 0x76);
        bChars[19] = (char) (bChars[90] ^ 5);
        bChars[72] = (char) (bChars[19] ^ 7);
        bChars[48] = (char) (bChars[75] ^ 0x73);
        bChars[54] = (char) (bChars[35] ^ 9);
        bChars[92] = (char) (bChars[20] ^ 6);
        bChars[29] = (char) (bChars[35] ^ 0x76);
        bChars[30] = (char) (bChars[92] ^ 6);
        bChars[28] = (char) (bChars[20] ^ 2);
        bChars[89] = (char) (bChars[19] ^ 0xa);
        bChars[82] = (char) (bChars[92] ^ 2);
        bChars[38] = (char) (bChars[90] ^ 0x73);
        bChars[45] = (char) (bChars[64] ^ 0xe);
        bChars[101] = (char) (bChars[35] ^ 7);
        bChars[61] = (char) (bChars[47] ^ 5);
        bChars[7] = (char) (bChars[31] ^ 7);
        bChars[70] = (char) (bChars[82] ^ 7);
        bChars[98] = (char) (bChars[36] ^ 0x70);
        bChars[18] = (char) (bChars[48] ^ 0x77);
        bChars[25] = (char) (bChars[75] ^ 0x72);
        bChars[3] = (char) (bChars[29] ^ 0x7f);
        bChars[0] = (char) (bChars[70] ^ 7);
        bChars[27] = (char) (bChars[20] ^ 0x77);
        bChars[15] = (char) (bChars[36] ^ 0x76);
        bChars[105] = (char) (bChars[90] ^ 0);
        bChars[97] = (char) (bChars[74] ^ 0);
        bChars[86] = (char) (bChars[101] ^ 0);
        bChars[4] = (char) (bChars[45] ^ 0x75);
        bChars[71] = (char) (bChars[92] ^ 0x77);
        bChars[60] = (char) (bChars[92] ^ 0xa);
        bChars[51] = (char) (bChars[60] ^ 0x7c);
        bChars[23] = (char) (bChars[35] ^ 0x72);
        bChars[107] = (char) (bChars[71] ^ 0x7c);
        bChars[53] = (char) (bChars[98] ^ 5);
        bChars[96] = (char) (bChars[20] ^ 0x77);
        bChars[42] = (char) (bChars[51] ^ 0x7d);
        bChars[9] = (char) (bChars[5] ^ 0xd);
        bChars[26] = (char) (bChars[74] ^ 4);
        bChars[39] = (char) (bChars[30] ^ 0x77);
        bChars[1] = (char) (bChars[71] ^ 0x74);
        bChars[46] = (char) (bChars[0] ^ 0x75);
        bChars[49] = (char) (bChars[71] ^ 0x7d);
        bChars[78] = (char) (bChars[92] ^ 0x77);
        bChars[69] = (char) (bChars[46] ^ 0x76);
        bChars[65] = (char) (bChars[39] ^ 0x73);
        bChars[91] = (char) (bChars[74] ^ 7);
        bChars[59] = (char) (bChars[48] ^ 0x74);
        bChars[76] = (char) (bChars[73] ^ 4);
        bChars[93] = (char) (bChars[54] ^ 1);
        bChars[99] = (char) (bChars[5] ^ 0xc);
        bChars[11] = (char) (bChars[107] ^ 0xc);
        bChars[103] = (char) (bChars[53] ^ 7);
        bChars[40] = (char) (bChars[96] ^ 0x7a);
        bChars[41] = (char) (bChars[36] ^ 2);
        bChars[10] = (char) (bChars[96] ^ 0x72);
        bChars[88] = (char) (bChars[1] ^ 9);
        bChars[81] = (char) (bChars[36] ^ 7);
        bChars[63] = (char) (bChars[28] ^ 0x76);
        bChars[58] = (char) (bChars[92] ^ 5);
        bChars[21] = (char) (bChars[60] ^ 0);
        bChars[32] = (char) (bChars[45] ^ 0xf);
        bChars[37] = (char) (bChars[18] ^ 0x77);
        bChars[56] = (char) (bChars[32] ^ 0xa);
        bChars[104] = (char) (bChars[4] ^ 0x70);
        bChars[12] = (char) (bChars[76] ^ 0x76);
        bChars[24] = (char) (bChars[93] ^ 0x7e);
        bChars[84] = (char) (bChars[90] ^ 7);
        bChars[77] = (char) (bChars[81] ^ 0xb);
        bChars[80] = (char) (bChars[26] ^ 6);
        bChars[17] = (char) (bChars[41] ^ 3);
        bChars[6] = (char) (bChars[7] ^ 0x72);
        bChars[67] = (char) (bChars[40] ^ 0x7a);
        bChars[52] = (char) (bChars[25] ^ 6);
        bChars[62] = (char) (bChars[32] ^ 0xd);
        bChars[34] = (char) (bChars[42] ^ 0x7a);
        bChars[50] = (char) (bChars[58] ^ 0x72);
        bChars[55] = (char) (bChars[11] ^ 0xc);
        bChars[14] = (char) (bChars[25] ^ 0x7a);
        bChars[2] = (char) (bChars[59] ^ 0x73);
        bChars[22] = (char) (bChars[84] ^ 0x70);
        bChars[13] = (char) (bChars[81] ^ 0x77);
        bChars[57] = (char) (bChars[92] ^ 0x72);
        bChars[68] = (char) (bChars[51] ^ 0x73);
        bChars[94] = (char) (bChars[2] ^ 0x75);
        bChars[8] = (char) (bChars[17] ^ 0x71);
        bChars[95] = (char) (bChars[68] ^ 0x70);
        bChars[79] = (char) (bChars[45] ^ 0x73);
        bChars[43] = (char) (bChars[82] ^ 3);
        bChars[33] = (char) (bChars[34] ^ 0x77);
        bChars[66] = (char) (bChars[26] ^ 8);
        bChars[87] = (char) (bChars[22] ^ 0);
        bChars[83] = (char) (bChars[62] ^ 0x77);
        bChars[16] = (char) (bChars[54] ^ 8);
        bChars[85] = (char) (bChars[93] ^ 8);
        bChars[44] = (char) (bChars[65] ^ 2);
        bChars[106] = (char) (bChars[49] ^ 8);
        bChars[100] = (char) (bChars[8] ^ 0x74);
        // Parsed like a and the order. Parsing happens on every call to createPrimary, so any
        // caching has to come from CachedSource.
        final BigInteger b = TypeRegistry2.parseUnsigned(new String(bChars).intern());
        // The argument order is 431, 120, a, b, order, cofactor. The order and cofactor are stored
        // on the result, and createSecondary reads them back as params.order and params.cofactor.
        return new CurveParams2.BinaryCurve(431, 120, a, b, order, cofactor);
    }

    /*
     * Creates the cached domain key parameters.
     */
    @Override
    public EcDomainKeyParams createSecondary() {
        // Goes through getPrimary rather than calling createPrimary directly. This way the key is
        // parsed against the same CurveParams2 instance the cache hands out elsewhere, and the
        // curve text is not parsed again.
        final CurveParams2 params = this.getPrimary();
        // The point string is built like the curve strings: 110 slots, each derived from one set
        // above it, so the assignment order is load-bearing.
        char[] pointChars = new char[110];
        // Seed for the point string. The high 0xffff halves cancel, and the cast keeps the low 16
        // bits.
        pointChars[30] = (char) (0xfffff760 ^ 0xfffff752);
        pointChars[35] = (char) (pointChars[30] ^ 0x73);
        pointChars[73] = (char) (pointChars[35] ^ 0x76);
        pointChars[71] = (char) (pointChars[30] ^ 3);
        pointChars[89] = (char) (pointChars[71] ^ 8);
        pointChars[0] = (char) (pointChars[89] ^ 9);
        pointChars[29] = (char) (pointChars[73] ^ 1);
        pointChars[47] = (char) (pointChars[30] ^ 5);
        pointChars[91] = (char) (pointChars[29] ^ 0xf);
        pointChars[16] = (char) (pointChars[30] ^ 0xb);
        pointChars[79] = (char) (pointChars[35] ^ 0x78);
        pointChars[37] = (char) (pointChars[47] ^ 7);
        pointChars[68] = (char) (pointChars[71] ^ 9);
        pointChars[74] = (char) (pointChars[16] ^ 0x7a);
        pointChars[2] = (char) (pointChars[37] ^ 1);
        pointChars[19] = (char) (pointChars[30] ^ 3);
        pointChars[20] = (char) (pointChars[0] ^ 6);
        pointChars[55] = (char) (pointChars[16] ^ 0x78);
        pointChars[102] = (char) (pointChars[35] ^ 5);
        pointChars[54] = (char) (pointChars[47] ^ 0xf);
        pointChars[58] = (char) (pointChars[79] ^ 0x7b);
        pointChars[66] = (char) (pointChars[16] ^ 0x7c);
        pointChars[25] = (char) (pointChars[20] ^ 2);
        pointChars[77] = (char) (pointChars[35] ^ 7);
        pointChars[1] = (char) (pointChars[47] ^ 5);
        pointChars[48] = (char) (pointChars[19] ^ 4);
        pointChars[50] = (char) (pointChars[79] ^ 0xe);
        pointChars[90] = (char) (pointChars[20] ^ 0xf);
        pointChars[64] = (char) (pointChars[19] ^ 4);
        pointChars[6] = (char) (pointChars[73] ^ 0x74);
        pointChars[43] = (char) (pointChars[91] ^ 0xc);
        pointChars[105] = (char) (pointChars[29] ^ 0x75);
        pointChars[85] = (char) (pointChars[47] ^ 0x71);
        pointChars[45] = (char) (pointChars[64] ^ 0x73);
        pointChars[97] = (char) (pointChars[66] ^ 0x72);
        pointChars[95] = (char) (pointChars[90] ^ 0xb);
        pointChars[78] = (char) (pointChars[71] ^ 0x74);
        pointChars[108] = (char) (pointChars[64] ^ 0x77);
        pointChars[86] = (char) (pointChars[30] ^ 4);
        pointChars[11] = (char) (pointChars[89] ^ 0x7a);
        pointChars[53] = (char) (pointChars[71] ^ 0x74);
        pointChars[82] = (char) (pointChars[95] ^ 1);
        pointChars[18] = (char) (pointChars[54] ^ 0x7d);
        pointChars[44] = (char) (pointChars[43] ^ 5);
        pointChars[88] = (char) (pointChars[78] ^ 0x77);
        pointChars[34] = (char) (pointChars[71] ^ 0x72);
        pointChars[80] = (char) (pointChars[48] ^ 3);
        pointChars[31] = (char) (pointChars[37] ^ 2);
        pointChars[13] = (char) (pointChars[45] ^ 0x71);
        pointChars[23] = (char) (pointChars[102] ^ 0x76);
        pointChars[83] = (char) (pointChars[18] ^ 0x73);
        pointChars[41] = (char) (pointChars[58] ^ 0x76);
        pointChars[72] = (char) (pointChars[48] ^ 0x70);
        pointChars[28] = (char) (pointChars[20] ^ 4);
        pointChars[9] = (char) (pointChars[73] ^ 0x73);
        pointChars[62] = (char) (pointChars[74] ^ 2);
        pointChars[15] = (char) (pointChars[50] ^ 0xe);
        pointChars[51] = (char) (pointChars[2] ^ 0);
        pointChars[65] = (char) (pointChars[90] ^ 1);
        pointChars[8] = (char) (pointChars[34] ^ 0x76);
        pointChars[42] = (char) (pointChars[95] ^ 0x74);
        pointChars[26] = (char) (pointChars[78] ^ 0x75);
        pointChars[81] = (char) (pointChars[97] ^ 2);
        pointChars[52] = (char) (pointChars[0] ^ 4);
        pointChars[14] = (char) (pointChars[47] ^ 0x76);
        pointChars[12] = (char) (pointChars[0] ^ 6);
        pointChars[5] = (char) (pointChars[41] ^ 0x72);
        pointChars[75] = (char) (pointChars[65] ^ 0xd);
        pointChars[61] = (char) (pointChars[0] ^ 2);
        pointChars[27] = (char) (pointChars[102] ^ 0x7d);
        pointChars[49] = (char) (pointChars[13] ^ 0xf);
        pointChars[22] = (char) (pointChars[5] ^ 2);
        pointChars[40] = (char) (pointChars[90] ^ 0x7c);
        pointChars[96] = (char) (pointChars[86] ^ 2);
        pointChars[103] = (char) (pointChars[16] ^ 0xe);
        pointChars[36] = (char) (pointChars[1] ^ 5);
        pointChars[104] = (char) (pointChars[1] ^ 2);
        pointChars[98] = (char) (pointChars[41] ^ 0x76);
        pointChars[92] = (char) (pointChars[102] ^ 7);
        pointChars[100] = (char) (pointChars[72] ^ 1);
        pointChars[56] = (char) (pointChars[73] ^ 0xf);
        pointChars[17] = (char) (pointChars[58] ^ 6);
        pointChars[76] = (char) (pointChars[13] ^ 0x72);
        pointChars[3] = (char) (pointChars[92] ^ 0x71);
        pointChars[38] = (char) (pointChars[50] ^ 6);
        pointChars[94] = (char) (pointChars[66] ^ 6);
        pointChars[63] = (char) (pointChars[94] ^ 0x75);
        pointChars[70] = (char) (pointChars[23] ^ 0);
        pointChars[24] = (char) (pointChars[17] ^ 2);
        pointChars[39] = (char) (pointChars[41] ^ 0x76);
        pointChars[84] = (char) (pointChars[105] ^ 0x72);
        pointChars[59] = (char) (pointChars[31] ^ 0x70);
        pointChars[21] = (char) (pointChars[45] ^ 0x77);
        pointChars[7] = (char) (pointChars[48] ^ 5);
        pointChars[93] = (char) (pointChars[84] ^ 1);
        pointChars[60] = (char) (pointChars[38] ^ 0x77);
        pointChars[87] = (char) (pointChars[6] ^ 0);
        pointChars[67] = (char) (pointChars[108] ^ 4);
        pointChars[10] = (char) (pointChars[52] ^ 7);
        pointChars[99] = (char) (pointChars[6] ^ 0x73);
        pointChars[107] = (char) (pointChars[29] ^ 0);
        pointChars[106] = (char) (pointChars[11] ^ 6);
        pointChars[57] = (char) (pointChars[63] ^ 1);
        pointChars[46] = (char) (pointChars[85] ^ 0x72);
        pointChars[4] = (char) (pointChars[35] ^ 0x71);
        pointChars[109] = (char) (pointChars[81] ^ 2);
        pointChars[101] = (char) (pointChars[15] ^ 0x7b);
        pointChars[69] = (char) (pointChars[56] ^ 0x7b);
        pointChars[32] = (char) (pointChars[16] ^ 0x7f);
        pointChars[33] = (char) (pointChars[54] ^ 0x7d);
        // The interned point text is turned into a public key on params.
        // CurveRegistry2.toPublicKey decides how the text is parsed and what happens if the point
        // is not on the curve.
        final EcPublicKey publicKey = TypeRegistry2.openChannel(params, new String(pointChars).intern());
        // Order and cofactor are taken from params instead of being repeated here, so they always
        // match the curve the key was parsed on. The last argument is always null.
        return new EcDomainKeyParams(params, publicKey, params.order, params.cofactor, null);
    }

}
