/*
 * Element of a prime field modulo Q, held as five 32-bit limbs, which is 160 bits. Q is decoded
 * from Base64 when the class loads. Operations delegate limb arithmetic to CryptoUtils2, NatMath
 * and NatArith, with CONST_A as the bound for reduction and as the modulus for inversion and
 * negation. Each operation writes into a fresh five-limb array and returns a new element, so
 * existing instances are not modified.
 */
package app.core;

import java.math.BigInteger;

public final class PrimeFieldElement2 extends FieldElement3.FieldElementBase {
    public static final BigInteger Q;
    /**
     * Five limbs, least significant first as limbs[0]; the methods read indices 0 to 4, so arrays
     * must have at least five entries.
     */
    public final int[] limbs;

    static {
        char[] cs = new char[40];
        cs[9] = (char) (0xffff8d49 ^ 0xffff8d0f);
        cs[4] = (char) (cs[9] ^ 0);
        cs[26] = (char) (cs[9] ^ 0);
        cs[3] = (char) (cs[26] ^ 0);
        cs[6] = (char) (cs[3] ^ 0);
        cs[28] = (char) (cs[9] ^ 0);
        cs[19] = (char) (cs[26] ^ 0);
        cs[7] = (char) (cs[26] ^ 0);
        cs[11] = (char) (cs[6] ^ 0);
        cs[25] = (char) (cs[28] ^ 0);
        cs[36] = (char) (cs[6] ^ 7);
        cs[30] = (char) (cs[6] ^ 0);
        cs[10] = (char) (cs[6] ^ 0);
        cs[20] = (char) (cs[25] ^ 0);
        cs[27] = (char) (cs[26] ^ 0);
        cs[35] = (char) (cs[7] ^ 0);
        cs[33] = (char) (cs[20] ^ 0);
        cs[39] = (char) (cs[36] ^ 0x72);
        cs[34] = (char) (cs[20] ^ 0);
        cs[17] = (char) (cs[6] ^ 0);
        cs[12] = (char) (cs[20] ^ 0);
        cs[16] = (char) (cs[27] ^ 0);
        cs[15] = (char) (cs[17] ^ 0);
        cs[18] = (char) (cs[27] ^ 0);
        cs[37] = (char) (cs[10] ^ 5);
        cs[21] = (char) (cs[34] ^ 0);
        cs[0] = (char) (cs[37] ^ 5);
        cs[32] = (char) (cs[30] ^ 0);
        cs[31] = (char) (cs[39] ^ 0x76);
        cs[2] = (char) (cs[35] ^ 0);
        cs[1] = (char) (cs[39] ^ 0x75);
        cs[5] = (char) (cs[25] ^ 0);
        cs[22] = (char) (cs[21] ^ 0);
        cs[24] = (char) (cs[34] ^ 0);
        cs[8] = (char) (cs[3] ^ 0);
        cs[13] = (char) (cs[9] ^ 0);
        cs[14] = (char) (cs[32] ^ 0);
        cs[29] = (char) (cs[15] ^ 0);
        cs[38] = (char) (cs[34] ^ 0x71);
        cs[23] = (char) (cs[15] ^ 0);
        byte[] bytes = Base64Codec3.decode(new String(cs).intern());
        Q = new BigInteger(1, bytes);
    }

    public PrimeFieldElement2() {
        // A new int array is all zeros, so this is the zero element.
        this.limbs = new int[5];
    }

