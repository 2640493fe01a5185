/*
 * Implements arithmetic in a binary field of 233-bit elements, each held as four 64-bit words.
 * Addition is XOR and negation returns the element itself, since the field has characteristic two.
 * Multiplication, squaring and the fused product sums build an unreduced eight-word value with
 * AppUtils and reduce it once with reduceLongs. Inversion, square root, trace and half-trace are
 * built from these primitives with fixed step counts. Operations that yield a new value write a
 * fresh array and wrap it in a new instance, leaving this element's words as they were.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryFieldElement3 extends FieldElement3.AbstractFieldElement {
    /**
     * Four words hold bits 0 to 232, lowest word first; the long[] constructor stores the caller's
     * array as given, so that array must not be changed afterward.
     */
    public final long[] limbs;

    public BinaryFieldElement3() {
        this.limbs = new long[4];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BinaryFieldElement3)) {
            return false;
        }
        return FieldMath.equal64(this.limbs, ((BinaryFieldElement3) obj).limbs);
    }

    @Override
    public final boolean isOne() {
        return FieldMath.isOne64(this.limbs);
    }

    @Override
    public final int hashCode() {
        // Hashes the four words and mixes in a fixed constant.
        return ArrayUtils.hashLongPrefix(this.limbs, 4) ^ 0x238dda;
    }

    @Override
    public final boolean isZero() {
        return FieldMath.isZero64(this.limbs);
    }

    @Override
    public final boolean testBitZero() {
        // Bit 0 of the lowest word is the same bit that addOne flips.
        return (this.limbs[0] & 1) != 0;
    }

    public BinaryFieldElement3(long[] limbs) {
        this.limbs = limbs;
    }

    public BinaryFieldElement3(BigInteger x) {
        // Rejects null, negative and over-233-bit values with an IllegalArgumentException whose
        // message is assembled at run time; accepted values are converted to four words.
        if (x == null || x.signum() < 0 || x.bitLength() > 233) {
            char[] array = new char[39];
            array[2] = (char) (0x54e2 ^ 0x5494);
            array[13] = (char) (array[2] ^ 31);
            array[11] = (char) (array[13] ^ 8);
            array[3] = (char) (array[11] ^ 0);
            array[23] = (char) (array[13] ^ 61);
            array[28] = (char) (array[13] ^ 0);
            array[32] = (char) (array[2] ^ 51);
            array[34] = (char) (array[32] ^ 32);
            array[22] = (char) (array[23] ^ 55);
            array[8] = (char) (array[3] ^ 8);
            array[21] = (char) (array[34] ^ 0);
            array[20] = (char) (array[22] ^ 48);
            array[14] = (char) (array[8] ^ 13);
            array[7] = (char) (array[28] ^ 73);
            array[15] = (char) (array[8] ^ 73);
            array[37] = (char) (array[14] ^ 10);
            array[4] = (char) (array[8] ^ 5);
            array[16] = (char) (array[22] ^ 5);
            array[10] = (char) (array[13] ^ 31);
            array[1] = (char) (array[23] ^ 116);
            array[18] = (char) (array[7] ^ 82);
            array[9] = (char) (array[11] ^ 15);
            array[0] = (char) (array[21] ^ 29);
            array[19] = (char) (array[21] ^ 69);
            array[29] = (char) (array[19] ^ 69);
            array[30] = (char) (array[0] ^ 20);
            array[38] = (char) (array[9] ^ 26);
            array[6] = (char) (array[7] ^ 69);
            array[35] = (char) (array[3] ^ 12);
            array[26] = (char) (array[38] ^ 71);
            array[25] = (char) (array[32] ^ 118);
            array[27] = (char) (array[28] ^ 47);
            array[31] = (char) (array[3] ^ 5);
            array[12] = (char) (array[25] ^ 95);
            array[17] = (char) (array[0] ^ 23);
            array[36] = (char) (array[2] ^ 19);
            array[33] = (char) (array[0] ^ 20);
            array[5] = (char) (array[34] ^ 16);
            array[24] = (char) (array[23] ^ 102);
            String message = new String(array).intern();
            throw new IllegalArgumentException(message);
        }
        this.limbs = FieldMath.fromBigInteger64(233, x);
    }

    @Override
    public final FieldElement3 add(FieldElement3 other) {
        long[] result = new long[4];
        long[] otherLimbs = ((BinaryFieldElement3) other).limbs;
        // Addition is carry-free: each word is XORed, so a + a = 0.
        result[0] = this.limbs[0] ^ otherLimbs[0];
        result[1] = this.limbs[1] ^ otherLimbs[1];
        result[2] = this.limbs[2] ^ otherLimbs[2];
        result[3] = this.limbs[3] ^ otherLimbs[3];
        return new BinaryFieldElement3(result);
    }

    @Override
    public final FieldElement3 addOne() {
        long[] result = new long[4];
        // Adding one flips only bit 0.
        result[0] = this.limbs[0] ^ 1;
        result[1] = this.limbs[1];
        result[2] = this.limbs[2];
        result[3] = this.limbs[3];
        return new BinaryFieldElement3(result);
    }

    @Override
    public final FieldElement3 divide(FieldElement3 other) {
        return multiply(other.invert());
    }

    @Override
    public final int getFieldSize() {
        return 233;
    }

    @Override
    public final FieldElement3 invert() {
        long[] result = new long[4];
        long[] value = this.limbs;
        // Zero has no inverse, so it raises IllegalStateException before any work.
        if (FieldMath.isZero64(value)) {
            throw new IllegalStateException();
        }
        // fixed chain of squarings and multiplications giving the inverse
        long[] t1 = new long[4];
        long[] t2 = new long[4];
        // Counting ones in the exponent, the steps reach 2, 3, 6, 7, 14, 28, 29, 58, 116 and 232
        // ones, so before the last squaring t1 holds a^(2^232 − 1). That squaring gives a^(2^233 −
        // 2), which is a⁻¹ because every nonzero element satisfies a^(2^233 − 1) = 1.
        AppUtils.squareField64(value, t1);
        AppUtils.mulModField64(t1, value, t1);
        AppUtils.squareField64(t1, t1);
        AppUtils.mulModField64(t1, value, t1);
        AppUtils.powerSquare64(t1, 3, t2);
        AppUtils.mulModField64(t2, t1, t2);
        AppUtils.squareField64(t2, t2);
        AppUtils.mulModField64(t2, value, t2);
        AppUtils.powerSquare64(t2, 7, t1);
        AppUtils.mulModField64(t1, t2, t1);
        AppUtils.powerSquare64(t1, 14, t2);
        AppUtils.mulModField64(t2, t1, t2);
        AppUtils.squareField64(t2, t2);
        AppUtils.mulModField64(t2, value, t2);
        AppUtils.powerSquare64(t2, 29, t1);
        AppUtils.mulModField64(t1, t2, t1);
        AppUtils.powerSquare64(t1, 58, t2);
        AppUtils.mulModField64(t2, t1, t2);
        AppUtils.powerSquare64(t2, 116, t1);
        AppUtils.mulModField64(t1, t2, t1);
        AppUtils.squareField64(t1, result);
        return new BinaryFieldElement3(result);
    }

    @Override
    public final BigInteger toBigInteger() {
        return FieldMath.toBigInteger64(this.limbs);
    }

    @Override
    public final boolean hasFastTrace() {
        return true;
    }

    @Override
    public final int trace() {
        // The trace is bit 0 XOR bit 159 (bit 31 of the third word); only those two bits are read.
        return (int) (this.limbs[2] >>> 31 ^ this.limbs[0]) & 1;
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 other) {
        long[] result = new long[4];
        AppUtils.mulModField64(this.limbs, ((BinaryFieldElement3) other).limbs, result);
        return new BinaryFieldElement3(result);
    }

    @Override
    public final FieldElement3 multiplyMinusProduct(FieldElement3 other, FieldElement3 x, FieldElement3 y) {
        // Subtraction equals addition in this field, so this delegates to the plus form.
        return multiplyPlusProduct(other, x, y);
    }

    @Override
    public final FieldElement3 multiplyPlusProduct(FieldElement3 other, FieldElement3 x, FieldElement3 y) {
        long[] otherLimbs = ((BinaryFieldElement3) other).limbs;
        long[] xLimbs = ((BinaryFieldElement3) x).limbs;
        long[] yLimbs = ((BinaryFieldElement3) y).limbs;
        // sum starts at zero, so the first XOR just copies product1 in; both products stay
        // unreduced until the single reduceLongs.
        long[] sum = new long[8];
        long[] product1 = new long[8];
        AppUtils.multiplyFieldElements64(this.limbs, otherLimbs, product1);
        AppUtils.xorFields64(sum, product1, sum);
        long[] product2 = new long[8];
        AppUtils.multiplyFieldElements64(xLimbs, yLimbs, product2);
        AppUtils.xorFields64(sum, product2, sum);
        long[] result = new long[4];
        AppUtils.reduceLongs(sum, result);
        return new BinaryFieldElement3(result);
    }

    @Override
    public final FieldElement3 negate() {
        return this;
    }

    @Override
    public final FieldElement3 sqrt() {
        long[] result = new long[4];
        // The output of shuffleBits64 is split by halves: the low 32 bits of each word pair form
        // even0 and even1, and the high 32 bits form odd0 and odd1.
        long u0 = CommonUtils.shuffleBits64(this.limbs[0]);
        long u1 = CommonUtils.shuffleBits64(this.limbs[1]);
        long even0 = (u0 & 0xffffffffL) | (u1 << 32);
        long odd0 = (u0 >>> 32) | (u1 & ~0xffffffffL);
        long u2 = CommonUtils.shuffleBits64(this.limbs[2]);
        long u3 = CommonUtils.shuffleBits64(this.limbs[3]);
        long even1 = (u2 & 0xffffffffL) | (u3 << 32);
        long odd1 = (u3 & ~0xffffffffL) | (u2 >>> 32);
        // top, mid and low form a three-word value from the odd halves combined with a copy
        // shifted 37 bits; the loop then XORs it into wide at bit offsets 32, 117 and 191.
        long top = odd1 >>> 27;
        long mid = odd1 ^ ((odd0 >>> 27) | (odd1 << 37));
        long low = odd0 ^ (odd0 << 37);
        long[] wide = new long[8];
        int[] shifts = {32, 117, 191};
        for (int i = 0; i < 3; i++) {
            int shift = shifts[i];
            // word and bit locate an offset. 117 gives word 1 and bit 53, and −bit as a shift
            // count acts as 64 − bit because Java masks long shifts to six bits, so the spill into
            // the next word shifts by 11. No offset here is a multiple of 64, where −bit would
            // shift by zero.
            int word = shift >>> 6;
            int bit = shift & 63;
            wide[word] = wide[word] ^ (low << bit);
            int next = word + 1;
            wide[next] = wide[next] ^ ((mid << bit) | (low >>> (-bit)));
            int second = word + 2;
            wide[second] = wide[second] ^ ((top << bit) | (mid >>> (-bit)));
            int third = word + 3;
            wide[third] = wide[third] ^ (top >>> (-bit));
        }
        // The reduced product gets the even parts added into its two low words.
        AppUtils.reduceLongs(wide, result);
        result[0] = result[0] ^ even0;
        result[1] = result[1] ^ even1;
        return new BinaryFieldElement3(result);
    }

    @Override
    public final FieldElement3 square() {
        long[] result = new long[4];
        AppUtils.squareField64(this.limbs, result);
        return new BinaryFieldElement3(result);
    }

    @Override
    public final FieldElement3 squarePlusProduct(FieldElement3 x, FieldElement3 y) {
        long[] xLimbs = ((BinaryFieldElement3) x).limbs;
        long[] yLimbs = ((BinaryFieldElement3) y).limbs;
        long[] sum = new long[8];
        long[] squared = new long[8];
        // The eight-word value from deinterleaveLongs on this element is XORed with the product
        // x·y, and the total is reduced once.
        CommonUtils.deinterleaveLongs(4, this.limbs, squared);
        AppUtils.xorFields64(sum, squared, sum);
        long[] product = new long[8];
        AppUtils.multiplyFieldElements64(xLimbs, yLimbs, product);
        AppUtils.xorFields64(sum, product, sum);
        long[] result = new long[4];
        AppUtils.reduceLongs(sum, result);
        return new BinaryFieldElement3(result);
    }

    @Override
    public final FieldElement3 squarePow(int i) {
        // A count below one returns this element unchanged.
        if (i < 1) {
            return this;
        }
        long[] result = new long[4];
        AppUtils.powerSquare64(this.limbs, i, result);
        return new BinaryFieldElement3(result);
    }

    @Override
    public final FieldElement3 halfTrace() {
        long[] result = new long[4];
        long[] wide = new long[8];
        long[] value = this.limbs;
        FieldMath.copy64(value, result);
        // Runs 116 times, for i = 1, 3, …, 231. Each pass squares twice and adds the original
        // value, so the result is the sum of a^(4^k) for k = 0 to 116.
        for (int i = 1; i < 233; i += 2) {
            AppUtils.squareFieldElements(result, wide);
            AppUtils.reduceLongs(wide, result);
            AppUtils.squareFieldElements(result, wide);
            AppUtils.reduceLongs(wide, result);
            result[0] = result[0] ^ value[0];
            result[1] = result[1] ^ value[1];
            result[2] = value[2] ^ result[2];
            result[3] = value[3] ^ result[3];
        }
        return new BinaryFieldElement3(result);
    }
}
