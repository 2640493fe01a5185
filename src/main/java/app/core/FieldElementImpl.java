package app.core;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.math.ec.custom.sec.SecT409Field;

/**
 * Element of GF(2^409) held as 409 bits in seven 64-bit words, words[0] holding the low 64 bits.
 * The field arithmetic is the library's (SecT409Field). Addition is XOR, so negation and
 * subtraction change nothing.
 */
public final class FieldElementImpl extends FieldElement3.AbstractFieldElement {
    public final long[] words;

    public FieldElementImpl(BigInteger x) {
        // Only values from 0 up to 2^409 - 1 are accepted.
        if (x == null || x.signum() < 0 || x.bitLength() > 409) {
            throw new IllegalArgumentException("x value invalid for SecT409FieldElement");
        }
        this.words = SecT409Field.fromBigInteger(x);
    }

    /** The array is stored without copying; it must have seven words. */
    public FieldElementImpl(long[] words) {
        this.words = words;
    }

    @Override
    public int getFieldSize() {
        return 409;
    }

    @Override
    public BigInteger toBigInteger() {
        byte[] bs = new byte[56];
        for (int i = 0; i < 7; i++) {
            long w = words[i];
            for (int b = 0; b < 8; b++) {
                bs[(6 - i) * 8 + 7 - b] = (byte) (w >>> (b * 8));
            }
        }
        return new BigInteger(1, bs);
    }

    @Override
    public boolean isOne() {
        return words[0] == 1 && isZeroFrom(1);
    }

    @Override
    public boolean isZero() {
        return isZeroFrom(0);
    }

    private boolean isZeroFrom(int start) {
        for (int i = start; i < 7; i++) {
            if (words[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean testBitZero() {
        return (words[0] & 1) != 0;
    }

    @Override
    public FieldElement3 add(FieldElement3 b) {
        long[] z = new long[7];
        SecT409Field.add(words, ((FieldElementImpl) b).words, z);
        return new FieldElementImpl(z);
    }

    @Override
    public FieldElement3 addOne() {
        long[] z = new long[7];
        SecT409Field.addOne(words, z);
        return new FieldElementImpl(z);
    }

    @Override
    public FieldElement3 multiply(FieldElement3 b) {
        long[] z = new long[7];
        SecT409Field.multiply(words, ((FieldElementImpl) b).words, z);
        return new FieldElementImpl(z);
    }

    @Override
    public FieldElement3 multiplyMinusProduct(FieldElement3 b, FieldElement3 x, FieldElement3 y) {
        return multiplyPlusProduct(b, x, y);
    }

    /** this * b + x * y, reduced once. */
    @Override
    public FieldElement3 multiplyPlusProduct(FieldElement3 b, FieldElement3 x, FieldElement3 y) {
        long[] tt = new long[13];
        SecT409Field.multiplyAddToExt(words, ((FieldElementImpl) b).words, tt);
        SecT409Field.multiplyAddToExt(((FieldElementImpl) x).words, ((FieldElementImpl) y).words, tt);
        long[] z = new long[7];
        SecT409Field.reduce(tt, z);
        return new FieldElementImpl(z);
    }

    @Override
    public FieldElement3 divide(FieldElement3 b) {
        return multiply(b.invert());
    }

    @Override
    public FieldElement3 negate() {
        return this;
    }

    @Override
    public FieldElement3 square() {
        long[] z = new long[7];
        SecT409Field.square(words, z);
        return new FieldElementImpl(z);
    }

    /** this^2 + x * y, reduced once. */
    @Override
    public FieldElement3 squarePlusProduct(FieldElement3 x, FieldElement3 y) {
        long[] tt = new long[13];
        SecT409Field.squareAddToExt(words, tt);
        SecT409Field.multiplyAddToExt(((FieldElementImpl) x).words, ((FieldElementImpl) y).words, tt);
        long[] z = new long[7];
        SecT409Field.reduce(tt, z);
        return new FieldElementImpl(z);
    }

    @Override
    public FieldElement3 squarePow(int pow) {
        if (pow < 1) {
            return this;
        }
        long[] z = new long[7];
        SecT409Field.squareN(words, pow, z);
        return new FieldElementImpl(z);
    }

    @Override
    public FieldElement3 halfTrace() {
        long[] z = new long[7];
        SecT409Field.halfTrace(words, z);
        return new FieldElementImpl(z);
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }

    @Override
    public int trace() {
        return SecT409Field.trace(words);
    }

    @Override
    public FieldElement3 invert() {
        long[] z = new long[7];
        SecT409Field.invert(words, z);
        return new FieldElementImpl(z);
    }

    @Override
    public FieldElement3 sqrt() {
        long[] z = new long[7];
        SecT409Field.sqrt(words, z);
        return new FieldElementImpl(z);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof FieldElementImpl
                && Arrays.equals(words, ((FieldElementImpl) other).words);
    }

    @Override
    public int hashCode() {
        return 409 ^ Arrays.hashCode(words);
    }
}
