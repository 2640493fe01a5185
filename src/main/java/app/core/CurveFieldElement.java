/*
 * Represents an element of a prime field as six int limbs and implements the FieldElement3
 * operations on it. The modulus is decoded once in a static initializer. The constructors either
 * validate a BigInteger and split it into limbs, or adopt a limb array as is. Each arithmetic
 * method allocates a fresh six-limb array, fills it through FieldArithmetic or AppUtils routines
 * working against AppUtils.modulusLimbs, and wraps it in a new element. Binary operations cast
 * their argument to CurveFieldElement, so mixing element types throws ClassCastException.
 */
package app.core;

import java.math.BigInteger;

public final class CurveFieldElement extends FieldElement3.FieldElementBase {
    /**
     * The field modulus as a non-negative BigInteger. It is used for range checks, bit length and
     * hashing, while limb arithmetic uses AppUtils.modulusLimbs instead.
     */
    public static final BigInteger modulus;
    /**
     * The six 32-bit limbs of the value. The array is held by reference, so whoever built it can
     * still change this element through it.
     */
    public final int[] limbs;

    static {
        // Builds the 48-character Base64 text of the modulus before decoding it.
        char[] chars = new char[48];
        chars[19] = (char) (0x613 ^ 0x655);
        chars[44] = (char) (chars[19] ^ 3);
        chars[39] = (char) (chars[19] ^ 3);
        chars[26] = (char) (chars[19] ^ 0);
        chars[20] = (char) (chars[26] ^ 0);
        chars[42] = (char) (chars[44] ^ 3);
        chars[41] = (char) (chars[26] ^ 0);
        chars[1] = (char) (chars[44] ^ 3);
        chars[30] = (char) (chars[39] ^ 3);
        chars[45] = (char) (chars[26] ^ 3);
        chars[6] = (char) (chars[45] ^ 3);
        chars[5] = (char) (chars[26] ^ 0);
        chars[24] = (char) (chars[45] ^ 3);
        chars[13] = (char) (chars[45] ^ 3);
        chars[43] = (char) (chars[5] ^ 0);
        chars[0] = (char) (chars[42] ^ 0);
        chars[36] = (char) (chars[26] ^ 0);
        chars[35] = (char) (chars[5] ^ 0);
        chars[18] = (char) (chars[13] ^ 0);
        chars[12] = (char) (chars[39] ^ 3);
        chars[46] = (char) (chars[26] ^ 0x75);
        chars[25] = (char) (chars[0] ^ 0);
        chars[10] = (char) (chars[26] ^ 0);
        chars[23] = (char) (chars[42] ^ 0);
        chars[28] = (char) (chars[19] ^ 0);
        chars[16] = (char) (chars[5] ^ 0);
        chars[40] = (char) (chars[0] ^ 0);
        chars[47] = (char) (chars[0] ^ 0x71);
        chars[21] = (char) (chars[10] ^ 0);
        chars[37] = (char) (chars[45] ^ 3);
        chars[11] = (char) (chars[24] ^ 0);
        chars[7] = (char) (chars[26] ^ 0);
        chars[29] = (char) (chars[12] ^ 0);
        chars[15] = (char) (chars[10] ^ 0);
        chars[38] = (char) (chars[23] ^ 0);
        chars[4] = (char) (chars[36] ^ 0);
        chars[9] = (char) (chars[42] ^ 0);
        chars[33] = (char) (chars[23] ^ 0);
        chars[14] = (char) (chars[10] ^ 0);
        chars[34] = (char) (chars[35] ^ 0);
        chars[32] = (char) (chars[37] ^ 0);
        chars[27] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[24] ^ 0);
        chars[31] = (char) (chars[19] ^ 0);
        chars[17] = (char) (chars[29] ^ 0);
        chars[8] = (char) (chars[3] ^ 0);
        chars[22] = (char) (chars[46] ^ 0x75);
        chars[2] = (char) (chars[9] ^ 0);
        byte[] bytes = Base64Codec3.decode(new String(chars).intern());
        // The signum argument of 1 makes the decoded bytes an unsigned big-endian magnitude, so
        // the modulus is never negative, whatever the top bit of the first byte.
        modulus = new BigInteger(1, bytes);
    }

    /**
     * Creates the zero element, since a new int array holds only zeros.
     */
    public CurveFieldElement() {
        this.limbs = new int[6];
    }

    /**
     * Accepts only values from 0 to modulus minus 1. Null, negative or too-large input throws
     * IllegalArgumentException before any limb conversion.
     */
    public CurveFieldElement(BigInteger bigInteger) {
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(modulus) >= 0) {
            char[] chars = new char[41];
            chars[12] = (char) (0xfffff567 ^ 0xfffff50b);
            chars[39] = (char) (chars[12] ^ 2);
            chars[7] = (char) (chars[39] ^ 0x4e);
            chars[35] = (char) (chars[39] ^ 2);
            chars[14] = (char) (chars[12] ^ 8);
            chars[37] = (char) (chars[39] ^ 3);
            chars[11] = (char) (chars[39] ^ 0xf);
            chars[36] = (char) (chars[35] ^ 9);
            chars[8] = (char) (chars[12] ^ 5);
            chars[40] = (char) (chars[37] ^ 0x19);
            chars[29] = (char) (chars[36] ^ 0x23);
            chars[9] = (char) (chars[36] ^ 0xb);
            chars[23] = (char) (chars[29] ^ 0x16);
            chars[20] = (char) (chars[36] ^ 0x36);
            chars[31] = (char) (chars[40] ^ 0x11);
            chars[17] = (char) (chars[23] ^ 0x3f);
            chars[13] = (char) (chars[20] ^ 0x3a);
            chars[26] = (char) (chars[39] ^ 0x5c);
            chars[0] = (char) (chars[20] ^ 0x2b);
            chars[24] = (char) (chars[7] ^ 0x11);
            chars[6] = (char) (chars[37] ^ 8);
            chars[25] = (char) (chars[11] ^ 0x58);
            chars[27] = (char) (chars[26] ^ 0x79);
            chars[19] = (char) (chars[25] ^ 0x19);
            chars[33] = (char) (chars[6] ^ 1);
            chars[15] = (char) (chars[37] ^ 0x4d);
            chars[32] = (char) (chars[40] ^ 0x18);
            chars[22] = (char) (chars[36] ^ 6);
            chars[28] = (char) (chars[24] ^ 0);
            chars[1] = (char) (chars[40] ^ 0x54);
            chars[34] = (char) (chars[19] ^ 0x65);
            chars[2] = (char) (chars[9] ^ 0x18);
            chars[18] = (char) (chars[11] ^ 0x13);
            chars[10] = (char) (chars[8] ^ 0x1f);
            chars[16] = (char) (chars[28] ^ 0x57);
            chars[5] = (char) (chars[27] ^ 0x3e);
            chars[38] = (char) (chars[19] ^ 0x45);
            chars[3] = (char) (chars[23] ^ 0x31);
            chars[30] = (char) (chars[0] ^ 0x11);
            chars[4] = (char) (chars[2] ^ 0x1a);
            chars[21] = (char) (chars[22] ^ 6);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        int[] fromBigInteger = FieldArithmetic.fromBigInteger(bigInteger);
        // The full comparison against AppUtils.modulusLimbs, and the subtraction, run only when
        // the top limb is all ones. Otherwise the converted limbs are kept unchanged.
        if (fromBigInteger[5] == -1) {
            int[] iArr = AppUtils.modulusLimbs;
            if (FieldArithmetic.greaterThanOrEqual(fromBigInteger, iArr)) {
                FieldArithmetic.subtractModulus(iArr, fromBigInteger);
            }
        }
        this.limbs = fromBigInteger;
    }

    /**
     * Adopts the array without copying it or checking its range, so the caller is responsible for
     * passing six limbs.
     */
    public CurveFieldElement(int[] iArr) {
        this.limbs = iArr;
    }

    @Override
    public final FieldElement3 add(FieldElement3 fieldElement3) {
        int[] iArr = new int[6];
        if (FieldArithmetic.addFields(this.limbs, ((CurveFieldElement) fieldElement3).limbs, iArr) != 0 || (iArr[5] == -1 && FieldArithmetic.greaterThanOrEqual(iArr, AppUtils.modulusLimbs))) {
            FieldArithmetic.addSmallConstant(6, 4553, iArr);
        }
        return new CurveFieldElement(iArr);
    }

    @Override
    public final int getFieldSize() {
        return modulus.bitLength();
    }

    @Override
    public final BigInteger toBigInteger() {
        return FieldArithmetic.toBigInteger(this.limbs);
    }

    @Override
    public final FieldElement3 multiply(FieldElement3 fieldElement3) {
        int[] iArr = new int[6];
        AppUtils.mulModField(this.limbs, ((CurveFieldElement) fieldElement3).limbs, iArr);
        return new CurveFieldElement(iArr);
    }

    @Override
    public final FieldElement3 divide(FieldElement3 fieldElement3) {
        int[] iArr = new int[6];
        FieldArithmetic.negateFields(AppUtils.modulusLimbs, ((CurveFieldElement) fieldElement3).limbs, iArr);
        AppUtils.mulModField(iArr, this.limbs, iArr);
        return new CurveFieldElement(iArr);
    }

    @Override
    public final FieldElement3 invert() {
        int[] iArr = new int[6];
        FieldArithmetic.negateFields(AppUtils.modulusLimbs, this.limbs, iArr);
        return new CurveFieldElement(iArr);
    }

    @Override
    public final FieldElement3 square() {
        int[] iArr = new int[6];
        AppUtils.squareField(this.limbs, iArr);
        return new CurveFieldElement(iArr);
    }

    @Override
    public final FieldElement3 subtract(FieldElement3 fieldElement3) {
        int[] iArr = new int[6];
        AppUtils.addMod(this.limbs, ((CurveFieldElement) fieldElement3).limbs, iArr);
        return new CurveFieldElement(iArr);
    }

    @Override
    public final FieldElement3 addOne() {
        int[] iArr = new int[6];
        if (FieldArithmetic.doubleFields(6, this.limbs, iArr) != 0 || (iArr[5] == -1 && FieldArithmetic.greaterThanOrEqual(iArr, AppUtils.modulusLimbs))) {
            FieldArithmetic.addSmallConstant(6, 4553, iArr);
        }
        return new CurveFieldElement(iArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CurveFieldElement)) {
            return false;
        }
        return FieldArithmetic.fieldsEqual(this.limbs, ((CurveFieldElement) obj).limbs);
    }

    @Override
    public final int hashCode() {
        return modulus.hashCode() ^ ArrayUtils.hashIntPrefix(6, this.limbs);
    }

    @Override
    public final boolean isOne() {
        return FieldArithmetic.isOneFields(this.limbs);
    }

    @Override
    public final boolean testBitZero() {
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final boolean isZero() {
        return FieldArithmetic.isZeroFields(this.limbs);
    }

    @Override
    public final FieldElement3 negate() {
        int[] iArr = new int[6];
        int i = 0;
        int i2 = 0;
        while (i < 6) {
            i2 |= this.limbs[i];
            i++;
        }
        int[] iArr2 = AppUtils.modulusLimbs;
        // Yields nonzero exactly when i2 is 0. For i2 = 0 the expression is 0 - 1 = -1, and -1 >>
        // 31 is -1. For i2 = 1 it is (0 | 1) - 1 = 0, which gives 0. For i2 = 0x80000000 it is
        // 0x40000000 - 1, still positive, which gives 0. The unsigned shift keeps the top bit from
        // making the value negative.
        if (((i2 >>> 1) | (i2 & 1)) - 1 >> 31 != 0) {
            FieldArithmetic.copyFields(iArr2, iArr2, iArr);
        } else {
            FieldArithmetic.copyFields(iArr2, this.limbs, iArr);
        }
        return new CurveFieldElement(iArr);
    }

    @Override
    public final FieldElement3 sqrt() {
        int[] iArr = this.limbs;
        if (FieldArithmetic.isZeroFields(iArr) || FieldArithmetic.isOneFields(iArr)) {
            return this;
        }
        int[] iArr2 = new int[6];
        AppUtils.squareField(iArr, iArr2);
        AppUtils.mulModField(iArr2, iArr, iArr2);
        int[] iArr3 = new int[6];
        AppUtils.squareField(iArr2, iArr3);
        AppUtils.mulModField(iArr3, iArr, iArr3);
        int[] iArr4 = new int[6];
        AppUtils.powerSquare(3, iArr3, iArr4);
        AppUtils.mulModField(iArr4, iArr3, iArr4);
        AppUtils.powerSquare(2, iArr4, iArr4);
        AppUtils.mulModField(iArr4, iArr2, iArr4);
        AppUtils.powerSquare(8, iArr4, iArr2);
        AppUtils.mulModField(iArr2, iArr4, iArr2);
        AppUtils.powerSquare(3, iArr2, iArr4);
        AppUtils.mulModField(iArr4, iArr3, iArr4);
        int[] iArr5 = new int[6];
        AppUtils.powerSquare(16, iArr4, iArr5);
        AppUtils.mulModField(iArr5, iArr2, iArr5);
        AppUtils.powerSquare(35, iArr5, iArr2);
        AppUtils.mulModField(iArr2, iArr5, iArr2);
        AppUtils.powerSquare(70, iArr2, iArr5);
        AppUtils.mulModField(iArr5, iArr2, iArr5);
        AppUtils.powerSquare(19, iArr5, iArr2);
        AppUtils.mulModField(iArr2, iArr4, iArr2);
        AppUtils.powerSquare(20, iArr2, iArr2);
        AppUtils.mulModField(iArr2, iArr4, iArr2);
        AppUtils.powerSquare(4, iArr2, iArr2);
        AppUtils.mulModField(iArr2, iArr3, iArr2);
        AppUtils.powerSquare(6, iArr2, iArr2);
        AppUtils.mulModField(iArr2, iArr3, iArr2);
        AppUtils.squareField(iArr2, iArr2);
        AppUtils.squareField(iArr2, iArr3);
        if (FieldArithmetic.fieldsEqual(iArr, iArr3)) {
            return new CurveFieldElement(iArr2);
        }
        return null;
    }
}
