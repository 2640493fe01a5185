package app.core;

import java.math.BigInteger;

/**
 * Element of a finite field: the shared arithmetic of the prime and binary field elements (the
 * library's ECFieldElement). Every operation returns a new element.
 */
public abstract class FieldElement3 {

    public abstract BigInteger toBigInteger();

    public abstract int getFieldSize();

    public abstract FieldElement3 add(FieldElement3 b);

    public abstract FieldElement3 addOne();

    public abstract FieldElement3 subtract(FieldElement3 b);

    /** this² + x·y. */
    public FieldElement3 squareMultiplyAdd(FieldElement3 x, FieldElement3 y) {
        return squarePlusProduct(x, y);
    }

    public FieldElement3 multiplyAdd(FieldElement3 x, FieldElement3 y) {
        return squarePlusProduct(x, y);
    }

    public FieldElement3 mulUnreduced(FieldElement3 b) {
        return multiply(b);
    }

    public FieldElement3 squareUnreduced() {
        return square();
    }

    /** Addition in a binary field, where it is the bitwise xor. */
    public FieldElement3 xor(FieldElement3 b) {
        return add(b);
    }

    public abstract FieldElement3 multiply(FieldElement3 b);

    public abstract FieldElement3 divide(FieldElement3 b);

    public abstract FieldElement3 negate();

    public abstract FieldElement3 square();

    public abstract FieldElement3 invert();

    /**
     * The square root, or null when this element has none.
     */
    public abstract FieldElement3 sqrt();

    public int bitLength() {
        return toBigInteger().bitLength();
    }

    public boolean isOne() {
        return bitLength() == 1;
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    /**
     * this * b - x * y.
     */
    public FieldElement3 multiplyMinusProduct(FieldElement3 b, FieldElement3 x, FieldElement3 y) {
        return multiply(b).subtract(x.multiply(y));
    }

    /**
     * this * b + x * y.
     */
    public FieldElement3 multiplyPlusProduct(FieldElement3 b, FieldElement3 x, FieldElement3 y) {
        return multiply(b).add(x.multiply(y));
    }

    public FieldElement3 squareMinusProduct(FieldElement3 x, FieldElement3 y) {
        return square().subtract(x.multiply(y));
    }

    public FieldElement3 squarePlusProduct(FieldElement3 x, FieldElement3 y) {
        return square().add(x.multiply(y));
    }

    /**
     * Squares this element pow times.
     */
    public FieldElement3 squarePow(int pow) {
        FieldElement3 r = this;
        for (int i = 0; i < pow; ++i) {
            r = r.square();
        }
        return r;
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    @Override
    public String toString() {
        return toBigInteger().toString(16);
    }

    /**
     * The value as an unsigned big-endian array of the field's byte length.
     */
    public byte[] getEncoded() {
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray((getFieldSize() + 7) / 8, toBigInteger());
    }

    /**
     * Element of a prime field.
     */
    public abstract static class FieldElementBase extends FieldElement3 {
    }

    /**
     * Element of a binary field GF(2^m).
     */
    public abstract static class AbstractFieldElement extends FieldElement3 {

        /**
         * In characteristic 2 subtraction is addition.
         */
        @Override
        public FieldElement3 subtract(FieldElement3 b) {
            return add(b);
        }

        /**
         * The half-trace, defined for odd m only.
         */
        public FieldElement3 halfTrace() {
            int m = getFieldSize();
            if ((m & 1) == 0) {
                throw new IllegalStateException("Half-trace only defined for odd m");
            }
            int n = (m + 1) >>> 1;
            int k = 31 - Integer.numberOfLeadingZeros(n);
            int nk = 1;
            FieldElement3 ht = this;
            while (k > 0) {
                ht = ht.squarePow(nk << 1).add(ht);
                nk = n >>> --k;
                if ((nk & 1) != 0) {
                    ht = ht.squarePow(2).add(this);
                }
            }
            return ht;
        }

        public boolean hasFastTrace() {
            return false;
        }

        /**
         * The trace, 0 or 1.
         */
        public int trace() {
            int m = getFieldSize();
            int k = 31 - Integer.numberOfLeadingZeros(m);
            int mk = 1;
            FieldElement3 tr = this;
            while (k > 0) {
                tr = tr.squarePow(mk).add(tr);
                mk = m >>> --k;
                if ((mk & 1) != 0) {
                    tr = tr.square().add(this);
                }
            }
            if (tr.isZero()) {
                return 0;
            }
            if (tr.isOne()) {
                return 1;
            }
            throw new IllegalStateException("Internal error in trace calculation");
        }
    }
}
