/*
 * Represents elements of a binary field whose values have up to 193 bits, stored as four 64-bit
 * words and worked on through LongArrayMath helpers. Addition is a plain XOR of the words.
 * Squaring, multiplication and the combined product methods build an eight-word unreduced result
 * and then call LongArrayMath.reduce to bring it back to four words. Inversion and half-trace are
 * built from repeated squarings and multiplications on this representation, while the square root
 * uses its own word shifts. Every operation allocates a new element and leaves its operands
 * untouched, so instances act as values as long as nobody writes into a word array.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryField193Element extends FieldElement3.AbstractFieldElement {

    /**
     * Bit count of every element. A value from the BigInteger constructor uses bits 0 to 192, so
     * only the lowest bit of x[3] can be set.
     */
    private static final int M = 193;
    // Field element as four 64-bit words, lowest word first.
    public final long[] x;

    public BinaryField193Element() {
        x = new long[4];
    }

    public BinaryField193Element(BigInteger bigInteger) {
        // Rejects null, negative and over-long inputs. For example, 2^193-1 has bitLength 193 and
        // is accepted, while 2^193 has bitLength 194 and throws.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > M) {
            // The exception message is assembled one character at a time from chained XORs of
            // fixed codes before the throw.
            char[] cs = new char[39];
            cs[13] = (char) (0x7225 ^ 0x724c);
            cs[22] = (char) (cs[13] ^ 0xa);
            cs[0] = (char) (cs[22] ^ 0x1b);
            cs[4] = (char) (cs[0] ^ 0x14);
            cs[19] = (char) (cs[0] ^ 0x58);
            cs[27] = (char) (cs[19] ^ 0x66);
            cs[6] = (char) (cs[0] ^ 0x1d);
            cs[25] = (char) (cs[27] ^ 0x7f);
            cs[37] = (char) (cs[4] ^ 2);
            cs[11] = (char) (cs[13] ^ 8);
            cs[26] = (char) (cs[27] ^ 0x75);
            cs[5] = (char) (cs[0] ^ 0xd);
            cs[7] = (char) (cs[11] ^ 0x41);
            cs[28] = (char) (cs[13] ^ 0);
            cs[38] = (char) (cs[4] ^ 0x18);
            cs[23] = (char) (cs[5] ^ 0x21);
            cs[10] = (char) (cs[26] ^ 0x45);
            cs[34] = (char) (cs[0] ^ 0x1d);
            cs[36] = (char) (cs[13] ^ 0xc);
            cs[18] = (char) (cs[10] ^ 4);
            cs[21] = (char) (cs[34] ^ 0);
            cs[1] = (char) (cs[37] ^ 0x4e);
            cs[30] = (char) (cs[1] ^ 0x4c);
            cs[2] = (char) (cs[30] ^ 0x1a);
            cs[16] = (char) (cs[7] ^ 0x46);
            cs[33] = (char) (cs[38] ^ 0x18);
            cs[20] = (char) (cs[1] ^ 0x73);
            cs[3] = (char) (cs[2] ^ 0x17);
            cs[15] = (char) (cs[38] ^ 0x54);
            cs[8] = (char) (cs[21] ^ 0xc);
            cs[24] = (char) (cs[11] ^ 0x50);
            cs[32] = (char) (cs[36] ^ 0x20);
            cs[31] = (char) (cs[22] ^ 7);
            cs[14] = (char) (cs[18] ^ 0x16);
            cs[29] = (char) (cs[13] ^ 0xc);
            cs[12] = (char) (cs[1] ^ 0x4c);
            cs[35] = (char) (cs[21] ^ 8);
            cs[17] = (char) (cs[30] ^ 3);
            cs[9] = (char) (cs[8] ^ 7);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        }
        this.x = LongArrayMath.fromBigInteger(M, bigInteger);
    }

    /**
     * Keeps the caller's array itself rather than a copy, so the caller must not change it
     * afterwards. It needs at least four words, because the methods read indices 0 to 3.
     */
    public BinaryField193Element(long[] ls) {
        this.x = ls;
    }

    @Override
    public final int getFieldSize() {
        return M;
    }

    @Override
    public final boolean isOne() {
        return LongArrayMath.isOne(this.x);
    }

    @Override
    public final boolean isZero() {
        return LongArrayMath.isZero(this.x);
    }

    @Override
    public final BigInteger toBigInteger() {
        return LongArrayMath.toBigInteger(this.x);
    }

    @Override
    public final boolean testBitZero() {
        return (this.x[0] & 1L) != 0L;
    }

    /**
     * Reads only bit 0 of the lowest word and returns 0 or 1. hasFastTrace reports this
     * constant-time path.
     */
    @Override
    public final int trace() {
        return (int) this.x[0] & 1;
    }

    @Override
    public final FieldElement3 add(FieldElement3 a) {
        long[] z = new long[4];
        long[] x1 = this.x;
        long[] x2 = ((BinaryField193Element) a).x;
        z[0] = x1[0] ^ x2[0];
        z[1] = x1[1] ^ x2[1];
        z[2] = x1[2] ^ x2[2];
        z[3] = x1[3] ^ x2[3];
        return new BinaryField193Element(z);
    }

    @Override
    public final FieldElement3 addOne() {
        long[] z = new long[4];
        long[] x1 = this.x;
        z[0] = x1[0] ^ 1L;
        z[1] = x1[1];
        z[2] = x1[2];
        z[3] = x1[3];
        return new BinaryField193Element(z);
    }

    @Override
    public final FieldElement3 negate() {
        return this;
    }

    @Override
    public final FieldElement3 square() {
        long[] z = new long[4];
        long[] temp = new long[8];
        LongArrayMath.squareExt(this.x, temp);
        LongArrayMath.reduce(temp, z);
        return new BinaryField193Element(z);
    }

    @Override
    public final FieldElement3 invert() {
        long[] z = new long[4];
        long[] x1 = this.x;
        // Zero has no inverse and is rejected up front with IllegalStateException.
        if (LongArrayMath.isZero(x1)) {
            throw new IllegalStateException();
        }
        // Assuming squareN(a, n, r) squares n times and multiply returns the reduced product, t0
        // raises x to 2, 6, then 14 = 2^4-2. Each later squareN by k followed by multiply turns
        // exponent 2^j-2 into 2^(j+k)-2, because each k is j-1. That gives 2^7-2, 2^13-2, 2^25-2,
        // 2^49-2, 2^97-2 and finally 2^193-2. Since x^(2^193-1) = 1 for nonzero x, the result is
        // x^-1.
        long[] t0 = new long[4];
        long[] t1 = new long[4];
        long[] tt = new long[8];
        LongArrayMath.squareExt(x1, tt);
        LongArrayMath.reduce(tt, t0);
        LongArrayMath.squareN(t0, 1, t1);
        LongArrayMath.multiply(t0, t1, t0);
        LongArrayMath.squareN(t1, 1, t1);
        LongArrayMath.multiply(t0, t1, t0);
        LongArrayMath.squareN(t0, 3, t1);
        LongArrayMath.multiply(t0, t1, t0);
        LongArrayMath.squareN(t0, 6, t1);
        LongArrayMath.multiply(t0, t1, t0);
        LongArrayMath.squareN(t0, 12, t1);
        LongArrayMath.multiply(t0, t1, t0);
        LongArrayMath.squareN(t0, 24, t1);
        LongArrayMath.multiply(t0, t1, t0);
        LongArrayMath.squareN(t0, 48, t1);
        LongArrayMath.multiply(t0, t1, t0);
        LongArrayMath.squareN(t0, 96, t1);
        LongArrayMath.multiply(t0, t1, z);
        return new BinaryField193Element(z);
    }

    @Override
    public final FieldElement3 sqrt() {
        long[] x1 = this.x;
        long[] z = new long[4];
        // The shuffled words are used in 32-bit halves. The low halves of u0 and u1 form the base
        // of z[0]. The low half of u2, with x[3] moved up 32 bits, forms w4. The high halves land
        // in w3 and w5.
        long u0 = CommonUtils.shuffleBits64(x1[0]);
        long u1 = CommonUtils.shuffleBits64(x1[1]);
        long w3 = u1 & -4294967296L | u0 >>> 32;
        long u2 = CommonUtils.shuffleBits64(x1[2]);
        long w4 = u2 & 4294967295L ^ x1[3] << 32;
        long w5 = u2 >>> 32;
        // w3 and w5 are added back after left shifts of 8 and 33. The matching right shifts of 56
        // and 31 (64 minus each) carry the bits that cross a word boundary into the next word.
        z[0] = (u0 & 4294967295L | u1 << 32) ^ w3 << 8;
        z[1] = w5 << 8 ^ w4 ^ w3 >>> 56 ^ w3 << 33;
        z[2] = w5 >>> 56 ^ w5 << 33 ^ w3 >>> 31;
        z[3] = w5 >>> 31;
        return new BinaryField193Element(z);
    }

    @Override
    public final FieldElement3 halfTrace() {
        long[] x = this.x;
        long[] temp = new long[4];
        long[] tt = new long[8];
        LongArrayMath.copy(x, temp);
        for (int i = 1; i < M; i += 2) {
            LongArrayMath.squareExt(temp, tt);
            LongArrayMath.reduce(tt, temp);
            LongArrayMath.squareExt(temp, tt);
            LongArrayMath.reduce(tt, temp);
            temp[0] = temp[0] ^ x[0];
            temp[1] = temp[1] ^ x[1];
            temp[2] = temp[2] ^ x[2];
            temp[3] = temp[3] ^ x[3];
        }
        return new BinaryField193Element(temp);
    }

    @Override
    public final FieldElement3 squarePow(int i) {
        if (i < 1) {
            return this;
        }
        long[] temp = new long[4];
        LongArrayMath.squareN(this.x, i, temp);
        return new BinaryField193Element(temp);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BinaryField193Element)) {
            return false;
        }
        BinaryField193Element bit = (BinaryField193Element) o;
        return LongArrayMath.areEqual(this.x, bit.x);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashLongPrefix(this.x, 4) ^ 0x1D731F;
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 a) {
        long[] z = new long[4];
        long[] x1 = this.x;
        long[] x2 = ((BinaryField193Element) a).x;
        LongArrayMath.multiply(x1, x2, z);
        return new BinaryField193Element(z);
    }

    @Override
    public final FieldElement3 divide(FieldElement3 a) {
        return multiply(a.invert());
    }

    @Override
    public final FieldElement3 multiplyMinusProduct(FieldElement3 a, FieldElement3 b, FieldElement3 c) {
        return multiplyPlusProduct(a, b, c);
    }

    @Override
    public final FieldElement3 multiplyPlusProduct(FieldElement3 fieldElement3, FieldElement3 fieldElement32, FieldElement3 fieldElement33) {
        long[] x1 = this.x;
        long[] x2 = ((BinaryField193Element) fieldElement3).x;
        long[] x3 = ((BinaryField193Element) fieldElement32).x;
        long[] x4 = ((BinaryField193Element) fieldElement33).x;
        long[] t2 = new long[8];
        long[] t3 = new long[8];
        LongArrayMath.multiplyExt(x1, x2, t3);
        LongArrayMath.addExt(t2, t3, t2);
        long[] t4 = new long[8];
        LongArrayMath.multiplyExt(x3, x4, t4);
        LongArrayMath.addExt(t2, t4, t2);
        long[] z2 = new long[4];
        LongArrayMath.reduce(t2, z2);
        return new BinaryField193Element(z2);
    }

    @Override
    public final FieldElement3 squarePlusProduct(FieldElement3 a, FieldElement3 b) {
        long[] x1 = this.x;
        long[] x2 = ((BinaryField193Element) a).x;
        long[] x3 = ((BinaryField193Element) b).x;
        long[] tt = new long[8];
        long[] t2 = new long[8];
        LongArrayMath.squareExt(x1, t2);
        LongArrayMath.addExt(tt, t2, tt);
        long[] t3 = new long[8];
        LongArrayMath.multiplyExt(x2, x3, t3);
        LongArrayMath.addExt(tt, t3, tt);
        long[] z = new long[4];
        LongArrayMath.reduce(tt, z);
        return new BinaryField193Element(z);
    }

    @Override
    public final boolean hasFastTrace() {
        return true;
    }
}
