/*
 * Implements arithmetic in a 571-bit binary field, each element stored as nine 64-bit words with
 * word 0 holding the lowest bits and word 8 the highest. Operations hand the word-level work to
 * Gf2m571Field and wrap a freshly allocated result array, leaving the receiver's words as they
 * were. Sums of products are accumulated in 18-word double-width buffers and reduced once at the
 * end. Because the field has characteristic two, negate returns the element itself and
 * multiplyMinusProduct reuses multiplyPlusProduct.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryFieldElement2 extends FieldElement3.AbstractFieldElement {
    /**
     * Nine words give 576 bits, enough for 571; the BigInteger constructor admits no value wider
     * than 571 bits.
     */
    public final long[] words;

    /**
     * A new long array is all zeros, so this builds the zero element.
     */
    public BinaryFieldElement2() {
        this.words = new long[9];
    }

    @Override
    public FieldElement3 addOne() {
        long[] z = new long[9];
        long[] j = this.words;
        z[0] = j[0] ^ 1;
        for (int v = 1; v < 9; v++) {
            z[v] = j[v];
        }
        return new BinaryFieldElement2(z);
    }

    @Override
    public FieldElement3 add(FieldElement3 b) {
        long[] z = new long[9];
        long[] v = ((BinaryFieldElement2) b).words;
        Gf2m571Field.addWords(this.words, v, z);
        return new BinaryFieldElement2(z);
    }

    @Override
    public FieldElement3 divide(FieldElement3 b) {
        return multiply(b.invert());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BinaryFieldElement2)) {
            return false;
        }
        long[] j = ((BinaryFieldElement2) obj).words;
        for (int i = 8; i >= 0; i--) {
            if (this.words[i] != j[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getFieldSize() {
        return 571;
    }

    @Override
    public FieldElement3 invert() {
        long[] z = new long[9];
        long[] x = this.words;
        if (WordArrays.isZero(x)) {
            throw new IllegalStateException();
        }
        long[] buf1 = new long[9];
        long[] buf2 = new long[9];
        long[] buf3 = new long[9];
        Gf2m571Field.squareReduce(x, buf3);
        Gf2m571Field.squareReduce(buf3, buf1);
        Gf2m571Field.squareReduce(buf1, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.squareTimes(buf1, 2, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.multiplyReduce(buf1, buf3, buf1);
        Gf2m571Field.squareTimes(buf1, 5, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.squareTimes(buf2, 5, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.squareTimes(buf1, 15, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf3);
        Gf2m571Field.squareTimes(buf3, 30, buf1);
        Gf2m571Field.squareTimes(buf1, 30, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.squareTimes(buf1, 60, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.squareTimes(buf2, 60, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.squareTimes(buf1, 180, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.squareTimes(buf2, 180, buf2);
        Gf2m571Field.multiplyReduce(buf1, buf2, buf1);
        Gf2m571Field.multiplyReduce(buf1, buf3, z);
        return new BinaryFieldElement2(z);
    }

    @Override
    public boolean isOne() {
        long[] x = this.words;
        if (x[0] == 1L) {
            for (int i = 1; i < 9; i++) {
                if (x[i] != 0L) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashLongPrefix(this.words, 9) ^ 0x5724cc;
    }

    @Override
    public boolean isZero() {
        return WordArrays.isZero(this.words);
    }

    @Override
    public FieldElement3 multiply(FieldElement3 b) {
        long[] z = new long[9];
        long[] v = ((BinaryFieldElement2) b).words;
        Gf2m571Field.multiplyReduce(this.words, v, z);
        return new BinaryFieldElement2(z);
    }

    @Override
    public FieldElement3 multiplyMinusProduct(FieldElement3 b, FieldElement3 m1, FieldElement3 m2) {
        return multiplyPlusProduct(b, m1, m2);
    }

    @Override
    public FieldElement3 multiplyPlusProduct(FieldElement3 b, FieldElement3 m1, FieldElement3 m2) {
        long[] w = ((BinaryFieldElement2) b).words;
        long[] u = ((BinaryFieldElement2) m1).words;
        long[] v = ((BinaryFieldElement2) m2).words;
        long[] tt = new long[18];
        Gf2m571Field.multiplyAddReduce(this.words, w, tt);
        Gf2m571Field.multiplyAddReduce(u, v, tt);
        long[] z = new long[9];
        Gf2m571Field.reduce(tt, z);
        return new BinaryFieldElement2(z);
    }

    @Override
    public FieldElement3 negate() {
        return this;
    }

    @Override
    public FieldElement3 sqrt() {
        long[] x = this.words;
        long[] u = new long[9];
        long[] evn = new long[9];
        long[] odd = new long[9];
        int i = 0;
        int j = 0;
        while (i < 4) {
            int i0 = j + 1;
            long iL = CommonUtils.shuffleBits64(x[j]);
            j = i0 + 1;
            long iH = CommonUtils.shuffleBits64(x[i0]);
            evn[i] = (iH << 32) | (4294967295L & iL);
            odd[i] = (iL >>> 32) | (iH & -4294967296L);
            i++;
        }
        long iL2 = CommonUtils.shuffleBits64(x[j]);
        evn[4] = (4294967295L & iL2);
        odd[4] = (iL2 >>> 32);
        Gf2m571Field.multiplyReduce(odd, Gf2m571Field.constantWords, u);
        Gf2m571Field.addWords(u, evn, u);
        return new BinaryFieldElement2(u);
    }

    @Override
    public FieldElement3 square() {
        long[] z = new long[9];
        Gf2m571Field.squareReduce(this.words, z);
        return new BinaryFieldElement2(z);
    }

    @Override
    public FieldElement3 squarePlusProduct(FieldElement3 b, FieldElement3 m) {
        long[] w = ((BinaryFieldElement2) b).words;
        long[] u = ((BinaryFieldElement2) m).words;
        long[] tt = new long[18];
        long[] tmp = new long[18];
        Gf2m571Field.square(this.words, tmp);
        int i = 0;
        while (i < 18) {
            tt[i] = tt[i] ^ tmp[i];
            i++;
        }
        Gf2m571Field.multiplyAddReduce(w, u, tt);
        long[] z = new long[9];
        Gf2m571Field.reduce(tt, z);
        return new BinaryFieldElement2(z);
    }

    @Override
    public FieldElement3 squarePow(int i) {
        if (i < 1) {
            return this;
        }
        long[] x = new long[9];
        Gf2m571Field.squareTimes(this.words, i, x);
        return new BinaryFieldElement2(x);
    }

    @Override
    public boolean testBitZero() {
        return (this.words[0] & 1) != 0;
    }

    @Override
    public BigInteger toBigInteger() {
        byte[] bs = new byte[72];
        for (int i = 0; i < 9; i++) {
            long w = this.words[i];
            if (w != 0) {
                NatUtils.longToBigEndian(w, bs, (8 - i) << 3);
            }
        }
        return new BigInteger(1, bs);
    }

    @Override
    public FieldElement3 halfTrace() {
        long[] z = new long[9];
        long[] tt = new long[18];
        z[0] = this.words[0];
        z[1] = this.words[1];
        z[2] = this.words[2];
        z[3] = this.words[3];
        z[4] = this.words[4];
        z[5] = this.words[5];
        z[6] = this.words[6];
        z[7] = this.words[7];
        z[8] = this.words[8];
        for (int i = 1; i < 571; i += 2) {
            Gf2m571Field.square(z, tt);
            Gf2m571Field.reduce(tt, z);
            Gf2m571Field.square(z, tt);
            Gf2m571Field.reduce(tt, z);
            for (int u = 0; u < 9; u++) {
                z[u] = z[u] ^ this.words[u];
            }
        }
        return new BinaryFieldElement2(z);
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }

    @Override
    public int trace() {
        long x = this.words[0];
        long u = this.words[8];
        return (int) (((u >>> 57) ^ (x ^ (u >>> 49)))) & 1;
    }

    /**
     * Keeps the given array itself rather than a copy, so the caller must not change it
     * afterwards; it needs at least nine words.
     */
    public BinaryFieldElement2(long[] words) {
        this.words = words;
    }

    public BinaryFieldElement2(BigInteger x) {
        // Null, negative values and values wider than 571 bits are rejected with
        // IllegalArgumentException.
        if (x == null || x.signum() < 0 || x.bitLength() > 571) {
            char[] value = new char[39];
            value[33] = (char) (0x1812 ^ 0x187e);
            value[8] = (char) (value[33] ^ 5);
            value[18] = (char) (value[33] ^ 0x1e);
            value[30] = (char) (value[33] ^ 0);
            value[26] = (char) (value[33] ^ 0x5d);
            value[17] = (char) (value[18] ^ 0x1d);
            value[32] = (char) (value[17] ^ 0x2a);
            value[10] = (char) (value[8] ^ 0x1f);
            value[3] = (char) (value[17] ^ 0xe);
            value[23] = (char) (value[30] ^ 0x38);
            value[34] = (char) (value[10] ^ 0x13);
            value[22] = (char) (value[30] ^ 0xf);
            value[5] = (char) (value[30] ^ 0x19);
            value[35] = (char) (value[18] ^ 0x1f);
            value[28] = (char) (value[22] ^ 0xa);
            value[31] = (char) (value[22] ^ 7);
            value[38] = (char) (value[10] ^ 2);
            value[0] = (char) (value[34] ^ 0x1d);
            value[36] = (char) (value[10] ^ 0x13);
            value[13] = (char) (value[17] ^ 6);
            value[1] = (char) (value[28] ^ 0x49);
            value[24] = (char) (value[22] ^ 0x56);
            value[25] = (char) (value[36] ^ 0x52);
            value[6] = (char) (value[0] ^ 0x1d);
            value[12] = (char) (value[6] ^ 9);
            value[14] = (char) (value[17] ^ 0xb);
            value[16] = (char) (value[23] ^ 0x32);
            value[11] = (char) (value[24] ^ 0x54);
            value[29] = (char) (value[34] ^ 0);
            value[21] = (char) (value[1] ^ 0x45);
            value[15] = (char) (value[34] ^ 0x45);
            value[19] = (char) (value[36] ^ 0x45);
            value[9] = (char) (value[11] ^ 0xf);
            value[27] = (char) (value[34] ^ 0x23);
            value[2] = (char) (value[15] ^ 0x56);
            value[4] = (char) (value[25] ^ 0x5b);
            value[20] = (char) (value[24] ^ 0x66);
            value[37] = (char) (value[38] ^ 0x1a);
            value[7] = (char) (value[20] ^ 0x73);
            throw new IllegalArgumentException(new String(value).intern());
        }
        // fromBigInteger64 converts the checked value into the word array for a 571-bit field.
        this.words = FieldMath.fromBigInteger64(571, x);
    }
}
