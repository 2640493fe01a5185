package app.core;

import java.math.BigInteger;

/**
 * An element of the binary field GF(2^163) with reduction polynomial x^163 + x^7 + x^6 + x^3 + 1,
 * kept as the bits of a polynomial (bit i is the coefficient of x^i).
 */
public final class BinaryFieldElement extends FieldElement3.AbstractFieldElement {
    private static final int M = 163;
    private static final BigInteger REDUCTION = BigInteger.ONE.shiftLeft(M).or(BigInteger.ONE.shiftLeft(7))
            .or(BigInteger.ONE.shiftLeft(6)).or(BigInteger.ONE.shiftLeft(3)).or(BigInteger.ONE);

    public final BigInteger value;

    public BinaryFieldElement(BigInteger x) {
        if (x == null || x.signum() < 0 || x.bitLength() > M) {
            throw new IllegalArgumentException("x value invalid for the 163-bit binary field");
        }
        this.value = x;
    }

    /** The polynomial a reduced modulo the field polynomial. */
    private static BigInteger reduce(BigInteger a) {
        while (a.bitLength() > M) {
            a = a.xor(REDUCTION.shiftLeft(a.bitLength() - 1 - M));
        }
        return a;
    }

    /** The carry-less product of a and b, reduced. */
    private static BigInteger product(BigInteger a, BigInteger b) {
        BigInteger result = BigInteger.ZERO;
        for (int i = 0; i < b.bitLength(); i++) {
            if (b.testBit(i)) {
                result = result.xor(a.shiftLeft(i));
            }
        }
        return reduce(result);
    }

    @Override
    public final BigInteger toBigInteger() {
        return this.value;
    }

    @Override
    public final int getFieldSize() {
        return M;
    }

    @Override
    public final FieldElement3 add(FieldElement3 b) {
        return new BinaryFieldElement(this.value.xor(b.toBigInteger()));
    }

    @Override
    public final FieldElement3 addOne() {
        return new BinaryFieldElement(this.value.flipBit(0));
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 b) {
        return new BinaryFieldElement(product(this.value, b.toBigInteger()));
    }

    @Override
    public final FieldElement3 divide(FieldElement3 b) {
        return multiply(b.invert());
    }

    @Override
    public final FieldElement3 negate() {
        return this;
    }

    @Override
    public final FieldElement3 square() {
        return new BinaryFieldElement(product(this.value, this.value));
    }

    /** a^(2^163 - 2), the inverse of a non-zero element. */
    @Override
    public final FieldElement3 invert() {
        if (this.value.signum() == 0) {
            throw new IllegalStateException();
        }
        BigInteger t = this.value;
        for (int i = 1; i < M - 1; i++) {
            t = product(product(t, t), this.value);
        }
        return new BinaryFieldElement(product(t, t));
    }

    /** a^(2^162), the square root (squaring is a bijection in characteristic two). */
    @Override
    public final FieldElement3 sqrt() {
        return squarePow(M - 1);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this
                || other instanceof BinaryFieldElement && this.value.equals(((BinaryFieldElement) other).value);
    }

    @Override
    public final int hashCode() {
        return 163763 ^ this.value.hashCode();
    }
}
