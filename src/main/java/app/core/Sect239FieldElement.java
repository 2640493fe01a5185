/*
 * Implements arithmetic in a binary field of 239 bits, holding each element as four 64-bit words
 * with bit i as the coefficient of t^i. Addition is word-wise XOR, and negation returns the
 * element itself. Multiplication, squaring and reduction are done by SecurityHelper routines that
 * produce a 4-word reduced result, in some cases through an 8-word unreduced buffer. Inversion,
 * square root, half-trace and trace are built from these routines. Every operation returns a new
 * element, except negate and squarePow with times below 1, which return this.
 */
package app.core;

import java.math.BigInteger;

public final class Sect239FieldElement extends FieldElement3.AbstractFieldElement {
    /**
     * Four words give 256 bits, of which the low 239 carry coefficients; the array is shared with
     * whatever array was passed to the constructor.
     */
    public final long[] words;

    @Override
    public final FieldElement3 add(FieldElement3 y) {
        long[] result = new long[4];
        long[] other = ((Sect239FieldElement) y).words;
        long[] own = this.words;
        result[0] = own[0] ^ other[0];
        result[1] = own[1] ^ other[1];
        result[2] = own[2] ^ other[2];
        result[3] = own[3] ^ other[3];
        return new Sect239FieldElement(result);
    }

    /**
     * Flips only bit 0, the constant coefficient, because adding 1 in characteristic 2 is an XOR.
     */
    @Override
    public final FieldElement3 addOne() {
        long[] result = new long[4];
        long[] own = this.words;
        result[0] = own[0] ^ 1L;
        result[1] = own[1];
        result[2] = own[2];
        result[3] = own[3];
        return new Sect239FieldElement(result);
    }

