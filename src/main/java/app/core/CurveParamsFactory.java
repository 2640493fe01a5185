/*
 * Builds two cached objects by overriding the factory methods of CachedSource. createPrimary
 * assembles four hexadecimal strings one character at a time, turns each into a BigInteger through
 * TypeRegistry2.parseUnsigned, and combines them with the shared constant CurveConstants.B into a
 * CurveParams2.Domain. createSecondary depends on that result: it obtains the primary parameters
 * through the inherited getPrimary, assembles one more 64-character hex value, passes both to
 * TypeRegistry2.openChannel to get a public key, and packages the key with the primary's order and
 * cofactor.
 */
package app.core;

import java.math.BigInteger;

// The hex-encoded curve constants are assembled character by character at runtime.
public final class CurveParamsFactory extends CachedSource {
    /**
     * Produces the domain parameters from the hex values p, a, n and h built below plus the shared
     * constant b; each array is built, turned into a String and parsed before the next one starts,
     * so the arrays never share state.
     */
    @Override
    public final CurveParams2 createPrimary() {
        // The 64 slots are filled by index rather than in sequence, and the array is only read as
        // a whole once every assignment below has run.
        char[] pHex = new char[64];
        pHex[8] = (char) (0x717f ^ 0x714a);
        pHex[18] = (char) (pHex[8] ^ 4);
        pHex[52] = (char) (pHex[8] ^ 0x73);
        pHex[50] = (char) (pHex[18] ^ 8);
        pHex[42] = (char) (pHex[8] ^ 0xc);
        // XOR with 0 copies the seed character unchanged into this slot.
        pHex[11] = (char) (pHex[8] ^ 0);
        pHex[26] = (char) (pHex[11] ^ 1);
        pHex[23] = (char) (pHex[50] ^ 0x7c);
        pHex[40] = (char) (pHex[11] ^ 2);
        pHex[21] = (char) (pHex[18] ^ 9);
        pHex[51] = (char) (pHex[42] ^ 1);
        pHex[25] = (char) (pHex[8] ^ 0x77);
        pHex[30] = (char) (pHex[42] ^ 0x78);
        pHex[28] = (char) (pHex[21] ^ 0x7b);
        pHex[44] = (char) (pHex[26] ^ 1);
        pHex[55] = (char) (pHex[28] ^ 0x7a);
        pHex[59] = (char) (pHex[50] ^ 0x7d);
        pHex[6] = (char) (pHex[30] ^ 0x74);
        pHex[22] = (char) (pHex[28] ^ 0x76);
        pHex[14] = (char) (pHex[42] ^ 9);
        pHex[57] = (char) (pHex[59] ^ 0x76);
        pHex[31] = (char) (pHex[30] ^ 0);
        pHex[5] = (char) (pHex[40] ^ 7);
        pHex[39] = (char) (pHex[59] ^ 0x72);
        pHex[63] = (char) (pHex[50] ^ 0x7b);
        pHex[20] = (char) (pHex[5] ^ 0x73);
        pHex[32] = (char) (pHex[25] ^ 1);
        pHex[27] = (char) (pHex[23] ^ 0x74);
        pHex[36] = (char) (pHex[52] ^ 0x70);
        pHex[17] = (char) (pHex[21] ^ 0x7a);
        pHex[15] = (char) (pHex[25] ^ 0x75);
        pHex[37] = (char) (pHex[5] ^ 0x75);
        pHex[12] = (char) (pHex[20] ^ 0x7b);
        pHex[49] = (char) (pHex[5] ^ 9);
        pHex[33] = (char) (pHex[14] ^ 0x76);
        pHex[10] = (char) (pHex[49] ^ 1);
        pHex[62] = (char) (pHex[15] ^ 0xe);
        pHex[2] = (char) (pHex[14] ^ 9);
        pHex[24] = (char) (pHex[28] ^ 0x75);
        pHex[56] = (char) (pHex[23] ^ 0x75);
        pHex[3] = (char) (pHex[15] ^ 0x71);
        pHex[9] = (char) (pHex[44] ^ 0x74);
        pHex[47] = (char) (pHex[14] ^ 3);
        pHex[53] = (char) (pHex[6] ^ 2);
        pHex[34] = (char) (pHex[33] ^ 0x7e);
        pHex[16] = (char) (pHex[44] ^ 0x74);
        pHex[43] = (char) (pHex[3] ^ 0x76);
        pHex[41] = (char) (pHex[10] ^ 0);
        pHex[4] = (char) (pHex[10] ^ 0xe);
        pHex[35] = (char) (pHex[25] ^ 0x76);
        pHex[58] = (char) (pHex[33] ^ 0x74);
        pHex[0] = (char) (pHex[28] ^ 0x7a);
        pHex[7] = (char) (pHex[42] ^ 0x7f);
        pHex[1] = (char) (pHex[44] ^ 0x77);
        pHex[61] = (char) (pHex[55] ^ 0xc);
        pHex[60] = (char) (pHex[30] ^ 0x76);
        pHex[45] = (char) (pHex[52] ^ 0x77);
        pHex[29] = (char) (pHex[35] ^ 0xc);
        pHex[19] = (char) (pHex[20] ^ 6);
        pHex[46] = (char) (pHex[30] ^ 5);
        pHex[54] = (char) (pHex[31] ^ 3);
        pHex[38] = (char) (pHex[47] ^ 0xb);
        pHex[48] = (char) (pHex[3] ^ 0x71);
        pHex[13] = (char) (pHex[46] ^ 0x75);
        BigInteger p = TypeRegistry2.parseUnsigned(new String(pHex).intern());
        // Builds the value a in a separate array by the same scheme, with its own seed and its own
        // order of assignments.
        char[] aHex = new char[64];
        // Both literals share the upper 16 bits 0xffff, so those bits cancel in the XOR, and the
        // cast to char keeps only the low 16 bits of the result.
        aHex[16] = (char) (0xffffd9c6 ^ 0xffffd987);
        aHex[44] = (char) (aHex[16] ^ 7);
        aHex[35] = (char) (aHex[16] ^ 2);
        aHex[43] = (char) (aHex[44] ^ 2);
        aHex[0] = (char) (aHex[43] ^ 0x7d);
        aHex[15] = (char) (aHex[0] ^ 0xe);
        aHex[12] = (char) (aHex[43] ^ 0x7c);
        aHex[30] = (char) (aHex[12] ^ 0x79);
        aHex[17] = (char) (aHex[43] ^ 6);
        aHex[26] = (char) (aHex[12] ^ 0xc);
        aHex[36] = (char) (aHex[30] ^ 0);
        aHex[32] = (char) (aHex[36] ^ 0x74);
        aHex[7] = (char) (aHex[32] ^ 0x73);
        aHex[38] = (char) (aHex[7] ^ 0x73);
        aHex[28] = (char) (aHex[7] ^ 5);
        aHex[60] = (char) (aHex[26] ^ 4);
        aHex[45] = (char) (aHex[26] ^ 0x76);
        aHex[27] = (char) (aHex[0] ^ 8);
        aHex[19] = (char) (aHex[43] ^ 1);
        aHex[50] = (char) (aHex[15] ^ 5);
        aHex[34] = (char) (aHex[26] ^ 6);
        aHex[58] = (char) (aHex[16] ^ 0x78);
        aHex[57] = (char) (aHex[17] ^ 0x7a);
        aHex[14] = (char) (aHex[35] ^ 0x73);
        aHex[10] = (char) (aHex[19] ^ 0x7d);
        aHex[22] = (char) (aHex[12] ^ 0xd);
        aHex[4] = (char) (aHex[30] ^ 0x77);
        aHex[55] = (char) (aHex[57] ^ 0xd);
        aHex[1] = (char) (aHex[17] ^ 0);
        aHex[49] = (char) (aHex[14] ^ 0);
        aHex[29] = (char) (aHex[44] ^ 0x7e);
        aHex[21] = (char) (aHex[45] ^ 0x7a);
        aHex[6] = (char) (aHex[44] ^ 0x73);
        aHex[52] = (char) (aHex[60] ^ 3);
        aHex[37] = (char) (aHex[32] ^ 6);
        aHex[39] = (char) (aHex[27] ^ 0);
        aHex[63] = (char) (aHex[34] ^ 0xb);
        aHex[23] = (char) (aHex[43] ^ 1);
        aHex[54] = (char) (aHex[32] ^ 3);
        aHex[9] = (char) (aHex[0] ^ 0x78);
        aHex[62] = (char) (aHex[0] ^ 0x7b);
        aHex[5] = (char) (aHex[27] ^ 1);
        aHex[20] = (char) (aHex[17] ^ 1);
        aHex[41] = (char) (aHex[54] ^ 0x73);
        aHex[13] = (char) (aHex[34] ^ 3);
        aHex[47] = (char) (aHex[43] ^ 0x70);
        aHex[24] = (char) (aHex[19] ^ 0x73);
        aHex[31] = (char) (aHex[12] ^ 0x79);
        aHex[56] = (char) (aHex[54] ^ 0xf);
        aHex[11] = (char) (aHex[54] ^ 3);
        aHex[61] = (char) (aHex[24] ^ 0x74);
        aHex[59] = (char) (aHex[43] ^ 0x7c);
        aHex[53] = (char) (aHex[13] ^ 0x70);
        aHex[40] = (char) (aHex[35] ^ 0x72);
        aHex[3] = (char) (aHex[30] ^ 7);
        aHex[2] = (char) (aHex[16] ^ 0x78);
        aHex[25] = (char) (aHex[0] ^ 0x7b);
        aHex[48] = (char) (aHex[31] ^ 7);
        aHex[46] = (char) (aHex[37] ^ 4);
        aHex[33] = (char) (aHex[41] ^ 0x7d);
        aHex[51] = (char) (aHex[43] ^ 2);
        aHex[18] = (char) (aHex[28] ^ 0x72);
        aHex[8] = (char) (aHex[17] ^ 0x77);
        aHex[42] = (char) (aHex[17] ^ 6);
        // The parsed value becomes a, the fourth argument of the Domain constructor below, not the
        // second.
        BigInteger a = TypeRegistry2.parseUnsigned(new String(aHex).intern());
        Object sharedState = ((CurveParams2.Domain) null).sharedState;
        // Assembles n, which the constructor receives in second position, again as 64 characters
        // seeded from one XOR of literals.
        char[] nHex = new char[64];
        // The literals again share the upper bits 0xffff, so the seed depends only on their low 16
        // bits.
        nHex[53] = (char) (0xffffe1bd ^ 0xffffe18a);
        nHex[18] = (char) (nHex[53] ^ 6);
        nHex[57] = (char) (nHex[18] ^ 3);
        nHex[6] = (char) (nHex[18] ^ 4);
        nHex[2] = (char) (nHex[6] ^ 0xc);
        nHex[30] = (char) (nHex[53] ^ 0x76);
        nHex[62] = (char) (nHex[57] ^ 0xb);
        nHex[59] = (char) (nHex[18] ^ 0x75);
        nHex[8] = (char) (nHex[53] ^ 2);
        nHex[56] = (char) (nHex[8] ^ 5);
        nHex[20] = (char) (nHex[53] ^ 0x74);
        nHex[46] = (char) (nHex[6] ^ 0x71);
        nHex[55] = (char) (nHex[46] ^ 0x7d);
        nHex[58] = (char) (nHex[6] ^ 7);
        nHex[41] = (char) (nHex[57] ^ 0xa);
        nHex[17] = (char) (nHex[6] ^ 0x77);
        nHex[10] = (char) (nHex[57] ^ 0xa);
        nHex[52] = (char) (nHex[62] ^ 0x7f);
        nHex[51] = (char) (nHex[20] ^ 0x7b);
        nHex[12] = (char) (nHex[10] ^ 0);
        nHex[37] = (char) (nHex[59] ^ 1);
        nHex[13] = (char) (nHex[30] ^ 0x70);
        nHex[21] = (char) (nHex[2] ^ 1);
        nHex[63] = (char) (nHex[52] ^ 0x7e);
        nHex[33] = (char) (nHex[52] ^ 0);
        nHex[27] = (char) (nHex[20] ^ 0x72);
        nHex[9] = (char) (nHex[10] ^ 0x79);
        nHex[29] = (char) (nHex[55] ^ 1);
        nHex[5] = (char) (nHex[6] ^ 5);
        nHex[25] = (char) (nHex[55] ^ 0x7b);
        nHex[42] = (char) (nHex[63] ^ 1);
        nHex[44] = (char) (nHex[62] ^ 0xc);
        nHex[36] = (char) (nHex[25] ^ 0x74);
        nHex[0] = (char) (nHex[20] ^ 0x7a);
        nHex[48] = (char) (nHex[42] ^ 0xe);
        nHex[32] = (char) (nHex[59] ^ 7);
        nHex[24] = (char) (nHex[5] ^ 6);
        nHex[39] = (char) (nHex[41] ^ 0xe);
        nHex[26] = (char) (nHex[20] ^ 0x77);
        nHex[19] = (char) (nHex[44] ^ 0x70);
        nHex[28] = (char) (nHex[36] ^ 0x75);
        nHex[3] = (char) (nHex[2] ^ 0x7f);
        nHex[4] = (char) (nHex[2] ^ 0xf);
        nHex[22] = (char) (nHex[59] ^ 0x71);
        nHex[45] = (char) (nHex[46] ^ 0x75);
        nHex[38] = (char) (nHex[41] ^ 0);
        nHex[40] = (char) (nHex[52] ^ 0x71);
        nHex[34] = (char) (nHex[53] ^ 0xf);
        nHex[60] = (char) (nHex[5] ^ 7);
        nHex[7] = (char) (nHex[36] ^ 0x70);
        nHex[49] = (char) (nHex[46] ^ 0x7d);
        nHex[31] = (char) (nHex[55] ^ 0x78);
        nHex[47] = (char) (nHex[44] ^ 6);
        nHex[61] = (char) (nHex[63] ^ 0xd);
        // XOR with 0 copies nHex[6] as it stands at this point, so this line must stay below the
        // assignment of slot 6.
        nHex[11] = (char) (nHex[6] ^ 0);
        nHex[1] = (char) (nHex[3] ^ 4);
        nHex[35] = (char) (nHex[53] ^ 3);
        nHex[50] = (char) (nHex[26] ^ 0xd);
        nHex[15] = (char) (nHex[45] ^ 6);
        nHex[16] = (char) (nHex[52] ^ 7);
        nHex[43] = (char) (nHex[9] ^ 0x71);
        nHex[54] = (char) (nHex[31] ^ 3);
        nHex[23] = (char) (nHex[48] ^ 0x72);
        nHex[14] = (char) (nHex[62] ^ 9);
        // n is parsed the same way as p and a before the cofactor is assembled.
        BigInteger n = TypeRegistry2.parseUnsigned(new String(nHex).intern());
        // The cofactor string is only four characters long, so its number comes from a much
        // shorter hex text than the 64-character values.
        char[] hHex = new char[4];
        // Seeds slot 3 first because the other three slots are each derived from it.
        hHex[3] = (char) (0x7f4 ^ 0x7b5);
        hHex[1] = (char) (hHex[3] ^ 0x71);
        hHex[0] = (char) (hHex[3] ^ 0x79);
        hHex[2] = (char) (hHex[3] ^ 0x74);
        BigInteger h = TypeRegistry2.parseUnsigned(new String(hHex).intern());
        // Unlike the other parameters, b is read from CurveConstants instead of being assembled
        // here.
        BigInteger b = CurveConstants.B;
        // Arguments go in the order p, n, h, a, b, which differs from the order they were
        // assembled in; swapping two of them compiles without error because all are BigInteger
        // values.
        return new CurveParams2.Domain(p, n, h, a, b, true);
    }

