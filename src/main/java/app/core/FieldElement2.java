/*
 * Represents elements of a prime field as eight 32-bit limbs (256 bits) and implements the
 * FieldElement3 arithmetic on them. Each operation allocates a fresh result array, calls routines
 * in NatMath, NatArith, LimbMath and NetSupport, and wraps the output in a new FieldElement2.
 * Products and squares go through a 16-word buffer and are brought back to 8 words by
 * NetSupport.reduceModP. Sums are folded with the constant 0x3D1 when they carry out or reach
 * NetSupport.modOffsets. The static order, decoded once at class load, bounds constructor input
 * and feeds the field size and the hash.
 */
package app.core;

import java.math.BigInteger;

/**
 * Every operand passed to these methods is cast to FieldElement2, so mixing in another
 * FieldElement3 subclass raises ClassCastException.
 */
public final class FieldElement2 extends FieldElement3.FieldElementBase {

    /**
     * Exclusive upper bound for values accepted by the BigInteger constructor, set once in the
     * static block and also read by getFieldSize and hashCode.
     */
    public static final BigInteger order;

    /**
     * Eight 32-bit words with limbs[0] least significant, as testBitZero and the top-word checks
     * on index 7 rely on.
     */
    public final int[] limbs;

    static {
        // Assembles a 64-character string one char at a time and hands it to Base64Codec3.decode.
        char[] cArr = new char[64];
        cArr[0] = (char) (0xffff8a97 ^ 0xffff8ad1);
        cArr[55] = (char) (cArr[0] ^ 3);
        cArr[62] = (char) (cArr[55] ^ 0x77);
        cArr[10] = (char) (cArr[0] ^ 0);
        cArr[25] = (char) (cArr[55] ^ 3);
        cArr[31] = (char) (cArr[25] ^ 0);
        cArr[40] = (char) (cArr[0] ^ 0);
        cArr[2] = (char) (cArr[25] ^ 0);
        cArr[59] = (char) (cArr[0] ^ 0);
        cArr[33] = (char) (cArr[0] ^ 0);
        cArr[50] = (char) (cArr[40] ^ 0);
        cArr[14] = (char) (cArr[59] ^ 0);
        cArr[43] = (char) (cArr[62] ^ 0x74);
        cArr[32] = (char) (cArr[14] ^ 0);
        cArr[11] = (char) (cArr[0] ^ 0);
        cArr[17] = (char) (cArr[33] ^ 0);
        cArr[22] = (char) (cArr[40] ^ 0);
        cArr[41] = (char) (cArr[22] ^ 0);
        cArr[4] = (char) (cArr[14] ^ 0);
        cArr[51] = (char) (cArr[43] ^ 0);
        cArr[12] = (char) (cArr[10] ^ 0);
        cArr[13] = (char) (cArr[4] ^ 0);
        cArr[46] = (char) (cArr[4] ^ 0);
        cArr[26] = (char) (cArr[17] ^ 0);
        cArr[27] = (char) (cArr[14] ^ 0);
        cArr[49] = (char) (cArr[4] ^ 0);
        cArr[29] = (char) (cArr[43] ^ 0);
        cArr[3] = (char) (cArr[29] ^ 0);
        cArr[30] = (char) (cArr[32] ^ 0);
        cArr[63] = (char) (cArr[31] ^ 0);
        cArr[58] = (char) (cArr[30] ^ 0);
        cArr[36] = (char) (cArr[31] ^ 0);
        cArr[44] = (char) (cArr[25] ^ 0);
        cArr[47] = (char) (cArr[59] ^ 0);
        cArr[7] = (char) (cArr[58] ^ 0);
        cArr[52] = (char) (cArr[51] ^ 0);
        cArr[19] = (char) (cArr[4] ^ 0);
        cArr[60] = (char) (cArr[12] ^ 0);
        cArr[56] = (char) (cArr[43] ^ 0);
        cArr[57] = (char) (cArr[51] ^ 0);
        cArr[34] = (char) (cArr[33] ^ 0);
        cArr[23] = (char) (cArr[12] ^ 0);
        cArr[24] = (char) (cArr[46] ^ 0);
        cArr[21] = (char) (cArr[32] ^ 0);
        cArr[6] = (char) (cArr[55] ^ 3);
        cArr[9] = (char) (cArr[63] ^ 0);
        cArr[39] = (char) (cArr[60] ^ 0);
        cArr[5] = (char) (cArr[12] ^ 0);
        cArr[45] = (char) (cArr[47] ^ 0);
        cArr[1] = (char) (cArr[17] ^ 0);
        cArr[61] = (char) (cArr[19] ^ 5);
        cArr[35] = (char) (cArr[32] ^ 0);
        cArr[42] = (char) (cArr[1] ^ 0);
        cArr[18] = (char) (cArr[55] ^ 3);
        cArr[48] = (char) (cArr[45] ^ 0);
        cArr[16] = (char) (cArr[49] ^ 0);
        cArr[8] = (char) (cArr[39] ^ 0);
        cArr[15] = (char) (cArr[27] ^ 0);
        cArr[20] = (char) (cArr[10] ^ 0);
        cArr[54] = (char) (cArr[4] ^ 0);
        cArr[53] = (char) (cArr[5] ^ 0);
        cArr[38] = (char) (cArr[4] ^ 0);
        cArr[37] = (char) (cArr[13] ^ 0);
        cArr[28] = (char) (cArr[39] ^ 0);
        byte[] buffer = Base64Codec3.decode(new String(cArr).intern());
        // Signum 1 reads the decoded bytes as an unsigned magnitude, so order is non-negative
        // whatever the leading byte is.
        order = new BigInteger(1, buffer);
    }

