/*
 * Describes one fixed elliptic curve over the prime field modulus FieldElement.Q for the
 * ECCurveBase framework. The constructor passes the modulus to the base class and creates the
 * point at infinity with null coordinates. It then fills in coefficientA, coefficientB and order
 * by decoding three embedded Base64 strings into unsigned integers, and sets a cofactor of 1 and
 * coordinate system 2. FieldElement wraps the field values the curve hands out, CurvePoint2 wraps
 * its points, and randomFieldElement draws field elements from random limbs.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class EcCurveSpec extends CurveParams2.ECCurveBase {
    /**
     * The field modulus, given to the base constructor. getFieldSize reports its bit length rather
     * than the value itself.
     */
    public static final BigInteger fieldSize = FieldElement.Q;
    /**
     * Identity point. Its null x and y mark it as infinity, and getInfinity returns this single
     * instance for the curve.
     */
    public final CurvePoint2 infinity;

    @Override
    public FieldElement3 fromBigInteger(BigInteger bigInteger) {
        return new FieldElement(bigInteger);
    }

    static {
        // The FieldElement built here is discarded, so only its construction has any effect, and
        // that runs once when this class is initialized.
        new FieldElement(CurveConstants.BASE_VALUE);
    }

    public EcCurveSpec() {
        super(fieldSize);
        // Built before the coefficients are set, so the identity already exists while the rest of
        // the constructor runs.
        this.infinity = new CurvePoint2(this, null, null);
        // Each character after the first is XORed from a slot assigned earlier, so these
        // assignments must keep their order.
        char[] chars = new char[48];
        chars[29] = (char) (0x1b9b ^ 0x1bdd);
        chars[19] = (char) (chars[29] ^ 0);
        chars[45] = (char) (chars[29] ^ 0);
        chars[1] = (char) (chars[45] ^ 0);
        chars[14] = (char) (chars[29] ^ 0);
        chars[24] = (char) (chars[19] ^ 0);
        chars[23] = (char) (chars[29] ^ 0);
        chars[44] = (char) (chars[24] ^ 0);
        chars[6] = (char) (chars[45] ^ 0);
        chars[13] = (char) (chars[19] ^ 0);
        chars[37] = (char) (chars[14] ^ 0);
        chars[46] = (char) (chars[24] ^ 0);
        chars[17] = (char) (chars[44] ^ 0);
        chars[9] = (char) (chars[29] ^ 0);
        chars[22] = (char) (chars[19] ^ 0);
        chars[20] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[45] ^ 0);
        chars[47] = (char) (chars[1] ^ 5);
        chars[40] = (char) (chars[17] ^ 0);
        chars[42] = (char) (chars[37] ^ 0);
        chars[4] = (char) (chars[6] ^ 0);
        chars[5] = (char) (chars[37] ^ 0);
        chars[28] = (char) (chars[9] ^ 0);
        chars[7] = (char) (chars[46] ^ 0);
        chars[34] = (char) (chars[45] ^ 0);
        chars[35] = (char) (chars[6] ^ 0);
        chars[32] = (char) (chars[20] ^ 0);
        chars[38] = (char) (chars[17] ^ 0);
        chars[0] = (char) (chars[32] ^ 0);
        chars[33] = (char) (chars[1] ^ 0);
        chars[18] = (char) (chars[32] ^ 0);
        chars[3] = (char) (chars[22] ^ 0);
        chars[27] = (char) (chars[12] ^ 0);
        chars[30] = (char) (chars[35] ^ 0);
        chars[41] = (char) (chars[44] ^ 0);
        chars[8] = (char) (chars[35] ^ 0);
        chars[25] = (char) (chars[18] ^ 0);
        chars[43] = (char) (chars[25] ^ 0);
        chars[15] = (char) (chars[23] ^ 0);
        chars[11] = (char) (chars[47] ^ 5);
        chars[2] = (char) (chars[8] ^ 0);
        chars[26] = (char) (chars[19] ^ 0);
        chars[39] = (char) (chars[18] ^ 0);
        chars[10] = (char) (chars[13] ^ 0);
        chars[31] = (char) (chars[35] ^ 3);
        chars[36] = (char) (chars[40] ^ 0);
        chars[16] = (char) (chars[2] ^ 0);
        chars[21] = (char) (chars[40] ^ 0);
        byte[] bytes = Base64Codec3.decode(new String(chars).intern());
        // Signum 1 reads the decoded bytes as an unsigned big-endian magnitude, so a leading byte
        // with its top bit set still gives a positive coefficient.
        BigInteger value = new BigInteger(1, bytes);
        coefficientA = new FieldElement(value);
        // The second encoded string follows the same one-seed XOR chain, here for coefficient b.
        char[] chars2 = new char[48];
        chars2[0] = (char) (0x7c97 ^ 0x7ca1);
        chars2[5] = (char) (chars2[0] ^ 3);
        chars2[41] = (char) (chars2[0] ^ 7);
        chars2[28] = (char) (chars2[0] ^ 5);
        chars2[16] = (char) (chars2[41] ^ 1);
        chars2[3] = (char) (chars2[28] ^ 2);
        chars2[21] = (char) (chars2[0] ^ 0xf);
        chars2[32] = (char) (chars2[0] ^ 0x70);
        chars2[14] = (char) (chars2[21] ^ 0x7c);
        chars2[4] = (char) (chars2[14] ^ 0x75);
        chars2[15] = (char) (chars2[28] ^ 4);
        chars2[36] = (char) (chars2[5] ^ 0x71);
        chars2[18] = (char) (chars2[41] ^ 0x70);
        chars2[20] = (char) (chars2[41] ^ 0x74);
        chars2[19] = (char) (chars2[36] ^ 0x73);
        chars2[44] = (char) (chars2[21] ^ 0x7b);
        chars2[11] = (char) (chars2[18] ^ 2);
        chars2[6] = (char) (chars2[15] ^ 6);
        chars2[37] = (char) (chars2[16] ^ 0x75);
        chars2[22] = (char) (chars2[20] ^ 4);
        chars2[43] = (char) (chars2[11] ^ 0x75);
        chars2[24] = (char) (chars2[20] ^ 0x72);
        chars2[9] = (char) (chars2[5] ^ 0);
        chars2[34] = (char) (chars2[21] ^ 0x7b);
        chars2[7] = (char) (chars2[22] ^ 0x78);
        chars2[27] = (char) (chars2[9] ^ 1);
        chars2[2] = (char) (chars2[32] ^ 0x74);
        chars2[46] = (char) (chars2[11] ^ 1);
        chars2[38] = (char) (chars2[3] ^ 0x74);
        chars2[26] = (char) (chars2[34] ^ 0x70);
        chars2[30] = (char) (chars2[43] ^ 2);
        chars2[10] = (char) (chars2[14] ^ 0x7c);
        chars2[13] = (char) (chars2[30] ^ 4);
        chars2[1] = (char) (chars2[34] ^ 0x76);
        chars2[29] = (char) (chars2[21] ^ 9);
        chars2[25] = (char) (chars2[5] ^ 7);
        chars2[45] = (char) (chars2[5] ^ 0xc);
        chars2[47] = (char) (chars2[1] ^ 5);
        chars2[12] = (char) (chars2[5] ^ 0xd);
        chars2[17] = (char) (chars2[47] ^ 0x77);
        chars2[23] = (char) (chars2[32] ^ 4);
        chars2[31] = (char) (chars2[43] ^ 0xf);
        chars2[33] = (char) (chars2[4] ^ 0x75);
        chars2[8] = (char) (chars2[6] ^ 0x74);
        chars2[35] = (char) (chars2[16] ^ 8);
        chars2[39] = (char) (chars2[31] ^ 0x7a);
        chars2[40] = (char) (chars2[36] ^ 7);
        chars2[42] = (char) (chars2[13] ^ 4);
        byte[] bytes2 = Base64Codec3.decode(new String(chars2).intern());
        BigInteger value2 = new BigInteger(1, bytes2);
        // Like a, b is wrapped in FieldElement so curve arithmetic works on field elements and not
        // on raw integers.
        coefficientB = new FieldElement(value2);
        char[] chars3 = new char[48];
        chars3[6] = (char) (0xffffab05 ^ 0xffffab43);
        chars3[41] = (char) (chars3[6] ^ 0x72);
        chars3[10] = (char) (chars3[6] ^ 0);
        chars3[4] = (char) (chars3[41] ^ 0x72);
        chars3[19] = (char) (chars3[4] ^ 0);
        chars3[25] = (char) (chars3[4] ^ 0x7f);
        chars3[43] = (char) (chars3[25] ^ 0xb);
        chars3[0] = (char) (chars3[19] ^ 0);
        chars3[42] = (char) (chars3[19] ^ 2);
        chars3[23] = (char) (chars3[0] ^ 0);
        chars3[18] = (char) (chars3[41] ^ 0x72);
        chars3[3] = (char) (chars3[42] ^ 2);
        chars3[9] = (char) (chars3[41] ^ 0x72);
        chars3[36] = (char) (chars3[9] ^ 5);
        chars3[26] = (char) (chars3[9] ^ 2);
        chars3[38] = (char) (chars3[19] ^ 4);
        chars3[12] = (char) (chars3[18] ^ 0);
        chars3[15] = (char) (chars3[25] ^ 0x7f);
        chars3[46] = (char) (chars3[12] ^ 0x75);
        chars3[1] = (char) (chars3[3] ^ 0);
        chars3[2] = (char) (chars3[43] ^ 0x74);
        chars3[31] = (char) (chars3[9] ^ 0x70);
        chars3[22] = (char) (chars3[23] ^ 0);
        chars3[13] = (char) (chars3[36] ^ 5);
        chars3[7] = (char) (chars3[36] ^ 5);
        chars3[21] = (char) (chars3[15] ^ 0);
        chars3[20] = (char) (chars3[25] ^ 0x7f);
        chars3[27] = (char) (chars3[36] ^ 6);
        chars3[5] = (char) (chars3[21] ^ 0);
        chars3[34] = (char) (chars3[22] ^ 0x70);
        chars3[30] = (char) (chars3[6] ^ 0x75);
        chars3[29] = (char) (chars3[27] ^ 0x7d);
        chars3[47] = (char) (chars3[1] ^ 0x77);
        chars3[45] = (char) (chars3[22] ^ 0x7e);
        chars3[17] = (char) (chars3[12] ^ 0);
        chars3[37] = (char) (chars3[46] ^ 0xa);
        chars3[32] = (char) (chars3[20] ^ 0x77);
        chars3[24] = (char) (chars3[5] ^ 0x7f);
        chars3[35] = (char) (chars3[23] ^ 4);
        chars3[16] = (char) (chars3[32] ^ 0x77);
        chars3[39] = (char) (chars3[12] ^ 0x77);
        chars3[11] = (char) (chars3[45] ^ 0x7e);
        chars3[28] = (char) (chars3[18] ^ 0);
        chars3[40] = (char) (chars3[29] ^ 0x7a);
        chars3[14] = (char) (chars3[5] ^ 0);
        chars3[33] = (char) (chars3[47] ^ 5);
        chars3[44] = (char) (chars3[31] ^ 4);
        chars3[8] = (char) (chars3[10] ^ 0);
        byte[] bytes3 = Base64Codec3.decode(new String(chars3).intern());
        // The group order stays a plain BigInteger because it is used as a scalar bound, not as a
        // field element.
        order = new BigInteger(1, bytes3);
        // A cofactor of 1 means the group of order n is the whole set of curve points.
        cofactor = BigInteger.valueOf(1L);
        // Must equal the single value that supportsCoordinateSystem accepts.
        coordinateSystem = 2;
    }

    @Override
    public boolean supportsCoordinateSystem(int i7) {
        return i7 == 2;
    }

    @Override
    public int getFieldSize() {
        return fieldSize.bitLength();
    }

    @Override
    public EcPointBase getInfinity() {
        return this.infinity;
    }

    @Override
    public CurveParams2 cloneCurve() {
        // Builds a fresh curve, so the three encoded constants are decoded again instead of
        // copied.
        return new EcCurveSpec();
    }

    @Override
    public EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        // Wraps the coordinates directly. Nothing in this method checks that (x, y) lies on the
        // curve.
        return new CurvePoint2(this, x, y);
    }

    @Override
    public FieldElement3 randomFieldElement(SecureRandom secureRandom) {
        // Six 32-bit limbs hold 192 bits, which matches the 24 random bytes drawn on each try.
        int[] iArr = new int[6];
        int i7;
        do {
            byte[] bArr = new byte[24];
            do {
                secureRandom.nextBytes(bArr);
                LimbHelpers.toLimbs(bArr, iArr, 6);
            } while (LimbHelpers.compareLimbs(6, iArr, CryptoUtils3.primeLimbs) == 0);
            i7 = 0;
            // ORs all the limbs together, so i7 is zero only when every limb is zero.
            for (int i11 = 0; i11 < 6; i11++) {
                i7 |= iArr[i11];
            }
        } while ((((i7 >>> 1) | (i7 & 1)) - 1) >> 31 != 0);
        return new FieldElement(iArr);
    }
}
