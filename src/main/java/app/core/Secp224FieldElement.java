/*
 * Represents integers modulo a fixed modulus as seven 32-bit limbs and does field arithmetic on
 * them for the FieldElement3 interface. Each operation allocates a fresh seven-limb array, hands
 * the actual arithmetic to LimbArithmetic (add, compare, inverse) and FintsCodec (multiply,
 * square, subtract), and wraps the result in a new instance. Addition-style results are folded
 * back below FintsCodec.C_LIMBS by adding the word 6803 through addWordAt. The static initializer
 * must run before any constructor, because the BigInteger constructor, getFieldSize, hashCode and
 * sqrt all read prime or primeLimbs.
 */
package app.core;

import java.math.BigInteger;

public final class Secp224FieldElement extends FieldElement3.FieldElementBase {
    /**
     * Set once in the static initializer by Base64-decoding a built string. It is read by the
     * BigInteger range check, by getFieldSize and by hashCode.
     */
    public static final BigInteger prime;
    /**
     * Seven fixed limbs that only sqrt uses, as the multiplier for its second root candidate.
     */
    public static final int[] primeLimbs;

    /**
     * The final modifier fixes only the reference, not the contents. Limb 6 is the most
     * significant, as the all-ones test on a[6] shows, and limb 0 is the least significant.
     */
    public final int[] limbs;

    public Secp224FieldElement() {
        // All-zero limbs, so this constructor yields the zero element.
        this.limbs = new int[7];
    }

    public Secp224FieldElement(BigInteger x) {
        // Rejects null, negative values and values of at least prime before any limb conversion.
        // The exception message is assembled character by character from the array below.
        if (x == null || x.signum() < 0 || x.compareTo(prime) >= 0) {
            char[] cArr = new char[41];
            cArr[32] = (char) (0xffffc807 ^ 0xffffc86b);
            cArr[11] = (char) (cArr[32] ^ 0xd);
            cArr[22] = (char) (cArr[32] ^ 0xf);
            cArr[15] = (char) (cArr[32] ^ 0x4c);
            cArr[7] = (char) (cArr[11] ^ 0x41);
            cArr[17] = (char) (cArr[32] ^ 3);
            cArr[31] = (char) (cArr[11] ^ 4);
            cArr[24] = (char) (cArr[31] ^ 0x57);
            cArr[27] = (char) (cArr[7] ^ 0x6b);
            cArr[21] = (char) (cArr[11] ^ 4);
            cArr[13] = (char) (cArr[7] ^ 0x49);
            cArr[12] = (char) (cArr[31] ^ 9);
            cArr[2] = (char) (cArr[31] ^ 0x13);
            cArr[23] = (char) (cArr[7] ^ 0x70);
            cArr[6] = (char) (cArr[23] ^ 0x35);
            cArr[16] = (char) (cArr[21] ^ 3);
            cArr[40] = (char) (cArr[13] ^ 0x1d);
            cArr[28] = (char) (cArr[22] ^ 0x52);
            cArr[25] = (char) (cArr[16] ^ 0x54);
            cArr[0] = (char) (cArr[25] ^ 0x4a);
            cArr[19] = (char) (cArr[2] ^ 0x56);
            cArr[37] = (char) (cArr[17] ^ 2);
            cArr[10] = (char) (cArr[23] ^ 0x26);
            cArr[3] = (char) (cArr[17] ^ 0xe);
            cArr[20] = (char) (cArr[3] ^ 0x32);
            cArr[36] = (char) (cArr[23] ^ 0x35);
            cArr[33] = (char) (cArr[19] ^ 0x44);
            cArr[5] = (char) (cArr[3] ^ 0x14);
            cArr[14] = (char) (cArr[37] ^ 9);
            cArr[35] = (char) (cArr[2] ^ 0x1a);
            cArr[8] = (char) (cArr[40] ^ 0x1d);
            cArr[30] = (char) (cArr[37] ^ 4);
            cArr[29] = (char) (cArr[8] ^ 0x2f);
            cArr[39] = (char) (cArr[7] ^ 0x4e);
            cArr[18] = (char) (cArr[23] ^ 0x22);
            cArr[4] = (char) (cArr[3] ^ 0xd);
            cArr[9] = (char) (cArr[12] ^ 2);
            cArr[26] = (char) (cArr[29] ^ 0x72);
            cArr[38] = (char) (cArr[32] ^ 9);
            cArr[34] = (char) (cArr[19] ^ 0x65);
            cArr[1] = (char) (cArr[31] ^ 0x45);
            throw new IllegalArgumentException(new String(cArr).intern());
        }

        int[] a = LimbArithmetic.fromBigInteger(x);
        // fold back into range when at or above the modulus limbs
        if (a[6] == 0xFFFFFFFF && LimbArithmetic.isGreaterOrEqual(a, FintsCodec.C_LIMBS)) {
            // The a[6] test is a cheap filter: isGreaterOrEqual runs only when the top limb is all
            // ones, since only then can the value reach C_LIMBS.
            LimbArithmetic.addWordAt(7, 6803, a);
        }
        this.limbs = a;
    }