    public PrimeFieldElement2(BigInteger v) {
        // Accepts only 0 <= v < Q; null, negative or too-large values throw
        // IllegalArgumentException with an assembled message.
        if (v == null || v.signum() < 0 || v.compareTo(Q) >= 0) {
            char[] cs = new char[41];
            cs[31] = (char) (0x59ee ^ 0x598b);
            cs[27] = (char) (cs[31] ^ 0x37);
            cs[38] = (char) (cs[27] ^ 0x37);
            cs[4] = (char) (cs[27] ^ 0x3e);
            cs[6] = (char) (cs[38] ^ 0);
            cs[2] = (char) (cs[27] ^ 0x24);
            cs[30] = (char) (cs[2] ^ 0x1f);
            cs[23] = (char) (cs[30] ^ 0x39);
            cs[0] = (char) (cs[38] ^ 0x1d);
            cs[20] = (char) (cs[4] ^ 0x3f);
            cs[33] = (char) (cs[27] ^ 0x36);
            cs[36] = (char) (cs[2] ^ 0x13);
            cs[34] = (char) (cs[36] ^ 0x20);
            cs[28] = (char) (cs[30] ^ 0x5b);
            cs[11] = (char) (cs[28] ^ 0x53);
            cs[16] = (char) (cs[6] ^ 3);
            cs[29] = (char) (cs[6] ^ 0x23);
            cs[39] = (char) (cs[27] ^ 0x3c);
            cs[22] = (char) (cs[38] ^ 6);
            cs[21] = (char) (cs[28] ^ 0x57);
            cs[8] = (char) (cs[29] ^ 0x2f);
            cs[15] = (char) (cs[21] ^ 0x45);
            cs[25] = (char) (cs[31] ^ 0x53);
            cs[13] = (char) (cs[2] ^ 0x1f);
            cs[35] = (char) (cs[36] ^ 9);
            cs[18] = (char) (cs[33] ^ 0x16);
            cs[3] = (char) (cs[31] ^ 4);
            cs[1] = (char) (cs[11] ^ 0x41);
            cs[32] = (char) (cs[0] ^ 0x14);
            cs[10] = (char) (cs[6] ^ 0x13);
            cs[19] = (char) (cs[29] ^ 0x66);
            cs[24] = (char) (cs[18] ^ 0x43);
            cs[17] = (char) (cs[13] ^ 6);
            cs[40] = (char) (cs[39] ^ 0x1a);
            cs[7] = (char) (cs[29] ^ 0x66);
            cs[9] = (char) (cs[13] ^ 7);
            cs[26] = (char) (cs[6] ^ 0x55);
            cs[37] = (char) (cs[8] ^ 4);
            cs[5] = (char) (cs[34] ^ 0x30);
            cs[14] = (char) (cs[22] ^ 7);
            cs[12] = (char) (cs[11] ^ 0xd);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        int[] x = LimbMath.fromBigInteger(160, v);
        // The full comparison runs only when the top limb is all ones (-1); a value at or above
        // CONST_A is brought down by one subtraction.
        if (x[4] == -1 && NatMath.gte(x, CryptoUtils2.CONST_A)) {
            LimbMath.subtract(5, CryptoUtils2.CONST_A, x);
        }
        this.limbs = x;
    }

    public PrimeFieldElement2(int[] limbs) {
        // Stores the caller's array itself, so the caller must not change it afterward; no
        // reduction is done here.
        this.limbs = limbs;
    }

    @Override
    public int getFieldSize() {
        // The field size is the bit length of Q, not the 160-bit limb width.
        return Q.bitLength();
    }

    @Override
    public FieldElement3 add(FieldElement3 fieldElement) {
        int[] x = new int[5];
        // The cast throws ClassCastException for any other FieldElement3 implementation; the same
        // holds in every binary operation here.
        int[] y = ((PrimeFieldElement2) fieldElement).limbs;
        // A carry out of the top limb, or a sum at or above CONST_A, triggers one reduction step
        // that adds 21389 across the five limbs.
        if (NatMath.add(limbs, y, x) != 0
                || (x[4] == -1 && NatMath.gte(x, CryptoUtils2.CONST_A))) {
            NatMath.addReductionConstant(5, 21389, x);
        }
        return new PrimeFieldElement2(x);
    }

    @Override
    public FieldElement3 multiply(FieldElement3 fieldElement) {
        int[] x = new int[5];
        int[] y = ((PrimeFieldElement2) fieldElement).limbs;
        CryptoUtils2.multiplyReduced(limbs, y, x);
        return new PrimeFieldElement2(x);
    }

    @Override
    public FieldElement3 divide(FieldElement3 fieldElement) {
        int[] x = new int[5];
        int[] y = ((PrimeFieldElement2) fieldElement).limbs;
        // Computes the divisor's inverse modulo CONST_A into x, then multiplies x by this element
        // in place, reusing x as both input and output.
        NatArith.modInverse(CryptoUtils2.CONST_A, y, x);
        CryptoUtils2.multiplyReduced(x, this.limbs, x);
        return new PrimeFieldElement2(x);
    }

    @Override
    public FieldElement3 subtract(FieldElement3 fieldElement) {
        int[] w = new int[5];
        int[] y = ((PrimeFieldElement2) fieldElement).limbs;
        CryptoUtils2.multiply(limbs, y, w);
        return new PrimeFieldElement2(w);
    }

    @Override
    public FieldElement3 addOne() {
        int[] x = new int[5];
        // Same reduction test as add, applied after adding one with carry.
        if (NatArith.increment(5, limbs, x) != 0
                || (x[4] == -1 && NatMath.gte(x, CryptoUtils2.CONST_A))) {
            NatMath.addReductionConstant(5, 21389, x);
        }
        return new PrimeFieldElement2(x);
    }

    @Override
    public FieldElement3 invert() {
        int[] x = new int[5];
        NatArith.modInverse(CryptoUtils2.CONST_A, limbs, x);
        return new PrimeFieldElement2(x);
    }

    @Override
    public FieldElement3 square() {
        int[] x = new int[5];
        CryptoUtils2.square(limbs, x);
        return new PrimeFieldElement2(x);
    }

    @Override
    public FieldElement3 negate() {
        int[] x = new int[5];
        int c = 0;
        // ORs all limbs together, so c is zero only when every limb is zero.
        for (int i = 0; i < 5; ++i) {
            c |= limbs[i];
        }
        // c & 1 | c >>> 1 is never negative and is zero only when c is zero; subtracting 1 and
        // shifting right by 31 then gives -1 for zero and 0 otherwise. For c = 0 this is -1,
        // giving CONST_A - CONST_A = 0; for c = 5 it is (1|2) - 1 = 2, shifted to 0, giving
        // CONST_A - x.
        if ((c & 1 | c >>> 1) - 1 >> 31 != 0) {
            NatMath.sub(CryptoUtils2.CONST_A, CryptoUtils2.CONST_A, x);
        } else {
            NatMath.sub(CryptoUtils2.CONST_A, limbs, x);
        }
        return new PrimeFieldElement2(x);
    }

    @Override
    public FieldElement3 sqrt() {
        // Zero and one are their own square roots, so the same instance is returned.
        if (NatArith.isOne(limbs, 5) || NatMath.isZero(limbs)) {
            return this;
        }
        // Fixed addition chain; the candidate root is squared back and checked,
        // so a non-square yields null.
        int[] t1 = new int[5];
        CryptoUtils2.square(limbs, t1);
        // t1 = x^2 * x = x^3; on the next lines, t2 = x^7 and t3 = x^15.
        CryptoUtils2.multiplyReduced(t1, limbs, t1);
        int[] t2 = new int[5];
        CryptoUtils2.square(t1, t2);
        CryptoUtils2.multiplyReduced(t2, limbs, t2);
        int[] t3 = new int[5];
        CryptoUtils2.square(t2, t3);
        CryptoUtils2.multiplyReduced(t3, limbs, t3);
        int[] t4 = new int[5];
        // t4 = x^(15*8+7) = x^127, and then t3 = x^(127*128+127) = x^(2^14-1).
        CryptoUtils2.squareTimes(3, t3, t4);
        CryptoUtils2.multiplyReduced(t4, t2, t4);
        CryptoUtils2.squareTimes(7, t4, t3);
        CryptoUtils2.multiplyReduced(t3, t4, t3);
        CryptoUtils2.squareTimes(3, t3, t4);
        CryptoUtils2.multiplyReduced(t4, t2, t4);
        int[] t5 = new int[5];
        // Before this, t4 = x^(2^17-1); here t5 = x^(2^31-1), and the next two steps give t3 =
        // x^(2^62-1) and t5 = x^(2^124-1).
        CryptoUtils2.squareTimes(14, t4, t5);
        CryptoUtils2.multiplyReduced(t5, t3, t5);
        CryptoUtils2.squareTimes(31, t5, t3);
        CryptoUtils2.multiplyReduced(t3, t5, t3);
        CryptoUtils2.squareTimes(62, t3, t5);
        CryptoUtils2.multiplyReduced(t5, t3, t5);
        CryptoUtils2.squareTimes(3, t5, t3);
        CryptoUtils2.multiplyReduced(t3, t2, t3);
        CryptoUtils2.squareTimes(18, t3, t3);
        CryptoUtils2.multiplyReduced(t3, t4, t3);
        CryptoUtils2.squareTimes(2, t3, t3);
        CryptoUtils2.multiplyReduced(t3, limbs, t3);
        CryptoUtils2.squareTimes(3, t3, t3);
        CryptoUtils2.multiplyReduced(t3, t1, t3);
        CryptoUtils2.squareTimes(6, t3, t3);
        CryptoUtils2.multiplyReduced(t3, t2, t3);
        CryptoUtils2.squareTimes(2, t3, t3);
        CryptoUtils2.multiplyReduced(t3, limbs, t3);
        CryptoUtils2.square(t3, t1);
        // The candidate's square is compared limb by limb with the input.
        if (!NatMath.isEqual(5, limbs, t1)) {
            return null;
        }
        return new PrimeFieldElement2(t3);
    }

    @Override
    public BigInteger toBigInteger() {
        return NatArith.toBigInteger(limbs, 5);
    }

    @Override
    public boolean testBitZero() {
        // Reads bit 0 of the lowest limb, which is the parity of the stored value.
        return (limbs[0] & 1) == 1;
    }

    @Override
    public boolean isZero() {
        return NatMath.isZero(limbs);
    }

    @Override
    public boolean isOne() {
        return NatArith.isOne(limbs, 5);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PrimeFieldElement2)) {
            return false;
        }
        PrimeFieldElement2 pfe = (PrimeFieldElement2) other;
        // Limbs are compared directly, so two elements are equal only when both hold the same limb
        // representation.
        return NatMath.isEqual(5, limbs, pfe.limbs);
    }

    @Override
    public int hashCode() {
        // Hashes the same five limbs that equals compares, so equal elements hash alike.
        return Q.hashCode() ^ ArrayUtils.hashIntPrefix(5, limbs);
    }

}
