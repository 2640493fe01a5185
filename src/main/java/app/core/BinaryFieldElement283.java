/*
 * Represents an element of the binary field with 2^283 elements. It is stored as five 64-bit
 * coefficient words, with words[0] holding the lowest bits. Addition is word-wise XOR, and
 * negation and subtraction are the same as addition. Multiplication, squaring and reduction are
 * handed to LazyFactory helpers, and inversion is built from them as a fixed exponentiation chain.
 * Each operation writes into a freshly allocated array and wraps it in a new instance, so the
 * operands are left unchanged.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryFieldElement283 extends FieldElement3.AbstractFieldElement {

    /**
     * Holds the field degree. It is also the widest BigInteger the constructor accepts and the
     * value getFieldSize reports.
     */
    private static final int BIT_LENGTH = 283;

    /**
     * Five words hold 320 bits, which is enough for 283. The array is public, and through the
     * long[] constructor it can be shared with the caller.
     */
    public final long[] words;

    public BinaryFieldElement283() {
        // All words zero is the zero element.
        words = new long[5];
    }

    public BinaryFieldElement283(final long[] w) {
        // Keeps the caller's array itself, so later writes to that array change this element.
        // Every method reads indices 0 to 4, so the array needs at least five words.
        words = w;
    }

    public BinaryFieldElement283(final BigInteger value) {
        // Rejects null, negative values and values wider than 283 bits. For example, 2^283 has a
        // bitLength of 284 and is refused, while 2^283 - 1 is accepted.
        if (value == null || value.signum() < 0 || value.bitLength() > BIT_LENGTH) {
            char[] t = new char[39];
            t[38] = (char) (0xffff9c22 ^ 0xffff9c56);
            t[27] = (char) (t[38] ^ 50);
            t[11] = (char) (t[38] ^ 21);
            t[28] = (char) (t[11] ^ 8);
            t[23] = (char) (t[28] ^ 61);
            t[9] = (char) (t[11] ^ 15);
            t[4] = (char) (t[28] ^ 5);
            t[14] = (char) (t[11] ^ 5);
            t[2] = (char) (t[14] ^ 18);
            t[0] = (char) (t[4] ^ 20);
            t[22] = (char) (t[27] ^ 37);
            t[32] = (char) (t[23] ^ 17);
            t[7] = (char) (t[9] ^ 78);
            t[17] = (char) (t[14] ^ 11);
            t[19] = (char) (t[9] ^ 78);
            t[36] = (char) (t[23] ^ 49);
            t[6] = (char) (t[4] ^ 9);
            t[20] = (char) (t[28] ^ 58);
            t[25] = (char) (t[11] ^ 89);
            t[10] = (char) (t[19] ^ 86);
            t[24] = (char) (t[9] ^ 92);
            t[8] = (char) (t[27] ^ 47);
            t[16] = (char) (t[6] ^ 3);
            t[26] = (char) (t[4] ^ 95);
            t[30] = (char) (t[6] ^ 9);
            t[18] = (char) (t[14] ^ 22);
            t[33] = (char) (t[30] ^ 0);
            t[21] = (char) (t[22] ^ 6);
            t[31] = (char) (t[4] ^ 8);
            t[1] = (char) (t[18] ^ 82);
            t[35] = (char) (t[7] ^ 77);
            t[37] = (char) (t[25] ^ 86);
            t[34] = (char) (t[23] ^ 49);
            t[12] = (char) (t[37] ^ 2);
            t[5] = (char) (t[7] ^ 85);
            t[15] = (char) (t[32] ^ 101);
            t[13] = (char) (t[1] ^ 73);
            t[3] = (char) (t[28] ^ 8);
            t[29] = (char) (t[1] ^ 69);
            String m = new String(t).intern();
            throw new IllegalArgumentException(m);
        }

        // Converts the accepted value into the five-word form sized for 283 bits.
        words = NatUtils.fromBigInteger(BIT_LENGTH, value);
    }

    @Override
    public final FieldElement3 add(final FieldElement3 val) {
        // Here other holds this element's words. val must be a BinaryFieldElement283, or the cast
        // throws ClassCastException. Addition has no carries, so no reduction is needed.
        final long[] other = words;
        final long[] ro = ((BinaryFieldElement283) val).words;
        final long[] result = new long[5];
        result[0] = other[0] ^ ro[0];
        result[1] = other[1] ^ ro[1];
        result[2] = other[2] ^ ro[2];
        result[3] = other[3] ^ ro[3];
        result[4] = other[4] ^ ro[4];
        return new BinaryFieldElement283(result);
    }

    @Override
    public final FieldElement3 addOne() {
        final long[] other = words;
        final long[] result = new long[5];
        // Adding one flips only the constant coefficient. For example, a low word of 6 becomes 7
        // and a low word of 7 becomes 6.
        result[0] = other[0] ^ 1L;
        result[1] = other[1];
        result[2] = other[2];
        result[3] = other[3];
        result[4] = other[4];
        return new BinaryFieldElement283(result);
    }

    @Override
    public final FieldElement3 divide(final FieldElement3 val) {
        // Dividing by zero throws IllegalStateException from invert.
        return multiply(val.invert());
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BinaryFieldElement283)) {
            return false;
        }
        final long[] r = ((BinaryFieldElement283) other).words;
        boolean v = true;
        // All five words are compared even after a mismatch has been found.
        for (int i = 4; i >= 0; --i) {
            v &= words[i] == r[i];
        }
        return v;
    }

    @Override
    public final int getFieldSize() {
        return BIT_LENGTH;
    }

    @Override
    public final FieldElement3 invert() {
        final long[] x = words;
        // Zero has no inverse. The flag ORs together a test of every word, and an all-zero element
        // throws.
        boolean h = false;
        for (int i = 0; i < 5; ++i) {
            h |= x[i] != 0L;
        }
        if (!h) {
            throw new IllegalStateException();
        }

        final long[] z = new long[5];
        final long[] t0 = new long[5];

        // Inversion through a fixed chain of squarings and multiplications
        LazyFactory.square(x, z);
        // The inverse is x^(2^283 - 2). Each step builds x^(2^k - 1): squaring k times and then
        // multiplying doubles k. Traced, z becomes x^3 here, then x^15, x^255, x^(2^16-1),
        // x^(2^17-1), and so on up to x^(2^282-1).
        LazyFactory.multiply(z, x, z);
        LazyFactory.squareN(z, 2, t0);
        LazyFactory.multiply(t0, z, t0);
        LazyFactory.squareN(t0, 4, z);
        LazyFactory.multiply(z, t0, z);
        LazyFactory.squareN(z, 8, t0);
        LazyFactory.multiply(t0, z, t0);
        LazyFactory.square(t0, t0);
        LazyFactory.multiply(t0, x, t0);
        LazyFactory.squareN(t0, 17, z);
        LazyFactory.multiply(z, t0, z);
        LazyFactory.square(z, z);
        LazyFactory.multiply(z, x, z);
        LazyFactory.squareN(z, 35, t0);
        LazyFactory.multiply(t0, z, t0);
        LazyFactory.squareN(t0, 70, z);
        LazyFactory.multiply(z, t0, z);
        LazyFactory.square(z, z);
        LazyFactory.multiply(z, x, z);
        LazyFactory.squareN(z, 141, t0);
        LazyFactory.multiply(t0, z, t0);
        // The final squaring turns the exponent 2^282 - 1 into 2^283 - 2, which is the inverse.
        LazyFactory.square(t0, z);

        return new BinaryFieldElement283(z);
    }

    @Override
    public final boolean isOne() {
        final long[] r = words;
        // One is exactly the words {1, 0, 0, 0, 0}.
        if (r[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 5; ++i) {
            if (r[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal elements have equal words, so they hash alike. The fixed constant is XORed onto
        // the hash of the five words.
        return ArrayUtils.hashLongPrefix(words, 5) ^ 0x2b33ab;
    }

    @Override
    public final boolean isZero() {
        for (int i = 0; i < 5; ++i) {
            if (words[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FieldElement3 multiply(final FieldElement3 val) {
        final long[] other = words;
        final long[] ro = ((BinaryFieldElement283) val).words;
        final long[] result = new long[5];
        LazyFactory.multiply(other, ro, result);
        return new BinaryFieldElement283(result);
    }

    @Override
    public final FieldElement3 multiplyMinusProduct(final FieldElement3 roA, final FieldElement3 roB, final FieldElement3 roC) {
        // In characteristic 2, subtraction equals addition, so the minus form reuses the plus
        // form.
        return multiplyPlusProduct(roA, roB, roC);
    }

    @Override
    public final FieldElement3 multiplyPlusProduct(final FieldElement3 roA, final FieldElement3 roB, final FieldElement3 roC) {
        final long[] ro1 = ((BinaryFieldElement283) roA).words;
        final long[] ro2 = ((BinaryFieldElement283) roB).words;
        final long[] ro3 = ((BinaryFieldElement283) roC).words;
        // Computes this*roA + roB*roC with a single reduction. Both products stay unreduced, are
        // XORed into odd, and are reduced once at the end.
        final long[] odd = new long[9];
        final long[] t0 = new long[10];
        LazyFactory.multiplyUnreduced(words, ro1, t0);
        LazyFactory.vectorXor(odd, t0, odd);
        final long[] t1 = new long[10];
        LazyFactory.multiplyUnreduced(ro2, ro3, t1);
        LazyFactory.vectorXor(odd, t1, odd);
        final long[] result = new long[5];
        LazyFactory.reduce(odd, result);
        return new BinaryFieldElement283(result);
    }

    @Override
    public final FieldElement3 negate() {
        // Every element is its own negative, because 1 + 1 = 0.
        return this;
    }

    @Override
    public final FieldElement3 sqrt() {
        final long[] t0 = new long[5];
        final long[] t1 = new long[5];

        // Split each word into its even and odd bits before combining them
        final long[] x = words;
        long x0 = CommonUtils.shuffleBits64(x[0]);
        long x1 = CommonUtils.shuffleBits64(x[1]);
        // After shuffleBits64, each word's bits are regrouped into a high and a low 32-bit half.
        // The high halves of word pairs are packed into t0, and the low halves are kept in x0 to
        // x4.
        t0[0] = (x1 & 0xffffffff00000000L) | (x0 >>> 32);
        x0 &= 0x00000000ffffffffL;

        long x2 = CommonUtils.shuffleBits64(x[2]);
        long x3 = CommonUtils.shuffleBits64(x[3]);
        t0[1] = (x3 & 0xffffffff00000000L) | (x2 >>> 32);
        x2 &= 0x00000000ffffffffL;

        long x4 = CommonUtils.shuffleBits64(x[4]);
        // words[4] has no partner word, so it contributes only its own halves.
        t0[2] = (x4 >>> 32);
        x4 &= 0x00000000ffffffffL;

        // The packed high halves are multiplied by the fixed LazyFactory.reductionConstants. The
        // low halves are then XORed into the product to give the root.
        LazyFactory.multiply(t0, LazyFactory.reductionConstants, t1);
        t1[0] ^= x0 | (x1 << 32);
        t1[1] ^= x2 | (x3 << 32);
        t1[2] ^= x4;

        return new BinaryFieldElement283(t1);
    }

    @Override
    public final FieldElement3 square() {
        final long[] result = new long[5];
        LazyFactory.square(words, result);
        return new BinaryFieldElement283(result);
    }

    @Override
    public final FieldElement3 squarePlusProduct(final FieldElement3 roA, final FieldElement3 roB) {
        final long[] ro1 = ((BinaryFieldElement283) roA).words;
        final long[] ro2 = ((BinaryFieldElement283) roB).words;
        final long[] odd = new long[9];
        final long[] t0 = new long[9];
        // Same single-reduction scheme as multiplyPlusProduct: this squared plus roA*roB.
        LazyFactory.squareUnreduced(words, t0);
        LazyFactory.vectorXor(odd, t0, odd);
        final long[] t1 = new long[10];
        LazyFactory.multiplyUnreduced(ro1, ro2, t1);
        LazyFactory.vectorXor(odd, t1, odd);
        final long[] result = new long[5];
        LazyFactory.reduce(odd, result);
        return new BinaryFieldElement283(result);
    }

    @Override
    public final FieldElement3 squarePow(final int count) {
        // A count below one means no squarings, so this element is returned unchanged.
        if (count < 1) {
            return this;
        }
        final long[] result = new long[5];
        LazyFactory.squareN(words, count, result);
        return new BinaryFieldElement283(result);
    }

    @Override
    public final boolean testBitZero() {
        return (words[0] & 1L) != 0L;
    }

    @Override
    public final BigInteger toBigInteger() {
        final long[] x = words;
        final byte[] data = new byte[40];
        for (int i = 0; i < 5; ++i) {
            final long x_i = x[i];
            if (x_i != 0L) {
                // Word i goes big-endian at byte offset (4 - i) * 8, so words[4] fills bytes 0 to
                // 7 and words[0] fills bytes 32 to 39. Zero words are skipped because the buffer
                // starts zeroed.
                NatUtils.longToBigEndian(x_i, data, 4 - i << 3);
            }
        }
        // A signum of 1 makes the 40 bytes a non-negative magnitude.
        return new BigInteger(1, data);
    }

    @Override
    public final FieldElement3 halfTrace() {
        final long[] r1 = new long[5];
        final long[] t = new long[9];
        final long[] r = words;
        r1[0] = r[0];
        r1[1] = r[1];
        r1[2] = r[2];
        r1[3] = r[3];
        r1[4] = r[4];
        // Repeatedly raise to the fourth power and add the original value
        for (int i = 1; i < BIT_LENGTH; i += 2) {
            LazyFactory.squareUnreduced(r1, t);
            // Each square is reduced right away so r1 stays at five words for the next pass.
            LazyFactory.reduce(t, r1);
            LazyFactory.squareUnreduced(r1, t);
            LazyFactory.reduce(t, r1);
            r1[0] ^= r[0];
            r1[1] ^= r[1];
            r1[2] ^= r[2];
            r1[3] ^= r[3];
            r1[4] ^= r[4];
        }
        return new BinaryFieldElement283(r1);
    }

    @Override
    public final boolean hasFastTrace() {
        // The trace comes from two bits (see trace below), so no loop over powers is needed.
        return true;
    }

    @Override
    public final int trace() {
        final long[] x = words;
        // The trace is the XOR of bit 0 and bit 271. Word 4 starts at bit 256, and shifting right
        // by 15 brings bit 271 down to the lowest position.
        return (int) (x[0] ^ (x[4] >>> 15)) & 1;
    }
}
