/*
 * Implements P-192 field arithmetic by handing each operation to the library's SecP192R1Field
 * routines on six-word arrays, with Mod.checkedModOddInverse against P for inversion and division.
 * Each operation allocates a fresh six-word array for its result and wraps it, only reading the
 * receiver's limbs. Elements from the BigInteger constructor are range-checked. The int[]
 * constructor expects reduced limbs and does no check.
 */
package app.core;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecP192R1Field;
import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat192;

/**
 * Element of the P-192 prime field held as six 32-bit limbs, least significant first (the
 * library's SecP192R1FieldElement). Every operation returns a new element.
 */
public final class FieldElement extends FieldElement3.FieldElementBase {
    /** The field prime 2^192 - 2^64 - 1. */
    public static final BigInteger Q = BigInteger.ONE.shiftLeft(192).subtract(BigInteger.ONE.shiftLeft(64)).subtract(BigInteger.ONE);

    /**
     * Q as six words, the form the inverse routine takes as its modulus.
     */
    private static final int[] P = Nat192.fromBigInteger(Q);

    public final int[] limbs;

    public FieldElement() {
        this.limbs = new int[6];
    }

    /**
     * Accepts only 0 <= x < Q.
     */
    public FieldElement(BigInteger x) {
        // Values outside 0..Q-1 are refused rather than reduced; for example, Q itself throws
        // instead of becoming 0.
        if (x == null || x.signum() < 0 || x.compareTo(Q) >= 0) {
            throw new IllegalArgumentException("x value invalid for P-192 field element");
        }
        this.limbs = SecP192R1Field.fromBigInteger(x);
    }

    /**
     * Keeps the given reduced limbs without copying.
     */
    public FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat192.toBigInteger(limbs);
    }

    @Override
    public int getFieldSize() {
        return Q.bitLength();
    }

    @Override
    public boolean isZero() {
        return Nat192.isZero(limbs);
    }

    @Override
    public boolean isOne() {
        return Nat192.isOne(limbs);
    }

    @Override
    public boolean testBitZero() {
        return (limbs[0] & 1) == 1;
    }

    @Override
    public FieldElement3 add(FieldElement3 b) {
        int[] z = new int[6];
        SecP192R1Field.add(limbs, ((FieldElement) b).limbs, z);
        return new FieldElement(z);
    }

    @Override
    public FieldElement3 addOne() {
        int[] z = new int[6];
        SecP192R1Field.addOne(limbs, z);
        return new FieldElement(z);
    }

    @Override
    public FieldElement3 subtract(FieldElement3 b) {
        int[] z = new int[6];
        SecP192R1Field.subtract(limbs, ((FieldElement) b).limbs, z);
        return new FieldElement(z);
    }

    @Override
    public FieldElement3 multiply(FieldElement3 b) {
        int[] z = new int[6];
        SecP192R1Field.multiply(limbs, ((FieldElement) b).limbs, z);
        return new FieldElement(z);
    }

    @Override
    public FieldElement3 divide(FieldElement3 b) {
        int[] z = new int[6];
        // Division inverts b first and then multiplies by this element. For b = 0 no inverse
        // exists, and the checked routine throws instead of returning a value.
        Mod.checkedModOddInverse(P, ((FieldElement) b).limbs, z);
        SecP192R1Field.multiply(z, limbs, z);
        return new FieldElement(z);
    }

    @Override
    public FieldElement3 negate() {
        int[] z = new int[6];
        SecP192R1Field.negate(limbs, z);
        return new FieldElement(z);
    }

    @Override
    public FieldElement3 square() {
        int[] z = new int[6];
        SecP192R1Field.square(limbs, z);
        return new FieldElement(z);
    }

    @Override
    public FieldElement3 invert() {
        int[] z = new int[6];
        Mod.checkedModOddInverse(P, limbs, z);
        return new FieldElement(z);
    }

    /**
     * Q is 3 mod 4, so the root is x^((Q + 1) / 4) when one exists; null otherwise.
     */
    @Override
    public FieldElement3 sqrt() {
        BigInteger x = toBigInteger();
        // The exponent (Q + 1) / 4 is formed by a right shift, which is exact since Q + 1 = 2^192
        // - 2^64 is divisible by 4. For a non-square x, r squares to Q - x, so the comparison with
        // x picks null; x = 0 gives r = 0 and a zero element.
        BigInteger r = x.modPow(Q.add(BigInteger.ONE).shiftRight(2), Q);
        return r.multiply(r).mod(Q).equals(x) ? new FieldElement(r) : null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof FieldElement && Nat192.eq(limbs, ((FieldElement) other).limbs);
    }

    @Override
    public int hashCode() {
        // Mixes Q's hash with the six words, consistent with equals, which compares the same
        // words.
        return Q.hashCode() ^ ArrayUtils.hashIntPrefix(6, limbs);
    }
}