    public Secp224FieldElement(int[] limbs) {
        // Stores the caller's array itself without copying it, so later writes to that array
        // change this element.
        this.limbs = limbs;
    }

    @Override
    public final FieldElement3 add(FieldElement3 b) {
        int[] r = new int[7];
        int[] aLimbs = this.limbs;
        int[] bLimbs = ((Secp224FieldElement)b).limbs;
        // A nonzero return from addInto means a carry out of limb 6. Either that carry or a sum at
        // or above C_LIMBS triggers the fold, and short-circuiting skips the full comparison when
        // the top limb is not all ones.
        if (LimbArithmetic.addInto(aLimbs, bLimbs, r) != 0 || r[6] == 0xFFFFFFFF && LimbArithmetic.isGreaterOrEqual(r, FintsCodec.C_LIMBS)) {
            LimbArithmetic.addWordAt(7, 6803, r);
        }
        return new Secp224FieldElement(r);
    }

    @Override
    public final FieldElement3 addOne() {
        int[] r = new int[7];
        // Same carry-or-compare fold as add, applied to this value plus one.
        if (LimbArithmetic.increment(7, this.limbs, r) != 0 || r[6] == 0xFFFFFFFF && LimbArithmetic.isGreaterOrEqual(r, FintsCodec.C_LIMBS)) {
            LimbArithmetic.addWordAt(7, 6803, r);
        }
        return new Secp224FieldElement(r);
    }

