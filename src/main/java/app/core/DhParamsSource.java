/*
 * Produces two parameter objects for the CachedSource base class. createPrimary rebuilds four
 * 56-character strings one char at a time, parses each with TypeRegistry2.parseUnsigned, and wraps
 * the four results in a CurveParams2.Domain. createSecondary Base64-decodes a 40-character string
 * and fetches a CurveParams2 through the inherited getPrimary. It passes that CurveParams2 and a
 * 114-character string to TypeRegistry2.openChannel to get an EcPublicKey. It then bundles the
 * key, the decoded bytes and the order and cofactor fields into one EcDomainKeyParams, so
 * secondary parameters need primary ones to be obtainable first.
 */
package app.core;

import java.math.BigInteger;

/**
 * Final and without fields of its own, so the two overrides below cannot be replaced by a
 * subclass, and each call builds its char arrays, strings and result objects anew.
 */
public final class DhParamsSource extends CachedSource {
    /**
     * Runs four independent stages in a fixed sequence, each being array fill, string, then parse,
     * and feeds the four BigIntegers to the Domain constructor. It takes no input, so the result
     * depends only on the literal constants. Array indices are fixed and lie within 0 to 55, so
     * any exception can only come from parseUnsigned or the constructor.
     */
    @Override
    public final CurveParams2 createPrimary() {
        char[] cArr = new char[56];
        // Only this seed slot comes from two literal ints. The (char) cast keeps the low 16 bits
        // of the int result, and every other slot chains back to this one, so editing either
        // literal alters the whole string.
        cArr[47] = (char) (382 ^ 334);
        // The recurring constant 118 is the only nonzero XOR key in this array apart from a single
        // 1. Slots 27 and 8 apply it to the same source, so they hold the same char.
        cArr[27] = (char) (118 ^ cArr[47]);
        cArr[8] = (char) (118 ^ cArr[47]);
        // XOR with 0 returns its operand unchanged, so lines of the form 0 ^ x simply copy an
        // earlier slot into a new position.
        cArr[3] = (char) (0 ^ cArr[27]);
        // Applying the same key twice cancels, because 118 ^ 118 = 0. Since slot 3 is 118 ^ slot
        // 47 by way of slot 27, slot 49 ends up equal to slot 47.
        cArr[49] = (char) (118 ^ cArr[3]);
        cArr[20] = (char) (0 ^ cArr[27]);
        cArr[2] = (char) (118 ^ cArr[47]);
        cArr[7] = (char) (0 ^ cArr[8]);
        cArr[9] = (char) (0 ^ cArr[27]);
        cArr[13] = (char) (0 ^ cArr[20]);
        cArr[14] = (char) (0 ^ cArr[20]);
        cArr[21] = (char) (0 ^ cArr[3]);
        cArr[48] = (char) (118 ^ cArr[20]);
        cArr[4] = (char) (0 ^ cArr[21]);
        cArr[53] = (char) (118 ^ cArr[13]);
        cArr[33] = (char) (118 ^ cArr[20]);
        cArr[25] = (char) (0 ^ cArr[14]);
        cArr[6] = (char) (0 ^ cArr[25]);
        cArr[31] = (char) (0 ^ cArr[6]);
        cArr[32] = (char) (0 ^ cArr[47]);
        cArr[23] = (char) (0 ^ cArr[13]);
        cArr[17] = (char) (0 ^ cArr[4]);
        cArr[36] = (char) (118 ^ cArr[21]);
        cArr[24] = (char) (0 ^ cArr[4]);
        cArr[37] = (char) (0 ^ cArr[47]);
        cArr[5] = (char) (118 ^ cArr[47]);
        cArr[35] = (char) (0 ^ cArr[48]);
        cArr[1] = (char) (0 ^ cArr[17]);
        cArr[22] = (char) (0 ^ cArr[9]);
        cArr[43] = (char) (118 ^ cArr[13]);
        cArr[44] = (char) (118 ^ cArr[6]);
        cArr[26] = (char) (0 ^ cArr[24]);
        cArr[46] = (char) (0 ^ cArr[43]);
        cArr[28] = (char) (0 ^ cArr[9]);
        // Slot 44 was itself 118 ^ slot 6, so this line again undoes one application of the key,
        // and slot 16 equals slot 6.
        cArr[16] = (char) (118 ^ cArr[44]);
        cArr[50] = (char) (118 ^ cArr[6]);
        cArr[11] = (char) (118 ^ cArr[36]);
        cArr[34] = (char) (0 ^ cArr[35]);
        cArr[51] = (char) (0 ^ cArr[48]);
        cArr[52] = (char) (0 ^ cArr[51]);
        cArr[18] = (char) (0 ^ cArr[13]);
        cArr[54] = (char) (0 ^ cArr[36]);
        cArr[42] = (char) (118 ^ cArr[8]);
        cArr[12] = (char) (118 ^ cArr[54]);
        cArr[30] = (char) (0 ^ cArr[25]);
        cArr[0] = (char) (0 ^ cArr[25]);
        cArr[45] = (char) (118 ^ cArr[21]);
        cArr[38] = (char) (0 ^ cArr[35]);
        cArr[41] = (char) (118 ^ cArr[14]);
        cArr[19] = (char) (0 ^ cArr[5]);
        cArr[15] = (char) (0 ^ cArr[22]);
        cArr[40] = (char) (0 ^ cArr[53]);
        cArr[39] = (char) (0 ^ cArr[41]);
        cArr[29] = (char) (0 ^ cArr[0]);
        // This is the only XOR with 1 in this array, so this slot differs from slot 44 only in its
        // lowest bit.
        cArr[55] = (char) (1 ^ cArr[44]);
        // This is the last assignment in this array. It reads slot 45, which was set from slot 21
        // earlier, so all 56 slots are filled before the String is built.
        cArr[10] = (char) (118 ^ cArr[45]);
        // new String copies the char array, and intern returns the pooled instance for equal text.
        // parseUnsigned then turns that text into pValue, the first Domain argument.
        BigInteger pValue = TypeRegistry2.parseUnsigned(new String(cArr).intern());
        // The second array follows the same chained pattern, with keys limited to 0 and 3. Each
        // line still depends only on slots assigned above it.
        char[] cArr2 = new char[56];
        // This seed is the XOR of two five-digit literals, cast to char. Slots 42, 9, 11 and
        // others copy it directly or through chains of XOR with 0.
        cArr2[47] = (char) (31324 ^ 31258);
        cArr2[42] = (char) (0 ^ cArr2[47]);
        cArr2[9] = (char) (0 ^ cArr2[42]);
        cArr2[11] = (char) (0 ^ cArr2[42]);
        cArr2[2] = (char) (0 ^ cArr2[47]);
        cArr2[17] = (char) (0 ^ cArr2[42]);
        cArr2[21] = (char) (0 ^ cArr2[47]);
        cArr2[30] = (char) (0 ^ cArr2[17]);
        cArr2[19] = (char) (0 ^ cArr2[21]);
        cArr2[15] = (char) (0 ^ cArr2[2]);
        cArr2[50] = (char) (0 ^ cArr2[47]);
        cArr2[16] = (char) (0 ^ cArr2[11]);
        cArr2[26] = (char) (0 ^ cArr2[16]);
        cArr2[35] = (char) (0 ^ cArr2[15]);
        cArr2[55] = (char) (3 ^ cArr2[11]);
        cArr2[46] = (char) (0 ^ cArr2[35]);
        cArr2[3] = (char) (3 ^ cArr2[55]);
        cArr2[48] = (char) (0 ^ cArr2[3]);
        cArr2[25] = (char) (0 ^ cArr2[15]);
        cArr2[23] = (char) (0 ^ cArr2[3]);
        cArr2[13] = (char) (0 ^ cArr2[46]);
        cArr2[0] = (char) (0 ^ cArr2[25]);
        cArr2[7] = (char) (0 ^ cArr2[48]);
        cArr2[20] = (char) (0 ^ cArr2[50]);
        cArr2[44] = (char) (0 ^ cArr2[47]);
        cArr2[8] = (char) (0 ^ cArr2[19]);
        cArr2[40] = (char) (0 ^ cArr2[16]);
        cArr2[36] = (char) (0 ^ cArr2[21]);
        cArr2[49] = (char) (0 ^ cArr2[36]);
        cArr2[12] = (char) (0 ^ cArr2[20]);
        cArr2[4] = (char) (0 ^ cArr2[30]);
        cArr2[18] = (char) (0 ^ cArr2[30]);
        cArr2[6] = (char) (0 ^ cArr2[17]);
        cArr2[31] = (char) (3 ^ cArr2[23]);
        cArr2[52] = (char) (0 ^ cArr2[25]);
        cArr2[5] = (char) (0 ^ cArr2[4]);
        cArr2[32] = (char) (0 ^ cArr2[20]);
        cArr2[33] = (char) (0 ^ cArr2[6]);
        cArr2[28] = (char) (0 ^ cArr2[7]);
        cArr2[53] = (char) (0 ^ cArr2[16]);
        cArr2[29] = (char) (0 ^ cArr2[46]);
        cArr2[24] = (char) (0 ^ cArr2[16]);
        cArr2[22] = (char) (0 ^ cArr2[25]);
        cArr2[39] = (char) (0 ^ cArr2[9]);
        cArr2[27] = (char) (3 ^ cArr2[55]);
        cArr2[37] = (char) (0 ^ cArr2[32]);
        cArr2[43] = (char) (0 ^ cArr2[3]);
        cArr2[45] = (char) (0 ^ cArr2[20]);
        cArr2[51] = (char) (0 ^ cArr2[3]);
        cArr2[54] = (char) (0 ^ cArr2[37]);
        cArr2[38] = (char) (0 ^ cArr2[46]);
        cArr2[34] = (char) (0 ^ cArr2[44]);
        cArr2[14] = (char) (0 ^ cArr2[44]);
        cArr2[1] = (char) (0 ^ cArr2[40]);
        cArr2[41] = (char) (0 ^ cArr2[33]);
        cArr2[10] = (char) (0 ^ cArr2[25]);
        // The parsed second string becomes aValue, the second Domain argument.
        BigInteger aValue = TypeRegistry2.parseUnsigned(new String(cArr2).intern());
        // The third array mixes many keys, from 0 up to 122, so unlike the first two arrays most
        // slots differ from their sources. The rule of reading only earlier-assigned slots still
        // holds.
        char[] cArr3 = new char[56];
        // Both seed literals are negative. XOR of two negative ints has a clear sign bit and so is
        // non-negative, and the cast keeps the low 16 bits.
        cArr3[3] = (char) (-12403 ^ -12360);
        cArr3[44] = (char) (6 ^ cArr3[3]);
        cArr3[47] = (char) (6 ^ cArr3[3]);
        cArr3[24] = (char) (6 ^ cArr3[44]);
        cArr3[38] = (char) (113 ^ cArr3[47]);
        cArr3[40] = (char) (7 ^ cArr3[24]);
        cArr3[43] = (char) (0 ^ cArr3[38]);
        cArr3[2] = (char) (5 ^ cArr3[24]);
        cArr3[53] = (char) (116 ^ cArr3[40]);
        cArr3[6] = (char) (122 ^ cArr3[43]);
        cArr3[8] = (char) (5 ^ cArr3[24]);
        cArr3[12] = (char) (114 ^ cArr3[8]);
        cArr3[20] = (char) (6 ^ cArr3[3]);
        cArr3[45] = (char) (10 ^ cArr3[47]);
        cArr3[52] = (char) (4 ^ cArr3[12]);
        cArr3[21] = (char) (2 ^ cArr3[8]);
        cArr3[30] = (char) (112 ^ cArr3[40]);
        cArr3[26] = (char) (7 ^ cArr3[47]);
        cArr3[50] = (char) (119 ^ cArr3[38]);
        cArr3[25] = (char) (3 ^ cArr3[47]);
        cArr3[29] = (char) (5 ^ cArr3[24]);
        cArr3[39] = (char) (3 ^ cArr3[43]);
        cArr3[5] = (char) (3 ^ cArr3[30]);
        cArr3[16] = (char) (117 ^ cArr3[47]);
        cArr3[49] = (char) (0 ^ cArr3[44]);
        cArr3[19] = (char) (4 ^ cArr3[3]);
        cArr3[14] = (char) (116 ^ cArr3[3]);
        cArr3[4] = (char) (5 ^ cArr3[24]);
        cArr3[27] = (char) (4 ^ cArr3[29]);
        cArr3[0] = (char) (119 ^ cArr3[3]);
        cArr3[15] = (char) (118 ^ cArr3[26]);
        cArr3[51] = (char) (119 ^ cArr3[0]);
        cArr3[18] = (char) (118 ^ cArr3[12]);
        cArr3[42] = (char) (5 ^ cArr3[50]);
        cArr3[7] = (char) (5 ^ cArr3[4]);
        cArr3[46] = (char) (117 ^ cArr3[14]);
        cArr3[22] = (char) (119 ^ cArr3[12]);
        cArr3[11] = (char) (4 ^ cArr3[29]);
        cArr3[17] = (char) (0 ^ cArr3[24]);
        cArr3[48] = (char) (2 ^ cArr3[25]);
        cArr3[34] = (char) (119 ^ cArr3[7]);
        cArr3[9] = (char) (115 ^ cArr3[29]);
        cArr3[23] = (char) (116 ^ cArr3[34]);
        cArr3[36] = (char) (112 ^ cArr3[27]);
        cArr3[1] = (char) (7 ^ cArr3[20]);
        cArr3[31] = (char) (4 ^ cArr3[44]);
        cArr3[28] = (char) (114 ^ cArr3[4]);
        cArr3[32] = (char) (112 ^ cArr3[1]);
        cArr3[55] = (char) (7 ^ cArr3[49]);
        cArr3[41] = (char) (5 ^ cArr3[48]);
        cArr3[13] = (char) (6 ^ cArr3[17]);
        cArr3[10] = (char) (5 ^ cArr3[3]);
        cArr3[37] = (char) (11 ^ cArr3[47]);
        cArr3[35] = (char) (0 ^ cArr3[16]);
        cArr3[33] = (char) (117 ^ cArr3[30]);
        cArr3[54] = (char) (114 ^ cArr3[4]);
        // The third parsed value becomes bValue, the third Domain argument.
        BigInteger bValue = TypeRegistry2.parseUnsigned(new String(cArr3).intern());
        char[] cArr4 = new char[56];
        // This seed comes from two four-digit literals. Slots 25, 0 and 27 derive from it directly
        // or through one step.
        cArr4[43] = (char) (5713 ^ 5653);
        cArr4[25] = (char) (2 ^ cArr4[43]);
        cArr4[0] = (char) (0 ^ cArr4[25]);
        cArr4[33] = (char) (116 ^ cArr4[43]);
        cArr4[39] = (char) (3 ^ cArr4[0]);
        cArr4[6] = (char) (3 ^ cArr4[39]);
        cArr4[1] = (char) (0 ^ cArr4[0]);
        cArr4[2] = (char) (0 ^ cArr4[25]);
        cArr4[45] = (char) (127 ^ cArr4[6]);
        cArr4[22] = (char) (127 ^ cArr4[45]);
        cArr4[11] = (char) (0 ^ cArr4[0]);
        cArr4[27] = (char) (2 ^ cArr4[43]);
        cArr4[24] = (char) (0 ^ cArr4[27]);
        cArr4[3] = (char) (0 ^ cArr4[11]);
        cArr4[46] = (char) (114 ^ cArr4[0]);
        cArr4[32] = (char) (3 ^ cArr4[2]);
        cArr4[52] = (char) (116 ^ cArr4[6]);
        cArr4[31] = (char) (116 ^ cArr4[11]);
        cArr4[51] = (char) (5 ^ cArr4[2]);
        cArr4[35] = (char) (10 ^ cArr4[31]);
        cArr4[29] = (char) (114 ^ cArr4[43]);
        cArr4[40] = (char) (119 ^ cArr4[27]);
        cArr4[21] = (char) (116 ^ cArr4[52]);
        cArr4[5] = (char) (127 ^ cArr4[45]);
        cArr4[38] = (char) (10 ^ cArr4[45]);
        cArr4[41] = (char) (117 ^ cArr4[27]);
        cArr4[23] = (char) (118 ^ cArr4[33]);
        cArr4[48] = (char) (112 ^ cArr4[39]);
        cArr4[34] = (char) (4 ^ cArr4[2]);
        cArr4[17] = (char) (0 ^ cArr4[1]);
        cArr4[44] = (char) (11 ^ cArr4[45]);
        cArr4[53] = (char) (115 ^ cArr4[31]);
        cArr4[42] = (char) (2 ^ cArr4[3]);
        cArr4[19] = (char) (0 ^ cArr4[2]);
        cArr4[30] = (char) (4 ^ cArr4[32]);
        cArr4[50] = (char) (115 ^ cArr4[0]);
        cArr4[16] = (char) (0 ^ cArr4[11]);
        cArr4[37] = (char) (2 ^ cArr4[52]);
        cArr4[47] = (char) (115 ^ cArr4[6]);
        cArr4[15] = (char) (126 ^ cArr4[35]);
        cArr4[10] = (char) (117 ^ cArr4[41]);
        cArr4[26] = (char) (0 ^ cArr4[1]);
        cArr4[18] = (char) (0 ^ cArr4[17]);
        cArr4[12] = (char) (0 ^ cArr4[19]);
        cArr4[14] = (char) (116 ^ cArr4[44]);
        cArr4[28] = (char) (119 ^ cArr4[3]);
        cArr4[7] = (char) (0 ^ cArr4[0]);
        cArr4[8] = (char) (0 ^ cArr4[27]);
        cArr4[36] = (char) (116 ^ cArr4[52]);
        cArr4[9] = (char) (0 ^ cArr4[18]);
        cArr4[4] = (char) (118 ^ cArr4[37]);
        cArr4[54] = (char) (117 ^ cArr4[19]);
        cArr4[20] = (char) (119 ^ cArr4[28]);
        cArr4[13] = (char) (0 ^ cArr4[4]);
        cArr4[55] = (char) (2 ^ cArr4[10]);
        cArr4[49] = (char) (118 ^ cArr4[47]);
        // The fourth parsed value becomes qValue.
        BigInteger qValue = TypeRegistry2.parseUnsigned(new String(cArr4).intern());
        // The order is p, a, b, q, then the constant BigInteger one and true. All four variables
        // share the BigInteger type, so swapping two of them would still compile, and only this
        // argument order keeps them apart.
        CurveParams2.Domain domain = new CurveParams2.Domain(pValue, aValue, bValue, qValue, BigInteger.valueOf(1L), true);
        // A new Domain is returned, typed as the CurveParams2 that the override declares.
        return domain;
    }

