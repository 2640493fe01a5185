/*
 * Supplies elliptic-curve parameters and a key derived from them, both built from fixed numeric
 * text. createPrimary assembles four numeric strings one character at a time. It turns each string
 * into a BigInteger through TypeRegistry2.parseUnsigned and wraps them, together with
 * CurveConstants.DEFAULT_COFACTOR, in a CurveParams2.Domain. createSecondary reads a curve back
 * through the inherited getPrimary and derives an EcPublicKey from it with
 * TypeRegistry2.openChannel. It then packages that curve, the key and the curve's order and
 * cofactor fields into an EcDomainKeyParams.
 */
package app.core;

import java.math.BigInteger;

/**
 * Overrides the two factory methods of CachedSource; createSecondary does not call createPrimary
 * itself but reads the curve through getPrimary, so it relies on that inherited method returning a
 * CurveParams2 with order and cofactor fields.
 */
public final class DefaultParams extends CachedSource {
    /**
     * Builds the domain in four passes; each pass fills a fresh char array and parses it before
     * the array variable is replaced, so nothing carries over between passes except the finished
     * BigIntegers.
     */
    @Override
    public final CurveParams2 createPrimary() {
        // Each slot is set by XOR with a slot already assigned above it, so these lines must keep
        // their order: moving one above the line that sets its source would read the array's
        // default zero char and produce a different character.
        char[] chars = new char[64];
        // This is the only slot in the chain computed from two literals; every later slot derives
        // from it, and an XOR with 0, as on the next line, copies a slot unchanged.
        chars[41] = (char) (0x4804 ^ 0x483c);
        chars[29] = (char) (chars[41] ^ 0);
        chars[50] = (char) (chars[41] ^ 1);
        chars[53] = (char) (chars[29] ^ 15);
        chars[30] = (char) (chars[53] ^ 0x76);
        chars[16] = (char) (chars[30] ^ 0);
        chars[59] = (char) (chars[53] ^ 0x73);
        chars[34] = (char) (chars[30] ^ 0x79);
        chars[52] = (char) (chars[53] ^ 0x71);
        chars[10] = (char) (chars[29] ^ 0);
        chars[14] = (char) (chars[52] ^ 0x76);
        chars[62] = (char) (chars[30] ^ 0x78);
        chars[32] = (char) (chars[30] ^ 2);
        chars[26] = (char) (chars[50] ^ 13);
        chars[56] = (char) (chars[50] ^ 9);
        chars[58] = (char) (chars[14] ^ 2);
        chars[31] = (char) (chars[26] ^ 0x75);
        chars[33] = (char) (chars[58] ^ 0x74);
        chars[6] = (char) (chars[56] ^ 5);
        chars[63] = (char) (chars[31] ^ 3);
        chars[8] = (char) (chars[29] ^ 13);
        chars[38] = (char) (chars[32] ^ 0x7b);
        chars[60] = (char) (chars[62] ^ 14);
        chars[9] = (char) (chars[16] ^ 0);
        chars[46] = (char) (chars[32] ^ 7);
        chars[12] = (char) (chars[46] ^ 0x7c);
        chars[28] = (char) (chars[59] ^ 7);
        chars[57] = (char) (chars[38] ^ 10);
        chars[54] = (char) (chars[28] ^ 1);
        chars[44] = (char) (chars[6] ^ 0);
        chars[23] = (char) (chars[8] ^ 0x70);
        chars[55] = (char) (chars[46] ^ 0x7d);
        chars[49] = (char) (chars[54] ^ 0x7b);
        chars[43] = (char) (chars[54] ^ 0x72);
        chars[48] = (char) (chars[46] ^ 0x73);
        chars[35] = (char) (chars[26] ^ 0);
        chars[11] = (char) (chars[52] ^ 0x73);
        chars[40] = (char) (chars[16] ^ 0x76);
        chars[42] = (char) (chars[38] ^ 1);
        chars[7] = (char) (chars[29] ^ 0x7e);
        chars[3] = (char) (chars[57] ^ 0x74);
        chars[27] = (char) (chars[55] ^ 8);
        chars[4] = (char) (chars[46] ^ 0x72);
        chars[19] = (char) (chars[7] ^ 3);
        chars[13] = (char) (chars[6] ^ 4);
        chars[17] = (char) (chars[13] ^ 0x73);
        chars[5] = (char) (chars[60] ^ 7);
        chars[25] = (char) (chars[54] ^ 0);
        chars[45] = (char) (chars[27] ^ 0);
        chars[1] = (char) (chars[57] ^ 0x70);
        chars[61] = (char) (chars[49] ^ 12);
        chars[22] = (char) (chars[26] ^ 1);
        chars[39] = (char) (chars[48] ^ 1);
        chars[36] = (char) (chars[31] ^ 0x77);
        chars[0] = (char) (chars[56] ^ 9);
        chars[18] = (char) (chars[55] ^ 8);
        chars[2] = (char) (chars[11] ^ 12);
        chars[24] = (char) (chars[40] ^ 1);
        chars[15] = (char) (chars[48] ^ 0);
        chars[37] = (char) (chars[7] ^ 3);
        chars[21] = (char) (chars[7] ^ 0x7e);
        chars[47] = (char) (chars[26] ^ 7);
        chars[20] = (char) (chars[38] ^ 0x7b);
        chars[51] = (char) (chars[20] ^ 0x7b);
        // new String copies the 64 chars in index order, not assignment order; intern returns the
        // pooled instance of that text, and the parsed result becomes p.
        BigInteger p = TypeRegistry2.parseUnsigned(new String(chars).intern());
        // Assigning a fresh array resets all 64 slots to zero, so the second string is built
        // independently of the first and no leftover character can leak into it.
        chars = new char[64];
        // Same chained scheme with its own seed literal; as before, each following line may only
        // read slots set on lines above it.
        chars[6] = (char) (0x1151 ^ 0x1164);
        chars[22] = (char) (chars[6] ^ 0);
        chars[23] = (char) (chars[22] ^ 0x70);
        chars[2] = (char) (chars[6] ^ 12);
        chars[37] = (char) (chars[6] ^ 6);
        chars[24] = (char) (chars[23] ^ 0x73);
        chars[11] = (char) (chars[22] ^ 0);
        chars[60] = (char) (chars[23] ^ 0x75);
        chars[40] = (char) (chars[11] ^ 4);
        chars[32] = (char) (chars[24] ^ 3);
        chars[10] = (char) (chars[11] ^ 13);
        chars[4] = (char) (chars[10] ^ 14);
        chars[39] = (char) (chars[24] ^ 7);
        chars[1] = (char) (chars[22] ^ 0x77);
        chars[52] = (char) (chars[60] ^ 3);
        chars[31] = (char) (chars[1] ^ 3);
        chars[61] = (char) (chars[37] ^ 0x71);
        chars[20] = (char) (chars[37] ^ 0x70);
        chars[21] = (char) (chars[10] ^ 0);
        chars[35] = (char) (chars[20] ^ 0);
        chars[9] = (char) (chars[1] ^ 3);
        chars[45] = (char) (chars[35] ^ 1);
        chars[5] = (char) (chars[9] ^ 0x71);
        chars[26] = (char) (chars[20] ^ 0x77);
        chars[3] = (char) (chars[9] ^ 7);
        chars[62] = (char) (chars[45] ^ 0);
        chars[41] = (char) (chars[37] ^ 0x76);
        chars[38] = (char) (chars[1] ^ 0x77);
        chars[49] = (char) (chars[21] ^ 8);
        chars[57] = (char) (chars[20] ^ 0x7b);
        chars[8] = (char) (chars[20] ^ 0x76);
        chars[30] = (char) (chars[39] ^ 0x70);
        chars[54] = (char) (chars[4] ^ 0);
        chars[51] = (char) (chars[10] ^ 0x7e);
        chars[15] = (char) (chars[4] ^ 1);
        chars[63] = (char) (chars[23] ^ 0x7c);
        chars[27] = (char) (chars[57] ^ 9);
        chars[33] = (char) (chars[27] ^ 9);
        chars[29] = (char) (chars[2] ^ 1);
        chars[25] = (char) (chars[37] ^ 0x71);
        chars[12] = (char) (chars[21] ^ 0);
        chars[48] = (char) (chars[57] ^ 0x7e);
        chars[0] = (char) (chars[38] ^ 12);
        chars[47] = (char) (chars[10] ^ 12);
        chars[56] = (char) (chars[51] ^ 0x7f);
        chars[42] = (char) (chars[48] ^ 2);
        chars[34] = (char) (chars[24] ^ 4);
        chars[58] = (char) (chars[22] ^ 12);
        chars[14] = (char) (chars[60] ^ 0);
        chars[18] = (char) (chars[9] ^ 0x70);
        chars[44] = (char) (chars[31] ^ 7);
        chars[28] = (char) (chars[41] ^ 6);
        chars[46] = (char) (chars[24] ^ 1);
        chars[43] = (char) (chars[20] ^ 7);
        chars[55] = (char) (chars[32] ^ 0);
        chars[50] = (char) (chars[25] ^ 0x70);
        chars[59] = (char) (chars[20] ^ 0x7b);
        chars[36] = (char) (chars[49] ^ 0x71);
        chars[7] = (char) (chars[23] ^ 3);
        chars[19] = (char) (chars[4] ^ 0x73);
        chars[16] = (char) (chars[0] ^ 0x78);
        chars[13] = (char) (chars[45] ^ 0x73);
        chars[53] = (char) (chars[7] ^ 7);
        chars[17] = (char) (chars[60] ^ 0x72);
        // g is parsed second but passed to the Domain constructor in fourth place, after h.
        BigInteger g = TypeRegistry2.parseUnsigned(new String(chars).intern());
        // Reads a static field of Domain; the value is not used.
        Object shared = ((CurveParams2.Domain) null).shared;
        // Third 64-char pass, seeded from two literals written in sign-extended form; the XOR of
        // those two ints still fits in a char after the cast.
        chars = new char[64];
        chars[21] = (char) (0xffffd18f ^ 0xffffd1b7);
        chars[3] = (char) (chars[21] ^ 0x7e);
        chars[44] = (char) (chars[3] ^ 0x73);
        chars[54] = (char) (chars[44] ^ 0x77);
        chars[2] = (char) (chars[44] ^ 12);
        chars[37] = (char) (chars[54] ^ 7);
        chars[41] = (char) (chars[54] ^ 0x7a);
        chars[16] = (char) (chars[41] ^ 0x79);
        chars[7] = (char) (chars[16] ^ 7);
        chars[19] = (char) (chars[41] ^ 0x7d);
        chars[18] = (char) (chars[2] ^ 8);
        chars[57] = (char) (chars[54] ^ 0x70);
        chars[53] = (char) (chars[3] ^ 0x71);
        chars[52] = (char) (chars[57] ^ 0x74);
        chars[61] = (char) (chars[16] ^ 0x74);
        chars[30] = (char) (chars[19] ^ 4);
        chars[6] = (char) (chars[53] ^ 2);
        chars[28] = (char) (chars[19] ^ 6);
        chars[34] = (char) (chars[37] ^ 0x7d);
        chars[26] = (char) (chars[44] ^ 1);
        chars[29] = (char) (chars[6] ^ 13);
        chars[25] = (char) (chars[16] ^ 3);
        chars[20] = (char) (chars[29] ^ 0x7b);
        chars[12] = (char) (chars[34] ^ 0);
        chars[14] = (char) (chars[7] ^ 0x76);
        chars[36] = (char) (chars[18] ^ 7);
        chars[31] = (char) (chars[6] ^ 0x74);
        chars[38] = (char) (chars[52] ^ 0x7e);
        chars[0] = (char) (chars[54] ^ 0x7b);
        chars[10] = (char) (chars[36] ^ 14);
        chars[32] = (char) (chars[44] ^ 0x76);
        chars[4] = (char) (chars[14] ^ 6);
        chars[1] = (char) (chars[37] ^ 7);
        chars[48] = (char) (chars[6] ^ 2);
        chars[23] = (char) (chars[32] ^ 6);
        chars[63] = (char) (chars[20] ^ 0x7b);
        chars[11] = (char) (chars[30] ^ 0x74);
        chars[15] = (char) (chars[54] ^ 0x75);
        chars[35] = (char) (chars[25] ^ 0x76);
        chars[24] = (char) (chars[25] ^ 0x74);
        chars[62] = (char) (chars[12] ^ 1);
        chars[47] = (char) (chars[11] ^ 6);
        chars[51] = (char) (chars[12] ^ 0);
        chars[22] = (char) (chars[14] ^ 5);
        chars[39] = (char) (chars[11] ^ 3);
        chars[9] = (char) (chars[6] ^ 0x74);
        chars[42] = (char) (chars[41] ^ 1);
        chars[60] = (char) (chars[1] ^ 0x75);
        chars[50] = (char) (chars[16] ^ 0x78);
        chars[56] = (char) (chars[54] ^ 0x72);
        chars[40] = (char) (chars[42] ^ 14);
        chars[59] = (char) (chars[31] ^ 5);
        chars[5] = (char) (chars[31] ^ 0x71);
        chars[27] = (char) (chars[48] ^ 6);
        chars[49] = (char) (chars[23] ^ 0x7c);
        chars[55] = (char) (chars[59] ^ 0x7d);
        chars[17] = (char) (chars[53] ^ 0x75);
        chars[58] = (char) (chars[12] ^ 10);
        chars[45] = (char) (chars[59] ^ 0x75);
        chars[43] = (char) (chars[52] ^ 0x76);
        chars[33] = (char) (chars[42] ^ 0x7f);
        chars[8] = (char) (chars[20] ^ 0x76);
        chars[13] = (char) (chars[47] ^ 2);
        chars[46] = (char) (chars[58] ^ 0x76);
        // The parsed value becomes n, passed as the Domain constructor's second argument right
        // after p.
        BigInteger n = TypeRegistry2.parseUnsigned(new String(chars).intern());
        // A separate four-slot array holds the shorter string for h, built by the same ordered
        // chaining from a single literal seed.
        char[] charsp = new char[4];
        charsp[2] = (char) (0x50ca ^ 0x50ff);
        charsp[1] = (char) (charsp[2] ^ 5);
        charsp[3] = (char) (charsp[2] ^ 0x74);
        charsp[0] = (char) (charsp[1] ^ 8);
        // h is parsed like the others and goes to the constructor in third position.
        BigInteger h = TypeRegistry2.parseUnsigned(new String(charsp).intern());
        // Taken from CurveConstants rather than parsed, so it is the one constructor argument that
        // the text above does not influence.
        BigInteger defaultFactor = CurveConstants.DEFAULT_COFACTOR;
        // Arguments go in the order p, n, h, g, then the default factor and the literal true; all
        // four parsed values are BigIntegers, so swapping two locals here would still compile
        // while silently changing the domain.
        return new CurveParams2.Domain(p, n, h, g, defaultFactor, true);
    }