    /**
     * A Java int array starts all zeros, so this constructs the zero element.
     */
    public FieldElement2() {
        this.limbs = new int[8];
    }

    public FieldElement2(BigInteger value) {
        // The null test comes first so signum is never called on null; negative values and values
        // not below order fail with an IllegalArgumentException whose message is assembled char by
        // char below.
        if ((value == null) || (value.signum() < 0) || (value.compareTo(FieldElement2.order) >= 0)) {
            char[] cArr = new char[41];
            cArr[2] = (char) (0xffffb19e ^ 0xffffb1e8);
            cArr[16] = (char) (cArr[2] ^ 0x10);
            cArr[0] = (char) (cArr[2] ^ 0xe);
            cArr[35] = (char) (cArr[2] ^ 0x1a);
            cArr[14] = (char) (cArr[35] ^ 8);
            cArr[33] = (char) (cArr[35] ^ 8);
            cArr[15] = (char) (cArr[0] ^ 0x58);
            cArr[7] = (char) (cArr[2] ^ 0x56);
            cArr[17] = (char) (cArr[33] ^ 0xb);
            cArr[32] = (char) (cArr[15] ^ 0x4c);
            cArr[21] = (char) (cArr[2] ^ 0x13);
            cArr[37] = (char) (cArr[14] ^ 9);
            cArr[11] = (char) (cArr[35] ^ 0xd);
            cArr[27] = (char) (cArr[35] ^ 0x27);
            cArr[3] = (char) (cArr[11] ^ 0);
            cArr[22] = (char) (cArr[37] ^ 0xe);
            cArr[29] = (char) (cArr[2] ^ 0x30);
            cArr[9] = (char) (cArr[3] ^ 0xf);
            cArr[19] = (char) (cArr[29] ^ 0x66);
            cArr[31] = (char) (cArr[2] ^ 0x13);
            cArr[12] = (char) (cArr[7] ^ 0x4c);
            cArr[1] = (char) (cArr[14] ^ 0x44);
            cArr[26] = (char) (cArr[1] ^ 0x16);
            cArr[20] = (char) (cArr[1] ^ 0x73);
            cArr[13] = (char) (cArr[9] ^ 7);
            cArr[5] = (char) (cArr[7] ^ 0x55);
            cArr[36] = (char) (cArr[32] ^ 9);
            cArr[30] = (char) (cArr[13] ^ 0);
            cArr[18] = (char) (cArr[12] ^ 0x1e);
            cArr[25] = (char) (cArr[21] ^ 0x50);
            cArr[28] = (char) (cArr[3] ^ 0x50);
            cArr[4] = (char) (cArr[14] ^ 8);
            cArr[38] = (char) (cArr[4] ^ 9);
            cArr[8] = (char) (cArr[38] ^ 0xc);
            cArr[40] = (char) (cArr[25] ^ 0x41);
            cArr[6] = (char) (cArr[4] ^ 9);
            cArr[39] = (char) (cArr[36] ^ 0xb);
            cArr[24] = (char) (cArr[18] ^ 0x40);
            cArr[23] = (char) (cArr[31] ^ 0x35);
            cArr[34] = (char) (cArr[26] ^ 0x73);
            cArr[10] = (char) (cArr[0] ^ 0xe);
            throw new IllegalArgumentException(new String(cArr).intern());
        } else {
            // Spreads the value over 8 words covering 256 bits before the range fold.
            int[] words = LimbMath.fromBigInteger(256, value);
            // a top word of all ones may still be at or above the modulus
            if ((words[7] == -1) && (NatMath.greaterOrEqual(words, (int[])NetSupport.modOffsets))) {
                LimbMath.subtract(8, (int[])NetSupport.modOffsets, words);
            }
            this.limbs = words;
        }
    }

