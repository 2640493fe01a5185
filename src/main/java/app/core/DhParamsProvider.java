/*
 * Supplies curve parameters and a public key through the two factory methods that CachedSource
 * declares. createPrimary rebuilds three large integers from character arrays, turns each array
 * into an interned String, parses it with TypeRegistry2.parseUnsigned, and passes the results with
 * three integer constants into a CurveParams2.BinaryCurve. Each array is filled one slot at a time
 * by XOR against a seed or against a slot set earlier. createSecondary reads the curve back
 * through the inherited getPrimary, builds a fourth string the same way, and asks
 * TypeRegistry2.openChannel for an EcPublicKey. It then wraps the curve, the key, and the curve's
 * order and cofactor into EcDomainKeyParams; apart from what getPrimary returns, the two methods
 * share no state.
 */
package app.core;

import java.math.BigInteger;

/**
 * Declares no fields of its own, so every result comes from constants in the method bodies plus
 * whatever CachedSource provides; being final, the two overrides below cannot be replaced by a
 * subclass.
 */
public final class DhParamsProvider extends CachedSource {

    /**
     * Does no work, so nothing is computed at construction time; all values are built only when
     * createPrimary or createSecondary runs.
     */
    public DhParamsProvider() { }

    /**
     * Nothing here stores the result, so each call rebuilds three 90-character strings, parses
     * them, and returns a new BinaryCurve.
     */
    @Override
    public final CurveParams2 createPrimary() {
        // This array holds the text that parseUnsigned turns into fieldPolynomialA, the fifth
        // BinaryCurve argument. Its length of 90 fixes the string length, since new String reads
        // every slot.
        char[] valueChars = new char[90];
        // Seed slot: the XOR of two int literals is an int, and the char cast keeps only its low
        // 16 bits. Every other slot in this array derives from this one, directly or through a
        // chain, so changing either literal changes the whole string.
        valueChars[46] = (char) (3288 ^ 3230);
        valueChars[55] = (char) (valueChars[46] ^ 115);
        valueChars[88] = (char) (valueChars[55] ^ 6);
        valueChars[72] = (char) (valueChars[55] ^ 112);
        // XOR with 0 copies the source, so slot 80 always equals slot 46; slots 24 and 33 below
        // are paired the same way.
        valueChars[80] = (char) (valueChars[46] ^ 0);
        valueChars[65] = (char) (valueChars[46] ^ 113);
        // XOR is its own inverse: applying 7 to slot 29 again gives back slot 46. Any slot can be
        // traced back to the seed this way, one step at a time.
        valueChars[29] = (char) (valueChars[46] ^ 7);
        valueChars[76] = (char) (valueChars[72] ^ 124);
        valueChars[75] = (char) (valueChars[72] ^ 116);
        valueChars[6] = (char) (valueChars[46] ^ 112);
        valueChars[12] = (char) (valueChars[88] ^ 117);
        // Chains can run several steps deep: slot 44 comes from 12, which comes from 88, then 55,
        // then 46. A single edit to the seed therefore ripples through all of them.
        valueChars[44] = (char) (valueChars[12] ^ 5);
        valueChars[52] = (char) (valueChars[6] ^ 14);
        valueChars[11] = (char) (valueChars[80] ^ 7);
        valueChars[87] = (char) (valueChars[88] ^ 119);
        valueChars[68] = (char) (valueChars[29] ^ 120);
        valueChars[9] = (char) (valueChars[52] ^ 121);
        valueChars[23] = (char) (valueChars[44] ^ 123);
        valueChars[43] = (char) (valueChars[88] ^ 113);
        valueChars[1] = (char) (valueChars[87] ^ 117);
        valueChars[33] = (char) (valueChars[55] ^ 3);
        valueChars[20] = (char) (valueChars[23] ^ 121);
        valueChars[26] = (char) (valueChars[46] ^ 5);
        // A copy via XOR 0, so slot 24 matches slot 33, which is itself slot 55 with its two
        // lowest bits flipped.
        valueChars[24] = (char) (valueChars[33] ^ 0);
        valueChars[3] = (char) (valueChars[52] ^ 126);
        valueChars[45] = (char) (valueChars[3] ^ 127);
        valueChars[30] = (char) (valueChars[55] ^ 115);
        valueChars[36] = (char) (valueChars[23] ^ 121);
        valueChars[4] = (char) (valueChars[88] ^ 1);
        valueChars[47] = (char) (valueChars[44] ^ 1);
        valueChars[5] = (char) (valueChars[36] ^ 121);
        valueChars[2] = (char) (valueChars[52] ^ 121);
        valueChars[54] = (char) (valueChars[6] ^ 117);
        valueChars[64] = (char) (valueChars[4] ^ 115);
        valueChars[34] = (char) (valueChars[26] ^ 1);
        valueChars[13] = (char) (valueChars[52] ^ 10);
        valueChars[19] = (char) (valueChars[64] ^ 112);
        valueChars[41] = (char) (valueChars[9] ^ 121);
        valueChars[69] = (char) (valueChars[19] ^ 7);
        valueChars[21] = (char) (valueChars[19] ^ 119);
        valueChars[8] = (char) (valueChars[30] ^ 5);
        valueChars[85] = (char) (valueChars[19] ^ 4);
        valueChars[53] = (char) (valueChars[54] ^ 118);
        valueChars[50] = (char) (valueChars[52] ^ 14);
        valueChars[74] = (char) (valueChars[33] ^ 1);
        valueChars[31] = (char) (valueChars[74] ^ 5);
        valueChars[58] = (char) (valueChars[64] ^ 121);
        valueChars[60] = (char) (valueChars[23] ^ 10);
        valueChars[84] = (char) (valueChars[41] ^ 15);
        valueChars[39] = (char) (valueChars[54] ^ 5);
        valueChars[73] = (char) (valueChars[68] ^ 14);
        valueChars[38] = (char) (valueChars[84] ^ 118);
        valueChars[61] = (char) (valueChars[45] ^ 122);
        // Slots are not filled in index order. Only the index matters for the final string, so
        // slot 0 becomes the first character even though it is set late here.
        valueChars[0] = (char) (valueChars[12] ^ 118);
        valueChars[14] = (char) (valueChars[9] ^ 121);
        valueChars[16] = (char) (valueChars[60] ^ 112);
        valueChars[82] = (char) (valueChars[46] ^ 127);
        valueChars[25] = (char) (valueChars[13] ^ 112);
        valueChars[17] = (char) (valueChars[64] ^ 2);
        valueChars[71] = (char) (valueChars[61] ^ 5);
        valueChars[40] = (char) (valueChars[80] ^ 116);
        valueChars[22] = (char) (valueChars[74] ^ 5);
        valueChars[18] = (char) (valueChars[3] ^ 7);
        valueChars[57] = (char) (valueChars[11] ^ 119);
        valueChars[81] = (char) (valueChars[2] ^ 117);
        valueChars[10] = (char) (valueChars[36] ^ 112);
        valueChars[32] = (char) (valueChars[64] ^ 121);
        valueChars[83] = (char) (valueChars[87] ^ 116);
        valueChars[37] = (char) (valueChars[60] ^ 3);
        valueChars[56] = (char) (valueChars[8] ^ 118);
        valueChars[78] = (char) (valueChars[57] ^ 1);
        valueChars[27] = (char) (valueChars[13] ^ 115);
        valueChars[48] = (char) (valueChars[4] ^ 10);
        valueChars[66] = (char) (valueChars[36] ^ 4);
        // Slot 35 is an exact copy of slot 54, which in turn comes from slot 6 and, through it,
        // from the seed.
        valueChars[35] = (char) (valueChars[54] ^ 0);
        valueChars[62] = (char) (valueChars[40] ^ 0);
        valueChars[49] = (char) (valueChars[5] ^ 126);
        valueChars[59] = (char) (valueChars[80] ^ 127);
        valueChars[15] = (char) (valueChars[81] ^ 2);
        valueChars[79] = (char) (valueChars[50] ^ 2);
        valueChars[63] = (char) (valueChars[11] ^ 113);
        valueChars[77] = (char) (valueChars[59] ^ 124);
        valueChars[28] = (char) (valueChars[15] ^ 7);
        valueChars[67] = (char) (valueChars[77] ^ 7);
        valueChars[42] = (char) (valueChars[8] ^ 117);
        valueChars[70] = (char) (valueChars[87] ^ 112);
        valueChars[7] = (char) (valueChars[21] ^ 4);
        valueChars[89] = (char) (valueChars[32] ^ 122);
        valueChars[51] = (char) (valueChars[80] ^ 4);
        // This is the last assignment for this array; the string built next reads all 90 slots
        // from index 0 upward.
        valueChars[86] = (char) (valueChars[48] ^ 0);

        // new String copies the array into text, and intern returns the JVM's pooled instance for
        // equal text. parseUnsigned from TypeRegistry2 then turns that text into the BigInteger
        // passed fifth to BinaryCurve.
        BigInteger fieldPolynomialA = TypeRegistry2.parseUnsigned(new String(valueChars).intern());

        // The sixth constructor argument is small enough to write directly, so it skips the
        // array-and-parse path that the other three values take.
        BigInteger fieldPolynomialB = BigInteger.valueOf(76);

        // The second array uses the same scheme and length and yields fieldPolynomialC, the third
        // constructor argument. It shares no slots with the first array, so the order in which the
        // three arrays are built does not affect any result.
        char[] valueChars1 = new char[90];
        // Seed for this array, formed as in the first one: an int XOR, then a char cast that keeps
        // the low 16 bits.
        valueChars1[52] = (char) (20369 ^ 20389);
        valueChars1[79] = (char) (valueChars1[52] ^ 2);
        valueChars1[88] = (char) (valueChars1[52] ^ 1);
        valueChars1[75] = (char) (valueChars1[79] ^ 2);
        valueChars1[83] = (char) (valueChars1[75] ^ 2);
        // XOR with 0 copies slot 88 into slot 40, and the next line copies that value again into
        // slot 84, so all three hold the same character.
        valueChars1[40] = (char) (valueChars1[88] ^ 0);
        valueChars1[84] = (char) (valueChars1[40] ^ 0);
        valueChars1[14] = (char) (valueChars1[75] ^ 3);
        valueChars1[71] = (char) (valueChars1[84] ^ 3);
        valueChars1[24] = (char) (valueChars1[75] ^ 6);
        valueChars1[1] = (char) (valueChars1[84] ^ 3);
        valueChars1[56] = (char) (valueChars1[88] ^ 119);
        valueChars1[23] = (char) (valueChars1[1] ^ 15);
        valueChars1[34] = (char) (valueChars1[40] ^ 2);
        valueChars1[31] = (char) (valueChars1[71] ^ 0);
        valueChars1[65] = (char) (valueChars1[75] ^ 1);
        valueChars1[85] = (char) (valueChars1[88] ^ 3);
        valueChars1[28] = (char) (valueChars1[71] ^ 114);
        valueChars1[81] = (char) (valueChars1[75] ^ 13);
        valueChars1[8] = (char) (valueChars1[52] ^ 2);
        valueChars1[42] = (char) (valueChars1[81] ^ 12);
        valueChars1[7] = (char) (valueChars1[1] ^ 119);
        // Another plain copy: slot 87 equals slot 42, which comes from slot 81 and, through slot
        // 75, from the seed.
        valueChars1[87] = (char) (valueChars1[42] ^ 0);
        valueChars1[55] = (char) (valueChars1[75] ^ 2);
        valueChars1[15] = (char) (valueChars1[52] ^ 1);
        valueChars1[77] = (char) (valueChars1[55] ^ 6);
        valueChars1[69] = (char) (valueChars1[75] ^ 2);
        valueChars1[33] = (char) (valueChars1[56] ^ 116);
        valueChars1[17] = (char) (valueChars1[83] ^ 112);
        valueChars1[12] = (char) (valueChars1[85] ^ 4);
        valueChars1[60] = (char) (valueChars1[75] ^ 112);
        valueChars1[11] = (char) (valueChars1[85] ^ 116);
        valueChars1[82] = (char) (valueChars1[12] ^ 4);
        valueChars1[47] = (char) (valueChars1[8] ^ 3);
        valueChars1[49] = (char) (valueChars1[52] ^ 2);
        valueChars1[22] = (char) (valueChars1[84] ^ 116);
        valueChars1[26] = (char) (valueChars1[7] ^ 112);
        valueChars1[32] = (char) (valueChars1[31] ^ 3);
        valueChars1[41] = (char) (valueChars1[26] ^ 4);
        valueChars1[61] = (char) (valueChars1[71] ^ 4);
        valueChars1[50] = (char) (valueChars1[15] ^ 116);
        valueChars1[70] = (char) (valueChars1[83] ^ 3);
        valueChars1[59] = (char) (valueChars1[22] ^ 118);
        valueChars1[76] = (char) (valueChars1[50] ^ 120);
        valueChars1[19] = (char) (valueChars1[60] ^ 113);
        valueChars1[3] = (char) (valueChars1[60] ^ 115);
        valueChars1[74] = (char) (valueChars1[79] ^ 3);
        valueChars1[30] = (char) (valueChars1[26] ^ 5);
        valueChars1[43] = (char) (valueChars1[85] ^ 0);
        valueChars1[37] = (char) (valueChars1[60] ^ 114);
        valueChars1[16] = (char) (valueChars1[3] ^ 3);
        valueChars1[73] = (char) (valueChars1[43] ^ 116);
        valueChars1[68] = (char) (valueChars1[59] ^ 2);
        valueChars1[67] = (char) (valueChars1[26] ^ 1);
        valueChars1[46] = (char) (valueChars1[47] ^ 12);
        valueChars1[35] = (char) (valueChars1[83] ^ 117);
        valueChars1[21] = (char) (valueChars1[71] ^ 115);
        valueChars1[29] = (char) (valueChars1[14] ^ 14);
        valueChars1[5] = (char) (valueChars1[75] ^ 3);
        valueChars1[2] = (char) (valueChars1[29] ^ 15);
        valueChars1[38] = (char) (valueChars1[87] ^ 3);
        valueChars1[78] = (char) (valueChars1[30] ^ 5);
        valueChars1[86] = (char) (valueChars1[12] ^ 115);
        valueChars1[89] = (char) (valueChars1[88] ^ 2);
        valueChars1[25] = (char) (valueChars1[15] ^ 5);
        valueChars1[51] = (char) (valueChars1[83] ^ 6);
        valueChars1[62] = (char) (valueChars1[89] ^ 5);
        valueChars1[6] = (char) (valueChars1[23] ^ 15);
        valueChars1[66] = (char) (valueChars1[51] ^ 117);
        valueChars1[48] = (char) (valueChars1[46] ^ 12);
        valueChars1[63] = (char) (valueChars1[19] ^ 6);
        valueChars1[0] = (char) (valueChars1[15] ^ 0);
        valueChars1[45] = (char) (valueChars1[86] ^ 112);
        valueChars1[13] = (char) (valueChars1[42] ^ 5);
        valueChars1[44] = (char) (valueChars1[29] ^ 127);
        valueChars1[4] = (char) (valueChars1[45] ^ 7);
        valueChars1[53] = (char) (valueChars1[40] ^ 3);
        valueChars1[36] = (char) (valueChars1[65] ^ 1);
        valueChars1[80] = (char) (valueChars1[75] ^ 117);
        valueChars1[58] = (char) (valueChars1[29] ^ 15);
        valueChars1[10] = (char) (valueChars1[88] ^ 1);
        valueChars1[20] = (char) (valueChars1[86] ^ 119);
        valueChars1[72] = (char) (valueChars1[38] ^ 112);
        valueChars1[57] = (char) (valueChars1[5] ^ 2);
        valueChars1[27] = (char) (valueChars1[58] ^ 1);
        valueChars1[64] = (char) (valueChars1[23] ^ 120);
        valueChars1[54] = (char) (valueChars1[55] ^ 7);
        valueChars1[39] = (char) (valueChars1[57] ^ 2);
        valueChars1[18] = (char) (valueChars1[26] ^ 2);
        // This is the last slot set for the second array; slot 9 draws on slot 45, which was
        // itself set only a few lines earlier.
        valueChars1[9] = (char) (valueChars1[45] ^ 4);

        // Parsed the same way as fieldPolynomialA; this value is passed third to BinaryCurve.
        BigInteger fieldPolynomialC = TypeRegistry2.parseUnsigned(new String(valueChars1).intern());

        // The third array yields fieldPolynomialD, the fourth constructor argument, and again uses
        // 90 slots.
        char[] valueChars2 = new char[90];
        // This seed XORs two long literals, so the result is a long. The two share their high
        // bits, which cancel, and the char cast keeps only the low 16 bits, so the slot still
        // holds a single UTF-16 unit.
        valueChars2[39] = (char) (4294966192L ^ 4294966260L);
        valueChars2[1] = (char) (valueChars2[39] ^ 112);
        valueChars2[51] = (char) (valueChars2[1] ^ 4);
        valueChars2[76] = (char) (valueChars2[51] ^ 2);
        valueChars2[64] = (char) (valueChars2[1] ^ 4);
        valueChars2[26] = (char) (valueChars2[1] ^ 112);
        valueChars2[78] = (char) (valueChars2[64] ^ 117);
        valueChars2[61] = (char) (valueChars2[26] ^ 114);
        valueChars2[75] = (char) (valueChars2[76] ^ 1);
        valueChars2[88] = (char) (valueChars2[64] ^ 8);
        valueChars2[54] = (char) (valueChars2[88] ^ 11);
        valueChars2[57] = (char) (valueChars2[64] ^ 115);
        valueChars2[24] = (char) (valueChars2[76] ^ 112);
        valueChars2[86] = (char) (valueChars2[24] ^ 115);
        valueChars2[44] = (char) (valueChars2[1] ^ 12);
        valueChars2[72] = (char) (valueChars2[54] ^ 1);
        // XOR with 0: slot 43 is an unchanged copy of seed slot 39, and slot 0 below is derived
        // from it.
        valueChars2[43] = (char) (valueChars2[39] ^ 0);
        valueChars2[66] = (char) (valueChars2[1] ^ 13);
        valueChars2[12] = (char) (valueChars2[57] ^ 119);
        valueChars2[62] = (char) (valueChars2[61] ^ 4);
        valueChars2[30] = (char) (valueChars2[1] ^ 1);
        valueChars2[22] = (char) (valueChars2[78] ^ 3);
        valueChars2[85] = (char) (valueChars2[54] ^ 0);
        valueChars2[7] = (char) (valueChars2[54] ^ 3);
        valueChars2[46] = (char) (valueChars2[62] ^ 115);
        valueChars2[87] = (char) (valueChars2[86] ^ 8);
        valueChars2[19] = (char) (valueChars2[85] ^ 117);
        valueChars2[49] = (char) (valueChars2[7] ^ 5);
        valueChars2[31] = (char) (valueChars2[19] ^ 2);
        valueChars2[18] = (char) (valueChars2[30] ^ 4);
        valueChars2[9] = (char) (valueChars2[78] ^ 124);
        valueChars2[41] = (char) (valueChars2[18] ^ 2);
        valueChars2[73] = (char) (valueChars2[9] ^ 123);
        valueChars2[32] = (char) (valueChars2[62] ^ 7);
        valueChars2[37] = (char) (valueChars2[39] ^ 112);
        valueChars2[74] = (char) (valueChars2[61] ^ 0);
        valueChars2[0] = (char) (valueChars2[43] ^ 118);
        valueChars2[23] = (char) (valueChars2[64] ^ 5);
        valueChars2[70] = (char) (valueChars2[37] ^ 3);
        valueChars2[13] = (char) (valueChars2[37] ^ 13);
        valueChars2[40] = (char) (valueChars2[54] ^ 2);
        valueChars2[68] = (char) (valueChars2[13] ^ 1);
        valueChars2[11] = (char) (valueChars2[19] ^ 5);
        valueChars2[17] = (char) (valueChars2[87] ^ 127);
        valueChars2[47] = (char) (valueChars2[23] ^ 1);
        valueChars2[4] = (char) (valueChars2[64] ^ 117);
        valueChars2[50] = (char) (valueChars2[18] ^ 9);
        valueChars2[58] = (char) (valueChars2[78] ^ 118);
        valueChars2[53] = (char) (valueChars2[26] ^ 0);
        valueChars2[82] = (char) (valueChars2[22] ^ 126);
        valueChars2[81] = (char) (valueChars2[76] ^ 4);
        valueChars2[42] = (char) (valueChars2[70] ^ 2);
        valueChars2[52] = (char) (valueChars2[13] ^ 12);
        valueChars2[25] = (char) (valueChars2[54] ^ 5);
        valueChars2[8] = (char) (valueChars2[52] ^ 4);
        valueChars2[71] = (char) (valueChars2[19] ^ 114);
        valueChars2[35] = (char) (valueChars2[24] ^ 116);
        valueChars2[15] = (char) (valueChars2[57] ^ 117);
        valueChars2[29] = (char) (valueChars2[0] ^ 5);
        valueChars2[27] = (char) (valueChars2[86] ^ 115);
        valueChars2[48] = (char) (valueChars2[27] ^ 118);
        valueChars2[5] = (char) (valueChars2[54] ^ 1);
        valueChars2[56] = (char) (valueChars2[29] ^ 117);
        valueChars2[83] = (char) (valueChars2[1] ^ 4);
        valueChars2[65] = (char) (valueChars2[19] ^ 126);
        valueChars2[20] = (char) (valueChars2[11] ^ 6);
        valueChars2[38] = (char) (valueChars2[61] ^ 1);
        valueChars2[69] = (char) (valueChars2[51] ^ 7);
        valueChars2[60] = (char) (valueChars2[82] ^ 13);
        valueChars2[34] = (char) (valueChars2[42] ^ 119);
        valueChars2[14] = (char) (valueChars2[46] ^ 114);
        valueChars2[16] = (char) (valueChars2[76] ^ 1);
        valueChars2[21] = (char) (valueChars2[4] ^ 114);
        valueChars2[84] = (char) (valueChars2[52] ^ 7);
        valueChars2[3] = (char) (valueChars2[70] ^ 5);
        valueChars2[55] = (char) (valueChars2[31] ^ 125);
        valueChars2[59] = (char) (valueChars2[64] ^ 4);
        valueChars2[80] = (char) (valueChars2[39] ^ 116);
        valueChars2[33] = (char) (valueChars2[18] ^ 3);
        valueChars2[77] = (char) (valueChars2[16] ^ 10);
        valueChars2[67] = (char) (valueChars2[40] ^ 7);
        valueChars2[63] = (char) (valueChars2[0] ^ 4);
        valueChars2[89] = (char) (valueChars2[56] ^ 122);
        valueChars2[36] = (char) (valueChars2[31] ^ 125);
        valueChars2[10] = (char) (valueChars2[48] ^ 3);
        valueChars2[28] = (char) (valueChars2[46] ^ 113);
        valueChars2[45] = (char) (valueChars2[61] ^ 117);
        valueChars2[2] = (char) (valueChars2[9] ^ 14);
        valueChars2[6] = (char) (valueChars2[28] ^ 116);
        // This is the final assignment for the third array; slot 79 comes from slot 1, which comes
        // directly from the seed.
        valueChars2[79] = (char) (valueChars2[1] ^ 3);

        // Built and parsed like the other two; fieldPolynomialD becomes the fourth BinaryCurve
        // argument.
        BigInteger fieldPolynomialD = TypeRegistry2.parseUnsigned(new String(valueChars2).intern());

        // The arguments go in the order 359, 68, C, D, A, B, not the order in which the values
        // were built. Swapping C, D or A would still compile, since all three are BigInteger, but
        // the curve would receive different parameters.
        return new CurveParams2.BinaryCurve(359, 68, fieldPolynomialC, fieldPolynomialD, fieldPolynomialA, fieldPolynomialB);
    }