    /**
     * Builds the key parameters from the primary domain, so it relies on getPrimary returning the
     * result of createPrimary and must not be called from inside createPrimary.
     */
    @Override
    public final EcDomainKeyParams createSecondary() {
        // Fetches the primary parameters through the base class instead of calling createPrimary
        // directly, so both results use the domain that getPrimary returns.
        CurveParams2 primary = getPrimary();
        // The constant CurveConstants.ONE is passed as the second argument of openChannel below.
        BigInteger encoded = CurveConstants.ONE;
        // This array is local to createSecondary; it shares the name pHex with the one in
        // createPrimary but holds a different hex value.
        char[] pHex = new char[64];
        // Seeds slot 1 from two small int literals whose shared high byte cancels in the XOR;
        // later slots are chained from this one as in createPrimary.
        pHex[1] = (char) (0x7154 ^ 0x7165);
        pHex[10] = (char) (pHex[1] ^ 6);
        pHex[33] = (char) (pHex[10] ^ 0x73);
        pHex[57] = (char) (pHex[33] ^ 0);
        pHex[51] = (char) (pHex[33] ^ 1);
        pHex[6] = (char) (pHex[51] ^ 0x70);
        pHex[25] = (char) (pHex[51] ^ 1);
        pHex[39] = (char) (pHex[25] ^ 0x74);
        pHex[55] = (char) (pHex[6] ^ 0x71);
        pHex[54] = (char) (pHex[10] ^ 7);
        pHex[63] = (char) (pHex[57] ^ 0x73);
        pHex[49] = (char) (pHex[1] ^ 7);
        pHex[11] = (char) (pHex[39] ^ 1);
        pHex[32] = (char) (pHex[33] ^ 0x70);
        pHex[8] = (char) (pHex[39] ^ 4);
        pHex[30] = (char) (pHex[11] ^ 0x74);
        pHex[27] = (char) (pHex[10] ^ 0xf);
        pHex[26] = (char) (pHex[63] ^ 7);
        pHex[47] = (char) (pHex[8] ^ 0x72);
        pHex[12] = (char) (pHex[49] ^ 7);
        pHex[61] = (char) (pHex[63] ^ 0x75);
        pHex[18] = (char) (pHex[57] ^ 6);
        pHex[58] = (char) (pHex[11] ^ 0x73);
        pHex[37] = (char) (pHex[27] ^ 0xc);
        pHex[4] = (char) (pHex[6] ^ 0x70);
        pHex[0] = (char) (pHex[4] ^ 0x71);
        pHex[43] = (char) (pHex[10] ^ 3);
        pHex[62] = (char) (pHex[27] ^ 0xe);
        pHex[41] = (char) (pHex[62] ^ 2);
        pHex[7] = (char) (pHex[32] ^ 3);
        pHex[21] = (char) (pHex[57] ^ 0x73);
        pHex[36] = (char) (pHex[12] ^ 0x72);
        pHex[28] = (char) (pHex[36] ^ 0);
        pHex[17] = (char) (pHex[33] ^ 7);
        pHex[16] = (char) (pHex[57] ^ 0x77);
        pHex[29] = (char) (pHex[18] ^ 0x72);
        pHex[59] = (char) (pHex[17] ^ 0x70);
        pHex[42] = (char) (pHex[58] ^ 0x74);
        pHex[50] = (char) (pHex[59] ^ 5);
        pHex[20] = (char) (pHex[51] ^ 0x76);
        pHex[38] = (char) (pHex[61] ^ 0x76);
        pHex[35] = (char) (pHex[36] ^ 7);
        pHex[34] = (char) (pHex[35] ^ 0x70);
        pHex[13] = (char) (pHex[58] ^ 3);
        pHex[19] = (char) (pHex[42] ^ 0x70);
        pHex[22] = (char) (pHex[50] ^ 0xe);
        pHex[44] = (char) (pHex[50] ^ 7);
        pHex[40] = (char) (pHex[33] ^ 0);
        pHex[53] = (char) (pHex[62] ^ 3);
        pHex[15] = (char) (pHex[13] ^ 2);
        pHex[24] = (char) (pHex[38] ^ 0x77);
        pHex[48] = (char) (pHex[1] ^ 2);
        pHex[14] = (char) (pHex[38] ^ 0xc);
        pHex[45] = (char) (pHex[42] ^ 0x77);
        pHex[46] = (char) (pHex[62] ^ 0xe);
        pHex[9] = (char) (pHex[14] ^ 0xb);
        pHex[3] = (char) (pHex[15] ^ 0);
        pHex[31] = (char) (pHex[25] ^ 1);
        pHex[60] = (char) (pHex[6] ^ 0x77);
        pHex[23] = (char) (pHex[4] ^ 0x76);
        pHex[52] = (char) (pHex[9] ^ 6);
        pHex[5] = (char) (pHex[50] ^ 3);
        pHex[2] = (char) (pHex[19] ^ 3);
        pHex[56] = (char) (pHex[21] ^ 0x71);
        // The parsed value is passed to openChannel as its third argument and is not stored
        // anywhere else.
        BigInteger p = TypeRegistry2.parseUnsigned(new String(pHex).intern());
        // openChannel receives the primary domain, the constant one and the parsed value, in that
        // order, and returns the public key.
        EcPublicKey k = TypeRegistry2.openChannel(primary, encoded, p);
        // Order and cofactor are read from the primary domain, so the key parameters stay
        // consistent with the domain the key was built from; the last argument is passed as null.
        return new EcDomainKeyParams(primary, k, primary.order, primary.cofactor, null);
    }
}
