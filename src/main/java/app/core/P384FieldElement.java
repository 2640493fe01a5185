/*
 * Represents field elements as twelve 32-bit int limbs (384 bits), with limbs[0] least significant
 * and limbs[11] the top limb. Each operation writes into freshly allocated arrays. Products go
 * through a 24-int wide buffer and are folded back to twelve limbs by CommonUtils.reduceMulP,
 * while add, subtract and negate work directly on twelve limbs against CommonUtils.prime. The
 * static modulus, decoded once at class load, serves the BigInteger range check, getFieldSize and
 * hashCode. Operands are cast to P384FieldElement, so passing another FieldElement3 implementation
 * throws ClassCastException.
 */
package app.core;

import java.math.BigInteger;

public final class P384FieldElement extends FieldElement3.FieldElementBase {
    /**
     * Built once in the static block below; it bounds the BigInteger constructor and sets
     * getFieldSize.
     */
    public static final BigInteger modulus;
    /**
     * The methods here only read this array after construction and never write to it.
     */
    public final int[] limbs;

    static {
        // Assembles a 96-character string, Base64-decodes it with Base64Codec3 and reads the bytes
        // as an unsigned big-endian magnitude, so the modulus is never negative.
        char[] cArr = new char[96];
        cArr[64] = (char) (0x6ce6 ^ 0x6ca0);
        cArr[29] = (char) (cArr[64] ^ 0);
        cArr[36] = (char) (cArr[29] ^ 0);
        cArr[73] = (char) (cArr[29] ^ 0x76);
        cArr[61] = (char) (cArr[64] ^ 0);
        cArr[90] = (char) (cArr[64] ^ 0);
        cArr[76] = (char) (cArr[73] ^ 0);
        cArr[46] = (char) (cArr[36] ^ 0);
        cArr[65] = (char) (cArr[61] ^ 0);
        cArr[45] = (char) (cArr[46] ^ 0);
        cArr[19] = (char) (cArr[76] ^ 0x76);
        cArr[69] = (char) (cArr[61] ^ 0);
        cArr[0] = (char) (cArr[19] ^ 0);
        cArr[68] = (char) (cArr[46] ^ 0);
        cArr[74] = (char) (cArr[65] ^ 0x76);
        cArr[94] = (char) (cArr[36] ^ 0);
        cArr[70] = (char) (cArr[64] ^ 0);
        cArr[5] = (char) (cArr[36] ^ 0);
        cArr[25] = (char) (cArr[45] ^ 0);
        cArr[14] = (char) (cArr[46] ^ 0);
        cArr[39] = (char) (cArr[94] ^ 0);
        cArr[4] = (char) (cArr[29] ^ 0);
        cArr[72] = (char) (cArr[46] ^ 0x76);
        cArr[2] = (char) (cArr[4] ^ 0);
        cArr[59] = (char) (cArr[73] ^ 0x76);
        cArr[9] = (char) (cArr[64] ^ 0);
        cArr[22] = (char) (cArr[64] ^ 0);
        cArr[40] = (char) (cArr[61] ^ 0);
        cArr[58] = (char) (cArr[36] ^ 0);
        cArr[41] = (char) (cArr[69] ^ 0);
        cArr[49] = (char) (cArr[68] ^ 0);
        cArr[15] = (char) (cArr[61] ^ 0);
        cArr[21] = (char) (cArr[40] ^ 0);
        cArr[27] = (char) (cArr[64] ^ 0);
        cArr[34] = (char) (cArr[29] ^ 0);
        cArr[62] = (char) (cArr[68] ^ 0);
        cArr[32] = (char) (cArr[45] ^ 0);
        cArr[52] = (char) (cArr[74] ^ 0x76);
        cArr[43] = (char) (cArr[76] ^ 0x76);
        cArr[55] = (char) (cArr[2] ^ 0);
        cArr[33] = (char) (cArr[0] ^ 0);
        cArr[75] = (char) (cArr[39] ^ 0x76);
        cArr[51] = (char) (cArr[61] ^ 0);
        cArr[17] = (char) (cArr[45] ^ 0);
        cArr[63] = (char) (cArr[36] ^ 3);
        cArr[38] = (char) (cArr[69] ^ 0);
        cArr[3] = (char) (cArr[73] ^ 0x76);
        cArr[37] = (char) (cArr[29] ^ 0);
        cArr[13] = (char) (cArr[14] ^ 0);
        cArr[26] = (char) (cArr[37] ^ 0);
        cArr[89] = (char) (cArr[94] ^ 0);
        cArr[20] = (char) (cArr[61] ^ 0);
        cArr[28] = (char) (cArr[73] ^ 0x76);
        cArr[81] = (char) (cArr[94] ^ 0x76);
        cArr[66] = (char) (cArr[38] ^ 0);
        cArr[16] = (char) (cArr[13] ^ 0);
        cArr[71] = (char) (cArr[72] ^ 0x76);
        cArr[8] = (char) (cArr[76] ^ 0x76);
        cArr[92] = (char) (cArr[52] ^ 0);
        cArr[56] = (char) (cArr[49] ^ 0);
        cArr[6] = (char) (cArr[41] ^ 0);
        cArr[57] = (char) (cArr[65] ^ 0);
        cArr[11] = (char) (cArr[64] ^ 0);
        cArr[44] = (char) (cArr[36] ^ 0);
        cArr[31] = (char) (cArr[39] ^ 0);
        cArr[84] = (char) (cArr[52] ^ 0x76);
        cArr[79] = (char) (cArr[40] ^ 0x76);
        cArr[42] = (char) (cArr[89] ^ 0);
        cArr[60] = (char) (cArr[75] ^ 0x76);
        cArr[83] = (char) (cArr[75] ^ 0);
        cArr[85] = (char) (cArr[71] ^ 0x76);
        cArr[18] = (char) (cArr[0] ^ 0);
        cArr[53] = (char) (cArr[33] ^ 0);
        cArr[93] = (char) (cArr[59] ^ 0);
        cArr[87] = (char) (cArr[94] ^ 0x76);
        cArr[48] = (char) (cArr[17] ^ 0);
        cArr[86] = (char) (cArr[72] ^ 0);
        cArr[82] = (char) (cArr[16] ^ 0x76);
        cArr[78] = (char) (cArr[45] ^ 0x76);
        cArr[35] = (char) (cArr[13] ^ 0);
        cArr[50] = (char) (cArr[65] ^ 0);
        cArr[95] = (char) (cArr[6] ^ 0);
        cArr[67] = (char) (cArr[79] ^ 0x76);
        cArr[91] = (char) (cArr[31] ^ 0);
        cArr[12] = (char) (cArr[27] ^ 0);
        cArr[24] = (char) (cArr[35] ^ 0);
        cArr[54] = (char) (cArr[49] ^ 0);
        cArr[23] = (char) (cArr[91] ^ 0);
        cArr[47] = (char) (cArr[13] ^ 0);
        cArr[80] = (char) (cArr[84] ^ 0);
        cArr[30] = (char) (cArr[86] ^ 0x76);
        cArr[10] = (char) (cArr[89] ^ 0);
        cArr[88] = (char) (cArr[0] ^ 0);
        cArr[1] = (char) (cArr[72] ^ 0x76);
        cArr[77] = (char) (cArr[34] ^ 0x76);
        cArr[7] = (char) (cArr[34] ^ 0);
        byte[] bArr = Base64Codec3.decode(new String(cArr).intern());
        modulus = new BigInteger(1, bArr);
    }