    /**
     * Builds key parameters on top of the curve obtained from getPrimary; like createPrimary, it
     * rebuilds its string on every call.
     */
    @Override
    public final EcDomainKeyParams createSecondary() {
        // Reads the curve through the inherited getPrimary rather than calling createPrimary
        // directly. The same object is passed to openChannel and is read for order and cofactor
        // below, so all three refer to one curve.
        CurveParams2 primary = getPrimary();

        // This array has 92 slots, two more than the curve arrays, and is filled with the same
        // seed-and-XOR scheme.
        char[] valueChars3 = new char[92];
        // The seed comes from two long literals and is reduced to a char by the cast, as in the
        // third curve array.
        valueChars3[80] = (char) (4294943607L ^ 4294943552L);
        valueChars3[57] = (char) (valueChars3[80] ^ 3);
        valueChars3[38] = (char) (valueChars3[80] ^ 4);
        valueChars3[4] = (char) (valueChars3[57] ^ 6);
        valueChars3[86] = (char) (valueChars3[38] ^ 113);
        valueChars3[72] = (char) (valueChars3[4] ^ 119);
        valueChars3[53] = (char) (valueChars3[4] ^ 6);
        valueChars3[5] = (char) (valueChars3[38] ^ 6);
        valueChars3[25] = (char) (valueChars3[38] ^ 119);
        valueChars3[74] = (char) (valueChars3[72] ^ 0);
        valueChars3[19] = (char) (valueChars3[74] ^ 1);
        valueChars3[6] = (char) (valueChars3[38] ^ 11);
        valueChars3[47] = (char) (valueChars3[4] ^ 4);
        valueChars3[64] = (char) (valueChars3[86] ^ 116);
        valueChars3[46] = (char) (valueChars3[47] ^ 7);
        valueChars3[44] = (char) (valueChars3[57] ^ 6);
        valueChars3[91] = (char) (valueChars3[46] ^ 6);
        valueChars3[65] = (char) (valueChars3[44] ^ 112);
        valueChars3[41] = (char) (valueChars3[72] ^ 4);
        valueChars3[26] = (char) (valueChars3[86] ^ 3);
        valueChars3[83] = (char) (valueChars3[80] ^ 5);
        valueChars3[31] = (char) (valueChars3[65] ^ 3);
        valueChars3[27] = (char) (valueChars3[46] ^ 112);
        valueChars3[43] = (char) (valueChars3[27] ^ 114);
        valueChars3[76] = (char) (valueChars3[47] ^ 6);
        valueChars3[29] = (char) (valueChars3[57] ^ 13);
        valueChars3[7] = (char) (valueChars3[5] ^ 112);
        // Slot 0 comes from slot 86, which comes from slot 38 and the seed; both are set before
        // this line reads them.
        valueChars3[0] = (char) (valueChars3[86] ^ 114);
        valueChars3[81] = (char) (valueChars3[19] ^ 5);
        valueChars3[40] = (char) (valueChars3[31] ^ 119);
        valueChars3[3] = (char) (valueChars3[80] ^ 116);
        valueChars3[18] = (char) (valueChars3[64] ^ 115);
        valueChars3[20] = (char) (valueChars3[57] ^ 113);
        valueChars3[24] = (char) (valueChars3[76] ^ 118);
        valueChars3[30] = (char) (valueChars3[3] ^ 7);
        valueChars3[10] = (char) (valueChars3[19] ^ 116);
        valueChars3[60] = (char) (valueChars3[74] ^ 1);
        valueChars3[22] = (char) (valueChars3[4] ^ 116);
        valueChars3[8] = (char) (valueChars3[22] ^ 0);
        // XOR with 0 copies slot 18 unchanged into slot 16, which slot 52 later reads.
        valueChars3[16] = (char) (valueChars3[18] ^ 0);
        valueChars3[68] = (char) (valueChars3[8] ^ 2);
        valueChars3[48] = (char) (valueChars3[65] ^ 113);
        valueChars3[67] = (char) (valueChars3[29] ^ 122);
        valueChars3[78] = (char) (valueChars3[24] ^ 5);
        valueChars3[9] = (char) (valueChars3[19] ^ 119);
        valueChars3[85] = (char) (valueChars3[86] ^ 123);
        valueChars3[90] = (char) (valueChars3[25] ^ 125);
        valueChars3[66] = (char) (valueChars3[27] ^ 5);
        valueChars3[89] = (char) (valueChars3[9] ^ 3);
        valueChars3[49] = (char) (valueChars3[81] ^ 0);
        valueChars3[33] = (char) (valueChars3[44] ^ 119);
        valueChars3[70] = (char) (valueChars3[60] ^ 125);
        valueChars3[36] = (char) (valueChars3[57] ^ 0);
        valueChars3[2] = (char) (valueChars3[8] ^ 117);
        valueChars3[88] = (char) (valueChars3[57] ^ 118);
        valueChars3[71] = (char) (valueChars3[78] ^ 123);
        valueChars3[15] = (char) (valueChars3[40] ^ 1);
        valueChars3[61] = (char) (valueChars3[66] ^ 2);
        valueChars3[42] = (char) (valueChars3[38] ^ 2);
        valueChars3[11] = (char) (valueChars3[43] ^ 7);
        valueChars3[37] = (char) (valueChars3[80] ^ 6);
        valueChars3[56] = (char) (valueChars3[27] ^ 115);
        valueChars3[23] = (char) (valueChars3[22] ^ 119);
        valueChars3[82] = (char) (valueChars3[65] ^ 112);
        valueChars3[87] = (char) (valueChars3[68] ^ 117);
        valueChars3[32] = (char) (valueChars3[78] ^ 6);
        valueChars3[45] = (char) (valueChars3[89] ^ 117);
        valueChars3[77] = (char) (valueChars3[10] ^ 7);
        valueChars3[69] = (char) (valueChars3[15] ^ 114);
        valueChars3[84] = (char) (valueChars3[83] ^ 1);
        valueChars3[79] = (char) (valueChars3[41] ^ 113);
        valueChars3[62] = (char) (valueChars3[44] ^ 11);
        valueChars3[51] = (char) (valueChars3[24] ^ 3);
        valueChars3[63] = (char) (valueChars3[68] ^ 7);
        valueChars3[21] = (char) (valueChars3[76] ^ 0);
        valueChars3[1] = (char) (valueChars3[41] ^ 114);
        valueChars3[34] = (char) (valueChars3[3] ^ 112);
        valueChars3[59] = (char) (valueChars3[29] ^ 8);
        valueChars3[28] = (char) (valueChars3[8] ^ 113);
        valueChars3[73] = (char) (valueChars3[19] ^ 124);
        valueChars3[17] = (char) (valueChars3[68] ^ 115);
        valueChars3[54] = (char) (valueChars3[5] ^ 112);
        valueChars3[75] = (char) (valueChars3[59] ^ 6);
        valueChars3[14] = (char) (valueChars3[43] ^ 5);
        valueChars3[55] = (char) (valueChars3[30] ^ 0);
        valueChars3[50] = (char) (valueChars3[69] ^ 6);
        valueChars3[35] = (char) (valueChars3[28] ^ 15);
        valueChars3[58] = (char) (valueChars3[69] ^ 117);
        valueChars3[52] = (char) (valueChars3[16] ^ 1);
        valueChars3[39] = (char) (valueChars3[68] ^ 114);
        valueChars3[13] = (char) (valueChars3[6] ^ 15);
        // This is the last slot filled before the string is built from all 92 slots, index 0
        // first.
        valueChars3[12] = (char) (valueChars3[65] ^ 117);

        // openChannel receives both the curve and the interned text and returns the EcPublicKey.
        // The curve it receives is the same object used in the return statement below.
        EcPublicKey secondaryEcPublicKey = TypeRegistry2.openChannel(primary, new String(valueChars3).intern());

        // Order and cofactor are read from the curve's own fields rather than restated, so they
        // always match primary; the fifth argument is passed as null.
        return new EcDomainKeyParams(primary, secondaryEcPublicKey, primary.order, primary.cofactor, null);

    }

}
