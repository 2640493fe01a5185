package app.core;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.math.ec.custom.sec.SecT131Field;

/**
 * Element of GF(2^131) held as 131 bits in three 64-bit words, words[0] holding the low 64 bits.
 * The field arithmetic is the library's (SecT131Field). Addition is XOR, so negation and
 * subtraction change nothing.
 */
public final class BinaryField131Element extends FieldElement3.AbstractFieldElement {
    public final long[] words;

    public BinaryField131Element(BigInteger x) {
        // Only values from 0 up to 2^131 - 1 are accepted.
        if (x == null || x.signum() < 0 || x.bitLength() > 131) {
            throw new IllegalArgumentException("x value invalid for SecT131FieldElement");
        }
        this.words = SecT131Field.fromBigInteger(x);
    }

    /** The array is stored without copying; it must have three words. */
    public BinaryField131Element(long[] words) {
        this.words = words;
    }

    @Override
    public int getFieldSize() {
        return 131;
    }

    @Override
    public BigInteger toBigInteger() {
        byte[] bs = new byte[24];
        for (int i = 0; i < 3; i++) {
            long w = words[i];
            for (int b = 0; b < 8; b++) {
                bs[(2 - i) * 8 + 7 - b] = (byte) (w >>> (b * 8));
            }
        }
        return new BigInteger(1, bs);
    }

    @Override
    public boolean isOne() {
        return words[0] == 1 && words[1] == 0 && words[2] == 0;
    }

    @Override
    public boolean isZero() {
        return words[0] == 0 && words[1] == 0 && words[2] == 0;
    }

    @Override
    public boolean testBitZero() {
        return (words[0] & 1) != 0;
    }

    @Override
    public FieldElement3 add(FieldElement3 b) {
        long[] z = new long[3];
        SecT131Field.add(words, ((BinaryField131Element) b).words, z);
        return new BinaryField131Element(z);
    }

    @Override
    public FieldElement3 addOne() {
        long[] z = new long[3];
        SecT131Field.addOne(words, z);
        return new BinaryField131Element(z);
    }

    @Override
    public FieldElement3 multiply(FieldElement3 b) {
        long[] z = new long[3];
        SecT131Field.multiply(words, ((BinaryField131Element) b).words, z);
        return new BinaryField131Element(z);
    }

    @Override
    public FieldElement3 multiplyMinusProduct(FieldElement3 b, FieldElement3 x, FieldElement3 y) {
        return multiplyPlusProduct(b, x, y);
    }

    /** this * b + x * y, reduced once. */
    @Override
    public FieldElement3 multiplyPlusProduct(FieldElement3 b, FieldElement3 x, FieldElement3 y) {
        long[] tt = new long[5];
        SecT131Field.multiplyAddToExt(words, ((BinaryField131Element) b).words, tt);
        SecT131Field.multiplyAddToExt(((BinaryField131Element) x).words, ((BinaryField131Element) y).words, tt);
        long[] z = new long[3];
        SecT131Field.reduce(tt, z);
        return new BinaryField131Element(z);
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
        long[] z = new long[3];
        SecT131Field.square(words, z);
        return new BinaryField131Element(z);
    }

    /** this^2 + x * y, reduced once. */
    @Override
    public FieldElement3 squarePlusProduct(FieldElement3 x, FieldElement3 y) {
        long[] tt = new long[5];
        SecT131Field.squareAddToExt(words, tt);
        SecT131Field.multiplyAddToExt(((BinaryField131Element) x).words, ((BinaryField131Element) y).words, tt);
        long[] z = new long[3];
        SecT131Field.reduce(tt, z);
        return new BinaryField131Element(z);
    }

    @Override
    public FieldElement3 squarePow(int pow) {
        if (pow < 1) {
            return this;
        }
        long[] z = new long[3];
        SecT131Field.squareN(words, pow, z);
        return new BinaryField131Element(z);
    }

    @Override
    public FieldElement3 halfTrace() {
        long[] z = new long[3];
        SecT131Field.halfTrace(words, z);
        return new BinaryField131Element(z);
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }

    @Override
    public int trace() {
        return SecT131Field.trace(words);
    }

    @Override
    public FieldElement3 invert() {
        long[] z = new long[3];
        SecT131Field.invert(words, z);
        return new BinaryField131Element(z);
    }

    @Override
    public FieldElement3 sqrt() {
        long[] z = new long[3];
        SecT131Field.sqrt(words, z);
        return new BinaryField131Element(z);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof BinaryField131Element
                && Arrays.equals(words, ((BinaryField131Element) other).words);
    }

    @Override
    public int hashCode() {
        return 131832 ^ Arrays.hashCode(words);
    }
}