    @Override
    public final FieldElement3 add(FieldElement3 fieldElement) {
        // Sums limb-wise with carry. The result is adjusted by CommonUtils.addOne when the
        // addition carries out of the top limb, or when the top limb is all ones (-1) and the sum
        // is at least CommonUtils.prime. The -1 test gates the full comparison, so sums with any
        // other top limb skip it.
        int[] iArr = new int[12];
        if (LimbMath.addWithCarry(12, this.limbs, ((P384FieldElement) fieldElement).limbs, iArr) != 0 || (iArr[11] == -1 && LimbMath.isAtLeast(12, iArr, CommonUtils.prime))) {
            CommonUtils.addOne(iArr);
        }
        return new P384FieldElement(iArr);
    }

    @Override
    public final int getFieldSize() {
        // Bit length of the decoded modulus, not of CommonUtils.prime.
        return modulus.bitLength();
    }

    @Override
    public final FieldElement3 invert() {
        // Runs LimbMath.subtractFromP against CommonUtils.prime into a fresh array; divide applies
        // the same step to its divisor.
        int[] iArr = new int[12];
        LimbMath.subtractFromP(CommonUtils.prime, this.limbs, iArr);
        return new P384FieldElement(iArr);
    }

    @Override
    public final FieldElement3 square() {
        // Squares into a 24-int double-width buffer, then reduceMulP folds it back to twelve
        // limbs.
        int[] iArr = new int[12];
        int[] iArr2 = new int[24];
        LimbMath.squareWide(this.limbs, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr);
        return new P384FieldElement(iArr);
    }