    /**
     * Decodes bytes, obtains the primary parameters, derives an EcPublicKey from them and a second
     * string, then returns a new EcDomainKeyParams holding all of these. getPrimary is called
     * after the Base64 step, so a failure in decode is raised before the primary parameters are
     * requested.
     */
    @Override
    public final EcDomainKeyParams createSecondary() {
        // Despite its name, this array holds the 40 chars that are passed to Base64Codec3.decode,
        // not the decoded output. As in createPrimary, each slot is assigned from an earlier one.
        char[] decodedInput = new char[40];
        // The seed XORs two small literals, and slot 19 is derived from it first. Most later lines
        // chain through slots 19, 27 and 17.
        decodedInput[33] = (char) (172 ^ 237);
        decodedInput[19] = (char) (116 ^ decodedInput[33]);
        decodedInput[27] = (char) (12 ^ decodedInput[19]);
        decodedInput[35] = (char) (1 ^ decodedInput[19]);
        decodedInput[17] = (char) (122 ^ decodedInput[27]);
        decodedInput[28] = (char) (2 ^ decodedInput[17]);
        decodedInput[14] = (char) (5 ^ decodedInput[17]);
        decodedInput[21] = (char) (116 ^ decodedInput[28]);
        decodedInput[18] = (char) (117 ^ decodedInput[33]);
        decodedInput[25] = (char) (6 ^ decodedInput[19]);
        decodedInput[20] = (char) (4 ^ decodedInput[14]);
        decodedInput[11] = (char) (0 ^ decodedInput[21]);
        decodedInput[37] = (char) (3 ^ decodedInput[28]);
        decodedInput[10] = (char) (5 ^ decodedInput[33]);
        decodedInput[13] = (char) (2 ^ decodedInput[19]);
        decodedInput[22] = (char) (13 ^ decodedInput[35]);
        decodedInput[12] = (char) (112 ^ decodedInput[25]);
        decodedInput[30] = (char) (13 ^ decodedInput[19]);
        decodedInput[0] = (char) (1 ^ decodedInput[17]);
        decodedInput[26] = (char) (119 ^ decodedInput[11]);
        decodedInput[4] = (char) (6 ^ decodedInput[21]);
        decodedInput[7] = (char) (15 ^ decodedInput[30]);
        decodedInput[2] = (char) (15 ^ decodedInput[30]);
        decodedInput[38] = (char) (123 ^ decodedInput[30]);
        decodedInput[16] = (char) (113 ^ decodedInput[11]);
        decodedInput[24] = (char) (116 ^ decodedInput[21]);
        decodedInput[31] = (char) (113 ^ decodedInput[7]);
        decodedInput[15] = (char) (119 ^ decodedInput[35]);
        decodedInput[32] = (char) (119 ^ decodedInput[24]);
        decodedInput[6] = (char) (118 ^ decodedInput[37]);
        decodedInput[36] = (char) (1 ^ decodedInput[27]);
        decodedInput[29] = (char) (0 ^ decodedInput[37]);
        decodedInput[34] = (char) (120 ^ decodedInput[24]);
        decodedInput[3] = (char) (112 ^ decodedInput[24]);
        decodedInput[1] = (char) (0 ^ decodedInput[10]);
        decodedInput[8] = (char) (0 ^ decodedInput[34]);
        decodedInput[5] = (char) (2 ^ decodedInput[32]);
        decodedInput[23] = (char) (2 ^ decodedInput[1]);
        decodedInput[9] = (char) (120 ^ decodedInput[33]);
        decodedInput[39] = (char) (6 ^ decodedInput[25]);
        // The decoded bytes are stored in publicKeyEncoded. They stay unused until the final
        // constructor, where they are the last argument.
        byte[] publicKeyEncoded = Base64Codec3.decode(new String(decodedInput).intern());
        // One CurveParams2 instance, obtained through the inherited accessor, supplies the
        // parameters for openChannel and also the order and cofactor fields read below. All three
        // therefore come from the same object.
        CurveParams2 publicKeyParams = getPrimary();
        // A 114-slot array for the text given to openChannel. Despite the name publicKeyEncoded2,
        // this text is not Base64-decoded here.
        char[] publicKeyEncoded2 = new char[114];
        // The seed is again the low 16 bits of an XOR of two literals. Slots 55 and 7 derive from
        // it first, and the rest chain from those.
        publicKeyEncoded2[91] = (char) (18817 ^ 18880);
        publicKeyEncoded2[55] = (char) (5 ^ publicKeyEncoded2[91]);
        publicKeyEncoded2[16] = (char) (115 ^ publicKeyEncoded2[55]);
        publicKeyEncoded2[89] = (char) (7 ^ publicKeyEncoded2[16]);
        publicKeyEncoded2[7] = (char) (2 ^ publicKeyEncoded2[91]);
        publicKeyEncoded2[58] = (char) (6 ^ publicKeyEncoded2[55]);
        publicKeyEncoded2[28] = (char) (113 ^ publicKeyEncoded2[91]);
        publicKeyEncoded2[79] = (char) (113 ^ publicKeyEncoded2[16]);
        publicKeyEncoded2[30] = (char) (7 ^ publicKeyEncoded2[55]);
        publicKeyEncoded2[33] = (char) (119 ^ publicKeyEncoded2[55]);
        publicKeyEncoded2[100] = (char) (5 ^ publicKeyEncoded2[91]);
        publicKeyEncoded2[74] = (char) (7 ^ publicKeyEncoded2[33]);
        publicKeyEncoded2[34] = (char) (113 ^ publicKeyEncoded2[100]);
        publicKeyEncoded2[113] = (char) (1 ^ publicKeyEncoded2[34]);
        publicKeyEncoded2[108] = (char) (113 ^ publicKeyEncoded2[91]);
        publicKeyEncoded2[14] = (char) (119 ^ publicKeyEncoded2[34]);
        publicKeyEncoded2[111] = (char) (112 ^ publicKeyEncoded2[34]);
        // Slot 30 is 7 ^ slot 55, and many later slots read slot 85, so this line is an early link
        // in a long chain. The rule that a source must be assigned on an earlier line holds for
        // all 114 slots.
        publicKeyEncoded2[85] = (char) (112 ^ publicKeyEncoded2[30]);
        publicKeyEncoded2[69] = (char) (114 ^ publicKeyEncoded2[111]);
        publicKeyEncoded2[66] = (char) (4 ^ publicKeyEncoded2[79]);
        publicKeyEncoded2[12] = (char) (117 ^ publicKeyEncoded2[69]);
        publicKeyEncoded2[0] = (char) (5 ^ publicKeyEncoded2[34]);
        publicKeyEncoded2[22] = (char) (122 ^ publicKeyEncoded2[7]);
        publicKeyEncoded2[102] = (char) (8 ^ publicKeyEncoded2[108]);
        publicKeyEncoded2[93] = (char) (116 ^ publicKeyEncoded2[7]);
        publicKeyEncoded2[48] = (char) (125 ^ publicKeyEncoded2[22]);
        publicKeyEncoded2[56] = (char) (112 ^ publicKeyEncoded2[12]);
        publicKeyEncoded2[51] = (char) (115 ^ publicKeyEncoded2[12]);
        publicKeyEncoded2[106] = (char) (125 ^ publicKeyEncoded2[111]);
        publicKeyEncoded2[99] = (char) (4 ^ publicKeyEncoded2[89]);
        publicKeyEncoded2[37] = (char) (112 ^ publicKeyEncoded2[12]);
        publicKeyEncoded2[84] = (char) (3 ^ publicKeyEncoded2[16]);
        publicKeyEncoded2[44] = (char) (119 ^ publicKeyEncoded2[100]);
        publicKeyEncoded2[105] = (char) (123 ^ publicKeyEncoded2[66]);
        publicKeyEncoded2[95] = (char) (3 ^ publicKeyEncoded2[113]);
        publicKeyEncoded2[76] = (char) (1 ^ publicKeyEncoded2[85]);
        publicKeyEncoded2[31] = (char) (8 ^ publicKeyEncoded2[105]);
        publicKeyEncoded2[32] = (char) (116 ^ publicKeyEncoded2[0]);
        publicKeyEncoded2[60] = (char) (4 ^ publicKeyEncoded2[16]);
        publicKeyEncoded2[49] = (char) (116 ^ publicKeyEncoded2[14]);
        publicKeyEncoded2[109] = (char) (113 ^ publicKeyEncoded2[91]);
        publicKeyEncoded2[64] = (char) (122 ^ publicKeyEncoded2[14]);
        publicKeyEncoded2[40] = (char) (2 ^ publicKeyEncoded2[28]);
        publicKeyEncoded2[24] = (char) (0 ^ publicKeyEncoded2[66]);
        publicKeyEncoded2[86] = (char) (0 ^ publicKeyEncoded2[93]);
        publicKeyEncoded2[53] = (char) (1 ^ publicKeyEncoded2[14]);
        publicKeyEncoded2[2] = (char) (0 ^ publicKeyEncoded2[58]);
        publicKeyEncoded2[71] = (char) (119 ^ publicKeyEncoded2[48]);
        publicKeyEncoded2[68] = (char) (2 ^ publicKeyEncoded2[55]);
        publicKeyEncoded2[98] = (char) (6 ^ publicKeyEncoded2[40]);
        publicKeyEncoded2[19] = (char) (5 ^ publicKeyEncoded2[93]);
        publicKeyEncoded2[59] = (char) (1 ^ publicKeyEncoded2[111]);
        publicKeyEncoded2[63] = (char) (10 ^ publicKeyEncoded2[105]);
        publicKeyEncoded2[88] = (char) (5 ^ publicKeyEncoded2[48]);
        publicKeyEncoded2[67] = (char) (1 ^ publicKeyEncoded2[74]);
        publicKeyEncoded2[75] = (char) (116 ^ publicKeyEncoded2[95]);
        publicKeyEncoded2[94] = (char) (119 ^ publicKeyEncoded2[53]);
        publicKeyEncoded2[54] = (char) (117 ^ publicKeyEncoded2[48]);
        publicKeyEncoded2[10] = (char) (114 ^ publicKeyEncoded2[32]);
        publicKeyEncoded2[3] = (char) (5 ^ publicKeyEncoded2[76]);
        publicKeyEncoded2[104] = (char) (1 ^ publicKeyEncoded2[106]);
        publicKeyEncoded2[11] = (char) (117 ^ publicKeyEncoded2[3]);
        publicKeyEncoded2[50] = (char) (4 ^ publicKeyEncoded2[67]);
        publicKeyEncoded2[87] = (char) (6 ^ publicKeyEncoded2[33]);
        publicKeyEncoded2[39] = (char) (115 ^ publicKeyEncoded2[14]);
        publicKeyEncoded2[107] = (char) (4 ^ publicKeyEncoded2[51]);
        publicKeyEncoded2[47] = (char) (0 ^ publicKeyEncoded2[109]);
        publicKeyEncoded2[45] = (char) (5 ^ publicKeyEncoded2[95]);
        publicKeyEncoded2[43] = (char) (112 ^ publicKeyEncoded2[32]);
        publicKeyEncoded2[6] = (char) (118 ^ publicKeyEncoded2[79]);
        publicKeyEncoded2[23] = (char) (116 ^ publicKeyEncoded2[55]);
        publicKeyEncoded2[92] = (char) (0 ^ publicKeyEncoded2[6]);
        publicKeyEncoded2[62] = (char) (2 ^ publicKeyEncoded2[84]);
        publicKeyEncoded2[96] = (char) (4 ^ publicKeyEncoded2[76]);
        publicKeyEncoded2[72] = (char) (115 ^ publicKeyEncoded2[67]);
        publicKeyEncoded2[15] = (char) (2 ^ publicKeyEncoded2[48]);
        publicKeyEncoded2[38] = (char) (117 ^ publicKeyEncoded2[32]);
        publicKeyEncoded2[29] = (char) (113 ^ publicKeyEncoded2[12]);
        publicKeyEncoded2[65] = (char) (122 ^ publicKeyEncoded2[24]);
        publicKeyEncoded2[5] = (char) (112 ^ publicKeyEncoded2[67]);
        publicKeyEncoded2[9] = (char) (119 ^ publicKeyEncoded2[63]);
        publicKeyEncoded2[25] = (char) (14 ^ publicKeyEncoded2[93]);
        publicKeyEncoded2[21] = (char) (11 ^ publicKeyEncoded2[102]);
        publicKeyEncoded2[46] = (char) (13 ^ publicKeyEncoded2[107]);
        publicKeyEncoded2[103] = (char) (9 ^ publicKeyEncoded2[46]);
        publicKeyEncoded2[110] = (char) (0 ^ publicKeyEncoded2[95]);
        publicKeyEncoded2[18] = (char) (118 ^ publicKeyEncoded2[111]);
        publicKeyEncoded2[27] = (char) (3 ^ publicKeyEncoded2[24]);
        publicKeyEncoded2[8] = (char) (7 ^ publicKeyEncoded2[5]);
        publicKeyEncoded2[81] = (char) (14 ^ publicKeyEncoded2[102]);
        publicKeyEncoded2[112] = (char) (3 ^ publicKeyEncoded2[28]);
        publicKeyEncoded2[1] = (char) (4 ^ publicKeyEncoded2[109]);
        publicKeyEncoded2[70] = (char) (118 ^ publicKeyEncoded2[55]);
        publicKeyEncoded2[73] = (char) (6 ^ publicKeyEncoded2[32]);
        publicKeyEncoded2[20] = (char) (119 ^ publicKeyEncoded2[15]);
        publicKeyEncoded2[77] = (char) (3 ^ publicKeyEncoded2[103]);
        publicKeyEncoded2[101] = (char) (6 ^ publicKeyEncoded2[63]);
        publicKeyEncoded2[4] = (char) (4 ^ publicKeyEncoded2[98]);
        publicKeyEncoded2[52] = (char) (115 ^ publicKeyEncoded2[68]);
        publicKeyEncoded2[78] = (char) (6 ^ publicKeyEncoded2[58]);
        publicKeyEncoded2[97] = (char) (7 ^ publicKeyEncoded2[112]);
        publicKeyEncoded2[13] = (char) (4 ^ publicKeyEncoded2[89]);
        publicKeyEncoded2[36] = (char) (117 ^ publicKeyEncoded2[96]);
        publicKeyEncoded2[17] = (char) (113 ^ publicKeyEncoded2[110]);
        publicKeyEncoded2[26] = (char) (1 ^ publicKeyEncoded2[107]);
        publicKeyEncoded2[83] = (char) (113 ^ publicKeyEncoded2[67]);
        publicKeyEncoded2[35] = (char) (7 ^ publicKeyEncoded2[38]);
        publicKeyEncoded2[57] = (char) (5 ^ publicKeyEncoded2[74]);
        publicKeyEncoded2[42] = (char) (3 ^ publicKeyEncoded2[47]);
        publicKeyEncoded2[80] = (char) (113 ^ publicKeyEncoded2[99]);
        publicKeyEncoded2[61] = (char) (14 ^ publicKeyEncoded2[22]);
        publicKeyEncoded2[90] = (char) (118 ^ publicKeyEncoded2[75]);
        publicKeyEncoded2[41] = (char) (6 ^ publicKeyEncoded2[99]);
        publicKeyEncoded2[82] = (char) (112 ^ publicKeyEncoded2[29]);
        // openChannel receives the primary parameters and the interned 114-char text and returns
        // the EcPublicKey stored in spec. What it does with the text is defined in TypeRegistry2.
        EcPublicKey spec = TypeRegistry2.openChannel(publicKeyParams, new String(publicKeyEncoded2).intern());
        // The arguments are the primary parameters, the key, their order and cofactor fields, and
        // the decoded bytes. publicKeyParams is passed both whole and as two of its fields.
        EcDomainKeyParams pubKeyParams = new EcDomainKeyParams(publicKeyParams, spec, publicKeyParams.order, publicKeyParams.cofactor, publicKeyEncoded);
        // A new EcDomainKeyParams is built on every call. Any sharing or reuse of it is left to
        // CachedSource.
        return pubKeyParams;
    }
}