    @Override
    public final FieldElement3 divide(FieldElement3 b) {
        int[] r = new int[7];
        int[] bLimbs = ((Secp224FieldElement)b).limbs;
        // Division is computed as inverse(b) times this. The inverse goes into r first, and r is
        // then both an input and the output of the multiply.
        LimbArithmetic.modInverse(FintsCodec.C_LIMBS, bLimbs, r);
        FintsCodec.multiplyWide(r, this.limbs, r);
        return new Secp224FieldElement(r);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof Secp224FieldElement)) return false;

        Secp224FieldElement o = (Secp224FieldElement)obj;
        // Equality compares limb contents, so two separate instances with the same limbs are
        // equal.
        return LimbArithmetic.arraysEqual(this.limbs, o.limbs);
    }

    @Override
    public final int getFieldSize() {
        return prime.bitLength();
    }

    @Override
    public final FieldElement3 invert() {
        int[] r = new int[7];
        LimbArithmetic.modInverse(FintsCodec.C_LIMBS, this.limbs, r);
        return new Secp224FieldElement(r);
    }

    @Override
    public final boolean isZero() {
        return LimbArithmetic.isZeroLimbs(this.limbs);
    }

    @Override
    public final int hashCode() {
        // Mixes the modulus hash with the hash of the first seven limbs, so elements equal under
        // equals hash alike.
        return prime.hashCode() ^ ArrayUtils.hashIntPrefix(7, this.limbs);
    }

    @Override
    public final boolean isOne() {
        return LimbArithmetic.isOneLimbs(this.limbs);
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 b) {
        int[] r = new int[7];
        FintsCodec.multiplyWide(this.limbs, ((Secp224FieldElement)b).limbs, r);
        return new Secp224FieldElement(r);
    }

    @Override
    public final FieldElement3 negate() {
        int[] r = new int[7];
        int[] a = this.limbs;
        // OR-ing all limbs together gives zero only when every limb is zero.
        int c = 0;
        for (int i = 0; i < 7; i++) {
            c |= a[i];
        }
        final int[] l = FintsCodec.C_LIMBS;
        // true when every limb is zero
        boolean z = ((c >>> 1 | c & 1) - 1) >> 31 != 0;
        // For c = 0, (0 | 0) - 1 = -1 and -1 >> 31 = -1, so z is true. For any nonzero c, (c >>> 1
        // | c & 1) is positive, subtracting 1 stays non-negative, and the shift gives 0. In the
        // zero case, subtracting C_LIMBS from itself leaves zero, so negating zero yields zero
        // rather than the modulus limbs.
        if (z) {
            LimbArithmetic.subtractFrom(l, l, r);
        } else {
            LimbArithmetic.subtractFrom(l, this.limbs, r);
        }
        return new Secp224FieldElement(r);
    }

    @Override
    public final FieldElement3 sqrt() {
        int[] c = this.limbs;
        // Zero and one are their own roots, so the same instance is returned without any
        // arithmetic.
        if (LimbArithmetic.isOneLimbs(c) || LimbArithmetic.isZeroLimbs(c)) {
            return this;
        }

        // candidate root from a fixed chain of squarings and multiplications
        int[] t0 = new int[7];
        // t0 through t4 hold intermediate powers of c. Each squareRepeatedWide(n, …) squares n
        // times in a row, and each multiplyWide adds a stored power back in, so changing any step
        // alters the final exponent.
        FintsCodec.square(c, t0);
        FintsCodec.multiplyWide(t0, c, t0);
        FintsCodec.square(t0, t0);
        FintsCodec.multiplyWide(t0, c, t0);
        int[] t1 = new int[7];
        FintsCodec.square(t0, t1);
        FintsCodec.multiplyWide(t1, c, t1);
        int[] t2 = new int[7];
        FintsCodec.squareRepeatedWide(4, t1, t2);
        FintsCodec.multiplyWide(t2, t1, t2);
        int[] t3 = new int[7];
        FintsCodec.squareRepeatedWide(3, t2, t3);
        FintsCodec.multiplyWide(t3, t0, t3);
        FintsCodec.squareRepeatedWide(8, t3, t3);
        FintsCodec.multiplyWide(t3, t2, t3);
        FintsCodec.squareRepeatedWide(4, t3, t2);
        FintsCodec.multiplyWide(t2, t1, t2);
        FintsCodec.squareRepeatedWide(19, t2, t1);
        FintsCodec.multiplyWide(t1, t3, t1);
        int[] t4 = new int[7];
        FintsCodec.squareRepeatedWide(42, t1, t4);
        FintsCodec.multiplyWide(t4, t1, t4);
        FintsCodec.squareRepeatedWide(23, t4, t1);
        FintsCodec.multiplyWide(t1, t2, t1);
        FintsCodec.squareRepeatedWide(84, t1, t2);
        FintsCodec.multiplyWide(t2, t4, t2);
        FintsCodec.squareRepeatedWide(20, t2, t2);
        FintsCodec.multiplyWide(t2, t3, t2);
        FintsCodec.squareRepeatedWide(3, t2, t2);
        FintsCodec.multiplyWide(t2, c, t2);
        FintsCodec.squareRepeatedWide(2, t2, t2);
        FintsCodec.multiplyWide(t2, c, t2);
        FintsCodec.squareRepeatedWide(4, t2, t2);
        FintsCodec.multiplyWide(t2, t0, t2);
        // This final squaring finishes the candidate root in t2. t4 is free to be reused for the
        // check that follows.
        FintsCodec.square(t2, t2);

        // accept the candidate only if it squares back to this value
        FintsCodec.square(t2, t4);
        if (LimbArithmetic.arraysEqual(c, t4)) {
            return new Secp224FieldElement(t2);
        }

        // otherwise try the candidate multiplied by primeLimbs
        FintsCodec.multiplyWide(t2, primeLimbs, t2);
        FintsCodec.square(t2, t4);
        if (LimbArithmetic.arraysEqual(c, t4)) {
            return new Secp224FieldElement(t2);
        }

        // Returns null when neither candidate squares back to this value, so callers must check
        // for null before using the result.
        return null;
    }

    @Override
    public final FieldElement3 square() {
        int[] a = this.limbs;
        int[] r = new int[7];
        // Uses the dedicated squaring routine rather than multiplying the limbs by themselves.
        FintsCodec.square(a, r);
        return new Secp224FieldElement(r);
    }

    @Override
    public final FieldElement3 subtract(FieldElement3 b) {
        int[] r = new int[7];
        int[] bLimbs = ((Secp224FieldElement)b).limbs;
        // The whole subtraction, including bringing the result back into range, happens inside
        // selectReduce.
        FintsCodec.selectReduce(this.limbs, bLimbs, r);
        return new Secp224FieldElement(r);
    }

    @Override
    public final boolean testBitZero() {
        // Parity is read from the least significant limb only.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        // Converts the limbs back with limb 6 as the most significant word.
        return LimbArithmetic.toBigInteger(this.limbs);
    }

    static {
        // Runs once when the class loads and fills prime and primeLimbs before any instance can be
        // built.
        char[] cArr = new char[56];
        cArr[1] = (char) (0x7666 ^ 0x7620);
        cArr[34] = (char) (cArr[1] ^ 0);
        cArr[47] = (char) (cArr[34] ^ 3);
        cArr[41] = (char) (cArr[47] ^ 3);
        cArr[32] = (char) (cArr[47] ^ 3);
        cArr[24] = (char) (cArr[32] ^ 0);
        cArr[26] = (char) (cArr[34] ^ 0);
        cArr[23] = (char) (cArr[26] ^ 0);
        cArr[44] = (char) (cArr[26] ^ 0);
        cArr[39] = (char) (cArr[23] ^ 0);
        cArr[55] = (char) (cArr[41] ^ 2);
        cArr[22] = (char) (cArr[47] ^ 3);
        cArr[19] = (char) (cArr[34] ^ 0);
        cArr[48] = (char) (cArr[23] ^ 0);
        cArr[3] = (char) (cArr[26] ^ 0);
        cArr[51] = (char) (cArr[41] ^ 0);
        cArr[40] = (char) (cArr[19] ^ 0);
        cArr[29] = (char) (cArr[48] ^ 0);
        cArr[28] = (char) (cArr[39] ^ 0);
        cArr[7] = (char) (cArr[55] ^ 2);
        cArr[46] = (char) (cArr[24] ^ 0);
        cArr[54] = (char) (cArr[41] ^ 112);
        cArr[9] = (char) (cArr[32] ^ 0);
        cArr[16] = (char) (cArr[23] ^ 0);
        cArr[50] = (char) (cArr[47] ^ 3);
        cArr[42] = (char) (cArr[29] ^ 0);
        cArr[6] = (char) (cArr[42] ^ 0);
        cArr[35] = (char) (cArr[48] ^ 0);
        cArr[45] = (char) (cArr[22] ^ 0);
        cArr[17] = (char) (cArr[40] ^ 0);
        cArr[30] = (char) (cArr[7] ^ 0);
        cArr[36] = (char) (cArr[29] ^ 0);
        cArr[33] = (char) (cArr[40] ^ 0);
        cArr[20] = (char) (cArr[41] ^ 0);
        cArr[14] = (char) (cArr[33] ^ 0);
        cArr[8] = (char) (cArr[35] ^ 0);
        cArr[53] = (char) (cArr[28] ^ 115);
        cArr[38] = (char) (cArr[35] ^ 0);
        cArr[12] = (char) (cArr[19] ^ 0);
        cArr[15] = (char) (cArr[12] ^ 0);
        cArr[11] = (char) (cArr[29] ^ 0);
        cArr[18] = (char) (cArr[30] ^ 0);
        cArr[10] = (char) (cArr[50] ^ 0);
        cArr[49] = (char) (cArr[34] ^ 0);
        cArr[21] = (char) (cArr[22] ^ 0);
        cArr[27] = (char) (cArr[42] ^ 0);
        cArr[52] = (char) (cArr[44] ^ 3);
        cArr[31] = (char) (cArr[46] ^ 0);
        cArr[4] = (char) (cArr[24] ^ 0);
        cArr[25] = (char) (cArr[15] ^ 0);
        cArr[43] = (char) (cArr[52] ^ 3);
        cArr[0] = (char) (cArr[15] ^ 0);
        cArr[5] = (char) (cArr[53] ^ 115);
        cArr[2] = (char) (cArr[55] ^ 2);
        cArr[13] = (char) (cArr[41] ^ 0);
        cArr[37] = (char) (cArr[38] ^ 0);
        // Signum 1 makes the decoded bytes an unsigned big-endian magnitude, so prime is
        // non-negative whatever the leading bit is.
        prime = new BigInteger(1, Base64Codec3.decode(new String(cArr).intern()));

        // Given as signed ints; negative entries are limbs whose top bit is set.
        primeLimbs = new int[]{ 868209154, -587542221, 579297866, -1014948952, -1470801668, 514782679, -1897982644 };
    }
}
