/*
 * Models elements of a modular field whose values fit in 128 bits, each held as four 32-bit limbs
 * with limbs[0] least significant. The modulus is built once at class load as a BigInteger, while
 * the limb arithmetic uses KeyInfoCodec.fieldModulus. Each operation casts its argument to this
 * class, so mixing element types throws ClassCastException. It then writes into a fresh four-limb
 * array through KeyInfoCodec or LimbHelpers and wraps that array in a new element. BigInteger
 * conversion goes both ways through the BigInteger constructor and toBigInteger.
 */
package sf;

import java.math.BigInteger;

import app.core.ArrayUtils;
import app.core.Base64Codec3;
import app.core.FieldElement3;
import app.core.KeyInfoCodec;
import app.core.LimbHelpers;

public final class Field128Element extends FieldElement3.FieldElementBase {
    public static final BigInteger modulus;
    public final int[] limbs;

    static {
        // Each slot is computed from a constant or an already filled slot, so the assignments must
        // stay in this order; the resulting string is Base64-decoded and read as an unsigned
        // magnitude.
        char[] cs = new char[32];
        cs[23] = (char) (10774 ^ 10832);
        cs[29] = (char) (cs[23] ^ 0);
        cs[14] = (char) (cs[29] ^ 0);
        cs[26] = (char) (cs[29] ^ 0);
        cs[15] = (char) (cs[29] ^ 0);
        cs[31] = (char) (cs[14] ^ 0);
        cs[2] = (char) (cs[26] ^ 0);
        cs[21] = (char) (cs[2] ^ 0);
        cs[12] = (char) (cs[21] ^ 0);
        cs[7] = (char) (cs[21] ^ 2);
        cs[1] = (char) (cs[7] ^ 2);
        cs[25] = (char) (cs[21] ^ 0);
        cs[11] = (char) (cs[15] ^ 0);
        cs[20] = (char) (cs[15] ^ 0);
        cs[5] = (char) (cs[12] ^ 0);
        cs[3] = (char) (cs[15] ^ 0);
        cs[24] = (char) (cs[7] ^ 2);
        cs[30] = (char) (cs[1] ^ 0);
        cs[13] = (char) (cs[3] ^ 0);
        cs[8] = (char) (cs[3] ^ 0);
        cs[17] = (char) (cs[8] ^ 0);
        cs[10] = (char) (cs[17] ^ 0);
        cs[6] = (char) (cs[8] ^ 0);
        cs[28] = (char) (cs[15] ^ 0);
        cs[18] = (char) (cs[23] ^ 0);
        cs[4] = (char) (cs[11] ^ 0);
        cs[19] = (char) (cs[24] ^ 0);
        cs[9] = (char) (cs[26] ^ 0);
        cs[22] = (char) (cs[6] ^ 0);
        cs[27] = (char) (cs[10] ^ 0);
        cs[0] = (char) (cs[23] ^ 0);
        cs[16] = (char) (cs[23] ^ 0);
        byte[] decode = Base64Codec3.decode(new String(cs).intern());
        modulus = new BigInteger(1, decode);
    }

