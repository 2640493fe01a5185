/*
 * Implements arithmetic in the prime field held by CryptoUtils.primeLimbs, on five 32-bit words.
 * Addition and increment share reduceSum to bring a sum that may carry past 160 bits back below
 * the prime. Subtraction, multiplication and squaring are delegated to CryptoUtils, and inversion
 * to NatArith.modInverse. Each operation writes into a fresh five-word array and wraps it, only
 * reading the receiver's words.
 */
package app.core;

import java.math.BigInteger;

/**
 * Element of the prime field of CryptoUtils.primeLimbs (2^160 - 2^31 - 1), held as five 32-bit
 * words, least significant first. Every operation returns a new element.
 */
public final class Field160Element extends FieldElement3.FieldElementBase {
    public static final BigInteger PRIME = NatArith.toBigInteger(CryptoUtils.primeLimbs, 5);

    /** 2^160 - PRIME, added to fold a carry out of the top word. */
    private static final int P_INV = 0x80000001;

    public final int[] value;

    public Field160Element() {
        this.value = new int[5];
    }

    public Field160Element(BigInteger x) {
        if (x == null || x.signum() < 0 || x.compareTo(PRIME) >= 0) {
            throw new IllegalArgumentException("x value invalid for Field160Element");
        }
        int[] z = LimbMath.fromBigInteger(160, x);
        if (z[4] == -1 && NatMath.gte(z, CryptoUtils.primeLimbs)) {
            LimbMath.subtract(5, CryptoUtils.primeLimbs, z);
        }
        this.value = z;
    }

    /** The array is kept without copying. */
    public Field160Element(int[] value) {
        this.value = value;
    }

    /**
     * Adding 2^31 + 1 modulo 2^160 is the same as subtracting PRIME. This is needed when the add
     * carried out of the top word, or when the value is at least PRIME. Because PRIME's own top
     * word is 0xFFFFFFFF, a value whose top word is anything less cannot reach PRIME, which is why
     * gte is only consulted then.
     */
    private static void reduceSum(int carry, int[] z) {
        if (carry != 0 || (z[4] == -1 && NatMath.gte(z, CryptoUtils.primeLimbs))) {
            NatMath.addWordTo(5, P_INV, z);
        }
    }

    @Override
    public BigInteger toBigInteger() {
        return NatArith.toBigInteger(value, 5);
    }

    @Override
    public int getFieldSize() {
        return PRIME.bitLength();
    }

    @Override
    public FieldElement3 add(FieldElement3 b) {
        int[] z = new int[5];
        reduceSum(NatMath.add(value, ((Field160Element) b).value, z), z);
        return new Field160Element(z);
    }

    @Override
    public FieldElement3 addOne() {
        int[] z = new int[5];
        reduceSum(NatArith.increment(5, value, z), z);
        return new Field160Element(z);
    }

    @Override
    public FieldElement3 subtract(FieldElement3 b) {
        int[] z = new int[5];
        CryptoUtils.subtractMod(value, ((Field160Element) b).value, z);
        return new Field160Element(z);
    }

    @Override
    public FieldElement3 multiply(FieldElement3 b) {
        int[] z = new int[5];
        CryptoUtils.multiplyMod(value, ((Field160Element) b).value, z);
        return new Field160Element(z);
    }

    @Override
    public FieldElement3 divide(FieldElement3 b) {
        int[] z = new int[5];
        // Division computes b^-1 into z first, then multiplies it by this value, with z serving as
        // both input and output of the product.
        NatArith.modInverse(CryptoUtils.primeLimbs, ((Field160Element) b).value, z);
        CryptoUtils.multiplyMod(z, value, z);
        return new Field160Element(z);
    }

    @Override
    public FieldElement3 negate() {
        int[] z = new int[5];
        int[] p = CryptoUtils.primeLimbs;
        // Zero maps to PRIME - PRIME = 0, so a zero input never yields the unreduced PRIME; any
        // other x gives PRIME - x, already in range.
        NatMath.sub(p, NatMath.isZero(value) ? p : value, z);
        return new Field160Element(z);
    }

    @Override
    public FieldElement3 square() {
        int[] z = new int[5];
        CryptoUtils.square(value, z);
        return new Field160Element(z);
    }

    @Override
    public FieldElement3 invert() {
        int[] z = new int[5];
        NatArith.modInverse(CryptoUtils.primeLimbs, value, z);
        return new Field160Element(z);
    }

    /**
     * PRIME is 3 mod 4, so the candidate root is x^((PRIME + 1) / 4) = (x^(2^129 - 1))^(2^29);
     * it is returned only when its square gives x back, else null.
     */
    @Override
    public FieldElement3 sqrt() {
        // 0 and 1 are their own roots, so they skip the exponentiation.
        if (NatMath.isZero(value) || NatArith.isOne(value, 5)) {
            return this;
        }
        int[] t = value.clone();
        // Each pass squares and then multiplies by x, turning exponent e into 2e + 1. Starting
        // from e = 1, the 128 passes reach 2^129 - 1, and the 29 squarings below multiply that by
        // 2^29, giving (PRIME + 1) / 4.
        for (int i = 1; i < 129; i++) {
            CryptoUtils.square(t, t);
            CryptoUtils.multiplyMod(t, value, t);
        }
        CryptoUtils.squareRepeated(29, t, t);
        int[] check = new int[5];
        CryptoUtils.square(t, check);
        // For a non-square x the candidate squares to -x instead, so comparing with x decides
        // between a root and null.
        return NatMath.isEqual(5, value, check) ? new Field160Element(t) : null;
    }

    @Override
    public boolean isZero() {
        return NatMath.isZero(value);
    }

    @Override
    public boolean isOne() {
        return NatArith.isOne(value, 5);
    }

    @Override
    public boolean testBitZero() {
        return (value[0] & 1) == 1;
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other instanceof Field160Element && NatMath.isEqual(5, value, ((Field160Element) other).value));
    }

    @Override
    public int hashCode() {
        // Equal elements have equal words, so hashing the five words agrees with equals.
        return PRIME.hashCode() ^ ArrayUtils.hashIntPrefix(5, value);
    }
}
