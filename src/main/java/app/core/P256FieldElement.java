/*
 * A field element stored as seven 32-bit limbs, least significant limb first. Results of the
 * arithmetic are kept below P224FieldAndListHelpers.P, and each operation writes into a fresh
 * seven-word array that it wraps in a new instance. ORDER is built once when the class loads and
 * is used only for the constructor's range check, getFieldSize and hashCode. The limb-level work
 * is split between P224FieldAndListHelpers and LimbHelpers. sqrt combines a power test, a random
 * candidate and a sequence iteration, and then checks its answer by squaring it.
 */
package app.core;

import java.math.BigInteger;
import java.util.Random;

public final class P256FieldElement extends FieldElement3.FieldElementBase {
    /**
     * Unsigned value of the decoded bytes, since BigInteger(1, bytes) reads them as a positive
     * big-endian number.
     */
    public static final BigInteger ORDER;
    /**
     * Seven words, with limbs[0] the least significant; the borrow chain in the BigInteger
     * constructor runs from index 0 up to index 6.
     */
    public final int[] limbs;

    static {
        // Fills a 56-character array at class load; every entry is derived, directly or through
        // others, from buffer[45].
        char[] buffer = new char[56];
        buffer[45] = (char) (0x3878 ^ 0x3848);
        buffer[41] = (char) (buffer[45] ^ 0);
        buffer[17] = (char) (buffer[45] ^ 118);
        buffer[19] = (char) (buffer[45] ^ 118);
        buffer[6] = (char) (buffer[45] ^ 118);
        buffer[50] = (char) (buffer[41] ^ 0);
        buffer[10] = (char) (buffer[41] ^ 118);
        buffer[23] = (char) (buffer[6] ^ 0);
        buffer[47] = (char) (buffer[6] ^ 118);
        buffer[38] = (char) (buffer[23] ^ 118);
        buffer[28] = (char) (buffer[41] ^ 118);
        buffer[32] = (char) (buffer[45] ^ 0);
        buffer[11] = (char) (buffer[19] ^ 0);
        buffer[21] = (char) (buffer[41] ^ 118);
        buffer[16] = (char) (buffer[19] ^ 0);
        buffer[44] = (char) (buffer[50] ^ 0);
        buffer[22] = (char) (buffer[45] ^ 118);
        buffer[25] = (char) (buffer[11] ^ 0);
        buffer[35] = (char) (buffer[6] ^ 118);
        buffer[36] = (char) (buffer[25] ^ 118);
        buffer[30] = (char) (buffer[38] ^ 118);
        buffer[3] = (char) (buffer[38] ^ 118);
        buffer[31] = (char) (buffer[30] ^ 0);
        buffer[9] = (char) (buffer[17] ^ 0);
        buffer[20] = (char) (buffer[22] ^ 0);
        buffer[54] = (char) (buffer[6] ^ 118);
        buffer[27] = (char) (buffer[28] ^ 0);
        buffer[48] = (char) (buffer[11] ^ 118);
        buffer[46] = (char) (buffer[21] ^ 118);
        buffer[51] = (char) (buffer[31] ^ 118);
        buffer[18] = (char) (buffer[28] ^ 0);
        buffer[7] = (char) (buffer[31] ^ 0);
        buffer[39] = (char) (buffer[45] ^ 0);
        buffer[26] = (char) (buffer[45] ^ 118);
        buffer[0] = (char) (buffer[10] ^ 0);
        buffer[34] = (char) (buffer[31] ^ 118);
        buffer[15] = (char) (buffer[3] ^ 0);
        buffer[4] = (char) (buffer[46] ^ 118);
        buffer[8] = (char) (buffer[34] ^ 118);
        buffer[49] = (char) (buffer[27] ^ 118);
        buffer[53] = (char) (buffer[6] ^ 118);
        buffer[24] = (char) (buffer[39] ^ 118);
        buffer[12] = (char) (buffer[51] ^ 118);
        buffer[43] = (char) (buffer[16] ^ 118);
        buffer[33] = (char) (buffer[9] ^ 118);
        buffer[55] = (char) (buffer[21] ^ 119);
        buffer[42] = (char) (buffer[18] ^ 118);
        buffer[2] = (char) (buffer[54] ^ 118);
        buffer[5] = (char) (buffer[3] ^ 0);
        buffer[52] = (char) (buffer[48] ^ 0);
        buffer[29] = (char) (buffer[27] ^ 0);
        buffer[40] = (char) (buffer[16] ^ 118);
        buffer[13] = (char) (buffer[43] ^ 118);
        buffer[37] = (char) (buffer[33] ^ 0);
        buffer[1] = (char) (buffer[6] ^ 0);
        buffer[14] = (char) (buffer[36] ^ 118);
        // The assembled string is Base64-decoded by Base64Codec3, and those bytes become ORDER.
        byte[] bytes = Base64Codec3.decode(new String(buffer).intern());
        ORDER = new BigInteger(1, bytes);
    }