    private static char[] buildChars(int i) {
        // Builds the exception message from a seed by XOR, each character depending on the seed or
        // an earlier slot, so the order of assignments matters.
        char[] cs = new char[41];
        cs[16] = (char) (i ^ 2075);
        cs[7] = (char) (cs[16] ^ 'F');
        cs[13] = (char) (cs[7] ^ 'I');
        cs[11] = (char) (cs[13] ^ '\b');
        cs[34] = (char) (cs[11] ^ '$');
        cs[10] = (char) (cs[11] ^ 23);
        cs[39] = (char) (cs[34] ^ '+');
        cs[35] = (char) (cs[10] ^ 26);
        cs[14] = (char) (cs[39] ^ '\n');
        cs[33] = (char) (cs[34] ^ '!');
        cs[38] = (char) (cs[39] ^ 11);
        cs[4] = (char) (cs[11] ^ '\r');
        cs[18] = (char) (cs[7] ^ 'R');
        cs[3] = (char) (cs[39] ^ 15);
        cs[0] = (char) (cs[3] ^ 25);
        cs[36] = (char) (cs[16] ^ 3);
        cs[21] = (char) (cs[34] ^ ' ');
        cs[19] = (char) (cs[13] ^ 'I');
        cs[27] = (char) (cs[13] ^ ';');
        cs[22] = (char) (cs[4] ^ 15);
        cs[17] = (char) (cs[39] ^ 1);
        cs[8] = (char) (cs[38] ^ '\f');
        cs[1] = (char) (cs[8] ^ 'I');
        cs[12] = (char) (cs[27] ^ '>');
        cs[40] = (char) (cs[18] ^ 6);
        cs[5] = (char) (cs[40] ^ 1);
        cs[2] = (char) (cs[38] ^ 19);
        cs[24] = (char) (cs[1] ^ 17);
        cs[6] = (char) (cs[34] ^ ' ');
        cs[28] = (char) (cs[39] ^ '_');
        cs[15] = (char) (cs[18] ^ 'R');
        cs[30] = (char) (cs[8] ^ 0);
        cs[32] = (char) (cs[5] ^ 25);
        cs[20] = (char) (cs[10] ^ '%');
        cs[31] = (char) (cs[19] ^ 'E');
        cs[9] = (char) (cs[38] ^ 11);
        cs[23] = (char) (cs[3] ^ '1');
        cs[29] = (char) (cs[38] ^ '#');
        cs[25] = (char) (cs[27] ^ '`');
        cs[37] = (char) (cs[39] ^ 3);
        cs[26] = (char) (cs[8] ^ 'Q');
        return cs;
    }

    public Field128Element() {
        this.limbs = new int[4];
    }

    public Field128Element(int[] iArr) {
        // The caller's array becomes the element's storage without copying, so it must have four
        // limbs and must not be changed afterwards.
        this.limbs = iArr;
    }

    public Field128Element(BigInteger bigInteger) {
        // Null, negative or values not below the modulus skip to the throw at the end.
        if (bigInteger != null && bigInteger.signum() >= 0 && bigInteger.compareTo(modulus) < 0) {
            if (bigInteger.signum() < 0 || bigInteger.bitLength() > 128) {
                throw new IllegalArgumentException();
            }
            int[] iArr = new int[4];
            // Splits the value into 32-bit limbs from the low end, e.g. 2^32 + 5 gives limbs 5, 1,
            // 0, 0.
            for (int i = 0; i < 4; i++) {
                iArr[i] = bigInteger.intValue();
                bigInteger = bigInteger.shiftRight(32);
            }
            // Reduce once if the value is not below the modulus
            if (iArr[3] >>> 1 >= 2147483646) {
                int[] iArr2 = KeyInfoCodec.fieldModulus;
                if (LimbHelpers.gte128(iArr, iArr2)) {
                    // Subtracts limb by limb in 64-bit arithmetic and carries the borrow with a
                    // signed shift; if limb 0 is 0 and the modulus limb is 1, j is -1, the limb
                    // becomes 0xFFFFFFFF and j >> 32 passes -1 down to limb 1.
                    long j = ((iArr[0] & 4294967295L) - (iArr2[0] & 4294967295L)) + 0;
                    iArr[0] = (int) j;
                    long j2 = ((iArr[1] & 4294967295L) - (iArr2[1] & 4294967295L)) + (j >> 32);
                    iArr[1] = (int) j2;
                    long j3 = ((iArr[2] & 4294967295L) - (iArr2[2] & 4294967295L)) + (j2 >> 32);
                    iArr[2] = (int) j3;
                    iArr[3] = (int) (((iArr[3] & 4294967295L) - (iArr2[3] & 4294967295L)) + (j3 >> 32));
                }
            }
            this.limbs = iArr;
            return;
        }
        String str = new String(buildChars((402868742 ^ 631587483) - 32)).intern();
        throw new IllegalArgumentException(str);
    }

