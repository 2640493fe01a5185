/*
 * Represents one element of a prime field as 17 int limbs, with the lowest word at index 0. Each
 * arithmetic method writes into a new 17-int array and wraps it in a new element, so the operands'
 * limbs are left as they were. Multiply, square and divide build a 33-int wide product, and
 * SecurityHelper.reduceField folds it back to 17 limbs. SecurityHelper.curveLimbs serves as the
 * modulus for inversion and negation. The decoded prime is used only to bound constructor input,
 * report the field size and seed hashCode.
 */
package app.core;

import java.math.BigInteger;

public final class Field521Element extends FieldElement3.FieldElementBase {
    /**
     * Set once at class load. The signum-1 BigInteger constructor reads the bytes as an unsigned
     * big-endian magnitude, so the prime is never negative.
     */
    public static final BigInteger prime;
    /**
     * Holds seventeen words, least significant first, which is why testBitZero reads limbs[0]. The
     * int[] constructor stores the caller's array as is, so every method here hands it a freshly
     * allocated one.
     */
    public final int[] limbs;

    static {
        // Assembles the Base64 text one character at a time, mostly by copying other slots, then
        // decodes it into the prime's bytes.
        char[] chars = new char[132];
        chars[103] = (char) (0x79dc ^ 0x799a);
        chars[81] = (char) (chars[103] ^ 0);
        chars[16] = (char) (chars[103] ^ 0);
        chars[53] = (char) (chars[16] ^ 0);
        chars[66] = (char) (chars[103] ^ 0);
        chars[34] = (char) (chars[81] ^ 0);
        chars[98] = (char) (chars[66] ^ 0);
        chars[107] = (char) (chars[66] ^ 0);
        chars[104] = (char) (chars[66] ^ 0);
        chars[26] = (char) (chars[98] ^ 0);
        chars[45] = (char) (chars[103] ^ 0);
        chars[19] = (char) (chars[98] ^ 0);
        chars[65] = (char) (chars[34] ^ 0);
        chars[41] = (char) (chars[16] ^ 0);
        chars[39] = (char) (chars[107] ^ 0);
        chars[79] = (char) (chars[81] ^ 0);
        chars[82] = (char) (chars[66] ^ 0);
        chars[59] = (char) (chars[53] ^ 0);
        chars[93] = (char) (chars[34] ^ 0);
        chars[68] = (char) (chars[98] ^ 0);
        chars[46] = (char) (chars[98] ^ 0);
        chars[117] = (char) (chars[53] ^ 0);
        chars[85] = (char) (chars[59] ^ 0);
        chars[130] = (char) (chars[34] ^ 0);
        chars[77] = (char) (chars[82] ^ 0);
        chars[5] = (char) (chars[19] ^ 0);
        chars[124] = (char) (chars[41] ^ 0);
        chars[125] = (char) (chars[130] ^ 0);
        chars[121] = (char) (chars[93] ^ 0);
        chars[10] = (char) (chars[39] ^ 0);
        chars[73] = (char) (chars[81] ^ 0);
        chars[37] = (char) (chars[19] ^ 0);
        chars[48] = (char) (chars[26] ^ 0);
        chars[12] = (char) (chars[117] ^ 0);
        chars[11] = (char) (chars[5] ^ 0);
        chars[58] = (char) (chars[34] ^ 0);
        chars[80] = (char) (chars[93] ^ 0);
        chars[75] = (char) (chars[98] ^ 0);
        chars[64] = (char) (chars[39] ^ 0);
        chars[69] = (char) (chars[121] ^ 0);
        chars[127] = (char) (chars[53] ^ 0);
        chars[8] = (char) (chars[45] ^ 0);
        chars[0] = (char) (chars[45] ^ 0x76);
        chars[42] = (char) (chars[85] ^ 0);
        chars[62] = (char) (chars[64] ^ 0);
        chars[90] = (char) (chars[75] ^ 0);
        chars[97] = (char) (chars[68] ^ 0);
        chars[15] = (char) (chars[37] ^ 0);
        chars[29] = (char) (chars[0] ^ 0x76);
        chars[27] = (char) (chars[5] ^ 0);
        chars[102] = (char) (chars[16] ^ 0);
        chars[116] = (char) (chars[90] ^ 0);
        chars[126] = (char) (chars[69] ^ 0);
        chars[1] = (char) (chars[37] ^ 0x77);
        chars[99] = (char) (chars[19] ^ 0);
        chars[84] = (char) (chars[75] ^ 0);
        chars[63] = (char) (chars[27] ^ 0);
        chars[35] = (char) (chars[46] ^ 0);
        chars[111] = (char) (chars[124] ^ 0);
        chars[3] = (char) (chars[34] ^ 0);
        chars[96] = (char) (chars[41] ^ 0);
        chars[47] = (char) (chars[27] ^ 0);
        chars[78] = (char) (chars[103] ^ 0);
        chars[71] = (char) (chars[80] ^ 0);
        chars[24] = (char) (chars[104] ^ 0);
        chars[50] = (char) (chars[97] ^ 0);
        chars[61] = (char) (chars[45] ^ 0);
        chars[36] = (char) (chars[63] ^ 0);
        chars[94] = (char) (chars[127] ^ 0);
        chars[118] = (char) (chars[58] ^ 0);
        chars[40] = (char) (chars[16] ^ 0);
        chars[83] = (char) (chars[71] ^ 0);
        chars[20] = (char) (chars[36] ^ 0);
        chars[108] = (char) (chars[42] ^ 0);
        chars[60] = (char) (chars[50] ^ 0);
        chars[89] = (char) (chars[40] ^ 0);
        chars[18] = (char) (chars[16] ^ 0);
        chars[112] = (char) (chars[127] ^ 0);
        chars[51] = (char) (chars[10] ^ 0);
        chars[106] = (char) (chars[34] ^ 0);
        chars[23] = (char) (chars[61] ^ 0);
        chars[2] = (char) (chars[35] ^ 0);
        chars[31] = (char) (chars[48] ^ 0);
        chars[9] = (char) (chars[27] ^ 0);
        chars[28] = (char) (chars[71] ^ 0);
        chars[38] = (char) (chars[69] ^ 0);
        chars[74] = (char) (chars[89] ^ 0);
        chars[44] = (char) (chars[104] ^ 0);
        chars[57] = (char) (chars[53] ^ 0);
        chars[95] = (char) (chars[84] ^ 0);
        chars[17] = (char) (chars[112] ^ 0);
        chars[6] = (char) (chars[27] ^ 0);
        chars[7] = (char) (chars[82] ^ 0);
        chars[123] = (char) (chars[96] ^ 0);
        chars[113] = (char) (chars[69] ^ 0);
        chars[25] = (char) (chars[98] ^ 0);
        chars[128] = (char) (chars[80] ^ 0);
        chars[32] = (char) (chars[65] ^ 0);
        chars[109] = (char) (chars[34] ^ 0);
        chars[88] = (char) (chars[109] ^ 0);
        chars[119] = (char) (chars[19] ^ 0);
        chars[67] = (char) (chars[6] ^ 0);
        chars[30] = (char) (chars[81] ^ 0);
        chars[70] = (char) (chars[50] ^ 0);
        chars[76] = (char) (chars[77] ^ 0);
        chars[43] = (char) (chars[97] ^ 0);
        chars[55] = (char) (chars[51] ^ 0);
        chars[86] = (char) (chars[39] ^ 0);
        chars[131] = (char) (chars[32] ^ 0);
        chars[49] = (char) (chars[46] ^ 0);
        chars[100] = (char) (chars[7] ^ 0);
        chars[105] = (char) (chars[71] ^ 0);
        chars[21] = (char) (chars[57] ^ 0);
        chars[54] = (char) (chars[7] ^ 0);
        chars[110] = (char) (chars[76] ^ 0);
        chars[87] = (char) (chars[31] ^ 0);
        chars[33] = (char) (chars[126] ^ 0);
        chars[4] = (char) (chars[127] ^ 0);
        chars[72] = (char) (chars[46] ^ 0);
        chars[14] = (char) (chars[116] ^ 0);
        chars[129] = (char) (chars[104] ^ 0);
        chars[91] = (char) (chars[105] ^ 0);
        chars[22] = (char) (chars[126] ^ 0);
        chars[13] = (char) (chars[21] ^ 0);
        chars[114] = (char) (chars[51] ^ 0);
        chars[115] = (char) (chars[48] ^ 0);
        chars[92] = (char) (chars[69] ^ 0);
        chars[101] = (char) (chars[106] ^ 0);
        chars[52] = (char) (chars[74] ^ 0);
        chars[122] = (char) (chars[113] ^ 0);
        chars[56] = (char) (chars[130] ^ 0);
        chars[120] = (char) (chars[111] ^ 0);
        // The decoded bytes must be non-empty for the BigInteger below to hold a usable bound.
        byte[] bytes = Base64Codec3.decode(new String(chars).intern());
        prime = new BigInteger(1, bytes);
    }

