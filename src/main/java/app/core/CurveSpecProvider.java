/*
 * Supplies elliptic-curve domain parameters in two linked steps. createPrimary builds a
 * CurveParams2.BinaryCurve from fixed integers, coefficients zero and one, cofactor 4 and a group
 * order parsed from text that is built in a char array. createSecondary reads that curve back
 * through the inherited getPrimary, builds a second text the same way, and turns it into an
 * EcPublicKey with TypeRegistry2.openChannel. It then packs curve, key, order and cofactor into
 * EcDomainKeyParams. The secondary result therefore depends on the primary curve, and its order
 * and cofactor are read from the curve's fields.
 */
package app.core;

import java.math.BigInteger;

/**
 * Implements the two factory hooks of CachedSource; createSecondary reaches the curve only through
 * getPrimary, never by calling createPrimary itself.
 */
public final class CurveSpecProvider extends CachedSource {
    @Override
    public final CurveParams2 createPrimary() {
        // Curve coefficient a is CurveConstants.ZERO and b is one; both go unchanged into the
        // BinaryCurve constructor below.
        BigInteger curveA = CurveConstants.ZERO;
        BigInteger curveB = BigInteger.valueOf(1L);
        // The encoded value is assembled character by character at runtime.
        char[] chars = new char[60];
        // Only this first entry comes from two literals; each later line XORs an entry already set
        // above with a small constant. The order of the statements is therefore required: moving a
        // line above the one that fills its source index would read a zero char and change the
        // result. An XOR with 0 simply copies an earlier character.
        chars[2] = (char) (19439 ^ 19423);
        chars[49] = (char) (chars[2] ^ 't');
        chars[20] = (char) (chars[2] ^ 0);
        chars[52] = (char) (chars[20] ^ 0);
        chars[24] = (char) (chars[20] ^ 0);
        chars[31] = (char) (chars[20] ^ 'q');
        chars[33] = (char) (chars[24] ^ '\t');
        chars[19] = (char) (chars[31] ^ 'q');
        chars[27] = (char) (chars[20] ^ 0);
        chars[53] = (char) (chars[24] ^ 0);
        chars[30] = (char) (chars[49] ^ 'q');
        chars[22] = (char) (chars[33] ^ '\t');
        chars[11] = (char) (chars[22] ^ 0);
        chars[36] = (char) (chars[53] ^ 's');
        chars[23] = (char) (chars[53] ^ 0);
        chars[8] = (char) (chars[30] ^ 5);
        chars[38] = (char) (chars[11] ^ 7);
        chars[34] = (char) (chars[33] ^ 127);
        chars[46] = (char) (chars[22] ^ 1);
        chars[43] = (char) (chars[2] ^ '\t');
        chars[57] = (char) (chars[8] ^ '\b');
        chars[0] = (char) (chars[34] ^ 't');
        chars[42] = (char) (chars[53] ^ 'u');
        chars[15] = (char) (chars[11] ^ 0);
        chars[29] = (char) (chars[15] ^ 0);
        chars[21] = (char) (chars[30] ^ 5);
        chars[54] = (char) (chars[27] ^ 'u');
        chars[16] = (char) (chars[21] ^ 0);
        chars[55] = (char) (chars[42] ^ 'q');
        chars[35] = (char) (chars[38] ^ 'r');
        chars[41] = (char) (chars[36] ^ 'u');
        chars[7] = (char) (chars[54] ^ 'u');
        chars[37] = (char) (chars[46] ^ 7);
        chars[51] = (char) (chars[27] ^ '\b');
        chars[44] = (char) (chars[36] ^ 'r');
        chars[32] = (char) (chars[33] ^ 14);
        chars[56] = (char) (chars[34] ^ 'q');
        chars[59] = (char) (chars[42] ^ 'p');
        chars[58] = (char) (chars[57] ^ 'y');
        chars[48] = (char) (chars[58] ^ 'p');
        chars[47] = (char) (chars[38] ^ 't');
        chars[50] = (char) (chars[21] ^ 'q');
        chars[17] = (char) (chars[56] ^ 7);
        chars[28] = (char) (chars[56] ^ 7);
        chars[40] = (char) (chars[32] ^ 'u');
        chars[9] = (char) (chars[48] ^ 1);
        chars[10] = (char) (chars[42] ^ 'u');
        chars[6] = (char) (chars[57] ^ '\b');
        chars[5] = (char) (chars[59] ^ 5);
        chars[1] = (char) (chars[59] ^ 5);
        chars[13] = (char) (chars[40] ^ 'r');
        chars[25] = (char) (chars[16] ^ 0);
        chars[26] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[7] ^ 0);
        chars[12] = (char) (chars[58] ^ 'q');
        chars[14] = (char) (chars[6] ^ 0);
        chars[45] = (char) (chars[34] ^ 0);
        chars[39] = (char) (chars[28] ^ 's');
        chars[18] = (char) (chars[57] ^ '\b');
        chars[4] = (char) (chars[22] ^ 0);
        // The finished text is handed to TypeRegistry2.parseUnsigned to give the curve order;
        // intern() returns the pooled String instance for that text.
        BigInteger order = TypeRegistry2.parseUnsigned(new String(chars).intern());
        // The cofactor is passed next to the order, and createSecondary later reads both back as
        // curve.cofactor and curve.order instead of rebuilding them.
        BigInteger cofactor = BigInteger.valueOf(4L);
        // The constructor receives 239 and 158 first, then a, b, the parsed order and the
        // cofactor, in that order.
        return new CurveParams2.BinaryCurve(239, 158, curveA, curveB, order, cofactor);
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        // The curve comes from the inherited getPrimary, so the key built below and the order and
        // cofactor in the result all refer to whatever curve that call returns.
        CurveParams2 curve = getPrimary();
        // The encoded value is assembled character by character at runtime.
        char[] chars = new char[122];
        // This is the only entry seeded from two literals; every following line derives from
        // entries assigned earlier in this method, never from the array in createPrimary.
        chars[49] = (char) ((-24678) ^ (-24613));
        chars[39] = (char) (chars[49] ^ 'u');
        chars[94] = (char) (chars[49] ^ 'p');
        chars[74] = (char) (chars[49] ^ 't');
        chars[86] = (char) (chars[94] ^ 2);
        chars[121] = (char) (chars[94] ^ 'p');
        chars[100] = (char) (chars[86] ^ 4);
        chars[6] = (char) (chars[121] ^ 3);
        chars[32] = (char) (chars[39] ^ 'v');
        chars[19] = (char) (chars[32] ^ 'q');
        chars[55] = (char) (chars[49] ^ 'x');
        chars[15] = (char) (chars[100] ^ 4);
        chars[85] = (char) (chars[15] ^ 3);
        chars[114] = (char) (chars[55] ^ 15);
        chars[73] = (char) (chars[86] ^ 'v');
        chars[75] = (char) (chars[121] ^ 'u');
        chars[68] = (char) (chars[121] ^ 'q');
        chars[56] = (char) (chars[15] ^ 0);
        chars[81] = (char) (chars[39] ^ 5);
        chars[51] = (char) (chars[55] ^ '\f');
        chars[98] = (char) (chars[32] ^ 0);
        chars[106] = (char) (chars[6] ^ 'p');
        chars[18] = (char) (chars[86] ^ 4);
        chars[108] = (char) (chars[55] ^ '\f');
        chars[3] = (char) (chars[73] ^ '|');
        chars[66] = (char) (chars[51] ^ 5);
        chars[58] = (char) (chars[3] ^ '\n');
        chars[53] = (char) (chars[86] ^ 6);
        chars[115] = (char) (chars[108] ^ 0);
        chars[83] = (char) (chars[6] ^ 1);
        chars[72] = (char) (chars[66] ^ 2);
        chars[104] = (char) (chars[121] ^ 'r');
        chars[35] = (char) (chars[18] ^ 6);
        chars[61] = (char) (chars[6] ^ 1);
        chars[99] = (char) (chars[39] ^ 6);
        chars[45] = (char) (chars[58] ^ 'p');
        chars[113] = (char) (chars[73] ^ 'r');
        chars[28] = (char) (chars[113] ^ 5);
        chars[69] = (char) (chars[55] ^ '\r');
        chars[120] = (char) (chars[39] ^ 'w');
        chars[37] = (char) (chars[75] ^ 2);
        chars[107] = (char) (chars[98] ^ 3);
        chars[116] = (char) (chars[3] ^ '\f');
        chars[11] = (char) (chars[73] ^ 'r');
        chars[89] = (char) (chars[58] ^ '\n');
        chars[1] = (char) (chars[108] ^ 1);
        chars[62] = (char) (chars[100] ^ 0);
        chars[103] = (char) (chars[81] ^ 'r');
        chars[59] = (char) (chars[103] ^ 'v');
        chars[78] = (char) (chars[49] ^ 5);
        chars[92] = (char) (chars[98] ^ 'q');
        chars[13] = (char) (chars[72] ^ 11);
        chars[9] = (char) (chars[85] ^ '\b');
        chars[95] = (char) (chars[85] ^ 0);
        chars[47] = (char) (chars[75] ^ 'v');
        chars[16] = (char) (chars[59] ^ 'p');
        chars[7] = (char) (chars[39] ^ 2);
        chars[76] = (char) (chars[72] ^ 11);
        chars[54] = (char) (chars[32] ^ 's');
        chars[80] = (char) (chars[47] ^ 'r');
        chars[46] = (char) (chars[13] ^ 14);
        chars[41] = (char) (chars[68] ^ 's');
        chars[50] = (char) (chars[45] ^ 'u');
        chars[109] = (char) (chars[94] ^ 'u');
        chars[91] = (char) (chars[116] ^ 2);
        chars[52] = (char) (chars[50] ^ 3);
        chars[5] = (char) (chars[9] ^ '\b');
        chars[4] = (char) (chars[76] ^ 'x');
        chars[17] = (char) (chars[3] ^ 0);
        chars[60] = (char) (chars[114] ^ 'r');
        chars[38] = (char) (chars[17] ^ 'z');
        chars[117] = (char) (chars[13] ^ '\n');
        chars[87] = (char) (chars[45] ^ 's');
        chars[110] = (char) (chars[39] ^ 'w');
        chars[101] = (char) (chars[104] ^ 6);
        chars[119] = (char) (chars[28] ^ 2);
        chars[118] = (char) (chars[11] ^ 'q');
        chars[29] = (char) (chars[7] ^ 1);
        chars[43] = (char) (chars[95] ^ 2);
        chars[24] = (char) (chars[18] ^ 'v');
        chars[48] = (char) (chars[19] ^ 1);
        chars[22] = (char) (chars[74] ^ '\r');
        chars[71] = (char) (chars[35] ^ 0);
        chars[31] = (char) (chars[48] ^ '\n');
        chars[105] = (char) (chars[54] ^ 0);
        chars[21] = (char) (chars[61] ^ 'z');
        chars[84] = (char) (chars[109] ^ 'u');
        chars[2] = (char) (chars[59] ^ 7);
        chars[26] = (char) (chars[16] ^ '}');
        chars[12] = (char) (chars[116] ^ 't');
        chars[33] = (char) (chars[24] ^ 's');
        chars[79] = (char) (chars[94] ^ 's');
        chars[111] = (char) (chars[85] ^ 6);
        chars[20] = (char) (chars[83] ^ 's');
        chars[0] = (char) (chars[1] ^ 4);
        chars[82] = (char) (chars[113] ^ 6);
        chars[90] = (char) (chars[91] ^ 'r');
        chars[65] = (char) (chars[38] ^ 'r');
        chars[63] = (char) (chars[56] ^ 5);
        chars[70] = (char) (chars[3] ^ 127);
        chars[88] = (char) (chars[91] ^ 15);
        chars[112] = (char) (chars[84] ^ 's');
        chars[67] = (char) (chars[69] ^ '\f');
        chars[10] = (char) (chars[86] ^ 11);
        chars[30] = (char) (chars[108] ^ 't');
        chars[97] = (char) (chars[118] ^ 5);
        chars[44] = (char) (chars[58] ^ 'p');
        chars[77] = (char) (chars[116] ^ 'w');
        chars[93] = (char) (chars[30] ^ 't');
        chars[23] = (char) (chars[92] ^ 11);
        chars[27] = (char) (chars[99] ^ 5);
        chars[8] = (char) (chars[61] ^ 2);
        chars[36] = (char) (chars[26] ^ '\n');
        chars[96] = (char) (chars[35] ^ 'p');
        chars[57] = (char) (chars[114] ^ 6);
        chars[40] = (char) (chars[93] ^ 1);
        chars[102] = (char) (chars[114] ^ 'p');
        chars[42] = (char) (chars[108] ^ 'v');
        chars[34] = (char) (chars[73] ^ 1);
        chars[14] = (char) (chars[21] ^ 1);
        chars[64] = (char) (chars[67] ^ 11);
        chars[25] = (char) (chars[101] ^ 3);
        // TypeRegistry2.openChannel receives both the curve and the interned text and returns the
        // EcPublicKey placed in the result. The curve is fetched first so that it is available for
        // this call.
        EcPublicKey publicKey = TypeRegistry2.openChannel(curve, new String(chars).intern());
        // Order and cofactor are copied from the curve's own fields rather than passed as new
        // values, so they cannot differ from the primary curve; the last constructor argument is
        // passed as null.
        return new EcDomainKeyParams(curve, publicKey, curve.order, curve.cofactor, null);
    }
}