    @Override
    public final BigInteger toBigInteger() {
        return LimbMath.toBigIntegerArray(this.limbs, 12);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof P384FieldElement)) {
            return false;
        }
        // Equality is limb by limb over all twelve limbs.
        return LimbMath.equalsArray(12, this.limbs, ((P384FieldElement) obj).limbs);
    }

    @Override
    public final FieldElement3 subtract(FieldElement3 fieldElement) {
        int[] iArr = new int[12];
        // The modular subtraction is delegated to CommonUtils.subModP, writing into a fresh array.
        CommonUtils.subModP(this.limbs, ((P384FieldElement) fieldElement).limbs, iArr);
        return new P384FieldElement(iArr);
    }

    // Square root through a fixed addition chain; null when the value has no root.
    @Override
    public final FieldElement3 sqrt() {
        int[] iArr = this.limbs;
        // Zero and one are returned as they are, skipping the chain.
        if (LimbMath.isOneArray(iArr, 12) || LimbMath.isZeroArray(iArr, 12)) {
            return this;
        }
        // iArr2 is the shared 24-int scratch for every wide product. iArr3 to iArr6 hold
        // intermediate powers and are reused, so the order of the steps below fixes which array
        // holds which value.
        int[] iArr2 = new int[24];
        int[] iArr3 = new int[12];
        int[] iArr4 = new int[12];
        int[] iArr5 = new int[12];
        int[] iArr6 = new int[12];
        LimbMath.squareWide(iArr, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr3);
        LimbMath.multiplyWide(iArr3, iArr, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr3);
        // squareRepeated takes a count, an input, an output and the scratch buffer. Each
        // multiplyWide after it is followed by reduceMulP back into twelve limbs.
        CommonUtils.squareRepeated(2, iArr3, iArr4, iArr2);
        LimbMath.multiplyWide(iArr4, iArr3, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        LimbMath.squareWide(iArr4, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        LimbMath.multiplyWide(iArr4, iArr, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        CommonUtils.squareRepeated(5, iArr4, iArr5, iArr2);
        LimbMath.multiplyWide(iArr5, iArr4, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr5);
        CommonUtils.squareRepeated(5, iArr5, iArr6, iArr2);
        LimbMath.multiplyWide(iArr6, iArr4, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr6);
        CommonUtils.squareRepeated(15, iArr6, iArr4, iArr2);
        LimbMath.multiplyWide(iArr4, iArr6, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        CommonUtils.squareRepeated(2, iArr4, iArr5, iArr2);
        LimbMath.multiplyWide(iArr3, iArr5, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr3);
        // Input and output are the same array here, so iArr5 is overwritten in place; its earlier
        // value has already been folded into iArr3 just above.
        CommonUtils.squareRepeated(28, iArr5, iArr5, iArr2);
        LimbMath.multiplyWide(iArr4, iArr5, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        CommonUtils.squareRepeated(60, iArr4, iArr5, iArr2);
        LimbMath.multiplyWide(iArr5, iArr4, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr5);
        CommonUtils.squareRepeated(120, iArr5, iArr4, iArr2);
        LimbMath.multiplyWide(iArr4, iArr5, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        CommonUtils.squareRepeated(15, iArr4, iArr4, iArr2);
        LimbMath.multiplyWide(iArr4, iArr6, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        CommonUtils.squareRepeated(33, iArr4, iArr4, iArr2);
        LimbMath.multiplyWide(iArr4, iArr3, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        CommonUtils.squareRepeated(64, iArr4, iArr4, iArr2);
        LimbMath.multiplyWide(iArr4, iArr, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        // The candidate root lands in iArr3. It is checked by squaring it back into iArr4 and
        // comparing with the original limbs.
        CommonUtils.squareRepeated(30, iArr4, iArr3, iArr2);
        LimbMath.squareWide(iArr3, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr4);
        if (LimbMath.equalsArray(12, iArr, iArr4)) {
            return new P384FieldElement(iArr3);
        }
        return null;
    }

    @Override
    public final FieldElement3 divide(FieldElement3 fieldElement) {
        int[] iArr = new int[12];
        // Applies to the divisor the same subtractFromP step that invert uses, then multiplies
        // this value by it, reusing iArr as the reduced output.
        LimbMath.subtractFromP(CommonUtils.prime, ((P384FieldElement) fieldElement).limbs, iArr);
        int[] iArr2 = new int[24];
        LimbMath.multiplyWide(iArr, this.limbs, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr);
        return new P384FieldElement(iArr);
    }

    @Override
    public final int hashCode() {
        // XORs the modulus hash with a hash of the twelve limbs, so equal limbs give equal hashes,
        // as equals requires.
        return modulus.hashCode() ^ ArrayUtils.hashIntPrefix(12, this.limbs);
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 fieldElement) {
        int[] iArr = new int[12];
        int[] iArr2 = new int[24];
        // The full 24-int product is reduced by reduceMulP.
        LimbMath.multiplyWide(this.limbs, ((P384FieldElement) fieldElement).limbs, iArr2);
        CommonUtils.reduceMulP(iArr2, iArr);
        return new P384FieldElement(iArr);
    }

    @Override
    public final FieldElement3 addOne() {
        int[] iArr = new int[12];
        // The result comes from LimbMath.doubleInto on this value's limbs alone, then gets the
        // same carry or at-least-prime adjustment as add.
        if (LimbMath.doubleInto(12, this.limbs, iArr) != 0 || (iArr[11] == -1 && LimbMath.isAtLeast(12, iArr, CommonUtils.prime))) {
            CommonUtils.addOne(iArr);
        }
        return new P384FieldElement(iArr);
    }

    // Computes the modulus minus this value without branching on the limbs; zero stays zero.
    @Override
    public final FieldElement3 negate() {
        int i = 0;
        int i2 = 0;
        int[] iArr;
        while (true) {
            iArr = this.limbs;
            if (i >= 12) {
                break;
            }
            // ORs every limb together, so i2 is zero only for the zero element.
            i2 |= iArr[i];
            i++;
        }
        // ((i2 >>> 1) | (i2 & 1)) is nonnegative and zero only when i2 is zero, so subtracting 1
        // sets the sign bit only for zero. Example: i2 = 0 gives -1. For i2 = 0x80000001,
        // 0x40000001 - 1 stays positive, whereas a plain i2 - 1 would give 0x80000000 and read as
        // negative.
        int i4 = ((i2 >>> 1) | (i2 & 1)) - 1;
        int[] iArr2 = CommonUtils.prime;
        // For zero the second operand becomes CommonUtils.prime, so LimbMath.subtractModulus
        // subtracts the prime from itself.
        if ((i4 >> 31) != 0) {
            iArr = iArr2;
        }
        int[] iArr3 = new int[12];
        LimbMath.subtractModulus(12, iArr2, iArr, iArr3);
        return new P384FieldElement(iArr3);
    }

    @Override
    public final boolean testBitZero() {
        // Parity comes from the lowest bit of limbs[0], the least significant limb.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final boolean isOne() {
        return LimbMath.isOneArray(this.limbs, 12);
    }

    @Override
    public final boolean isZero() {
        return LimbMath.isZeroArray(this.limbs, 12);
    }

    public P384FieldElement(BigInteger bigInteger) {
        // Rejects null, negative values or values not below modulus with an
        // IllegalArgumentException whose message is assembled from chars at run time.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(modulus) >= 0) {
            char[] cArr = new char[41];
            cArr[16] = (char) (0x60ac ^ 0x60ca);
            cArr[21] = (char) (cArr[16] ^ 3);
            cArr[3] = (char) (cArr[21] ^ 4);
            cArr[10] = (char) (cArr[21] ^ 0x13);
            cArr[30] = (char) (cArr[3] ^ 8);
            cArr[13] = (char) (cArr[30] ^ 0);
            cArr[19] = (char) (cArr[3] ^ 0x41);
            cArr[32] = (char) (cArr[30] ^ 5);
            cArr[12] = (char) (cArr[10] ^ 0x1a);
            cArr[7] = (char) (cArr[21] ^ 0x45);
            cArr[17] = (char) (cArr[12] ^ 3);
            cArr[6] = (char) (cArr[3] ^ 4);
            cArr[11] = (char) (cArr[12] ^ 0xd);
            cArr[36] = (char) (cArr[10] ^ 0x13);
            cArr[1] = (char) (cArr[30] ^ 0x49);
            cArr[28] = (char) (cArr[10] ^ 0x47);
            cArr[14] = (char) (cArr[30] ^ 0xd);
            cArr[23] = (char) (cArr[12] ^ 0x3c);
            cArr[27] = (char) (cArr[6] ^ 0x37);
            cArr[4] = (char) (cArr[3] ^ 0xd);
            cArr[22] = (char) (cArr[32] ^ 0xf);
            cArr[37] = (char) (cArr[1] ^ 0x4d);
            cArr[18] = (char) (cArr[30] ^ 0x1b);
            cArr[34] = (char) (cArr[1] ^ 0x65);
            cArr[15] = (char) (cArr[28] ^ 0x11);
            cArr[38] = (char) (cArr[13] ^ 0xc);
            cArr[40] = (char) (cArr[38] ^ 0x11);
            cArr[39] = (char) (cArr[1] ^ 0x4e);
            cArr[35] = (char) (cArr[6] ^ 9);
            cArr[24] = (char) (cArr[37] ^ 0x5e);
            cArr[26] = (char) (cArr[19] ^ 0x14);
            cArr[31] = (char) (cArr[6] ^ 0);
            cArr[25] = (char) (cArr[24] ^ 0xb);
            cArr[29] = (char) (cArr[26] ^ 0x72);
            cArr[20] = (char) (cArr[30] ^ 0x3a);
            cArr[33] = (char) (cArr[36] ^ 1);
            cArr[5] = (char) (cArr[30] ^ 0x1c);
            cArr[8] = (char) (cArr[12] ^ 5);
            cArr[9] = (char) (cArr[39] ^ 0);
            cArr[0] = (char) (cArr[10] ^ 0xe);
            cArr[2] = (char) (cArr[27] ^ 0x24);
            throw new IllegalArgumentException(new String(cArr).intern());
        }
        // Converts to twelve limbs. A value whose top limb is all ones and which is still at least
        // CommonUtils.prime is reduced once by LimbMath.subtract.
        int[] iArr = LimbMath.fromBigInteger(384, bigInteger);
        int[] iArr2 = CommonUtils.prime;
        if (iArr[11] == -1 && LimbMath.isAtLeast(12, iArr, iArr2)) {
            LimbMath.subtract(12, iArr2, iArr);
        }
        this.limbs = iArr;
    }

    /**
     * Stores the array without copying; every caller in this class passes a freshly allocated
     * array.
     */
    public P384FieldElement(int[] iArr) {
        this.limbs = iArr;
    }

    /**
     * All-zero limbs, the zero element.
     */
    public P384FieldElement() {
        this.limbs = new int[12];
    }
}
