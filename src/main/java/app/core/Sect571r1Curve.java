/*
 * Defines a binary elliptic curve over a 571-bit field. It passes 571, 2, 5 and 10 to the base
 * constructor and sets a = 0, b = 1, cofactor 4 and coordinate system 6. The group order is
 * decoded from a Base64 string assembled character by character in the constructor, so every new
 * instance repeats that work. Field elements and points are made through the overrides, which wrap
 * values in BinaryFieldElement2 and CurvePoint5 bound to this curve. getInfinity returns the
 * per-instance point with null coordinates.
 */
package app.core;

import java.math.BigInteger;

/**
 * Elliptic curve over F(2^571).
 */
public final class Sect571r1Curve extends CurveParams2.BinaryCurveBase {
    /**
     * Initialised before the constructor body runs; its null x and y distinguish it from points
     * built by createRawPoint.
     */
    public final CurvePoint5 infinityPoint = new CurvePoint5(this, null, null);

    static {
        new BinaryFieldElement2(CurveConstants.BASE_VALUE);
    }

    public Sect571r1Curve() {
        // getFieldSize returns 571 separately, so it must stay in step with the first value passed
        // here.
        super(571, 2, 5, 10);
        // The coefficients are stored as field elements built from BigIntegers, a = 0 and b = 1.
        this.coefficientA = new BinaryFieldElement2(BigInteger.valueOf(0));
        this.coefficientB = new BinaryFieldElement2(BigInteger.valueOf(1));
        // Builds the 144-character Base64 text of the group order; each entry is derived by XOR
        // from an entry set earlier, so the statements must run in this order.
        char[] chars = new char[144];
        chars[64] = (char) (0xffffe304 ^ 0xffffe334);
        chars[128] = (char) (chars[64] ^ 5);
        chars[81] = (char) (chars[128] ^ 4);
        chars[19] = (char) (chars[81] ^ 1);
        chars[122] = (char) (chars[81] ^ 8);
        chars[88] = (char) (chars[64] ^ 0x72);
        chars[70] = (char) (chars[19] ^ 0);
        chars[15] = (char) (chars[64] ^ 0);
        chars[54] = (char) (chars[15] ^ 0);
        chars[135] = (char) (chars[122] ^ 0x7f);
        chars[32] = (char) (chars[135] ^ 0x76);
        chars[17] = (char) (chars[19] ^ 0);
        chars[109] = (char) (chars[17] ^ 8);
        chars[8] = (char) (chars[17] ^ 0);
        chars[127] = (char) (chars[70] ^ 4);
        chars[118] = (char) (chars[70] ^ 3);
        chars[69] = (char) (chars[88] ^ 0x72);
        chars[45] = (char) (chars[19] ^ 0);
        chars[11] = (char) (chars[118] ^ 3);
        chars[53] = (char) (chars[54] ^ 0);
        chars[106] = (char) (chars[53] ^ 3);
        chars[75] = (char) (chars[17] ^ 8);
        chars[93] = (char) (chars[106] ^ 0xb);
        chars[98] = (char) (chars[127] ^ 3);
        chars[24] = (char) (chars[122] ^ 9);
        chars[35] = (char) (chars[64] ^ 0);
        chars[28] = (char) (chars[70] ^ 0);
        chars[136] = (char) (chars[75] ^ 0xe);
        chars[92] = (char) (chars[93] ^ 0x79);
        chars[62] = (char) (chars[106] ^ 3);
        chars[50] = (char) (chars[122] ^ 9);
        chars[107] = (char) (chars[11] ^ 0);
        chars[29] = (char) (chars[62] ^ 0);
        chars[38] = (char) (chars[35] ^ 0);
        chars[42] = (char) (chars[118] ^ 3);
        chars[86] = (char) (chars[135] ^ 3);
        chars[113] = (char) (chars[88] ^ 0x77);
        chars[83] = (char) (chars[122] ^ 0x78);
        chars[94] = (char) (chars[62] ^ 0x74);
        chars[63] = (char) (chars[81] ^ 1);
        chars[130] = (char) (chars[38] ^ 0x76);
        chars[3] = (char) (chars[93] ^ 8);
        chars[89] = (char) (chars[28] ^ 3);
        chars[114] = (char) (chars[98] ^ 0x73);
        chars[41] = (char) (chars[88] ^ 0x72);
        chars[96] = (char) (chars[69] ^ 9);
        chars[142] = (char) (chars[83] ^ 0x71);
        chars[61] = (char) (chars[19] ^ 0);
        chars[71] = (char) (chars[63] ^ 0);
        chars[47] = (char) (chars[130] ^ 0x76);
        chars[33] = (char) (chars[106] ^ 3);
        chars[2] = (char) (chars[53] ^ 0);
        chars[14] = (char) (chars[28] ^ 0);
        chars[5] = (char) (chars[17] ^ 0);
        chars[103] = (char) (chars[75] ^ 0);
        chars[7] = (char) (chars[114] ^ 0x74);
        chars[123] = (char) (chars[19] ^ 1);
        chars[117] = (char) (chars[35] ^ 9);
        chars[74] = (char) (chars[89] ^ 2);
        chars[57] = (char) (chars[5] ^ 0);
        chars[43] = (char) (chars[93] ^ 8);
        chars[56] = (char) (chars[88] ^ 0x72);
        chars[139] = (char) (chars[113] ^ 0x76);
        chars[10] = (char) (chars[11] ^ 0);
        chars[133] = (char) (chars[50] ^ 7);
        chars[49] = (char) (chars[11] ^ 0);
        chars[143] = (char) (chars[35] ^ 1);
        chars[116] = (char) (chars[10] ^ 3);
        chars[120] = (char) (chars[109] ^ 9);
        chars[0] = (char) (chars[38] ^ 0);
        chars[34] = (char) (chars[28] ^ 0);
        chars[124] = (char) (chars[10] ^ 0x74);
        chars[55] = (char) (chars[29] ^ 0);
        chars[12] = (char) (chars[15] ^ 0);
        chars[16] = (char) (chars[74] ^ 1);
        chars[99] = (char) (chars[136] ^ 0x70);
        chars[80] = (char) (chars[117] ^ 0x7f);
        chars[65] = (char) (chars[139] ^ 0x73);
        chars[4] = (char) (chars[55] ^ 0);
        chars[100] = (char) (chars[109] ^ 0xc);
        chars[125] = (char) (chars[109] ^ 0x7d);
        chars[121] = (char) (chars[123] ^ 0x74);
        chars[119] = (char) (chars[19] ^ 8);
        chars[59] = (char) (chars[75] ^ 8);
        chars[68] = (char) (chars[125] ^ 0x75);
        chars[126] = (char) (chars[107] ^ 0x72);
        chars[137] = (char) (chars[64] ^ 3);
        chars[76] = (char) (chars[136] ^ 3);
        chars[101] = (char) (chars[127] ^ 5);
        chars[77] = (char) (chars[53] ^ 0);
        chars[129] = (char) (chars[113] ^ 0x76);
        chars[21] = (char) (chars[11] ^ 0);
        chars[27] = (char) (chars[54] ^ 0);
        chars[132] = (char) (chars[41] ^ 7);
        chars[44] = (char) (chars[118] ^ 3);
        chars[110] = (char) (chars[70] ^ 4);
        chars[30] = (char) (chars[126] ^ 0x72);
        chars[66] = (char) (chars[83] ^ 0x71);
        chars[48] = (char) (chars[45] ^ 0);
        chars[105] = (char) (chars[120] ^ 7);
        chars[37] = (char) (chars[125] ^ 0x75);
        chars[115] = (char) (chars[7] ^ 6);
        chars[1] = (char) (chars[105] ^ 4);
        chars[58] = (char) (chars[10] ^ 0);
        chars[95] = (char) (chars[19] ^ 0x72);
        chars[102] = (char) (chars[116] ^ 0);
        chars[131] = (char) (chars[99] ^ 3);
        chars[78] = (char) (chars[107] ^ 0x75);
        chars[108] = (char) (chars[135] ^ 2);
        chars[72] = (char) (chars[3] ^ 1);
        chars[87] = (char) (chars[108] ^ 0x70);
        chars[141] = (char) (chars[89] ^ 3);
        chars[18] = (char) (chars[44] ^ 0);
        chars[31] = (char) (chars[18] ^ 0);
        chars[51] = (char) (chars[19] ^ 0);
        chars[82] = (char) (chars[71] ^ 9);
        chars[6] = (char) (chars[49] ^ 0);
        chars[112] = (char) (chars[87] ^ 0x71);
        chars[138] = (char) (chars[2] ^ 7);
        chars[91] = (char) (chars[103] ^ 9);
        chars[39] = (char) (chars[30] ^ 0);
        chars[111] = (char) (chars[106] ^ 0x71);
        chars[84] = (char) (chars[83] ^ 0x77);
        chars[60] = (char) (chars[64] ^ 0);
        chars[22] = (char) (chars[55] ^ 0);
        chars[97] = (char) (chars[11] ^ 1);
        chars[13] = (char) (chars[54] ^ 0);
        chars[90] = (char) (chars[96] ^ 0);
        chars[40] = (char) (chars[14] ^ 0);
        chars[104] = (char) (chars[5] ^ 0x72);
        chars[79] = (char) (chars[107] ^ 1);
        chars[134] = (char) (chars[96] ^ 1);
        chars[25] = (char) (chars[60] ^ 0);
        chars[23] = (char) (chars[3] ^ 0);
        chars[140] = (char) (chars[108] ^ 0x75);
        chars[52] = (char) (chars[102] ^ 3);
        chars[67] = (char) (chars[79] ^ 1);
        chars[85] = (char) (chars[63] ^ 3);
        chars[9] = (char) (chars[37] ^ 0);
        chars[36] = (char) (chars[114] ^ 0x74);
        chars[26] = (char) (chars[106] ^ 3);
        chars[20] = (char) (chars[114] ^ 0x74);
        chars[46] = (char) (chars[80] ^ 0x76);
        chars[73] = (char) (chars[85] ^ 0);
        // The signum argument 1 makes BigInteger read the decoded bytes as an unsigned big-endian
        // magnitude, so a leading byte of 0x80 or above still gives a positive order.
        byte[] orderBytes = Base64Codec3.decode(new String(chars).intern());
        this.order = new BigInteger(1, orderBytes);
        // Order times cofactor gives the total number of curve points, here order times 4.
        this.cofactor = BigInteger.valueOf(4);
        // Must match supportsCoordinateSystem, which accepts only 6.
        this.coordinateSystem = 6;
    }

    @Override
    public final CurveParams2 cloneCurve() {
        // Cloning builds a fresh curve, which repeats the order decoding and allocates a new
        // infinity point instead of copying fields.
        return new Sect571r1Curve();
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    /**
     * Returns the field element for the given value.
     */
    @Override
    public final FieldElement3 fromBigInteger(BigInteger x) {
        // Any reduction or validation of x is left to BinaryFieldElement2.
        return new BinaryFieldElement2(x);
    }

    /**
     * Returns the point with the given coordinates.
     */
    @Override
    public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
        // The coordinates are wrapped as given, and the point keeps a reference to this curve.
        return new CurvePoint5(this, x, y);
    }

    @Override
    public final boolean supportsCoordinateSystem(int index) {
        // Only index 6 is accepted, which is the coordinateSystem set in the constructor.
        return index == 6;
    }

    /**
     * Returns the point at infinity.
     */
    @Override
    public final EcPointBase getInfinity() {
        // Each call on a given curve returns the same instance, while a clone has its own.
        return infinityPoint;
    }
}
