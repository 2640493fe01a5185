/*
 * Defines a binary elliptic curve whose field elements are BinaryField113Element values, with a
 * field size of 113. The constructor fills in coefficients a and b and the group order by decoding
 * Base64 text built at run time, reading each byte array as an unsigned big-endian integer, and
 * sets the cofactor to 2. Points come from createRawPoint as ProjectivePointOps objects, and the
 * shared infinity point has null coordinates. Only coordinate system 6 is reported as supported,
 * matching the value stored in the constructor.
 */
package app.core;

import java.math.BigInteger;

public final class Sect239Curve extends CurveParams2.BinaryCurveBase {
    /**
     * Made once per curve instance with null x and y; getInfinity always returns this same object.
     */
    public final ProjectivePointOps infinity;

    static {
        // Creating an instance here makes sure BinaryField113Element is loaded and initialized
        // together with this class.
        new BinaryField113Element(CurveConstants.DEFAULT_VALUE);
    }

    public Sect239Curve() {
        // The first argument agrees with the 113 returned by getFieldSize.
        super(113, 9, 0, 0);
        this.infinity = new ProjectivePointOps(this, null, null);
        // The coefficient text is assembled from XOR-derived characters and then Base64-decoded,
        // so the value never appears as a literal.
        char[] aChars = new char[30];
        aChars[9] = (char) (0xfffff229 ^ 0xfffff26a);
        aChars[6] = (char) (aChars[9] ^ 0x71);
        aChars[23] = (char) (aChars[6] ^ 0xa);
        aChars[22] = (char) (aChars[9] ^ 6);
        aChars[12] = (char) (aChars[22] ^ 0);
        aChars[17] = (char) (aChars[6] ^ 0x77);
        aChars[3] = (char) (aChars[12] ^ 0x75);
        aChars[8] = (char) (aChars[23] ^ 8);
        aChars[19] = (char) (aChars[3] ^ 4);
        aChars[13] = (char) (aChars[8] ^ 7);
        aChars[16] = (char) (aChars[3] ^ 0x76);
        aChars[5] = (char) (aChars[13] ^ 0xf);
        aChars[15] = (char) (aChars[9] ^ 0x74);
        aChars[27] = (char) (aChars[22] ^ 0x75);
        aChars[10] = (char) (aChars[9] ^ 2);
        aChars[29] = (char) (aChars[19] ^ 3);
        aChars[7] = (char) (aChars[9] ^ 0x76);
        aChars[20] = (char) (aChars[27] ^ 9);
        aChars[11] = (char) (aChars[5] ^ 0xe);
        aChars[14] = (char) (aChars[20] ^ 0x7a);
        aChars[28] = (char) (aChars[3] ^ 0x76);
        aChars[18] = (char) (aChars[16] ^ 0x70);
        aChars[25] = (char) (aChars[5] ^ 0);
        aChars[1] = (char) (aChars[22] ^ 0x75);
        aChars[2] = (char) (aChars[12] ^ 0x76);
        aChars[26] = (char) (aChars[5] ^ 0xa);
        aChars[0] = (char) (aChars[29] ^ 7);
        aChars[4] = (char) (aChars[14] ^ 0x7b);
        aChars[21] = (char) (aChars[5] ^ 0x7b);
        aChars[24] = (char) (aChars[10] ^ 0x74);
        byte[] aBytes = Base64Codec3.decode(new String(aChars).intern());
        // Signum 1 reads the bytes as a non-negative magnitude, so a leading byte with its high
        // bit set does not make the value negative.
        BigInteger aValue = new BigInteger(1, aBytes);
        this.coefficientA = new BinaryField113Element(aValue);
        // Coefficient b follows the same path as a: run-time text, Base64 decode, unsigned
        // BigInteger, field element.
        char[] bChars = new char[30];
        bChars[11] = (char) (0xffffde10 ^ 0xffffde22);
        bChars[1] = (char) (bChars[11] ^ 2);
        bChars[0] = (char) (bChars[11] ^ 2);
        bChars[14] = (char) (bChars[11] ^ 2);
        bChars[12] = (char) (bChars[0] ^ 2);
        bChars[23] = (char) (bChars[12] ^ 2);
        bChars[24] = (char) (bChars[0] ^ 0x75);
        bChars[3] = (char) (bChars[14] ^ 8);
        bChars[7] = (char) (bChars[11] ^ 6);
        bChars[18] = (char) (bChars[14] ^ 1);
        bChars[22] = (char) (bChars[18] ^ 0x74);
        bChars[17] = (char) (bChars[1] ^ 4);
        bChars[25] = (char) (bChars[23] ^ 9);
        bChars[4] = (char) (bChars[12] ^ 0x70);
        bChars[6] = (char) (bChars[7] ^ 0x71);
        bChars[16] = (char) (bChars[14] ^ 4);
        bChars[15] = (char) (bChars[11] ^ 5);
        bChars[20] = (char) (bChars[14] ^ 8);
        bChars[19] = (char) (bChars[16] ^ 0xc);
        bChars[5] = (char) (bChars[15] ^ 0x72);
        bChars[9] = (char) (bChars[19] ^ 0xb);
        bChars[2] = (char) (bChars[3] ^ 0x7d);
        bChars[28] = (char) (bChars[9] ^ 1);
        bChars[8] = (char) (bChars[9] ^ 0x77);
        bChars[13] = (char) (bChars[1] ^ 6);
        bChars[29] = (char) (bChars[16] ^ 7);
        bChars[26] = (char) (bChars[1] ^ 0x73);
        bChars[21] = (char) (bChars[17] ^ 0x76);
        bChars[27] = (char) (bChars[18] ^ 6);
        bChars[10] = (char) (bChars[0] ^ 0x75);
        byte[] bBytes = Base64Codec3.decode(new String(bChars).intern());
        BigInteger bValue = new BigInteger(1, bBytes);
        this.coefficientB = new BinaryField113Element(bValue);
        char[] orderChars = new char[30];
        orderChars[10] = (char) (0xffffda6b ^ 0xffffda5b);
        orderChars[23] = (char) (orderChars[10] ^ 0x71);
        orderChars[11] = (char) (orderChars[23] ^ 0x71);
        orderChars[14] = (char) (orderChars[10] ^ 0);
        orderChars[24] = (char) (orderChars[14] ^ 3);
        orderChars[9] = (char) (orderChars[23] ^ 0x71);
        orderChars[17] = (char) (orderChars[9] ^ 9);
        orderChars[8] = (char) (orderChars[17] ^ 9);
        orderChars[15] = (char) (orderChars[9] ^ 0);
        orderChars[29] = (char) (orderChars[10] ^ 0x76);
        orderChars[0] = (char) (orderChars[10] ^ 0);
        orderChars[7] = (char) (orderChars[15] ^ 0);
        orderChars[18] = (char) (orderChars[29] ^ 5);
        orderChars[13] = (char) (orderChars[14] ^ 0);
        orderChars[2] = (char) (orderChars[9] ^ 0);
        orderChars[28] = (char) (orderChars[24] ^ 5);
        orderChars[27] = (char) (orderChars[28] ^ 3);
        orderChars[5] = (char) (orderChars[29] ^ 0x76);
        orderChars[1] = (char) (orderChars[10] ^ 1);
        orderChars[16] = (char) (orderChars[2] ^ 0x74);
        orderChars[20] = (char) (orderChars[15] ^ 0x75);
        orderChars[19] = (char) (orderChars[1] ^ 0x72);
        orderChars[3] = (char) (orderChars[20] ^ 0x75);
        orderChars[21] = (char) (orderChars[5] ^ 0x73);
        orderChars[6] = (char) (orderChars[23] ^ 0x71);
        orderChars[12] = (char) (orderChars[16] ^ 0x74);
        orderChars[22] = (char) (orderChars[19] ^ 0x7b);
        orderChars[4] = (char) (orderChars[17] ^ 9);
        orderChars[26] = (char) (orderChars[6] ^ 0x75);
        orderChars[25] = (char) (orderChars[29] ^ 0x7f);
        byte[] orderBytes = Base64Codec3.decode(new String(orderChars).intern());
        // The order is stored as a plain BigInteger, not a field element, because it counts group
        // points rather than lying in the field.
        this.order = new BigInteger(1, orderBytes);
        this.cofactor = BigInteger.valueOf(2L);
        // Must stay in line with supportsCoordinateSystem, which accepts only 6.
        this.coordinateSystem = 6;
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        // No check is made that (x, y) lies on the curve.
        return new ProjectivePointOps(this, x, y);
    }

    @Override
    public final CurveParams2 cloneCurve() {
        // Builds a new curve, so every clone decodes the constants again.
        return new Sect239Curve();
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger value) {
        // The range of the value is left to BinaryField113Element's constructor.
        return new BinaryField113Element(value);
    }

    @Override
    public final EcPointBase getInfinity() {
        return this.infinity;
    }

    @Override
    public final int getFieldSize() {
        return 113;
    }

    /**
     * Returns true only for 6, the system set in the constructor; every other value gives false.
     */
    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        switch(coordinateSystem) {
            case 6: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
