/*
 * Defines a fixed curve over a binary field of degree 193, setting its coefficients a and b, its
 * order and its cofactor in the constructor. Each of the three decoded constants is rebuilt on
 * every construction in the same way. A char array is filled by XOR chains and turned into a
 * string, which Base64Codec3 decodes into bytes that are read as an unsigned BigInteger. Field
 * values are wrapped in BinaryField193Element and points in EcPoint3. The point with null
 * coordinates held in pointFactory is what getInfinity returns, and only coordinate system 6 is
 * accepted, matching the value stored in coordinateSystem.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryEcCurve extends CurveParams2.BinaryCurveBase {

    /**
     * Field degree. It is passed as the first base-constructor argument and also returned by
     * getFieldSize, so both stay in step through this one constant.
     */
    static final int M = 193;

    /**
     * Initialized after super() returns but before the constructor body runs, so it is built while
     * coefficientA, coefficientB and order are still unset. It holds this curve with null x and y,
     * and getInfinity hands out this one instance per curve.
     */
    public final EcPoint3 pointFactory = new EcPoint3(this, null, null);

    static {
        // The element is built and not stored.
        new BinaryField193Element(CurveConstants.ONE);
    }

    public BinaryEcCurve() {
        // Passes the degree and the numbers 15, 0 and 0 to the base constructor. This call must
        // come first, and the field initializer for pointFactory runs right after it.
        super(M, 15, 0, 0);
        // Each entry is the XOR of the seed, or of an entry set earlier, with a constant. The
        // assignments must stay in this order: moving one above the entry it reads would pick up
        // the default char 0 and change every value derived from it.
        char[] chars = new char[50];
        chars[12] = (char) (0x38de ^ 0x38e7);
        chars[5] = (char) (chars[12] ^ 0xc);
        chars[29] = (char) (chars[12] ^ 9);
        chars[27] = (char) (chars[29] ^ 0x72);
        chars[22] = (char) (chars[29] ^ 7);
        chars[7] = (char) (chars[29] ^ 0x76);
        chars[11] = (char) (chars[12] ^ 0x78);
        chars[33] = (char) (chars[11] ^ 4);
        chars[49] = (char) (chars[33] ^ 0x74);
        chars[46] = (char) (chars[49] ^ 6);
        chars[37] = (char) (chars[27] ^ 3);
        chars[4] = (char) (chars[5] ^ 0xd);
        chars[8] = (char) (chars[11] ^ 4);
        chars[0] = (char) (chars[5] ^ 5);
        chars[19] = (char) (chars[4] ^ 1);
        chars[2] = (char) (chars[4] ^ 9);
        chars[3] = (char) (chars[46] ^ 0);
        chars[13] = (char) (chars[22] ^ 0xf);
        chars[38] = (char) (chars[5] ^ 0x76);
        chars[23] = (char) (chars[19] ^ 8);
        chars[47] = (char) (chars[0] ^ 0x72);
        chars[21] = (char) (chars[11] ^ 0x70);
        chars[6] = (char) (chars[33] ^ 0x7d);
        chars[30] = (char) (chars[7] ^ 0x7e);
        chars[35] = (char) (chars[4] ^ 1);
        chars[15] = (char) (chars[35] ^ 0xe);
        chars[40] = (char) (chars[21] ^ 0x70);
        chars[20] = (char) (chars[12] ^ 0x7c);
        chars[24] = (char) (chars[2] ^ 0x77);
        chars[16] = (char) (chars[27] ^ 0x77);
        chars[10] = (char) (chars[5] ^ 2);
        chars[42] = (char) (chars[4] ^ 9);
        chars[44] = (char) (chars[38] ^ 7);
        chars[36] = (char) (chars[16] ^ 0xd);
        chars[25] = (char) (chars[33] ^ 0x72);
        chars[43] = (char) (chars[2] ^ 0);
        chars[18] = (char) (chars[7] ^ 0x70);
        chars[41] = (char) (chars[13] ^ 1);
        chars[45] = (char) (chars[33] ^ 3);
        chars[34] = (char) (chars[6] ^ 8);
        chars[26] = (char) (chars[16] ^ 2);
        chars[48] = (char) (chars[11] ^ 0x71);
        chars[17] = (char) (chars[2] ^ 0);
        chars[14] = (char) (chars[36] ^ 1);
        chars[39] = (char) (chars[34] ^ 8);
        chars[32] = (char) (chars[25] ^ 0x73);
        chars[9] = (char) (chars[40] ^ 3);
        chars[28] = (char) (chars[23] ^ 5);
        chars[31] = (char) (chars[33] ^ 0x72);
        chars[1] = (char) (chars[29] ^ 0);
        // The sign argument 1 makes BigInteger read the decoded bytes as an unsigned big-endian
        // magnitude, so a leading byte such as 0xFF counts as 255 and the value is never negative.
        // intern() places the string in the JVM string pool.
        coefficientA = new BinaryField193Element(new BigInteger(1, Base64Codec3.decode(new String(chars).intern())));
        // Built the same way as the array for coefficientA, but from its own seed and chain, and
        // turned into coefficientB.
        char[] chars1 = new char[50];
        chars1[7] = (char) (0xffff9bbf ^ 0xffff9b86);
        chars1[41] = (char) (chars1[7] ^ 1);
        chars1[46] = (char) (chars1[41] ^ 0);
        chars1[11] = (char) (chars1[41] ^ 0xe);
        chars1[4] = (char) (chars1[41] ^ 0x7e);
        chars1[16] = (char) (chars1[4] ^ 0x7f);
        chars1[35] = (char) (chars1[7] ^ 8);
        chars1[33] = (char) (chars1[35] ^ 0x72);
        chars1[1] = (char) (chars1[11] ^ 6);
        chars1[34] = (char) (chars1[35] ^ 0x72);
        chars1[48] = (char) (chars1[41] ^ 9);
        chars1[30] = (char) (chars1[33] ^ 1);
        chars1[40] = (char) (chars1[1] ^ 0x74);
        chars1[27] = (char) (chars1[7] ^ 0x7c);
        chars1[22] = (char) (chars1[33] ^ 2);
        chars1[31] = (char) (chars1[11] ^ 0x75);
        chars1[0] = (char) (chars1[7] ^ 9);
        chars1[29] = (char) (chars1[1] ^ 0x72);
        chars1[10] = (char) (chars1[29] ^ 7);
        chars1[49] = (char) (chars1[1] ^ 4);
        chars1[25] = (char) (chars1[22] ^ 0);
        chars1[15] = (char) (chars1[10] ^ 0x7d);
        chars1[5] = (char) (chars1[31] ^ 1);
        chars1[26] = (char) (chars1[25] ^ 0x70);
        chars1[2] = (char) (chars1[25] ^ 7);
        chars1[37] = (char) (chars1[26] ^ 3);
        chars1[44] = (char) (chars1[10] ^ 0x71);
        chars1[32] = (char) (chars1[40] ^ 0x73);
        chars1[20] = (char) (chars1[27] ^ 4);
        chars1[18] = (char) (chars1[0] ^ 0x71);
        chars1[9] = (char) (chars1[26] ^ 0x77);
        chars1[13] = (char) (chars1[26] ^ 2);
        chars1[24] = (char) (chars1[18] ^ 0x76);
        chars1[21] = (char) (chars1[48] ^ 0x75);
        chars1[8] = (char) (chars1[37] ^ 0x70);
        chars1[28] = (char) (chars1[31] ^ 0x76);
        chars1[42] = (char) (chars1[0] ^ 3);
        chars1[14] = (char) (chars1[0] ^ 0x71);
        chars1[38] = (char) (chars1[15] ^ 0x7d);
        chars1[36] = (char) (chars1[14] ^ 2);
        chars1[12] = (char) (chars1[11] ^ 0x75);
        chars1[47] = (char) (chars1[37] ^ 0xa);
        chars1[17] = (char) (chars1[46] ^ 0x7e);
        chars1[43] = (char) (chars1[38] ^ 0x74);
        chars1[3] = (char) (chars1[30] ^ 6);
        chars1[6] = (char) (chars1[7] ^ 0xd);
        chars1[39] = (char) (chars1[47] ^ 0xd);
        chars1[45] = (char) (chars1[40] ^ 0x73);
        chars1[19] = (char) (chars1[49] ^ 0x77);
        chars1[23] = (char) (chars1[40] ^ 5);
        coefficientB = new BinaryField193Element(new BigInteger(1, Base64Codec3.decode(new String(chars1).intern())));
        // Third array, same scheme. Its decoded bytes become order rather than a field element, so
        // they are kept as a plain BigInteger.
        char[] chars2 = new char[50];
        chars2[44] = (char) (0xffffe634 ^ 0xffffe604);
        chars2[27] = (char) (chars2[44] ^ 7);
        chars2[43] = (char) (chars2[27] ^ 5);
        chars2[24] = (char) (chars2[27] ^ 7);
        chars2[36] = (char) (chars2[27] ^ 3);
        chars2[34] = (char) (chars2[24] ^ 8);
        chars2[29] = (char) (chars2[36] ^ 7);
        chars2[46] = (char) (chars2[27] ^ 0x75);
        chars2[10] = (char) (chars2[34] ^ 8);
        chars2[11] = (char) (chars2[44] ^ 0);
        chars2[1] = (char) (chars2[24] ^ 1);
        chars2[32] = (char) (chars2[29] ^ 4);
        chars2[39] = (char) (chars2[46] ^ 3);
        chars2[4] = (char) (chars2[36] ^ 4);
        chars2[21] = (char) (chars2[10] ^ 0);
        chars2[3] = (char) (chars2[4] ^ 0);
        chars2[48] = (char) (chars2[39] ^ 0x75);
        chars2[25] = (char) (chars2[43] ^ 2);
        chars2[31] = (char) (chars2[39] ^ 0);
        chars2[37] = (char) (chars2[21] ^ 4);
        chars2[15] = (char) (chars2[3] ^ 0);
        chars2[2] = (char) (chars2[25] ^ 0);
        chars2[22] = (char) (chars2[15] ^ 0);
        chars2[16] = (char) (chars2[15] ^ 0);
        chars2[49] = (char) (chars2[29] ^ 0xa);
        chars2[17] = (char) (chars2[49] ^ 9);
        chars2[45] = (char) (chars2[31] ^ 4);
        chars2[42] = (char) (chars2[29] ^ 0xa);
        chars2[35] = (char) (chars2[21] ^ 0x76);
        chars2[19] = (char) (chars2[29] ^ 3);
        chars2[47] = (char) (chars2[24] ^ 0x71);
        chars2[28] = (char) (chars2[3] ^ 0x76);
        chars2[9] = (char) (chars2[32] ^ 7);
        chars2[6] = (char) (chars2[45] ^ 0x75);
        chars2[41] = (char) (chars2[1] ^ 0x72);
        chars2[38] = (char) (chars2[42] ^ 0xa);
        chars2[5] = (char) (chars2[31] ^ 0x71);
        chars2[26] = (char) (chars2[36] ^ 0x77);
        chars2[12] = (char) (chars2[19] ^ 0);
        chars2[20] = (char) (chars2[31] ^ 0x71);
        chars2[0] = (char) (chars2[29] ^ 3);
        chars2[23] = (char) (chars2[45] ^ 0x75);
        chars2[7] = (char) (chars2[27] ^ 7);
        chars2[40] = (char) (chars2[15] ^ 0x73);
        chars2[33] = (char) (chars2[31] ^ 0x76);
        chars2[30] = (char) (chars2[45] ^ 0x71);
        chars2[8] = (char) (chars2[12] ^ 0);
        chars2[13] = (char) (chars2[12] ^ 0);
        chars2[14] = (char) (chars2[33] ^ 7);
        chars2[18] = (char) (chars2[12] ^ 0);
        byte[] orderBytes = Base64Codec3.decode(new String(chars2).intern());
        order = new BigInteger(1, orderBytes);
        // The cofactor is fixed at 2 here rather than decoded like the other constants.
        cofactor = BigInteger.valueOf(2L);
        // Must match supportsCoordinateSystem, which accepts only 6.
        coordinateSystem = 6;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        return new BinaryEcCurve();
    }

    @Override
    public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        return new EcPoint3(this, x, y);
    }

    @Override
    public final FieldElement3 fromBigInteger(BigInteger value) {
        return new BinaryField193Element(value);
    }

    @Override
    public final int getFieldSize() {
        return M;
    }

    @Override
    public final EcPointBase getInfinity() {
        return this.pointFactory;
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }
}
