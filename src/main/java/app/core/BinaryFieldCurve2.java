/*
 * Defines a fixed elliptic curve over a binary field of degree 193. The constructor rebuilds
 * coefficient a, coefficient b and the group order from character arrays, then sets cofactor 2 and
 * coordinate system 6. The overrides create field elements and points bound to this curve. Every
 * element made here is a BinaryField193Element and every point a CurvePoint7 that references this
 * instance, so points from two instances hold different curve objects. Construction is the only
 * place state is set, and cloneCurve repeats it in full.
 */
package app.core;

import java.math.BigInteger;

public final class BinaryFieldCurve2 extends CurveParams2.BinaryCurveBase {
    /**
     * Point at infinity with null coordinates; field initializers run before the constructor body,
     * so it is created before coefficientA, coefficientB and order are assigned below.
     */
    public final CurvePoint7 infinity = new CurvePoint7(this, null, null);

    static {
        // Runs when this class initializes, which forces BinaryField193Element to load and
        // initialize first; the element it creates is discarded.
        new BinaryField193Element(CurveConstants.BASE_VALUE);
    }

    public BinaryFieldCurve2() {
        // The degree 193 here matches getFieldSize; the remaining arguments 15, 0, 0 go to the
        // base constructor unchanged.
        super(193, 15, 0, 0);
        // coefficient a, stored as hex
        char[] cs = new char[50];
        // Only cs[49] comes from constants, and every later entry XORs an entry set earlier, so
        // these assignments must keep their order or later characters are derived from still-zero
        // entries.
        cs[49] = (char) (0xffff86a7 ^ 0xffff86e5);
        cs[14] = (char) (cs[49] ^ 1);
        cs[10] = (char) (cs[14] ^ 0x70);
        cs[36] = (char) (cs[49] ^ 1);
        cs[46] = (char) (cs[49] ^ 0x75);
        cs[35] = (char) (cs[46] ^ 0x72);
        cs[17] = (char) (cs[14] ^ 6);
        cs[22] = (char) (cs[46] ^ 0xf);
        cs[47] = (char) (cs[17] ^ 0x75);
        cs[30] = (char) (cs[49] ^ 0x72);
        cs[18] = (char) (cs[17] ^ 4);
        cs[6] = (char) (cs[46] ^ 2);
        cs[34] = (char) (cs[49] ^ 0x71);
        cs[37] = (char) (cs[47] ^ 0x74);
        cs[4] = (char) (cs[35] ^ 3);
        cs[11] = (char) (cs[22] ^ 0xf);
        cs[19] = (char) (cs[36] ^ 0x75);
        cs[38] = (char) (cs[49] ^ 0x74);
        cs[1] = (char) (cs[34] ^ 2);
        cs[33] = (char) (cs[19] ^ 2);
        cs[44] = (char) (cs[30] ^ 0);
        cs[16] = (char) (cs[17] ^ 0x76);
        cs[9] = (char) (cs[37] ^ 0x75);
        cs[5] = (char) (cs[4] ^ 0x75);
        cs[32] = (char) (cs[4] ^ 5);
        cs[40] = (char) (cs[14] ^ 0x7a);
        cs[7] = (char) (cs[19] ^ 0x77);
        cs[23] = (char) (cs[35] ^ 0x73);
        cs[21] = (char) (cs[18] ^ 5);
        cs[29] = (char) (cs[1] ^ 0x73);
        cs[2] = (char) (cs[35] ^ 0x73);
        cs[15] = (char) (cs[11] ^ 0x72);
        cs[43] = (char) (cs[7] ^ 0x76);
        cs[25] = (char) (cs[14] ^ 0x74);
        cs[24] = (char) (cs[18] ^ 0x77);
        cs[45] = (char) (cs[21] ^ 0x76);
        cs[12] = (char) (cs[35] ^ 6);
        cs[3] = (char) (cs[7] ^ 0x72);
        cs[8] = (char) (cs[11] ^ 2);
        cs[27] = (char) (cs[7] ^ 0x78);
        cs[48] = (char) (cs[35] ^ 0x7c);
        cs[42] = (char) (cs[44] ^ 7);
        cs[20] = (char) (cs[25] ^ 0x72);
        cs[13] = (char) (cs[20] ^ 0x77);
        cs[28] = (char) (cs[42] ^ 7);
        cs[39] = (char) (cs[2] ^ 0xf);
        cs[0] = (char) (cs[12] ^ 0x73);
        cs[41] = (char) (cs[1] ^ 6);
        cs[26] = (char) (cs[18] ^ 0x70);
        cs[31] = (char) (cs[42] ^ 0x75);
        // The 50 chars become one String that Base64Codec3.decode turns into bytes; intern returns
        // the pooled copy of that text.
        byte[] bs = Base64Codec3.decode(new String(cs).intern());
        // Signum 1 reads the bytes as a non-negative big-endian magnitude, so a leading byte of
        // 0x80 or above does not make the value negative.
        BigInteger integer = new BigInteger(1, bs);
        this.coefficientA = new BinaryField193Element(integer);
        // coefficient b, stored as hex
        char[] cs1 = new char[50];
        // Same scheme as for a: cs1[49] is the seed from constants and each later entry depends on
        // one already set.
        cs1[49] = (char) (0xfffff806 ^ 0xfffff843);
        cs1[19] = (char) (cs1[49] ^ 0x72);
        cs1[25] = (char) (cs1[49] ^ 0x77);
        cs1[10] = (char) (cs1[19] ^ 5);
        cs1[12] = (char) (cs1[10] ^ 0x76);
        cs1[31] = (char) (cs1[25] ^ 0x70);
        cs1[1] = (char) (cs1[25] ^ 2);
        cs1[4] = (char) (cs1[12] ^ 6);
        cs1[15] = (char) (cs1[19] ^ 1);
        cs1[33] = (char) (cs1[1] ^ 6);
        cs1[26] = (char) (cs1[1] ^ 8);
        cs1[32] = (char) (cs1[26] ^ 9);
        cs1[28] = (char) (cs1[49] ^ 0x73);
        cs1[13] = (char) (cs1[4] ^ 0x76);
        cs1[18] = (char) (cs1[13] ^ 7);
        cs1[29] = (char) (cs1[28] ^ 0x77);
        cs1[36] = (char) (cs1[12] ^ 1);
        cs1[39] = (char) (cs1[15] ^ 1);
        cs1[21] = (char) (cs1[31] ^ 7);
        cs1[8] = (char) (cs1[31] ^ 0x7a);
        cs1[23] = (char) (cs1[13] ^ 0x75);
        cs1[16] = (char) (cs1[13] ^ 0);
        cs1[11] = (char) (cs1[36] ^ 0x72);
        cs1[40] = (char) (cs1[49] ^ 3);
        cs1[14] = (char) (cs1[15] ^ 0x72);
        cs1[48] = (char) (cs1[32] ^ 0x70);
        cs1[3] = (char) (cs1[19] ^ 0xe);
        cs1[24] = (char) (cs1[48] ^ 3);
        cs1[43] = (char) (cs1[3] ^ 0x7d);
        cs1[41] = (char) (cs1[25] ^ 4);
        cs1[0] = (char) (cs1[48] ^ 0x71);
        cs1[7] = (char) (cs1[24] ^ 7);
        cs1[35] = (char) (cs1[3] ^ 0xa);
        cs1[47] = (char) (cs1[36] ^ 0x73);
        cs1[17] = (char) (cs1[48] ^ 2);
        cs1[46] = (char) (cs1[14] ^ 0x75);
        cs1[6] = (char) (cs1[14] ^ 0x7d);
        cs1[38] = (char) (cs1[12] ^ 6);
        cs1[20] = (char) (cs1[41] ^ 1);
        cs1[44] = (char) (cs1[41] ^ 2);
        cs1[30] = (char) (cs1[1] ^ 5);
        cs1[45] = (char) (cs1[16] ^ 7);
        cs1[42] = (char) (cs1[35] ^ 2);
        cs1[34] = (char) (cs1[46] ^ 0x74);
        cs1[5] = (char) (cs1[28] ^ 0x74);
        cs1[9] = (char) (cs1[31] ^ 0x7b);
        cs1[37] = (char) (cs1[17] ^ 5);
        cs1[27] = (char) (cs1[13] ^ 1);
        cs1[22] = (char) (cs1[39] ^ 5);
        cs1[2] = (char) (cs1[16] ^ 0x77);
        byte[] bs1 = Base64Codec3.decode(new String(cs1).intern());
        BigInteger integer1 = new BigInteger(1, bs1);
        this.coefficientB = new BinaryField193Element(integer1);
        // group order, stored as hex
        char[] cs2 = new char[50];
        // Seed for the order text; several entries below XOR with 0 and so are plain copies of
        // another entry.
        cs2[14] = (char) (0x7fae ^ 0x7f9e);
        cs2[48] = (char) (cs2[14] ^ 0x74);
        cs2[9] = (char) (cs2[48] ^ 0x74);
        cs2[2] = (char) (cs2[48] ^ 0x74);
        cs2[5] = (char) (cs2[14] ^ 0);
        cs2[43] = (char) (cs2[9] ^ 4);
        cs2[21] = (char) (cs2[14] ^ 0);
        cs2[13] = (char) (cs2[43] ^ 4);
        cs2[37] = (char) (cs2[48] ^ 0x70);
        cs2[35] = (char) (cs2[43] ^ 4);
        cs2[18] = (char) (cs2[37] ^ 4);
        cs2[36] = (char) (cs2[2] ^ 5);
        cs2[49] = (char) (cs2[35] ^ 5);
        cs2[7] = (char) (cs2[49] ^ 5);
        cs2[26] = (char) (cs2[7] ^ 5);
        cs2[1] = (char) (cs2[26] ^ 4);
        cs2[24] = (char) (cs2[35] ^ 0);
        cs2[42] = (char) (cs2[26] ^ 0x71);
        cs2[40] = (char) (cs2[42] ^ 7);
        cs2[44] = (char) (cs2[7] ^ 0x75);
        cs2[28] = (char) (cs2[21] ^ 0x71);
        cs2[38] = (char) (cs2[26] ^ 4);
        cs2[15] = (char) (cs2[49] ^ 5);
        cs2[45] = (char) (cs2[44] ^ 0);
        cs2[47] = (char) (cs2[2] ^ 9);
        cs2[11] = (char) (cs2[49] ^ 5);
        cs2[46] = (char) (cs2[21] ^ 9);
        cs2[29] = (char) (cs2[14] ^ 0x72);
        cs2[41] = (char) (cs2[7] ^ 0x73);
        cs2[8] = (char) (cs2[43] ^ 4);
        cs2[19] = (char) (cs2[49] ^ 5);
        cs2[33] = (char) (cs2[19] ^ 0x72);
        cs2[17] = (char) (cs2[35] ^ 0);
        cs2[39] = (char) (cs2[45] ^ 0x76);
        cs2[20] = (char) (cs2[48] ^ 0x74);
        cs2[22] = (char) (cs2[26] ^ 5);
        cs2[12] = (char) (cs2[38] ^ 1);
        cs2[3] = (char) (cs2[37] ^ 4);
        cs2[34] = (char) (cs2[37] ^ 4);
        cs2[4] = (char) (cs2[5] ^ 0);
        cs2[0] = (char) (cs2[12] ^ 0);
        cs2[30] = (char) (cs2[5] ^ 5);
        cs2[25] = (char) (cs2[5] ^ 1);
        cs2[27] = (char) (cs2[34] ^ 0x71);
        cs2[16] = (char) (cs2[27] ^ 0x71);
        cs2[32] = (char) (cs2[9] ^ 1);
        cs2[23] = (char) (cs2[5] ^ 0);
        cs2[31] = (char) (cs2[23] ^ 6);
        cs2[10] = (char) (cs2[28] ^ 0x71);
        cs2[6] = (char) (cs2[23] ^ 0);
        byte[] bs2 = Base64Codec3.decode(new String(cs2).intern());
        // Unlike a and b, the order stays a BigInteger instead of being wrapped in a field
        // element.
        this.order = new BigInteger(1, bs2);
        // Cofactor 2, by the usual meaning, makes the full point count twice order.
        this.cofactor = BigInteger.valueOf(2L);
        // Kept in step with supportsCoordinateSystem, which accepts only this value.
        this.coordinateSystem = 6;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        // Returns a new curve, not this one, re-deriving all three constants and building a new
        // infinity point.
        return new BinaryFieldCurve2();
    }

    @Override
    public final FieldElement3 fromBigInteger(final BigInteger bigInteger) {
        // Wraps the integer as an element of this curve's 193-bit field.
        return new BinaryField193Element(bigInteger);
    }

    @Override
    public final EcPointBase createRawPoint(final FieldElement3 fieldElement, final FieldElement3 fieldElement2) {
        // Pairs the two coordinates with this curve in a new CurvePoint7.
        return new CurvePoint7(this, fieldElement, fieldElement2);
    }

    @Override
    public final EcPointBase getInfinity() {
        // Returns the same object on every call, created once per curve instance.
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(final int n) {
        // Only system 6, the one set in the constructor, is reported as supported.
        return n == 6;
    }

    @Override
    public final int getFieldSize() {
        // Fixed degree, the same 193 passed to the base constructor.
        return 193;
    }
}