    @Override
    public FieldElement3 add(FieldElement3 fieldElement3) {
        int[] iArr = new int[4];
        int[] iArr2 = this.limbs;
        int[] iArr3 = ((Field128Element) fieldElement3).limbs;
        KeyInfoCodec.addMod(iArr2, iArr3, iArr);
        return new Field128Element(iArr);
    }

    @Override
    public FieldElement3 addOne() {
        int[] iArr = new int[4];
        int addWithCarry = LimbHelpers.inc(4, this.limbs, iArr);
        // LimbHelpers.inc reports a carry out of the top limb; that carry, or a sum at or above
        // the modulus, sends the result to KeyInfoCodec.incrementOne.
        if (addWithCarry != 0 || ((iArr[3] >>> 1) >= 2147483646 && LimbHelpers.gte128(iArr, KeyInfoCodec.fieldModulus))) {
            KeyInfoCodec.incrementOne(iArr);
        }
        return new Field128Element(iArr);
    }

    @Override
    public FieldElement3 divide(FieldElement3 fieldElement3) {
        int[] iArr = new int[4];
        int[] iArr2 = this.limbs;
        int[] iArr3 = ((Field128Element) fieldElement3).limbs;
        // Division is multiplication by the inverse: the divisor is inverted into iArr, which is
        // then reused as both the input and the output of mulMod.
        LimbHelpers.modOddInverse(KeyInfoCodec.fieldModulus, iArr3, iArr);
        KeyInfoCodec.mulMod(iArr, iArr2, iArr);
        return new Field128Element(iArr);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Field128Element)) {
            return false;
        }
        int[] iArr = this.limbs;
        int[] iArr2 = ((Field128Element) obj).limbs;
        // Compares from the most significant limb, so values differing in high bits exit on the
        // first test.
        for (int i = 3; i >= 0; i--) {
            if (iArr[i] != iArr2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getFieldSize() {
        return modulus.bitLength();
    }

    @Override
    public FieldElement3 invert() {
        int[] iArr = new int[4];
        LimbHelpers.modOddInverse(KeyInfoCodec.fieldModulus, this.limbs, iArr);
        return new Field128Element(iArr);
    }

    @Override
    public boolean isOne() {
        int[] iArr = this.limbs;
        if (iArr[0] == 1) {
            for (int i = 1; i < 4; i++) {
                if (iArr[i] != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the modulus hash with a hash of all four limbs, so elements that are equal
        // under equals hash alike.
        return modulus.hashCode() ^ ArrayUtils.hashIntPrefix(4, this.limbs);
    }

    @Override
    public boolean isZero() {
        return LimbHelpers.isZero128(this.limbs);
    }

    @Override
    public FieldElement3 multiply(FieldElement3 fieldElement3) {
        int[] iArr = new int[4];
        int[] iArr2 = this.limbs;
        int[] iArr3 = ((Field128Element) fieldElement3).limbs;
        KeyInfoCodec.mulMod(iArr2, iArr3, iArr);
        return new Field128Element(iArr);
    }

    @Override
    public FieldElement3 negate() {
        int[] iArr = new int[4];
        int i = 0;
        int i2 = 0;
        int[] iArr2;
        while (true) {
            iArr2 = this.limbs;
            if (i >= 4) {
                break;
            }
            // ORs every limb together, so i2 is zero exactly when the element is zero.
            i2 |= iArr2[i];
            i++;
        }
        int[] iArr3 = KeyInfoCodec.fieldModulus;
        // Folds the sign bit away so i3 is never negative; (i3 - 1) >> 31 is then nonzero only
        // when i3 is 0, e.g. i2 = 0x80000000 gives i3 = 0x40000000 and takes the else branch.
        int i3 = (i2 >>> 1) | (i2 & 1);
        if ((i3 - 1) >> 31 != 0) {
            // For zero the result is modulus minus modulus, which keeps negation of zero at zero
            // instead of producing the modulus itself.
            LimbHelpers.sub128(iArr3, iArr3, iArr);
        } else {
            LimbHelpers.sub128(iArr3, iArr2, iArr);
        }
        return new Field128Element(iArr);
    }

    @Override
    public FieldElement3 sqrt() {
        int[] iArr = this.limbs;
        // Zero and one are their own roots and return this element unchanged.
        if (!LimbHelpers.isZero128(iArr) && !isOne()) {
            int[] iArr2 = new int[4];
            // A fixed chain of squarings and multiplications builds a candidate root in iArr3,
            // reusing iArr2, iArr3 and iArr4 as scratch, sometimes as input and output of the same
            // call.
            KeyInfoCodec.squareMod(iArr, iArr2);
            KeyInfoCodec.mulMod(iArr2, iArr, iArr2);
            int[] iArr3 = new int[4];
            KeyInfoCodec.squareRepeated(2, iArr2, iArr3);
            KeyInfoCodec.mulMod(iArr3, iArr2, iArr3);
            int[] iArr4 = new int[4];
            KeyInfoCodec.squareRepeated(4, iArr3, iArr4);
            KeyInfoCodec.mulMod(iArr4, iArr3, iArr4);
            KeyInfoCodec.squareRepeated(2, iArr4, iArr3);
            KeyInfoCodec.mulMod(iArr3, iArr2, iArr3);
            KeyInfoCodec.squareRepeated(10, iArr3, iArr2);
            KeyInfoCodec.mulMod(iArr2, iArr3, iArr2);
            KeyInfoCodec.squareRepeated(10, iArr2, iArr4);
            KeyInfoCodec.mulMod(iArr4, iArr3, iArr4);
            KeyInfoCodec.squareMod(iArr4, iArr3);
            KeyInfoCodec.mulMod(iArr3, iArr, iArr3);
            KeyInfoCodec.squareRepeated(95, iArr3, iArr3);
            // The candidate is checked by squaring it and comparing with the input from the top
            // limb down; i ends as 1 on a full match and 0 on the first difference.
            KeyInfoCodec.squareMod(iArr3, iArr4);
            int i = 3;
            while (true) {
                if (i < 0) {
                    i = 1;
                    break;
                } else if (iArr[i] != iArr4[i]) {
                    i = 0;
                    break;
                } else {
                    i--;
                }
            }
            if (i != 0) {
                return new Field128Element(iArr3);
            }
            // A null return means the value has no square root in this field.
            return null;
        }
        return this;
    }

    @Override
    public FieldElement3 square() {
        int[] iArr = new int[4];
        KeyInfoCodec.squareMod(this.limbs, iArr);
        return new Field128Element(iArr);
    }

    @Override
    public FieldElement3 subtract(FieldElement3 fieldElement3) {
        int[] iArr = new int[4];
        int[] iArr2 = this.limbs;
        int[] iArr3 = ((Field128Element) fieldElement3).limbs;
        KeyInfoCodec.subMod(iArr2, iArr3, iArr);
        return new Field128Element(iArr);
    }

    @Override
    public boolean testBitZero() {
        // Reports the parity of the stored value through its lowest bit.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public BigInteger toBigInteger() {
        byte[] bArr = new byte[16];
        // The buffer starts zeroed, so zero limbs are skipped; limb i goes to byte offset (3 - i)
        // * 4, so limb 3 fills the first four bytes and the array reads as a big-endian unsigned
        // magnitude.
        for (int i = 0; i < 4; i++) {
            int i2 = this.limbs[i];
            if (i2 != 0) {
                LimbHelpers.r1(i2, bArr, (3 - i) << 2);
            }
        }
        return new BigInteger(1, bArr);
    }
}