    /**
     * Creates a seven-limb element with every limb zero.
     */
    public P256FieldElement() {
        this.limbs = new int[7];
    }

    /**
     * Builds a 41-character array from cipherKey: buffer[3] is 28974 XOR cipherKey and every other
     * entry is a fixed XOR of an earlier one, so the whole text changes with the key.
     */
    private static char[] decodeChars(int cipherKey) {
        char[] buffer = new char[41];
        buffer[3] = (char) (28974 ^ cipherKey);
        buffer[6] = (char) (buffer[3] ^ 4);
        buffer[26] = (char) (buffer[3] ^ 85);
        buffer[25] = (char) (buffer[26] ^ 6);
        buffer[33] = (char) (buffer[25] ^ 86);
        buffer[28] = (char) (buffer[26] ^ 5);
        buffer[4] = (char) (buffer[33] ^ 8);
        buffer[27] = (char) (buffer[33] ^ 54);
        buffer[11] = (char) (buffer[3] ^ 0);
        buffer[29] = (char) (buffer[11] ^ 39);
        buffer[1] = (char) (buffer[29] ^ 102);
        buffer[7] = (char) (buffer[29] ^ 102);
        buffer[31] = (char) (buffer[6] ^ 0);
        buffer[12] = (char) (buffer[26] ^ 88);
        buffer[36] = (char) (buffer[3] ^ 4);
        buffer[14] = (char) (buffer[28] ^ 85);
        buffer[16] = (char) (buffer[4] ^ 10);
        buffer[5] = (char) (buffer[36] ^ 16);
        buffer[18] = (char) (buffer[1] ^ 82);
        buffer[0] = (char) (buffer[14] ^ 28);
        buffer[19] = (char) (buffer[33] ^ 68);
        buffer[34] = (char) (buffer[29] ^ 3);
        buffer[37] = (char) (buffer[16] ^ 11);
        buffer[8] = (char) (buffer[14] ^ 13);
        buffer[10] = (char) (buffer[36] ^ 19);
        buffer[2] = (char) (buffer[31] ^ 19);
        buffer[38] = (char) (buffer[12] ^ 9);
        buffer[20] = (char) (buffer[28] ^ 98);
        buffer[35] = (char) (buffer[19] ^ 76);
        buffer[40] = (char) (buffer[16] ^ 18);
        buffer[21] = (char) (buffer[1] ^ 69);
        buffer[22] = (char) (buffer[29] ^ 37);
        buffer[24] = (char) (buffer[31] ^ 87);
        buffer[17] = (char) (buffer[35] ^ 3);
        buffer[39] = (char) (buffer[2] ^ 24);
        buffer[13] = (char) (buffer[28] ^ 88);
        buffer[15] = (char) (buffer[10] ^ 86);
        buffer[32] = (char) (buffer[28] ^ 93);
        buffer[30] = (char) (buffer[10] ^ 31);
        buffer[23] = (char) (buffer[27] ^ 2);
        buffer[9] = (char) (buffer[26] ^ 90);
        return buffer;
    }


