/*
 * Builds the fixed parameters of a 409-bit binary elliptic curve in its constructor and exposes
 * them through the base-class hooks. The constructor sets the a coefficient directly. It rebuilds
 * the b coefficient and the group order from character arrays, which it Base64-decodes into
 * unsigned integers, and then fixes cofactor 2 and coordinate system 6. The factory methods wrap
 * coordinates and integers in CurvePoint4 and FieldElementImpl bound to this curve, and cloneCurve
 * repeats the whole construction.
 */
package app.core;

import java.math.BigInteger;

public final class Sect409k1Curve
        extends CurveParams2.BinaryCurveBase
{
    // The point at infinity, the identity element.
    public final EcPointBase infinity = new CurvePoint4(this, null, null);

    static {
        // The constructed element is not stored, so the block's only effect is running the
        // FieldElementImpl constructor, and any class initialization it triggers, once when this
        // class is loaded.
        new FieldElementImpl(CurveConstants.DEFAULT_VALUE);
    }

    public Sect409k1Curve() {
        // The first argument, 409, is the same value getFieldSize returns, so the two have to
        // change together.
        super(409, 87, 0, 0);
        BigInteger aValue = BigInteger.valueOf(1L);
        // coefficientA, like coefficientB, order, cofactor and coordinateSystem, is not declared
        // in this class and so is an inherited field that the constructor fills in; a is set to
        // the field element for 1.
        coefficientA = new FieldElementImpl(aValue);
        char[] cs = new char[104];
        // The int result of the XOR is narrowed to char, keeping only its low 16 bits.
        cs[72] = (char) (0x6f79 ^ 0x6f4e);
        cs[65] = (char) (cs[72] ^ 0xe);
        cs[55] = (char) (cs[65] ^ 0);
        cs[70] = (char) (cs[72] ^ 0x75);
        cs[87] = (char) (cs[72] ^ 0x76);
        cs[41] = (char) (cs[70] ^ 0x73);
        cs[75] = (char) (cs[65] ^ 0xb);
        cs[78] = (char) (cs[70] ^ 0x74);
        cs[51] = (char) (cs[70] ^ 0x73);
        cs[79] = (char) (cs[41] ^ 0x72);
        cs[83] = (char) (cs[51] ^ 0x70);
        cs[92] = (char) (cs[87] ^ 0);
        cs[23] = (char) (cs[87] ^ 0x74);
        cs[102] = (char) (cs[78] ^ 3);
        cs[26] = (char) (cs[79] ^ 0x74);
        cs[81] = (char) (cs[70] ^ 0x77);
        cs[50] = (char) (cs[92] ^ 0x77);
        cs[35] = (char) (cs[51] ^ 7);
        cs[9] = (char) (cs[87] ^ 0x79);
        cs[84] = (char) (cs[70] ^ 0x77);
        cs[96] = (char) (cs[87] ^ 0x76);
        cs[48] = (char) (cs[35] ^ 2);
        cs[30] = (char) (cs[23] ^ 3);
        cs[68] = (char) (cs[50] ^ 0xf);
        cs[97] = (char) (cs[70] ^ 0);
        cs[52] = (char) (cs[83] ^ 7);
        cs[64] = (char) (cs[52] ^ 7);
        cs[7] = (char) (cs[55] ^ 0xb);
        cs[93] = (char) (cs[52] ^ 3);
        cs[6] = (char) (cs[78] ^ 0x75);
        cs[10] = (char) (cs[65] ^ 0x7c);
        cs[5] = (char) (cs[23] ^ 0);
        cs[95] = (char) (cs[79] ^ 0x72);
        cs[32] = (char) (cs[35] ^ 1);
        cs[67] = (char) (cs[35] ^ 7);
        cs[44] = (char) (cs[68] ^ 0x7d);
        cs[77] = (char) (cs[26] ^ 0x71);
        cs[66] = (char) (cs[65] ^ 0x78);
        cs[58] = (char) (cs[96] ^ 0x76);
        cs[31] = (char) (cs[66] ^ 3);
        cs[29] = (char) (cs[102] ^ 2);
        cs[57] = (char) (cs[79] ^ 0x75);
        cs[46] = (char) (cs[66] ^ 0x77);
        cs[101] = (char) (cs[97] ^ 0x76);
        cs[27] = (char) (cs[46] ^ 0x74);
        cs[36] = (char) (cs[78] ^ 2);
        cs[22] = (char) (cs[95] ^ 6);
        cs[42] = (char) (cs[97] ^ 4);
        cs[99] = (char) (cs[72] ^ 4);
        cs[85] = (char) (cs[75] ^ 7);
        cs[11] = (char) (cs[55] ^ 0x7c);
        cs[103] = (char) (cs[9] ^ 0x7e);
        cs[73] = (char) (cs[70] ^ 0x70);
        cs[76] = (char) (cs[75] ^ 0);
        cs[91] = (char) (cs[102] ^ 5);
        cs[62] = (char) (cs[66] ^ 2);
        cs[69] = (char) (cs[32] ^ 0);
        cs[8] = (char) (cs[76] ^ 0x71);
        cs[45] = (char) (cs[68] ^ 0x7d);
        cs[28] = (char) (cs[96] ^ 3);
        cs[82] = (char) (cs[78] ^ 1);
        cs[86] = (char) (cs[58] ^ 0);
        cs[24] = (char) (cs[86] ^ 0x72);
        cs[98] = (char) (cs[50] ^ 7);
        cs[94] = (char) (cs[29] ^ 4);
        cs[53] = (char) (cs[66] ^ 0);
        cs[88] = (char) (cs[26] ^ 3);
        cs[54] = (char) (cs[44] ^ 0x7d);
        cs[25] = (char) (cs[99] ^ 0x71);
        cs[47] = (char) (cs[92] ^ 0x76);
        cs[49] = (char) (cs[10] ^ 0x72);
        cs[16] = (char) (cs[36] ^ 1);
        cs[17] = (char) (cs[73] ^ 0x71);
        cs[15] = (char) (cs[70] ^ 0);
        cs[13] = (char) (cs[28] ^ 0x72);
        cs[19] = (char) (cs[58] ^ 3);
        cs[14] = (char) (cs[101] ^ 0x71);
        cs[40] = (char) (cs[6] ^ 5);
        cs[43] = (char) (cs[46] ^ 5);
        cs[18] = (char) (cs[44] ^ 0x70);
        cs[2] = (char) (cs[53] ^ 0x73);
        cs[4] = (char) (cs[40] ^ 7);
        cs[39] = (char) (cs[65] ^ 0x7c);
        cs[1] = (char) (cs[86] ^ 0x71);
        cs[37] = (char) (cs[75] ^ 0);
        cs[60] = (char) (cs[15] ^ 0x70);
        cs[33] = (char) (cs[86] ^ 7);
        cs[90] = (char) (cs[6] ^ 0x76);
        cs[74] = (char) (cs[81] ^ 0xd);
        cs[61] = (char) (cs[93] ^ 0x72);
        cs[12] = (char) (cs[42] ^ 0x7f);
        cs[21] = (char) (cs[92] ^ 0);
        cs[56] = (char) (cs[18] ^ 0x70);
        cs[59] = (char) (cs[102] ^ 0x76);
        cs[34] = (char) (cs[58] ^ 5);
        cs[20] = (char) (cs[22] ^ 0xe);
        cs[3] = (char) (cs[36] ^ 5);
        cs[80] = (char) (cs[3] ^ 0x75);
        cs[38] = (char) (cs[4] ^ 0x73);
        cs[71] = (char) (cs[42] ^ 0x74);
        cs[100] = (char) (cs[65] ^ 0xc);
        cs[63] = (char) (cs[86] ^ 0x79);
        cs[0] = (char) (cs[34] ^ 0x74);
        cs[89] = (char) (cs[81] ^ 0x73);
        // The finished 104-character text is interned, then Base64Codec3.decode turns it into the
        // bytes of b, so changing any slot above changes the decoded coefficient.
        byte[] bBytes = Base64Codec3.decode(new String(cs).intern());
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a first byte with its
        // top bit set still gives a positive value.
        BigInteger bValue = new BigInteger(1, bBytes);
        coefficientB = new FieldElementImpl(bValue);
        // Built the same way as the array for b, with its own seed at orderChars[87] and its own
        // dependency order; each slot on a right-hand side must be assigned before it is read.
        char[] orderChars = new char[104];
        // Both operands have the same upper 16 bits, so those cancel in the XOR, and the cast to
        // char keeps only the low 16 bits of the result.
        orderChars[87] = (char) (0xffffa9c5 ^ 0xffffa9f6);
        orderChars[89] = (char) (orderChars[87] ^ 2);
        orderChars[0] = (char) (orderChars[87] ^ 3);
        orderChars[58] = (char) (orderChars[89] ^ 0x75);
        orderChars[78] = (char) (orderChars[89] ^ 2);
        orderChars[7] = (char) (orderChars[78] ^ 3);
        orderChars[72] = (char) (orderChars[0] ^ 5);
        orderChars[38] = (char) (orderChars[78] ^ 3);
        orderChars[13] = (char) (orderChars[38] ^ 0);
        orderChars[60] = (char) (orderChars[87] ^ 0x72);
        orderChars[54] = (char) (orderChars[38] ^ 0x75);
        orderChars[82] = (char) (orderChars[7] ^ 0);
        orderChars[28] = (char) (orderChars[54] ^ 0x75);
        orderChars[62] = (char) (orderChars[78] ^ 2);
        orderChars[1] = (char) (orderChars[78] ^ 2);
        orderChars[4] = (char) (orderChars[54] ^ 0x75);
        orderChars[10] = (char) (orderChars[54] ^ 0x75);
        orderChars[26] = (char) (orderChars[10] ^ 0);
        orderChars[85] = (char) (orderChars[1] ^ 0x77);
        orderChars[81] = (char) (orderChars[26] ^ 0x75);
        orderChars[77] = (char) (orderChars[28] ^ 0x73);
        orderChars[69] = (char) (orderChars[1] ^ 6);
        orderChars[18] = (char) (orderChars[4] ^ 0);
        orderChars[11] = (char) (orderChars[38] ^ 0);
        orderChars[24] = (char) (orderChars[62] ^ 1);
        orderChars[63] = (char) (orderChars[60] ^ 0x73);
        orderChars[90] = (char) (orderChars[28] ^ 6);
        orderChars[3] = (char) (orderChars[85] ^ 0x76);
        orderChars[34] = (char) (orderChars[26] ^ 0);
        orderChars[42] = (char) (orderChars[54] ^ 0x75);
        orderChars[95] = (char) (orderChars[42] ^ 7);
        orderChars[59] = (char) (orderChars[7] ^ 6);
        orderChars[99] = (char) (orderChars[42] ^ 2);
        orderChars[53] = (char) (orderChars[82] ^ 1);
        orderChars[41] = (char) (orderChars[4] ^ 0);
        orderChars[35] = (char) (orderChars[4] ^ 0);
        orderChars[23] = (char) (orderChars[69] ^ 7);
        orderChars[16] = (char) (orderChars[0] ^ 0);
        orderChars[36] = (char) (orderChars[77] ^ 0x73);
        orderChars[51] = (char) (orderChars[18] ^ 0);
        orderChars[98] = (char) (orderChars[18] ^ 0x71);
        orderChars[5] = (char) (orderChars[87] ^ 3);
        orderChars[45] = (char) (orderChars[85] ^ 0x76);
        orderChars[17] = (char) (orderChars[42] ^ 0);
        orderChars[84] = (char) (orderChars[13] ^ 2);
        orderChars[76] = (char) (orderChars[89] ^ 6);
        orderChars[80] = (char) (orderChars[38] ^ 9);
        orderChars[6] = (char) (orderChars[17] ^ 0);
        orderChars[49] = (char) (orderChars[59] ^ 6);
        orderChars[30] = (char) (orderChars[28] ^ 0);
        orderChars[32] = (char) (orderChars[82] ^ 0);
        orderChars[74] = (char) (orderChars[18] ^ 0x71);
        orderChars[65] = (char) (orderChars[95] ^ 4);
        orderChars[14] = (char) (orderChars[60] ^ 0x71);
        orderChars[70] = (char) (orderChars[17] ^ 0x72);
        orderChars[64] = (char) (orderChars[28] ^ 0x76);
        orderChars[19] = (char) (orderChars[7] ^ 0);
        orderChars[20] = (char) (orderChars[4] ^ 0);
        orderChars[100] = (char) (orderChars[84] ^ 3);
        orderChars[12] = (char) (orderChars[6] ^ 0);
        orderChars[102] = (char) (orderChars[100] ^ 6);
        orderChars[27] = (char) (orderChars[99] ^ 2);
        orderChars[91] = (char) (orderChars[84] ^ 6);
        orderChars[48] = (char) (orderChars[84] ^ 2);
        orderChars[46] = (char) (orderChars[38] ^ 0);
        orderChars[94] = (char) (orderChars[59] ^ 5);
        orderChars[83] = (char) (orderChars[63] ^ 7);
        orderChars[52] = (char) (orderChars[72] ^ 5);
        orderChars[56] = (char) (orderChars[24] ^ 0x71);
        orderChars[75] = (char) (orderChars[26] ^ 4);
        orderChars[29] = (char) (orderChars[98] ^ 0x71);
        orderChars[101] = (char) (orderChars[20] ^ 1);
        orderChars[96] = (char) (orderChars[56] ^ 5);
        orderChars[33] = (char) (orderChars[26] ^ 0);
        orderChars[97] = (char) (orderChars[20] ^ 9);
        orderChars[31] = (char) (orderChars[74] ^ 0x71);
        orderChars[93] = (char) (orderChars[29] ^ 0x74);
        orderChars[67] = (char) (orderChars[82] ^ 3);
        orderChars[50] = (char) (orderChars[32] ^ 0);
        orderChars[2] = (char) (orderChars[28] ^ 0);
        orderChars[37] = (char) (orderChars[62] ^ 1);
        orderChars[61] = (char) (orderChars[5] ^ 6);
        orderChars[8] = (char) (orderChars[10] ^ 0);
        orderChars[86] = (char) (orderChars[75] ^ 0xc);
        orderChars[39] = (char) (orderChars[1] ^ 1);
        orderChars[55] = (char) (orderChars[83] ^ 7);
        orderChars[22] = (char) (orderChars[99] ^ 2);
        orderChars[15] = (char) (orderChars[18] ^ 0);
        orderChars[103] = (char) (orderChars[2] ^ 3);
        orderChars[71] = (char) (orderChars[86] ^ 0x7d);
        orderChars[66] = (char) (orderChars[14] ^ 3);
        orderChars[21] = (char) (orderChars[55] ^ 2);
        orderChars[44] = (char) (orderChars[80] ^ 9);
        orderChars[9] = (char) (orderChars[75] ^ 4);
        orderChars[68] = (char) (orderChars[8] ^ 0);
        orderChars[92] = (char) (orderChars[53] ^ 0x72);
        orderChars[57] = (char) (orderChars[12] ^ 0x71);
        orderChars[79] = (char) (orderChars[74] ^ 2);
        orderChars[88] = (char) (orderChars[39] ^ 8);
        orderChars[40] = (char) (orderChars[63] ^ 2);
        orderChars[25] = (char) (orderChars[90] ^ 6);
        orderChars[73] = (char) (orderChars[36] ^ 0x76);
        orderChars[43] = (char) (orderChars[76] ^ 7);
        orderChars[47] = (char) (orderChars[53] ^ 1);
        byte[] orderBytes = Base64Codec3.decode(new String(orderChars).intern());
        // Decoded as for b, and signum 1 again keeps the order non-negative whatever the first
        // byte is.
        order = new BigInteger(1, orderBytes);
        // Cofactor and coordinate system are fixed constants; the 6 stored here must stay equal to
        // the only value supportsCoordinateSystem accepts.
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        return new Sect409k1Curve();
    }

    @Override
    public final EcPointBase createRawPoint(final FieldElement3 x, final FieldElement3 y) {
        return new CurvePoint4(this, x, y);
    }

    @Override
    public final FieldElement3 fromBigInteger(final BigInteger x) {
        return new FieldElementImpl(x);
    }

    @Override
    public final int getFieldSize() {
        return 409;
    }

    @Override
    public final EcPointBase getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(final int coordinateSystem) {
        return coordinateSystem == 6;
    }
}
