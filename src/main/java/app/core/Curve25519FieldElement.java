/*
 * Arithmetic on integers below P, each held as eight 32-bit limbs with limbs[0] the lowest,
 * exposed as the FieldElement3 type. Each operation allocates a new 8-int result, fills it through
 * FintsCodec, NatMath or NatArith routines, and wraps it in a new element. Binary operations cast
 * their argument to Curve25519FieldElement and read its limbs directly, so any other FieldElement3
 * type fails with ClassCastException.
 */
package app.core;

import java.math.BigInteger;

/**
 * Field element held as eight 32-bit limbs.
 */
public final class Curve25519FieldElement extends FieldElement3.FieldElementBase {

    /**
     * P is built from the same P_LIMBS that the limb routines use, so the constructor's range
     * check and getFieldSize agree with the arithmetic.
     */
    public static final BigInteger P = NatArith.toBigInteger(FintsCodec.P_LIMBS, 8);

    /**
     * Eight limbs that sqrt multiplies into its first candidate to form the second candidate.
     */
    public static final int[] SQRT_M1 = {1242472624, -991028441, -1389370248, 792926214, 1039914919, 726466713,
            1338105611, 730014848};

    /**
     * The int[] constructor stores the caller's array itself, so the caller must not change that
     * array afterwards.
     */
    public final int[] limbs;

    public Curve25519FieldElement() {
        this.limbs = new int[8];
    }

    public Curve25519FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    public Curve25519FieldElement(BigInteger x) {
        // Accepts only 0 <= x < P; a null, negative or too-large value throws
        // IllegalArgumentException with a message built character by character.
        if (x == null || x.signum() < 0 || x.compareTo(P) >= 0) {
            char[] chars = new char[42];
            chars[4] = (char) (0xffff9c7b ^ 0xffff9c17);
            chars[5] = (char) (chars[4] ^ 0x19);
            chars[8] = (char) (chars[4] ^ 5);
            chars[20] = (char) (chars[8] ^ 0x2a);
            chars[35] = (char) (chars[8] ^ 0x2c);
            chars[30] = (char) (chars[4] ^ 0x2a);
            chars[11] = (char) (chars[30] ^ 0x27);
            chars[9] = (char) (chars[20] ^ 0x2d);
            chars[23] = (char) (chars[8] ^ 0x1f);
            chars[6] = (char) (chars[30] ^ 0x23);
            chars[7] = (char) (chars[9] ^ 0x4e);
            chars[38] = (char) (chars[20] ^ 0x2e);
            chars[17] = (char) (chars[8] ^ 6);
            chars[18] = (char) (chars[7] ^ 0x52);
            chars[41] = (char) (chars[11] ^ 0x15);
            chars[32] = (char) (chars[30] ^ 0x23);
            chars[28] = (char) (chars[23] ^ 0x47);
            chars[31] = (char) (chars[8] ^ 0);
            chars[22] = (char) (chars[9] ^ 0x1c);
            chars[19] = (char) (chars[35] ^ 0x65);
            chars[13] = (char) (chars[11] ^ 8);
            chars[14] = (char) (chars[32] ^ 1);
            chars[15] = (char) (chars[19] ^ 0);
            chars[33] = (char) (chars[8] ^ 5);
            chars[12] = (char) (chars[41] ^ 0x18);
            chars[36] = (char) (chars[31] ^ 5);
            chars[21] = (char) (chars[35] ^ 0x30);
            chars[40] = (char) (chars[6] ^ 0xb);
            chars[1] = (char) (chars[9] ^ 0x4e);
            chars[16] = (char) (chars[31] ^ 0xf);
            chars[25] = (char) (chars[8] ^ 0x5b);
            chars[26] = (char) (chars[31] ^ 0x5c);
            chars[27] = (char) (chars[8] ^ 0x5c);
            chars[24] = (char) (chars[31] ^ 0xc);
            chars[34] = (char) (chars[30] ^ 0x22);
            chars[10] = (char) (chars[30] ^ 0x30);
            chars[37] = (char) (chars[25] ^ 0x57);
            chars[29] = (char) (chars[26] ^ 0xc);
            chars[3] = (char) (chars[31] ^ 8);
            chars[39] = (char) (chars[18] ^ 0x17);
            chars[2] = (char) (chars[27] ^ 0x43);
            chars[0] = (char) (chars[38] ^ 0x15);
            throw new IllegalArgumentException(new String(chars).intern());
        }

        // 256 bits gives exactly eight int limbs.
        int[] limbs = LimbMath.fromBigInteger(256, x);

        // Reduce modulo P.
        while (NatMath.greaterOrEqual(limbs, FintsCodec.P_LIMBS)) {
            LimbMath.subtract(8, FintsCodec.P_LIMBS, limbs);
        }
        this.limbs = limbs;
    }

    @Override
    public BigInteger toBigInteger() {
        return NatArith.toBigInteger(this.limbs, 8);
    }

    @Override
    public int getFieldSize() {
        // Reports the bit length of P, not of this value.
        return P.bitLength();
    }

    @Override
    public boolean isZero() {
        return NatArith.isZero(this.limbs, 8);
    }

    @Override
    public boolean isOne() {
        return NatArith.isOne(this.limbs, 8);
    }