    /**
     * A new int[17] is all zeros, so this constructor yields the field's zero element.
     */
    public Field521Element() {
        this.limbs = new int[17];
    }

    public Field521Element(BigInteger bigInteger) {
        // Accepts only values in the range [0, prime). Null, negative values and anything at or
        // above the prime throw IllegalArgumentException with the message assembled below.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(prime) >= 0) {
            char[] chars = new char[41];
            chars[4] = (char) (0xffffcb15 ^ 0xffffcb79);
            chars[38] = (char) (chars[4] ^ 9);
            chars[16] = (char) (chars[4] ^ 0xa);
            chars[34] = (char) (chars[38] ^ 0x20);
            chars[39] = (char) (chars[16] ^ 8);
            chars[31] = (char) (chars[39] ^ 0xb);
            chars[27] = (char) (chars[34] ^ 0x17);
            chars[30] = (char) (chars[4] ^ 5);
            chars[0] = (char) (chars[38] ^ 0x1d);
            chars[21] = (char) (chars[16] ^ 3);
            chars[18] = (char) (chars[4] ^ 0x1e);
            chars[9] = (char) (chars[16] ^ 8);
            chars[17] = (char) (chars[27] ^ 0x3d);
            chars[12] = (char) (chars[16] ^ 0xa);
            chars[22] = (char) (chars[16] ^ 5);
            chars[20] = (char) (chars[31] ^ 0x36);
            chars[10] = (char) (chars[22] ^ 0x15);
            chars[6] = (char) (chars[9] ^ 0xb);
            chars[36] = (char) (chars[21] ^ 0);
            chars[5] = (char) (chars[36] ^ 0x10);
            chars[33] = (char) (chars[36] ^ 1);
            chars[29] = (char) (chars[20] ^ 0x15);
            chars[1] = (char) (chars[34] ^ 0x65);
            chars[13] = (char) (chars[33] ^ 0xd);
            chars[32] = (char) (chars[1] ^ 0x4c);
            chars[26] = (char) (chars[31] ^ 0x54);
            chars[11] = (char) (chars[12] ^ 0xd);
            chars[8] = (char) (chars[11] ^ 8);
            chars[3] = (char) (chars[27] ^ 0x33);
            chars[23] = (char) (chars[3] ^ 0x31);
            chars[14] = (char) (chars[12] ^ 8);
            chars[7] = (char) (chars[4] ^ 0x4c);
            chars[19] = (char) (chars[0] ^ 0x58);
            chars[40] = (char) (chars[9] ^ 0x1a);
            chars[15] = (char) (chars[13] ^ 0x49);
            chars[37] = (char) (chars[3] ^ 0xc);
            chars[2] = (char) (chars[40] ^ 2);
            chars[25] = (char) (chars[14] ^ 0x56);
            chars[28] = (char) (chars[8] ^ 0x58);
            chars[35] = (char) (chars[25] ^ 0x5e);
            chars[24] = (char) (chars[37] ^ 0x58);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // Splits the value into words covering 521 bits; the checks that follow treat the result
        // as 17 words.
        int[] words = NatArith.fromBigInteger(521, bigInteger);
        // A value whose words equal SecurityHelper.curveLimbs is stored as all zeros, so it is
        // equal to, and hashes like, the zero element.
        if (NatArith.equal(17, words, SecurityHelper.curveLimbs)) {
            for (int i = 0; i < 17; i++) {
                words[i] = 0;
            }
        }
        this.limbs = words;
    }

