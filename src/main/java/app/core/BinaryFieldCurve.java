/*
 * Defines a fixed elliptic curve over a binary field of size 163, passing 163 together with 3, 6
 * and 7 to the base constructor. Both coefficients are one, the cofactor is two, and coordinate
 * system 6 is the only one accepted. The constructor fills every curve parameter once. After that,
 * the factory methods create field elements and points tied to this instance. cloneCurve builds a
 * fresh instance rather than copying fields, so every clone repeats the whole parameter setup,
 * including decoding the order.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryFieldCurve extends CurveParams2.BinaryCurveBase {
    /**
     * Holds null coordinates and this curve. getInfinity returns this same object on every call,
     * so all callers share one infinity point per curve instance.
     */
    public final ProjectivePoint2 infinityPoint = new ProjectivePoint2(this, null, null);

    static {
        // Runs once when the class loads and builds a field element from the shared constant. The
        // element is discarded, so only whatever its constructor does has any effect.
        new BinaryFieldElement(CurveConstants.BASE);
    }

    public BinaryFieldCurve() {
        super(163, 3, 6, 7);
        BigInteger one = BigInteger.valueOf(1L);
        // Both coefficients refer to one and the same element object rather than to two equal
        // copies.
        this.coefficientB = this.coefficientA = new BinaryFieldElement(one);
        // The group order is stored as text. The text is built from 42 characters, each derived by
        // XOR from a single starting value, and is then Base64-decoded.
        char[] orderChars = new char[42];
        orderChars[26] = (char) (0x6537 ^ 0x6576);
        orderChars[34] = (char) (orderChars[26] ^ 0x78);
        orderChars[15] = (char) (orderChars[34] ^ 9);
        orderChars[22] = (char) (orderChars[26] ^ 0x71);
        orderChars[35] = (char) (orderChars[26] ^ 0x78);
        orderChars[33] = (char) (orderChars[35] ^ 0x7d);
        orderChars[20] = (char) (orderChars[34] ^ 9);
        orderChars[39] = (char) (orderChars[35] ^ 0xc);
        orderChars[23] = (char) (orderChars[20] ^ 1);
        orderChars[18] = (char) (orderChars[34] ^ 9);
        orderChars[24] = (char) (orderChars[15] ^ 0);
        orderChars[27] = (char) (orderChars[24] ^ 2);
        orderChars[41] = (char) (orderChars[20] ^ 0x76);
        orderChars[19] = (char) (orderChars[22] ^ 0);
        orderChars[1] = (char) (orderChars[18] ^ 4);
        orderChars[3] = (char) (orderChars[19] ^ 0);
        orderChars[13] = (char) (orderChars[33] ^ 0x74);
        orderChars[17] = (char) (orderChars[41] ^ 0x76);
        orderChars[32] = (char) (orderChars[22] ^ 0);
        orderChars[21] = (char) (orderChars[1] ^ 6);
        orderChars[12] = (char) (orderChars[20] ^ 0);
        orderChars[5] = (char) (orderChars[22] ^ 0);
        orderChars[4] = (char) (orderChars[13] ^ 0);
        orderChars[40] = (char) (orderChars[3] ^ 0x75);
        orderChars[6] = (char) (orderChars[22] ^ 0);
        orderChars[29] = (char) (orderChars[1] ^ 4);
        orderChars[25] = (char) (orderChars[4] ^ 8);
        orderChars[36] = (char) (orderChars[5] ^ 0x76);
        orderChars[16] = (char) (orderChars[6] ^ 0);
        orderChars[37] = (char) (orderChars[4] ^ 8);
        orderChars[0] = (char) (orderChars[6] ^ 0);
        orderChars[31] = (char) (orderChars[18] ^ 0x73);
        orderChars[38] = (char) (orderChars[24] ^ 0x71);
        orderChars[28] = (char) (orderChars[25] ^ 0x7d);
        orderChars[30] = (char) (orderChars[28] ^ 6);
        orderChars[2] = (char) (orderChars[22] ^ 0);
        orderChars[9] = (char) (orderChars[25] ^ 8);
        orderChars[11] = (char) (orderChars[25] ^ 8);
        orderChars[10] = (char) (orderChars[37] ^ 8);
        orderChars[7] = (char) (orderChars[37] ^ 8);
        orderChars[8] = (char) (orderChars[35] ^ 9);
        orderChars[14] = (char) (orderChars[40] ^ 0x75);
        byte[] orderBytes = Base64Codec3.decode(new String(orderChars).intern());
        // The sign argument 1 reads the decoded bytes as a non-negative big-endian magnitude, even
        // when the first byte has its top bit set.
        this.order = new BigInteger(1, orderBytes);
        this.cofactor = BigInteger.valueOf(2L);
        // Must agree with supportsCoordinateSystem, which returns true only for 6.
        this.coordinateSystem = 6;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        return new BinaryFieldCurve();
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        return new ProjectivePoint2(this, x, y);
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger x) {
        return new BinaryFieldElement(x);
    }

    @Override
    public final int getFieldSize() {
        // A fixed 163, the same value given to the base constructor.
        return 163;
    }

    @Override
    public final EcPointBase getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        return coord == 6;
    }
}