    @Override
    public FieldElement3 add(FieldElement3 b) {
        int[] result = new int[8];
        int[] k = ((Curve25519FieldElement) b).limbs;
        NatMath.add(8, this.limbs, k, result);
        // When the eight-limb sum reaches P, a single addNineteen step is applied to result.
        if (NatMath.greaterOrEqual(result, FintsCodec.P_LIMBS)) {
            FintsCodec.addNineteen(result);
        }

        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement3 addOne() {
        int[] result = new int[8];
        NatArith.increment(8, limbs, result);
        // Uses the same single correction as add, applied after incrementing by one.
        if (NatMath.greaterOrEqual(result, FintsCodec.P_LIMBS)) {
            FintsCodec.addNineteen(result);
        }

        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement3 subtract(FieldElement3 b) {
        int[] result = new int[8];
        int[] k = ((Curve25519FieldElement) b).limbs;
        // Subtraction and its modular handling are left entirely to FintsCodec, which writes into
        // the new array.
        FintsCodec.subtract(this.limbs, k, result);

        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement3 multiply(FieldElement3 b) {
        int[] result = new int[8];
        int[] k = ((Curve25519FieldElement) b).limbs;
        FintsCodec.multiply(this.limbs, k, result);

        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement3 divide(FieldElement3 b) {
        int[] result = new int[8];
        int[] k = ((Curve25519FieldElement) b).limbs;
        // result first holds the inverse of b modulo P and is then overwritten with this times
        // that inverse, because multiply reads and writes result in the same call.
        NatArith.modInverse(FintsCodec.P_LIMBS, k, result);
        FintsCodec.multiply(result, this.limbs, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement3 invert() {
        int[] result = new int[8];
        NatArith.modInverse(FintsCodec.P_LIMBS, this.limbs, result);

        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement3 square() {
        int[] result = new int[8];
        FintsCodec.squareReduce(this.limbs, result);
        return new Curve25519FieldElement(result);
    }

    @Override
    public FieldElement3 negate() {
        int[] result = new int[8];
        // bits ORs every limb together, so it is 0 only when the value is zero.
        int bits = 0;
        int[] x = this.limbs;
        for (int i = 0; i < 8; i++) {
            bits |= x[i];
        }

        int[] p = FintsCodec.P_LIMBS;
        // Branch on whether all limbs are zero, computed without comparing against zero directly.
        if ((((bits >>> 1 | bits & 1) - 1) >> 31) != 0) {
            NatMath.subtract(p, p, result);
        } else {
            NatMath.subtract(p, x, result);
        }
        return new Curve25519FieldElement(result);
    }

    /**
     * Whether the lowest bit of the value is set.
     */
    @Override
    public boolean testBitZero() {
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public FieldElement3 sqrt() {
        int[] c = this.limbs;
        // 0 and 1 are their own square roots, so they are returned as they are without running the
        // chain.
        if (NatArith.isZero(c, 8) || NatArith.isOne(c, 8)) {
            return this;
        }

        // t1, t2 and t3 are scratch arrays; the fixed run of squarings, repeated squarings and
        // multiplications below raises c to a fixed power and leaves the candidate root in t1.
        int[] t1 = new int[8];
        FintsCodec.squareReduce(c, t1);
        FintsCodec.multiply(t1, c, t1);
        FintsCodec.squareReduce(t1, t1);
        FintsCodec.multiply(t1, c, t1);
        int[] t2 = new int[8];
        FintsCodec.squareReduce(t1, t2);
        FintsCodec.multiply(t2, c, t2);
        int[] t3 = new int[8];
        FintsCodec.squareRepeated(3, t2, t3);
        FintsCodec.multiply(t3, t1, t3);
        FintsCodec.squareRepeated(4, t3, t1);
        FintsCodec.multiply(t1, t2, t1);
        FintsCodec.squareRepeated(4, t1, t3);
        FintsCodec.multiply(t3, t2, t3);
        FintsCodec.squareRepeated(15, t3, t2);
        FintsCodec.multiply(t2, t3, t2);
        FintsCodec.squareRepeated(30, t2, t3);
        FintsCodec.multiply(t3, t2, t3);
        FintsCodec.squareRepeated(60, t3, t2);
        FintsCodec.multiply(t2, t3, t2);
        FintsCodec.squareRepeated(11, t2, t3);
        FintsCodec.multiply(t3, t1, t3);
        FintsCodec.squareRepeated(120, t3, t1);
        FintsCodec.multiply(t1, t2, t1);
        FintsCodec.squareReduce(t1, t1);
        FintsCodec.squareReduce(t1, t2);
        // The candidate is accepted only if its square equals c. Otherwise it is multiplied by
        // SQRT_M1 and checked once more, and null means neither candidate squares to c.
        if (NatMath.isEqual(8, c, t2)) {
            return new Curve25519FieldElement(t1);
        }

        FintsCodec.multiply(t1, SQRT_M1, t1);
        FintsCodec.squareReduce(t1, t2);
        if (NatMath.isEqual(8, c, t2)) {
            return new Curve25519FieldElement(t1);
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Combines P's hash with the hash of the eight limbs, so elements that equals treats as
        // equal get the same hash.
        return P.hashCode() ^ ArrayUtils.hashIntPrefix(8, limbs);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof Curve25519FieldElement)) {
            return false;
        }

        Curve25519FieldElement o = (Curve25519FieldElement) object;
        return NatMath.isEqual(8, limbs, o.limbs);
    }

}