    /**
     * Keeps a reference to the given array rather than a copy, so any later write to that array
     * changes this element.
     */
    public Field521Element(int[] limbs) {
        this.limbs = limbs;
    }

    /**
     * Adds one without a BigInteger round trip: the low 16 limbs are incremented into result, and
     * the returned carry is added to the top limb.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 addOne() {
        int[] result = new int[17];
        int[] words = this.limbs;
        // Example: low limbs all 0xFFFFFFFF give a carry of 1, so a top limb of 511 becomes 512.
        int top = NatArith.increment(16, words, result) + words[16];
        // When the top exceeds 511, or equals 511 while the low limbs match curveLimbs, one more
        // increment is applied and the top is masked to 9 bits. From 512 this gives (512 + c) &
        // 511, which is just the carry c returned by incrementInPlace.
        if (top > 511 || (top == 511 && NatArith.equal(16, result, SecurityHelper.curveLimbs))) {
            top = (top + NatArith.incrementInPlace(result)) & 511;
        }
        result[16] = top;
        return new Field521Element(result);
    }

    /**
     * Computes this / other as the inverse of other times this. The result array first holds the
     * inverse and is then overwritten by the reduced product, which happens only after
     * multiplyWords has finished reading it.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 divide(FieldElement3 other) {
        int[] result = new int[17];
        NatArith.modInverse(SecurityHelper.curveLimbs, ((Field521Element) other).limbs, result);
        int[] product = new int[33];
        SecurityHelper.multiplyWords(result, this.limbs, product);
        SecurityHelper.reduceField(product, result);
        return new Field521Element(result);
    }

    /**
     * Equality compares limb values only. Two separately built elements with the same value are
     * equal, and any object that is not a Field521Element is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Field521Element)) {
            return false;
        }
        return NatArith.equal(17, this.limbs, ((Field521Element) obj).limbs);
    }

    /**
     * Reports the bit length of the decoded prime rather than a hard-coded count.
     */
    @Override // app.core.FieldElement3
    public final int getFieldSize() {
        return prime.bitLength();
    }