    /**
     * Derives the key parameters from the curve; the curve must be obtainable through getPrimary
     * before this method can produce anything.
     */
    @Override
    public final EcDomainKeyParams createSecondary() {
        // Fetched first because both openChannel and the final constructor read it; its order and
        // cofactor fields fill the third and fourth EcDomainKeyParams arguments.
        CurveParams2 curve = getPrimary();
        // Passed to openChannel as its second argument, between the curve and the parsed value.
        BigInteger one = CurveConstants.ONE;
        // A fifth 64-char string built with the same ordered XOR chaining as in createPrimary; its
        // slots likewise depend on the assignment order below.
        char[] chars = new char[64];
        chars[62] = (char) (0x6dfa ^ 0x6dcc);
        chars[35] = (char) (chars[62] ^ 0x72);
        chars[0] = (char) (chars[62] ^ 2);
        chars[5] = (char) (chars[0] ^ 1);
        chars[32] = (char) (chars[35] ^ 0x70);
        chars[44] = (char) (chars[35] ^ 0x75);
        chars[37] = (char) (chars[62] ^ 2);
        chars[58] = (char) (chars[32] ^ 0x76);
        chars[60] = (char) (chars[44] ^ 0x73);
        chars[33] = (char) (chars[62] ^ 0x72);
        chars[2] = (char) (chars[5] ^ 0x70);
        chars[48] = (char) (chars[33] ^ 0x77);
        chars[15] = (char) (chars[48] ^ 0x70);
        chars[36] = (char) (chars[2] ^ 6);
        chars[54] = (char) (chars[48] ^ 3);
        chars[4] = (char) (chars[58] ^ 7);
        chars[42] = (char) (chars[32] ^ 2);
        chars[8] = (char) (chars[44] ^ 5);
        chars[52] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[37] ^ 3);
        chars[28] = (char) (chars[42] ^ 0x75);
        chars[40] = (char) (chars[42] ^ 0x72);
        chars[61] = (char) (chars[32] ^ 0x76);
        chars[14] = (char) (chars[36] ^ 0x7b);
        chars[63] = (char) (chars[54] ^ 7);
        chars[57] = (char) (chars[58] ^ 6);
        chars[16] = (char) (chars[37] ^ 7);
        chars[24] = (char) (chars[7] ^ 0x74);
        chars[47] = (char) (chars[2] ^ 3);
        chars[3] = (char) (chars[8] ^ 0x77);
        chars[41] = (char) (chars[62] ^ 2);
        chars[9] = (char) (chars[54] ^ 3);
        chars[25] = (char) (chars[41] ^ 0x70);
        chars[21] = (char) (chars[54] ^ 7);
        chars[43] = (char) (chars[41] ^ 0);
        chars[23] = (char) (chars[33] ^ 0x77);
        chars[20] = (char) (chars[4] ^ 0x76);
        chars[12] = (char) (chars[2] ^ 0x74);
        chars[10] = (char) (chars[21] ^ 0);
        chars[17] = (char) (chars[48] ^ 0x70);
        chars[31] = (char) (chars[61] ^ 7);
        chars[51] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[25] ^ 0x75);
        chars[26] = (char) (chars[16] ^ 3);
        chars[13] = (char) (chars[62] ^ 0x77);
        chars[29] = (char) (chars[63] ^ 7);
        chars[55] = (char) (chars[31] ^ 1);
        chars[49] = (char) (chars[40] ^ 0x72);
        chars[6] = (char) (chars[52] ^ 0);
        chars[19] = (char) (chars[14] ^ 0x7e);
        chars[45] = (char) (chars[5] ^ 0x74);
        chars[56] = (char) (chars[44] ^ 0x77);
        chars[53] = (char) (chars[24] ^ 0x76);
        chars[39] = (char) (chars[33] ^ 0x74);
        chars[11] = (char) (chars[55] ^ 0x75);
        chars[18] = (char) (chars[5] ^ 0x77);
        chars[38] = (char) (chars[63] ^ 3);
        chars[22] = (char) (chars[11] ^ 9);
        chars[50] = (char) (chars[20] ^ 5);
        chars[59] = (char) (chars[42] ^ 5);
        chars[27] = (char) (chars[37] ^ 12);
        chars[30] = (char) (chars[45] ^ 4);
        chars[34] = (char) (chars[43] ^ 0);
        chars[46] = (char) (chars[57] ^ 0x7c);
        // The parsed value is created inline and never stored in a local, so after this call it
        // stays reachable only through whatever the returned key holds.
        EcPublicKey pubKey = TypeRegistry2.openChannel(curve, one, TypeRegistry2.parseUnsigned(new String(chars).intern()));
        // The key is paired with the same curve it was derived from, and the fifth argument is
        // always null here.
        return new EcDomainKeyParams(curve, pubKey, curve.order, curve.cofactor, null);
    }
}