    /**
     * Accepts only 0 <= x < ORDER; null, negative or too-large input throws
     * IllegalArgumentException.
     */
    public P256FieldElement(BigInteger x) {
        if (x != null && x.signum() >= 0 && x.compareTo(ORDER) < 0) {
            int[] fieldElement = LimbHelpers.fromBigInteger224(x);
            // A correction is only possible when the top limb is all ones and LimbHelpers.gte224 holds against
            // P224FieldAndListHelpers.P. The same test is used after the arithmetic steps below.
            if (fieldElement[6] == -1) {
                int[] p = P224FieldAndListHelpers.P;
                if (LimbHelpers.gte224(fieldElement, p)) {
                    // subtract p word by word, propagating the borrow
                    long carry, t;
                    t = (fieldElement[0] & 0xffffffffL) - (p[0] & 0xffffffffL);
                    fieldElement[0] = (int) t;
                    carry = (fieldElement[1] & 0xffffffffL) - (p[1] & 0xffffffffL) + (t >> 32);
                    fieldElement[1] = (int) carry;
                    carry = (fieldElement[2] & 0xffffffffL) - (p[2] & 0xffffffffL) + (carry >> 32);
                    fieldElement[2] = (int) carry;
                    carry = (fieldElement[3] & 0xffffffffL) - (p[3] & 0xffffffffL) + (carry >> 32);
                    fieldElement[3] = (int) carry;
                    carry = (fieldElement[4] & 0xffffffffL) - (p[4] & 0xffffffffL) + (carry >> 32);
                    fieldElement[4] = (int) carry;
                    t = (fieldElement[5] & 0xffffffffL) - (p[5] & 0xffffffffL) + (carry >> 32);
                    fieldElement[5] = (int) t;
                    fieldElement[6] = (int) ((fieldElement[6] & 0xffffffffL) - (p[6] & 0xffffffffL) + (t >> 32));
                }
            }
            // The array from fromBigInteger224 becomes the element's storage directly.
            this.limbs = fieldElement;
        } else {
            // The exception text is produced by decodeChars from this constant key expression.
            char[] buffer = decodeChars(-10 - 1607229752 ^ 0xc075eff1);
            String value = new String(buffer).intern();
            throw new IllegalArgumentException(value);
        }
    }

    /**
     * Keeps the caller's array itself, so later writes to it through either reference are seen by
     * both.
     */
    public P256FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    /**
     * Delegates the test to LimbHelpers.isOne224 on the seven limbs.
     */
    @Override
    public final boolean isOne() {
        return LimbHelpers.isOne224(this.limbs);
    }

    @Override
    public final boolean isZero() {
        return LimbHelpers.isZero224(this.limbs);
    }

    /**
     * Reads the lowest bit of limb 0, which is bit zero of the whole value.
     */
    @Override
    public final boolean testBitZero() {
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        return LimbHelpers.toBigInteger224(this.limbs);
    }

    /**
     * Depends only on ORDER, so every instance returns the same number.
     */
    @Override
    public final int getFieldSize() {
        return ORDER.bitLength();
    }

