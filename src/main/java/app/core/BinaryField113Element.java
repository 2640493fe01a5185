/*
 * Implements arithmetic for elements of a binary field whose elements have 113 bits, each element
 * held as two 64-bit words with the low word first. Addition is a word-by-word XOR.
 * Multiplication, squaring and reduction go through CryptoUtils3 and CommonUtils helpers, which
 * fill double-width buffers and then fold them back to two words. invert, halfTrace and the fused
 * product methods chain those same helpers. Most operations return a new instance.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryField113Element extends FieldElement3.AbstractFieldElement {
    /**
     * Bit i of the element sits in words[i / 64] at position i % 64, and toBigInteger treats
     * words[0] as the low half. A value of at most 113 bits fills words[0] and the low 49 bits of
     * words[1] (113 - 64 = 49).
     */
    public final long[] words;

    public BinaryField113Element() {
        // The zero element: both words start at 0.
        this.words = new long[2];
    }

    public BinaryField113Element(BigInteger x) {
        // Accepts only non-negative values of at most 113 bits. Null, a negative value or, for
        // example, 2^113 (bitLength 114) falls through to the exception.
        if (x != null && x.signum() >= 0 && x.bitLength() <= 113) {
            this.words = NatUtils.fromBigInteger(113, x);
        } else {
            // Assembles the exception message one character at a time, from a seed value and XOR
            // steps between array slots.
            char[] cArr = new char[39];
            cArr[6] = (char) (0xffff85b4 ^ 0xffff85d1);
            cArr[18] = (char) (cArr[6] ^ 23);
            cArr[8] = (char) (cArr[18] ^ 27);
            cArr[37] = (char) (cArr[8] ^ 7);
            cArr[33] = (char) (cArr[8] ^ 5);
            cArr[0] = (char) (cArr[33] ^ 20);
            cArr[10] = (char) (cArr[6] ^ 19);
            cArr[1] = (char) (cArr[8] ^ 73);
            cArr[20] = (char) (cArr[18] ^ 33);
            cArr[25] = (char) (cArr[6] ^ 84);
            cArr[19] = (char) (cArr[6] ^ 69);
            cArr[28] = (char) (cArr[1] ^ 73);
            cArr[15] = (char) (cArr[18] ^ 82);
            cArr[7] = (char) (cArr[15] ^ 0);
            cArr[22] = (char) (cArr[1] ^ 67);
            cArr[36] = (char) (cArr[6] ^ 0);
            cArr[9] = (char) (cArr[37] ^ 0);
            cArr[16] = (char) (cArr[20] ^ 53);
            cArr[4] = (char) (cArr[18] ^ 30);
            cArr[11] = (char) (cArr[18] ^ 19);
            cArr[34] = (char) (cArr[16] ^ 3);
            cArr[24] = (char) (cArr[16] ^ 87);
            cArr[14] = (char) (cArr[1] ^ 68);
            cArr[3] = (char) (cArr[6] ^ 4);
            cArr[29] = (char) (cArr[33] ^ 9);
            cArr[17] = (char) (cArr[36] ^ 10);
            cArr[13] = (char) (cArr[33] ^ 5);
            cArr[38] = (char) (cArr[19] ^ 84);
            cArr[21] = (char) (cArr[38] ^ 17);
            cArr[32] = (char) (cArr[0] ^ 61);
            cArr[26] = (char) (cArr[3] ^ 82);
            cArr[30] = (char) (cArr[8] ^ 5);
            cArr[12] = (char) (cArr[16] ^ 10);
            cArr[27] = (char) (cArr[1] ^ 102);
            cArr[5] = (char) (cArr[1] ^ 85);
            cArr[2] = (char) (cArr[6] ^ 19);
            cArr[35] = (char) (cArr[37] ^ 3);
            cArr[31] = (char) (cArr[24] ^ 85);
            cArr[23] = (char) (cArr[17] ^ 59);
            throw new IllegalArgumentException(new String(cArr).intern());
        }
    }

    public BinaryField113Element(long[] words) {
        // Keeps the given array itself rather than a copy, so the caller must not change it
        // afterwards. The array must hold at least two words, and this constructor does not mask
        // off wider bits.
        this.words = words;
    }

    @Override // app.core.FieldElement3
    public FieldElement3 add(FieldElement3 y) {
        // Addition in characteristic 2 has no carries, so it is a XOR of matching words. The sum
        // of two 113-bit values stays within 113 bits.
        long[] z = new long[2];
        // The cast means that mixing element types fails with ClassCastException.
        long[] that = ((BinaryField113Element) y).words;
        long[] words2 = this.words;
        z[0] = words2[0] ^ that[0];
        z[1] = words2[1] ^ that[1];
        return new BinaryField113Element(z);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 addOne() {
        long[] z = new long[2];
        long[] words2 = this.words;
        // Adding one flips only bit 0 of the low word and copies the high word unchanged.
        z[0] = words2[0] ^ 1;
        z[1] = words2[1];
        return new BinaryField113Element(z);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 divide(FieldElement3 y) {
        // Division is multiplication by the inverse, so a zero divisor throws from invert.
        return multiply(y.invert());
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BinaryField113Element)) {
            return false;
        }
        long[] that = ((BinaryField113Element) other).words;
        boolean z = true;
        // Scans both words from high to low without stopping at the first difference. The result
        // is true only when both words match.
        for (int i = 1; i >= 0; i--) {
            if (this.words[i] != that[i]) {
                z = false;
            }
        }
        return z;
    }

    @Override // app.core.FieldElement3
    public int getFieldSize() {
        return 113;
    }

    @Override // app.core.FieldElement3
    public FieldElement3 invert() {
        // Zero has no inverse, so it is rejected before the exponent chain runs.
        boolean isZero = true;
        long[] z = new long[2];
        long[] x = this.words;
        for (int i = 0; i < 2; i++) {
            if (x[i] != 0) {
                isZero = false;
                break;
            }
        }
        if (isZero) {
            throw new IllegalStateException();
        }
        long[] buf = new long[2];
        long[] t = new long[2];
        long[] tt = new long[4];
        // Computes x^(2^113 - 2), which is 1/x in a field of 2^113 elements. This first step
        // squares x the way square() does (spread into four words, then reduce). The product with
        // x then gives x^3, that is x^(2^2-1).
        CommonUtils.deinterleaveLongs(2, x, tt);
        CryptoUtils3.reduceFieldElement(tt, buf);
        CryptoUtils3.multiplyAndReduce(buf, x, buf);
        long[] tt2 = new long[4];
        CommonUtils.deinterleaveLongs(2, buf, tt2);
        CryptoUtils3.reduceFieldElement(tt2, buf);
        CryptoUtils3.multiplyAndReduce(buf, x, buf);
        // Squaring x^(2^k-1) j times and multiplying by x^(2^j-1) yields x^(2^(k+j)-1). Here k = j
        // = 3 gives 2^6-1, and the chain goes on through 2^7-1, 2^14-1, 2^28-1, 2^56-1 and
        // 2^112-1.
        CryptoUtils3.squareFieldTimes(buf, 3, t);
        CryptoUtils3.multiplyAndReduce(t, buf, t);
        long[] tt3 = new long[4];
        CommonUtils.deinterleaveLongs(2, t, tt3);
        CryptoUtils3.reduceFieldElement(tt3, t);
        CryptoUtils3.multiplyAndReduce(t, x, t);
        CryptoUtils3.squareFieldTimes(t, 7, buf);
        CryptoUtils3.multiplyAndReduce(buf, t, buf);
        CryptoUtils3.squareFieldTimes(buf, 14, t);
        CryptoUtils3.multiplyAndReduce(t, buf, t);
        CryptoUtils3.squareFieldTimes(t, 28, buf);
        CryptoUtils3.multiplyAndReduce(buf, t, buf);
        CryptoUtils3.squareFieldTimes(buf, 56, t);
        CryptoUtils3.multiplyAndReduce(t, buf, t);
        // One last squaring turns x^(2^112-1) into x^(2^113-2), written straight into the result
        // words.
        long[] tt4 = new long[4];
        CommonUtils.deinterleaveLongs(2, t, tt4);
        CryptoUtils3.reduceFieldElement(tt4, z);
        return new BinaryField113Element(z);
    }

    public int hashCode() {
        // Mixes the hash of both words with a fixed constant, so equal elements hash equally, as
        // equals requires.
        return ArrayUtils.hashLongPrefix(this.words, 2) ^ 113009;
    }

    @Override // app.core.FieldElement3
    public boolean isOne() {
        long[] x = this.words;
        // One is exactly the words {1, 0}.
        return x[0] == 1 && x[1] == 0;
    }

    @Override // app.core.FieldElement3
    public boolean isZero() {
        boolean isZero = true;
        long[] x = this.words;
        for (int i = 0; i < 2; i++) {
            if (x[i] != 0) {
                isZero = false;
                break;
            }
        }
        return isZero;
    }

    @Override // app.core.FieldElement3
    public FieldElement3 multiply(FieldElement3 y) {
        long[] z = new long[2];
        long[] that = ((BinaryField113Element) y).words;
        CryptoUtils3.multiplyAndReduce(this.words, that, z);
        return new BinaryField113Element(z);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 multiplyMinusProduct(FieldElement3 x, FieldElement3 y, FieldElement3 z) {
        // In characteristic 2 subtraction equals addition, so this*x - y*z is the same as this*x +
        // y*z.
        return multiplyPlusProduct(x, y, z);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 multiplyPlusProduct(FieldElement3 x, FieldElement3 y, FieldElement3 z) {
        // Computes this*x + y*z. Both products are XORed unreduced into tt and reduced once at the
        // end, which saves a reduction compared with multiplying and adding separately. The locals
        // keep their names as they stand: y2 holds x's words, z2 holds y's and x2 holds z's.
        long[] y2 = ((BinaryField113Element) x).words;
        long[] z2 = ((BinaryField113Element) y).words;
        long[] x2 = ((BinaryField113Element) z).words;
        long[] tt = new long[4];
        long[] buf = new long[8];
        CryptoUtils3.multiplyField(this.words, y2, buf);
        CryptoUtils3.xorFieldElements(tt, buf, tt);
        long[] buf2 = new long[8];
        CryptoUtils3.multiplyField(z2, x2, buf2);
        CryptoUtils3.xorFieldElements(tt, buf2, tt);
        long[] z3 = new long[2];
        CryptoUtils3.reduceFieldElement(tt, z3);
        return new BinaryField113Element(z3);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 negate() {
        // Every element is its own negative in characteristic 2, so the same instance is returned.
        return this;
    }

    @Override // app.core.FieldElement3
    public FieldElement3 sqrt() {
        long[] z = new long[2];
        long[] x = this.words;
        // The low 32 bits of each shuffled word are joined into one value, and the high 32 bits
        // are joined into odd. The low-half value becomes part of the result directly. odd is
        // folded in through shifts by 57, 5, 7 and 59 spread over both words.
        long u0 = CommonUtils.shuffleBits64(x[0]);
        long u1 = CommonUtils.shuffleBits64(x[1]);
        long odd = (u0 >>> 32) | (u1 & ~0xFFFFFFFFL);
        z[0] = (odd << 57) ^ ((0xFFFFFFFFL & u0) | (u1 << 32)) ^ (odd << 5);
        z[1] = (odd >>> 7) ^ (odd >>> 59);
        return new BinaryField113Element(z);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 square() {
        long[] z = new long[2];
        long[] buf = new long[4];
        // Squaring spreads the two words into a four-word buffer, then reduces back to two words.
        CommonUtils.deinterleaveLongs(2, this.words, buf);
        CryptoUtils3.reduceFieldElement(buf, z);
        return new BinaryField113Element(z);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 squarePlusProduct(FieldElement3 x, FieldElement3 y) {
        long[] y2 = ((BinaryField113Element) x).words;
        long[] z = ((BinaryField113Element) y).words;
        long[] tt = new long[4];
        long[] buf = new long[4];
        // Computes this^2 + x*y. The spread square and the unreduced product are XORed into tt and
        // reduced once.
        CommonUtils.deinterleaveLongs(2, this.words, buf);
        CryptoUtils3.xorFieldElements(tt, buf, tt);
        long[] buf2 = new long[8];
        CryptoUtils3.multiplyField(y2, z, buf2);
        CryptoUtils3.xorFieldElements(tt, buf2, tt);
        long[] z2 = new long[2];
        CryptoUtils3.reduceFieldElement(tt, z2);
        return new BinaryField113Element(z2);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 squarePow(int squarings) {
        // A count of zero or less does no squaring and returns this instance itself.
        if (squarings < 1) {
            return this;
        }
        long[] z = new long[2];
        CryptoUtils3.squareFieldTimes(this.words, squarings, z);
        return new BinaryField113Element(z);
    }

    @Override // app.core.FieldElement3
    public boolean testBitZero() {
        return (this.words[0] & 1) != 0;
    }

    @Override // app.core.FieldElement3
    public BigInteger toBigInteger() {
        // Writes word 1 big-endian at byte 0 and word 0 at byte 8, so the words {5, 0} give 5.
        // Zero words are skipped because the array already holds zeros.
        byte[] bs = new byte[16];
        for (int i = 0; i < 2; i++) {
            long w = this.words[i];
            if (w != 0) {
                NatUtils.longToBigEndian(w, bs, (1 - i) << 3);
            }
        }
        // Signum 1 keeps the result non-negative even when the top bit of word 1 is set.
        return new BigInteger(1, bs);
    }

    @Override // app.core.FieldElement3
    public FieldElement3 halfTrace() {
        // Starts from q = x, and each pass squares q twice and adds x. The loop runs for i = 1, 3,
        // ..., 111, which is 56 passes, so q ends as the sum of x^(4^k) for k = 0 to 56.
        long[] q = new long[2];
        long[] t = new long[4];
        long[] x = this.words;
        q[0] = x[0];
        q[1] = x[1];
        for (int i = 1; i < 113; i += 2) {
            CryptoUtils3.squareField(q, t);
            CryptoUtils3.reduceFieldElement(t, q);
            CryptoUtils3.squareField(q, t);
            CryptoUtils3.reduceFieldElement(t, q);
            q[0] = q[0] ^ x[0];
            q[1] = q[1] ^ x[1];
        }
        return new BinaryField113Element(q);
    }

    @Override // app.core.FieldElement3
    public int trace() {
        // Reads only bit 0 of the low word, the same bit that testBitZero checks.
        return ((int) this.words[0]) & 1;
    }
}