    /**
     * Both equal elements share the same prime, so mixing in prime.hashCode() keeps the hash
     * consistent with equals: equal limbs give an equal prefix hash.
     */
    @Override
    public final int hashCode() {
        return prime.hashCode() ^ ArrayUtils.hashIntPrefix(17, this.limbs);
    }

    /**
     * Inverts modulo curveLimbs through NatArith.modInverse, writing into a fresh array.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 invert() {
        int[] result = new int[17];
        NatArith.modInverse(SecurityHelper.curveLimbs, this.limbs, result);
        return new Field521Element(result);
    }

    @Override // app.core.FieldElement3
    public final boolean isOne() {
        return NatArith.isOne(this.limbs, 17);
    }

    /**
     * Reads the parity of the value from the lowest bit of the lowest limb.
     */
    @Override // app.core.FieldElement3
    public final boolean testBitZero() {
        return (this.limbs[0] & 1) == 1;
    }

    @Override // app.core.FieldElement3
    public final boolean isZero() {
        return NatArith.isZero(this.limbs, 17);
    }

    /**
     * Writes the full product into a 33-int buffer before reduction. The argument must be a
     * Field521Element, or the cast throws ClassCastException.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 multiply(FieldElement3 other) {
        int[] result = new int[17];
        int[] otherLimbs = ((Field521Element) other).limbs;
        int[] product = new int[33];
        SecurityHelper.multiplyWords(this.limbs, otherLimbs, product);
        SecurityHelper.reduceField(product, result);
        return new Field521Element(result);
    }

    /**
     * Computes the negation as curveLimbs minus this value, choosing the operand without a
     * data-dependent branch on the limbs themselves.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 negate() {
        int[] result = new int[17];
        int[] words = this.limbs;
        // OR-ing all 17 limbs gives zero only for the zero element. For combined = 0, (0 | 0) - 1
        // = -1, and -1 >> 31 is -1, which is nonzero. For any nonzero combined, the unsigned shift
        // clears the sign bit, so the OR is at least 1; subtracting 1 leaves a non-negative value,
        // and >> 31 gives 0.
        int combined = 0;
        for (int i = 0; i < 17; i++) {
            combined |= words[i];
        }
        int[] curveLimbs = SecurityHelper.curveLimbs;
        // a zero value subtracts the modulus from itself, anything else is subtracted from it
        if ((((combined >>> 1) | (combined & 1)) - 1) >> 31 != 0) {
            // Subtracting curveLimbs from itself gives all-zero limbs, so negating zero yields
            // zero and never the modulus words.
            NatArith.subtract(17, curveLimbs, curveLimbs, result);
        } else {
            NatArith.subtract(17, curveLimbs, words, result);
        }
        return new Field521Element(result);
    }

    /**
     * Subtraction is delegated to SecurityHelper.subtractField, which writes into the new array;
     * the argument must be a Field521Element.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 subtract(FieldElement3 other) {
        int[] result = new int[17];
        SecurityHelper.subtractField(this.limbs, ((Field521Element) other).limbs, result);
        return new Field521Element(result);
    }

    @Override // app.core.FieldElement3
    public final BigInteger toBigInteger() {
        return NatArith.toBigInteger(this.limbs, 17);
    }

    /**
     * Addition goes through SecurityHelper.addField into a fresh array; a non-Field521Element
     * argument throws ClassCastException.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 add(FieldElement3 other) {
        int[] result = new int[17];
        SecurityHelper.addField(this.limbs, ((Field521Element) other).limbs, result);
        return new Field521Element(result);
    }

    /**
     * Zero and one are returned as they are. For any other value the result is null when the
     * candidate fails the squaring check, so callers must handle a missing root.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 sqrt() {
        int[] words = this.limbs;
        if (NatArith.isZero(words, 17) || NatArith.isOne(words, 17)) {
            return this;
        }
        int[] wide = new int[33];
        int[] candidate = new int[17];
        int[] check = new int[17];
        // repeated squaring, then the candidate is accepted only if it squares back to this value
        SecurityHelper.squareWords(words, wide);
        // Traced count: the first squareWords gives this^2. Pass k reduces this^(2^k) into
        // candidate, and at pass 519 remaining reaches 0 with candidate = this^(2^519). The check
        // then squares once more, to this^(2^520).
        int remaining = 519;
        while (true) {
            SecurityHelper.reduceField(wide, candidate);
            remaining--;
            if (remaining <= 0) {
                SecurityHelper.squareWords(candidate, wide);
                SecurityHelper.reduceField(wide, check);
                return NatArith.equal(17, words, check) ? new Field521Element(candidate) : null;
            }
            SecurityHelper.squareWords(candidate, wide);
        }
    }

    /**
     * Uses the dedicated squaring routine into the wide buffer, then the same reduction as
     * multiply.
     */
    @Override // app.core.FieldElement3
    public final FieldElement3 square() {
        int[] result = new int[17];
        int[] wide = new int[33];
        SecurityHelper.squareWords(this.limbs, wide);
        SecurityHelper.reduceField(wide, result);
        return new Field521Element(result);
    }
}