    /**
     * The argument is cast to P256FieldElement, so any other FieldElement3 type throws
     * ClassCastException; subtract, multiply and divide cast the same way.
     */
    @Override
    public final FieldElement3 add(FieldElement3 b) {
        int[] z = new int[7];
        P224FieldAndListHelpers.add(this.limbs, ((P256FieldElement) b).limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final FieldElement3 subtract(FieldElement3 b) {
        int[] z = new int[7];
        P224FieldAndListHelpers.subtract(this.limbs, ((P256FieldElement) b).limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 b) {
        int[] z = new int[7];
        P224FieldAndListHelpers.multiply(this.limbs, ((P256FieldElement) b).limbs, z);
        return new P256FieldElement(z);
    }

    /**
     * Computes the inverse of b modulo P224FieldAndListHelpers.P into z, then multiplies it by
     * this element, with z serving as both input and output.
     */
    @Override
    public final FieldElement3 divide(FieldElement3 b) {
        int[] z = new int[7];
        LimbHelpers.modOddInverse(P224FieldAndListHelpers.P, ((P256FieldElement) b).limbs, z);
        P224FieldAndListHelpers.multiply(z, this.limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final FieldElement3 addOne() {
        int[] z = new int[7];
        // Reduces with P224FieldAndListHelpers.addPInvTo when LimbHelpers.inc reports a carry out of seven words, or under the same
        // top-limb test as the constructor.
        if (LimbHelpers.inc(7, this.limbs, z) != 0 || z[6] == -1 && LimbHelpers.gte224(z, P224FieldAndListHelpers.P)) {
            P224FieldAndListHelpers.addPInvTo(z);
        }
        return new P256FieldElement(z);
    }

    /**
     * Modular inverse of this element via LimbHelpers.modOddInverse against
     * P224FieldAndListHelpers.P.
     */
    @Override
    public final FieldElement3 invert() {
        int[] z = new int[7];
        LimbHelpers.modOddInverse(P224FieldAndListHelpers.P, this.limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final FieldElement3 square() {
        int[] z = new int[7];
        P224FieldAndListHelpers.square(this.limbs, z);
        return new P256FieldElement(z);
    }

    @Override
    public final FieldElement3 negate() {
        int[] z = new int[7];
        // ORs all limbs together, so a is zero exactly when the value is zero.
        int a = 0;
        for (int i = 0; i < 7; ++i) {
            a |= this.limbs[i];
        }
        // Folding the low bit into a >>> 1 gives a non-negative number that is zero only when a
        // was zero. For a = 0x80000000 this yields 0x40000000, and subtracting 1 leaves it
        // non-negative, so the shift gives 0; for a = 0 it yields -1.
        a = (a & 1) | (a >>> 1);
        int nonZero = a - 1;
        nonZero = nonZero >> 31;
        // nonZero is -1 only when every limb is zero. Despite its name, that case takes the P224FieldAndListHelpers.P,
        // P224FieldAndListHelpers.P branch.
        if (nonZero != 0) {
            LimbHelpers.sub224(P224FieldAndListHelpers.P, P224FieldAndListHelpers.P, z);
        } else {
            // Writes P - limbs into z, the additive inverse of a nonzero element.
            LimbHelpers.sub224(P224FieldAndListHelpers.P, this.limbs, z);
        }
        return new P256FieldElement(z);
    }

    /**
     * Returns null when no root is found or when the result fails the final check; otherwise it
     * returns a new element whose square equals this one.
     */
    @Override
    public final FieldElement3 sqrt() {
        int[] f = this.limbs;
        // Values for which LimbHelpers.isZero224 or LimbHelpers.isOne224 holds are returned as they are, without any work.
        if (LimbHelpers.isZero224(f) || LimbHelpers.isOne224(f)) {
            return this;
        } else {
            // z is set to the negation of f, computed the same way as in negate, and seeds g in
            // the search loop.
            int[] z = new int[7];
            int a = 0;
            for (int i = 0; i < 7; ++i) {
                a |= f[i];
            }
            a = (a & 1) | (a >>> 1);
            int nonZero = a - 1;
            nonZero = nonZero >> 31;
            if (nonZero != 0) {
                LimbHelpers.sub224(P224FieldAndListHelpers.P, P224FieldAndListHelpers.P, z);
            } else {
                LimbHelpers.sub224(P224FieldAndListHelpers.P, f, z);
            }
            // An unseeded Random, so the starting candidate differs from one call to the next.
            Random rand = new Random();
            int[] n = new int[7];
            {
                // mask covering every bit up to the highest set bit of the top modulus word
                int m = P224FieldAndListHelpers.P[6];
                m |= m >>> 1;
                m |= m >>> 2;
                m |= m >>> 4;
                m |= m >>> 8;
                m |= m >>> 16;
                // Draws are repeated while LimbHelpers.g1 holds against P224FieldAndListHelpers.P.
                do {
                    for (int i = 0; i != n.length; i++) {
                        n[i] = rand.nextInt();
                    }
                    n[6] &= m;
                }
                while (LimbHelpers.g1(7, n, P224FieldAndListHelpers.P));
            }
            // t is shared scratch space and, on success, holds the root.
            int[] t = new int[7];
            {
                int[] r = new int[7];
                int[] r2 = new int[7];
                // Each pass j squares r 2^j times and multiplies by the saved r2, doubling the run
                // of ones in the exponent. The exponent goes 1, 3, 15, 255 and so on, ending at
                // f^(2^128 - 1) after j = 6.
                LimbHelpers.copy224(f, r);
                for (int j = 0; j < 7; ++j) {
                    LimbHelpers.copy224(r, r2);

                    int tn = 1 << j;
                    int[] tt = new int[14];
                    do {
                        LimbHelpers.square224(r, tt);
                        P224FieldAndListHelpers.reduce(tt, r);
                    } while (--tn > 0);
                    P224FieldAndListHelpers.multiply(r, r2, r);
                }
                int[] tt = new int[14];
                LimbHelpers.square224(r, tt);
                // Squaring 95 more times raises the exponent to (2^128 - 1)·2^95; the square and
                // reduce pairs alternate so that r always holds a reduced value.
                int count = 95;
                while (true) {
                    P224FieldAndListHelpers.reduce(tt, r);
                    if (--count <= 0) {
                        break;
                    }
                    LimbHelpers.square224(r, tt);
                }
                // When that power is not one, f is rejected at once with null, before any
                // candidate is used.
                if (!LimbHelpers.isOne224(r)) {
                    return null;
                }
            }
            // Each pass runs the sequence from candidate n, starting with k = n, s = 1 and g = z.
            while (true) {
                int[] k = new int[7];
                LimbHelpers.copy224(n, k);
                int[] s = new int[7];
                s[0] = 1;
                int[] g = new int[7];
                LimbHelpers.copy224(z, g);
                int[] cnt = new int[7];
                int[] vkt = new int[7];
                // Pass j saves k and s in cnt and vkt, then applies the single step 2^j times, so
                // the seven passes cover 127 single steps before the combinations.
                for (int j = 0; j < 7; ++j) {
                    LimbHelpers.copy224(k, cnt);
                    LimbHelpers.copy224(s, vkt);
                    int gn = 1 << j;
                    while (--gn >= 0) {
                        // One step sets s to 2·s·k (shiftUpBit doubles it, and addPInvTo reduces
                        // on carry or when the value is at least P), then k to g + k², and g to
                        // 4·g·k². The factor of 4 comes from shiftUpTwoBits, and reduce32 folds
                        // back its carry.
                        P224FieldAndListHelpers.multiply(s, k, s);
                        if (LimbHelpers.shiftUpBit(7, 0, s, s) != 0
                                || (s[6] == -1 && LimbHelpers.gte224(s, P224FieldAndListHelpers.P))) {
                            P224FieldAndListHelpers.addPInvTo(s);
                        }
                        P224FieldAndListHelpers.square(k, t);
                        P224FieldAndListHelpers.add(g, t, k);
                        P224FieldAndListHelpers.multiply(g, t, g);
                        P224FieldAndListHelpers.reduce32(g, LimbHelpers.shiftUpTwoBits(7, g));
                    }
                    P224FieldAndListHelpers.multiply(s, vkt, t);
                    P224FieldAndListHelpers.multiply(t, z, t);
                    P224FieldAndListHelpers.multiply(k, cnt, g);
                    P224FieldAndListHelpers.add(g, t, g);
                    P224FieldAndListHelpers.multiply(k, vkt, t);
                    LimbHelpers.copy224(g, k);
                    P224FieldAndListHelpers.multiply(s, cnt, s);
                    P224FieldAndListHelpers.add(s, t, s);
                    P224FieldAndListHelpers.square(s, g);
                    P224FieldAndListHelpers.multiply(g, z, g);
                }
                int[] t1 = new int[7];
                int[] t2 = new int[7];
                boolean done = false;
                // Runs at most 95 steps. It stops early once LimbHelpers.isZero224 holds for k.
                for (int j = 1; j < 96; ++j) {
                    LimbHelpers.copy224(k, t1);
                    LimbHelpers.copy224(s, t2);
                    P224FieldAndListHelpers.multiply(s, k, s);
                    if (LimbHelpers.shiftUpBit(7, 0, s, s) != 0
                            || (s[6] == -1 && LimbHelpers.gte224(s, P224FieldAndListHelpers.P))) {
                        P224FieldAndListHelpers.addPInvTo(s);
                    }
                    P224FieldAndListHelpers.square(k, t);
                    P224FieldAndListHelpers.add(g, t, k);
                    P224FieldAndListHelpers.multiply(g, t, g);
                    P224FieldAndListHelpers.reduce32(g, LimbHelpers.shiftUpTwoBits(7, g));
                    if (LimbHelpers.isZero224(k)) {
                        // When k reaches zero, the candidate root is t1 · t2⁻¹, built from the k
                        // and s saved just before that step.
                        LimbHelpers.modOddInverse(P224FieldAndListHelpers.P, t2, t);
                        P224FieldAndListHelpers.multiply(t, t1, t);

                        done = true;
                        break;
                    }
                }
                if (done) {
                    // The result is checked against the input with LimbHelpers.eq224 before it is returned. A
                    // mismatch yields null.
                    P224FieldAndListHelpers.square(t, n);
                    return LimbHelpers.eq224(f, n) ? new P256FieldElement(t) : null;
                }
                // no result with this candidate: step it and retry
                if (LimbHelpers.inc(7, n, n) == 0 && (n[6] != -1
                        || !LimbHelpers.gte224(n, P224FieldAndListHelpers.P))) {
                    continue;
                }
                // Keeps the incremented candidate below P by reducing it with addPInvTo when inc
                // carried out or the value reached P.
                P224FieldAndListHelpers.addPInvTo(n);
            }
        }
    }

    /**
     * Equality compares the seven limbs with eq224; only other P256FieldElement instances can be
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof P256FieldElement)) {
            return false;
        }
        P256FieldElement other = (P256FieldElement) o;
        return LimbHelpers.eq224(this.limbs, other.limbs);
    }

    /**
     * ORDER's hash is the same for every instance, so only the seven-limb prefix hash tells
     * elements apart, which stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return ORDER.hashCode() ^ ArrayUtils.hashIntPrefix(7, this.limbs);
    }
}