    /**
     * Keeps the given array itself, with no copy and no length check; every operation reads eight
     * words, so the caller must pass at least eight and leave them unchanged afterwards.
     */
    public FieldElement2(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public final FieldElement3 add(FieldElement3 arg) {
        int[] sum = new int[8];
        int[] other = ((FieldElement2) arg).limbs;
        long carry = NatMath.add(8, this.limbs, other, sum);
        // on overflow or a result at or above the modulus, fold back with 0x3D1
        if ((carry != 0) || (sum[7] == -1) && (NatMath.greaterOrEqual(sum, NetSupport.modOffsets))) {
            NatMath.addReductionConstant(8, 0x3D1, sum);
        }
        return new FieldElement2(sum);
    }

    @Override
    public final FieldElement3 addOne() {
        int[] result = new int[8];
        int[] value = this.limbs;
        // Same carry and top-word test as add, applied after adding one into result.
        long carry = NatArith.increment(8, value, result);
        if ((carry != 0) || (result[7] == -1) && (NatMath.greaterOrEqual(result, NetSupport.modOffsets))) {
            NatMath.addReductionConstant(8, 0x3D1, result);
        }
        return new FieldElement2(result);
    }

    @Override
    public final FieldElement3 divide(FieldElement3 arg) {
        int[] result = new int[8];
        int[] other = ((FieldElement2) arg).limbs;
        // result first receives the inverse of the divisor and is then overwritten by the reduced
        // product, so x / y is computed as the inverse of y times x with a single reduction.
        NatArith.modInverse(NetSupport.modOffsets, other, result);
        int[] product = new int[16];
        int[] value = this.limbs;
        NatMath.multiply(result, value, product);
        NetSupport.reduceModP(product, result);
        return new FieldElement2(result);
    }

    @Override
    public final boolean equals(Object arg) {
        boolean same;
        if(arg == this) {
            same = true;
        }
        else {
            if(!(arg instanceof FieldElement2)) {
                same = false;
            }
            else {
                // Compares all eight limbs; instances of other FieldElement3 types are never equal
                // here, even when they hold the same value.
                same = NatMath.isEqual(8, this.limbs, ((FieldElement2)arg).limbs);
            }
        }

        return same;
    }

    @Override
    public final int getFieldSize() {
        // Reports the bit length of order, not of the stored value.
        return FieldElement2.order.bitLength();
    }

    @Override
    public final FieldElement3 invert() {
        int[] result = new int[8];
        int[] value = this.limbs;
        NatArith.modInverse(NetSupport.modOffsets, value, result);
        return new FieldElement2(result);
    }

    @Override
    public final boolean isOne() {
        return NatArith.isOne(this.limbs, 8);
    }

    @Override
    public final int hashCode() {
        // Mixes the hash of order with a hash of the first eight limbs, so elements equal under
        // equals hash alike.
        return FieldElement2.order.hashCode() ^ ArrayUtils.hashIntPrefix(8, this.limbs);
    }

    @Override
    public final boolean isZero() {
        return NatArith.isZero(this.limbs, 8);
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 arg) {
        int[] result = new int[8];
        int[] other = ((FieldElement2) arg).limbs;
        int[] product = new int[16];
        int[] value = this.limbs;
        NatMath.multiply(value, other, product);
        NetSupport.reduceModP(product, result);
        return new FieldElement2(result);
    }

    @Override
    public final FieldElement3 negate() {
        int[] result = new int[8];
        int bits = 0;
        for (int index = 0; index < 8; index++) {
            // bits ends up zero only when every limb is zero.
            bits |= this.limbs[index];
        }

        int[] modulus = NetSupport.modOffsets;
        // constant-time zero test: a zero value yields modulus - modulus
        if ((((bits >>> 1) | (bits & 1)) - 1 >> 31) != 0) {
            NatMath.subtract(modulus, modulus, result);
        } else {
            // A non-zero value x maps to modOffsets minus x.
            NatMath.subtract(modulus, this.limbs, result);
        }

        return new FieldElement2(result);
    }

    @Override
    public final FieldElement3 sqrt() {
        FieldElement3 result;
        FieldElement3 candidate;
        int[] rootLimbs;
        int[] value = this.limbs;
        // Zero and one are their own roots and return this itself.
        if(NatArith.isZero(value, 8) || (NatArith.isOne(value, 8))) {
            candidate = this;
        }
        else {
            // fixed addition chain of squarings and multiplications
            int[] wide = new int[16];
            // Following the calls, t1 becomes value cubed and t2 value to the seventh power; these
            // small powers are multiplied back in by the later steps.
            int[] t1 = new int[8];
            NatMath.square(value, wide);
            NetSupport.reduceModP(wide, t1);
            NatMath.multiply(t1, value, wide);
            NetSupport.reduceModP(wide, t1);
            int[] t2 = new int[8];
            NatMath.square(t1, wide);
            NetSupport.reduceModP(wide, t2);
            NatMath.multiply(t2, value, wide);
            NetSupport.reduceModP(wide, t2);
            int[] t3 = new int[8];
            // squareRepeatedWithBuffer takes a count, an input, an output and the shared 16-word
            // buffer; several calls pass the same array as input and output.
            NetSupport.squareRepeatedWithBuffer(3, t2, t3, wide);
            NatMath.multiply(t3, t2, wide);
            NetSupport.reduceModP(wide, t3);
            NetSupport.squareRepeatedWithBuffer(3, t3, t3, wide);
            NatMath.multiply(t3, t2, wide);
            NetSupport.reduceModP(wide, t3);
            NetSupport.squareRepeatedWithBuffer(2, t3, t3, wide);
            NatMath.multiply(t3, t1, wide);
            NetSupport.reduceModP(wide, t3);
            int[] t4 = new int[8];
            NetSupport.squareRepeatedWithBuffer(11, t3, t4, wide);
            NatMath.multiply(t4, t3, wide);
            NetSupport.reduceModP(wide, t4);
            NetSupport.squareRepeatedWithBuffer(22, t4, t3, wide);
            NatMath.multiply(t3, t4, wide);
            NetSupport.reduceModP(wide, t3);
            int[] t5 = new int[8];
            NetSupport.squareRepeatedWithBuffer(44, t3, t5, wide);
            NatMath.multiply(t5, t3, wide);
            NetSupport.reduceModP(wide, t5);
            int[] t6 = new int[8];
            NetSupport.squareRepeatedWithBuffer(88, t5, t6, wide);
            NatMath.multiply(t6, t5, wide);
            NetSupport.reduceModP(wide, t6);
            NetSupport.squareRepeatedWithBuffer(44, t6, t5, wide);
            NatMath.multiply(t5, t3, wide);
            NetSupport.reduceModP(wide, t5);
            NetSupport.squareRepeatedWithBuffer(3, t5, t3, wide);
            NatMath.multiply(t3, t2, wide);
            NetSupport.reduceModP(wide, t3);
            NetSupport.squareRepeatedWithBuffer(23, t3, t3, wide);
            NatMath.multiply(t3, t4, wide);
            NetSupport.reduceModP(wide, t3);
            NetSupport.squareRepeatedWithBuffer(6, t3, t3, wide);
            NatMath.multiply(t3, t1, wide);
            NetSupport.reduceModP(wide, t3);
            NetSupport.squareRepeatedWithBuffer(2, t3, t3, wide);
            // The last squaring reuses t1 as scratch for the check while t3 keeps the candidate
            // root.
            NatMath.square(t3, wide);
            NetSupport.reduceModP(wide, t1);
            // the candidate is a root only if its square gives back the value
            if(NatMath.isEqual(8, value, t1)) {
                rootLimbs = t3;
            }
            else {
                // A value with no square root yields null rather than an exception, so callers
                // must test for null.
                result = null;
                return result;
            }
            candidate = new FieldElement2(rootLimbs);
        }

        result = candidate;
        return result;
    }

    @Override
    public final FieldElement3 square() {
        // Same 16-word product and reduceModP path as multiply, with the value as both factors.
        int[] result = new int[8];
        int[] wide = new int[16];
        int[] value = this.limbs;
        NatMath.square(value, wide);
        NetSupport.reduceModP(wide, result);
        return new FieldElement2(result);
    }

    @Override
    public final FieldElement3 subtract(FieldElement3 arg) {
        int[] result = new int[8];
        int[] other = ((FieldElement2) arg).limbs;
        // NetSupport.subtractModPK1 writes the difference of this and other into result.
        NetSupport.subtractModPK1(this.limbs, other, result);
        return new FieldElement2(result);
    }

    @Override
    public final boolean testBitZero() {
        // Because limbs[0] is the least significant word, its low bit is the parity of the value.
        boolean odd = (this.limbs[0] & 1) == 1 ? true : false;
        return odd;
    }

    @Override
    public final BigInteger toBigInteger() {
        // Rebuilds a BigInteger from the eight limbs; an element made from a raw array gets no
        // range check, so the result shows whatever that array holds.
        return NatArith.toBigInteger(this.limbs, 8);
    }
}