    @Override
    public final FieldElement3 divide(FieldElement3 y) {
        // y.invert throws IllegalStateException when y is zero, so dividing by zero fails there.
        return this.multiply(y.invert());
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof Sect239FieldElement)) {
            return false;
        }

        // Equality depends only on the word contents, which matches hashCode hashing those same
        // four words.
        return LongArrayOps.areEqual(this.words, ((Sect239FieldElement)other).words);
    }

    @Override
    public final int getFieldSize() {
        return 239;
    }

    @Override
    public final FieldElement3 invert() {
        long[] out = new long[4];
        long[] x = words;
        // Zero has no inverse, so it is rejected before the chain starts.
        if(LongArrayOps.isZero(x)) {
            throw new IllegalStateException();
        }
        long[] t0 = new long[4];
        long[] t1 = new long[4];

        // Each step builds x^(2^k - 1) for a growing k: k = 2, 3, then 6 after three squarings
        // times the previous value, 7, 14, 28, 29, 58, 59, 118, 119 and 238.
        SecurityHelper.squareWide(x, t0);
        SecurityHelper.multiplyGf2m(t0, x, t0);
        SecurityHelper.squareWide(t0, t0);
        SecurityHelper.multiplyGf2m(t0, x, t0);
        SecurityHelper.squareRepeated(t0, 3, t1);
        SecurityHelper.multiplyGf2m(t1, t0, t1);
        SecurityHelper.squareWide(t1, t1);
        SecurityHelper.multiplyGf2m(t1, x, t1);
        SecurityHelper.squareRepeated(t1, 7, t0);
        SecurityHelper.multiplyGf2m(t0, t1, t0);
        SecurityHelper.squareRepeated(t0, 14, t1);
        SecurityHelper.multiplyGf2m(t1, t0, t1);
        SecurityHelper.squareWide(t1, t1);
        SecurityHelper.multiplyGf2m(t1, x, t1);
        SecurityHelper.squareRepeated(t1, 29, t0);
        SecurityHelper.multiplyGf2m(t0, t1, t0);
        SecurityHelper.squareWide(t0, t0);
        SecurityHelper.multiplyGf2m(t0, x, t0);
        SecurityHelper.squareRepeated(t0, 59, t1);
        SecurityHelper.multiplyGf2m(t1, t0, t1);
        SecurityHelper.squareWide(t1, t1);
        SecurityHelper.multiplyGf2m(t1, x, t1);
        SecurityHelper.squareRepeated(t1, 119, t0);
        SecurityHelper.multiplyGf2m(t0, t1, t0);
        // A final squaring turns x^(2^238 - 1) into x^(2^239 - 2), the inverse.
        SecurityHelper.squareWide(t0, out);

        return new Sect239FieldElement(out);
    }

    @Override
    public final boolean isOne() {
        return LongArrayOps.isOne(this.words);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four words and XORs in a fixed constant.
        return ArrayUtils.hashLongPrefix(this.words, 4) ^ 0x16caffe;
    }

    @Override
    public final boolean isZero() {
        return LongArrayOps.isZero(this.words);
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 y) {
        long[] result = new long[4];
        SecurityHelper.multiplyGf2m(this.words, ((Sect239FieldElement)y).words, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public final FieldElement3 multiplyMinusProduct(FieldElement3 x, FieldElement3 y, FieldElement3 z) {
        // In characteristic 2, subtraction is the same as addition, so the minus form reuses the
        // plus form.
        return this.multiplyPlusProduct(x, y, z);
    }

    @Override
    public final FieldElement3 multiplyPlusProduct(FieldElement3 x, FieldElement3 y, FieldElement3 z) {
        long[] ownWords = this.words;
        long[] xWords = ((Sect239FieldElement)x).words;
        long[] yWords = ((Sect239FieldElement)y).words;
        long[] zWords = ((Sect239FieldElement)z).words;
        long[] accumulator = new long[8];
        long[] product = new long[8];
        SecurityHelper.multiplyPolys(ownWords, xWords, product);
        SecurityHelper.xorLongs(accumulator, product, accumulator);
        product = new long[8];
        SecurityHelper.multiplyPolys(yWords, zWords, product);
        SecurityHelper.xorLongs(accumulator, product, accumulator);
        product = new long[4];
        SecurityHelper.reduceWide(accumulator, product);
        return new Sect239FieldElement(product);
    }

    @Override
    public final FieldElement3 negate() {
        // Every element is its own negative in characteristic 2, so no copy is made.
        return this;
    }

    @Override
    public final FieldElement3 sqrt() {
        long[] result = new long[4];
        long[] own = this.words;
        long shuffled0 = CommonUtils.shuffleBits64(own[0]);
        long shuffled1 = CommonUtils.shuffleBits64(own[1]);
        // even0 and even1 hold the even-indexed coefficients of words 0-1 and 2-3, giving the
        // square root of the even part directly.
        long even0 = shuffled0 & 0xFFFFFFFFL | shuffled1 << 32;
        long odd0 = shuffled0 >>> 32 | shuffled1 & ~0xFFFFFFFFL;
        long shuffled2 = CommonUtils.shuffleBits64(own[2]);
        long shuffled3 = CommonUtils.shuffleBits64(own[3]);
        long even1 = shuffled2 & 0xFFFFFFFFL | shuffled3 << 32;
        long odd1 = shuffled3 & ~0xFFFFFFFFL | shuffled2 >>> 32;
        // The odd half is regrouped into part1, part2 and part3 so it can be shifted across word
        // boundaries in the loop below.
        long part3 = odd1 >>> 49;
        long part2 = odd0 >>> 49 | odd1 << 15;
        long part1 = odd1 ^ odd0 << 15;
        long[] wide = new long[8];
        // add the odd half shifted to bit positions 39 and 120
        int[] positions = {39, 120};
        for(int index = 0; index < 2; index++) {
            int position = positions[index];
            // For position 39 this gives word 0 and shift 39; for 120 it gives word 1 and shift
            // 56.
            int wordIndex = position >>> 6;
            int shift = position & 0x3f;
            wide[wordIndex] ^= odd0 << shift;
            int nextIndex = wordIndex + 1;
            long previous = wide[nextIndex];
            // Java uses only the low six bits of a long shift count, so -shift acts as 64 - shift:
            // 25 for shift 39 and 8 for shift 56.
            int backShift = -shift;
            wide[nextIndex] = previous ^ (part1 << shift | odd0 >>> backShift);
            wide[wordIndex + 2] ^= part2 << shift | part1 >>> backShift;
            wide[wordIndex + 3] ^= part3 << shift | part2 >>> backShift;
            // The highest index written is 1 + 4 = 5, within the 8-word buffer.
            wide[wordIndex + 4] ^= part3 >>> backShift;
        }

        // The even half is added after reduction because it already fits within the low words.
        SecurityHelper.reduceWide(wide, result);
        result[0] ^= even0;
        result[1] ^= even1;
        return new Sect239FieldElement(result);
    }

    @Override
    public final FieldElement3 square() {
        long[] result = new long[4];
        SecurityHelper.squareWide(this.words, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public final FieldElement3 squarePlusProduct(FieldElement3 x, FieldElement3 y) {
        long[] ownWords = this.words;
        long[] xWords = ((Sect239FieldElement)x).words;
        long[] yWords = ((Sect239FieldElement)y).words;
        long[] accumulator = new long[8];
        long[] product = new long[8];
        CommonUtils.deinterleaveLongs(4, ownWords, product);
        SecurityHelper.xorLongs(accumulator, product, accumulator);
        product = new long[8];
        SecurityHelper.multiplyPolys(xWords, yWords, product);
        SecurityHelper.xorLongs(accumulator, product, accumulator);
        product = new long[4];
        SecurityHelper.reduceWide(accumulator, product);
        return new Sect239FieldElement(product);
    }

    @Override
    public final FieldElement3 squarePow(int times) {
        if(times < 1) {
            return this;
        }

        long[] result = new long[4];
        SecurityHelper.squareRepeated(this.words, times, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public final boolean testBitZero() {
        long lowWord = this.words[0];
        return (lowWord & 1L) != 0;
    }

    @Override
    public final BigInteger toBigInteger() {
        // Converts the four words to a non-negative BigInteger.
        return LongArrayOps.toBigInteger(this.words);
    }

    @Override
    public final FieldElement3 halfTrace() {
        long[] result = new long[4];
        long[] wide = new long[8];
        long[] own = this.words;
        LongArrayOps.copy(own, result);
        // Steps 1, 3, ..., 237 give 119 passes, which together with the starting copy of x make
        // 120 terms.
        for(int step = 1; step < 239; step += 2) {
            SecurityHelper.squareWideCopy(result, wide);
            SecurityHelper.reduceWide(wide, result);
            SecurityHelper.squareWideCopy(result, wide);
            SecurityHelper.reduceWide(wide, result);
            result[0] ^= own[0];
            result[1] ^= own[1];
            result[2] ^= own[2];
            result[3] ^= own[3];
        }

        return new Sect239FieldElement(result);
    }

    @Override
    public final boolean hasFastTrace() {
        return true;
    }

    @Override
    public final int trace() {
        long[] own = this.words;
        long mixed = own[0] ^ own[1] >>> 17 ^ own[2] >>> 34;
        return ((int)(mixed & 1L));
    }

    /**
     * Stores the array without copying or checking its length; code that reads four words needs at
     * least four.
     */
    public Sect239FieldElement(long[] words) {
        super();
        this.words = words;
    }

    public Sect239FieldElement(BigInteger x) {
        super();
        // Rejects null, negative values and values needing more than 239 bits; for example, 2^239
        // has a bitLength of 240 and is refused.
        if(x == null || x.signum() < 0 || x.bitLength() > 239) {
            // The exception message is assembled from XOR-derived characters at run time.
            char[] messageChars = new char[39];
            messageChars[33] = (char) (0x7cb ^ 0x7a7);
            messageChars[4] = (char) (messageChars[33] ^ 0);
            messageChars[38] = (char) (messageChars[33] ^ 0x18);
            messageChars[32] = (char) (messageChars[38] ^ 0x31);
            messageChars[18] = (char) (messageChars[38] ^ 6);
            messageChars[13] = (char) (messageChars[4] ^ 5);
            messageChars[0] = (char) (messageChars[38] ^ 0xc);
            messageChars[11] = (char) (messageChars[4] ^ 0xd);
            messageChars[27] = (char) (messageChars[33] ^ 0x2a);
            messageChars[31] = (char) (messageChars[32] ^ 0x21);
            messageChars[22] = (char) (messageChars[31] ^ 7);
            messageChars[2] = (char) (messageChars[18] ^ 4);
            messageChars[14] = (char) (messageChars[32] ^ 0x21);
            messageChars[8] = (char) (messageChars[2] ^ 0x1f);
            messageChars[5] = (char) (messageChars[0] ^ 0xd);
            messageChars[36] = (char) (messageChars[13] ^ 0xc);
            messageChars[37] = (char) (messageChars[27] ^ 0x28);
            messageChars[19] = (char) (messageChars[37] ^ 0x4e);
            messageChars[12] = (char) (messageChars[38] ^ 0x18);
            messageChars[6] = (char) (messageChars[5] ^ 0x10);
            messageChars[25] = (char) (messageChars[33] ^ 0x5f);
            messageChars[24] = (char) (messageChars[37] ^ 0x5c);
            messageChars[1] = (char) (messageChars[13] ^ 0x49);
            messageChars[34] = (char) (messageChars[22] ^ 6);
            messageChars[3] = (char) (messageChars[22] ^ 2);
            messageChars[28] = (char) (messageChars[34] ^ 0xc);
            messageChars[20] = (char) (messageChars[4] ^ 0x3f);
            messageChars[16] = (char) (messageChars[31] ^ 2);
            messageChars[17] = (char) (messageChars[34] ^ 0xa);
            messageChars[9] = (char) (messageChars[31] ^ 0xa);
            messageChars[21] = (char) (messageChars[32] ^ 0x20);
            messageChars[30] = (char) (messageChars[8] ^ 5);
            messageChars[35] = (char) (messageChars[8] ^ 4);
            messageChars[10] = (char) (messageChars[36] ^ 0x13);
            messageChars[23] = (char) (messageChars[11] ^ 0x35);
            messageChars[15] = (char) (messageChars[4] ^ 0x4c);
            messageChars[29] = (char) (messageChars[38] ^ 0x11);
            messageChars[26] = (char) (messageChars[15] ^ 0x19);
            messageChars[7] = (char) (messageChars[3] ^ 0x41);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }

        // Packs the accepted value into words of 64 bits each, sized for 239 bits.
        this.words = LongArrayOps.fromBigInteger(239, x);
    }

    public Sect239FieldElement() {
        super();
        // A fresh all-zero array makes this the additive identity.
        this.words = new long[4];
    }
}
