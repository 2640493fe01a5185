/*
 * Defines a binary-field elliptic curve with field size 233, coefficients a = 0 and b = 1,
 * cofactor 4, and a group order decoded from Base64 text built in the constructor. Points are
 * Point521 instances over BinaryFieldElement3 values, and the curve accepts coordinate system 6
 * and no other. Each instance holds its own point at infinity, and cloneCurve builds a new
 * instance instead of sharing this one.
 */
package app.core;

import java.math.BigInteger;

public final class Sect233Curve extends CurveParams2.BinaryCurveBase {
	/**
	 * A point with null coordinates represents infinity; getInfinity returns this same object
	 * every time.
	 */
	public final Point521 infinity = new Point521(this, null, null);

	static {
		// The element is discarded, so the block runs only for the effects of that constructor.
		new BinaryFieldElement3(CurveConstants.INITIAL_VALUE);
	}

	public Sect233Curve() {
		super(233, 74, 0, 0);
		coefficientA = new BinaryFieldElement3(BigInteger.valueOf(0L));
		coefficientB = new BinaryFieldElement3(BigInteger.valueOf(1L));

		// The Base64 text of the group order is assembled by XOR chaining from the single seeded
		// slot 22; assignment order matters because each slot reads an earlier one.
		char[] arr = new char[58];

        arr[22] = (char) (7865 ^ 7817);
        arr[18] = (char) (arr[22] ^ 0);
        arr[55] = (char) (arr[22] ^ 114);
        arr[14] = (char) (arr[18] ^ 0);
        arr[11] = (char) (arr[18] ^ 0);
        arr[47] = (char) (arr[11] ^ 113);
        arr[39] = (char) (arr[18] ^ 115);
        arr[7] = (char) (arr[18] ^ 0);
        arr[28] = (char) (arr[39] ^ 115);
        arr[2] = (char) (arr[55] ^ 114);
        arr[21] = (char) (arr[55] ^ 114);
        arr[30] = (char) (arr[2] ^ 9);
        arr[15] = (char) (arr[30] ^ 9);
        arr[16] = (char) (arr[55] ^ 114);
        arr[31] = (char) (arr[18] ^ 116);
        arr[6] = (char) (arr[14] ^ 0);
        arr[29] = (char) (arr[7] ^ 6);
        arr[3] = (char) (arr[55] ^ 114);
        arr[51] = (char) (arr[3] ^ 1);
        arr[32] = (char) (arr[51] ^ 4);
        arr[53] = (char) (arr[47] ^ 114);
        arr[5] = (char) (arr[11] ^ 0);
        arr[33] = (char) (arr[11] ^ 114);
        arr[49] = (char) (arr[31] ^ 113);
        arr[45] = (char) (arr[33] ^ 0);
        arr[10] = (char) (arr[53] ^ 3);
        arr[19] = (char) (arr[6] ^ 0);
        arr[13] = (char) (arr[21] ^ 0);
        arr[35] = (char) (arr[6] ^ 9);
        arr[0] = (char) (arr[29] ^ 14);
        arr[48] = (char) (arr[45] ^ 6);
        arr[9] = (char) (arr[11] ^ 0);
        arr[43] = (char) (arr[51] ^ 116);
        arr[23] = (char) (arr[49] ^ 5);
        arr[37] = (char) (arr[47] ^ 116);
        arr[44] = (char) (arr[43] ^ 3);
        arr[20] = (char) (arr[9] ^ 0);
        arr[36] = (char) (arr[49] ^ 4);
        arr[40] = (char) (arr[32] ^ 113);
        arr[52] = (char) (arr[21] ^ 7);
        arr[12] = (char) (arr[36] ^ 1);
        arr[27] = (char) (arr[32] ^ 5);
        arr[50] = (char) (arr[44] ^ 0);
        arr[56] = (char) (arr[40] ^ 0);
        arr[26] = (char) (arr[53] ^ 3);
        arr[24] = (char) (arr[32] ^ 5);
        arr[38] = (char) (arr[52] ^ 117);
        arr[25] = (char) (arr[28] ^ 0);
        arr[17] = (char) (arr[22] ^ 0);
        arr[4] = (char) (arr[25] ^ 0);
        arr[57] = (char) (arr[32] ^ 115);
        arr[46] = (char) (arr[43] ^ 116);
        arr[54] = (char) (arr[12] ^ 113);
        arr[1] = (char) (arr[3] ^ 0);
        arr[42] = (char) (arr[29] ^ 0);
        arr[34] = (char) (arr[52] ^ 117);
        arr[8] = (char) (arr[33] ^ 114);
        arr[41] = (char) (arr[46] ^ 5);

        byte[] orderBytes = Base64Codec3.decode(new String(arr).intern());
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a set leading bit
        // cannot make the order negative.
        order = new BigInteger(1, orderBytes);
        cofactor = BigInteger.valueOf(4L);
        // Must agree with supportsCoordinateSystem, which accepts only 6.
        coordinateSystem = 6;
	}

	@Override
	public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
		return new Point521(this, x, y);
	}

	@Override
	public final boolean supportsCoordinateSystem(int coord) {
		return coord == 6;
	}

	@Override
	public final CurveParams2 cloneCurve() {
		// Returns a fresh curve, which decodes the order again on construction.
		return new Sect233Curve();
	}

	@Override
	public final FieldElement3 fromBigInteger(BigInteger x) {
		return new BinaryFieldElement3(x);
	}

	@Override
	public final int getFieldSize() {
		// Matches the first constructor argument; WnafUtil uses this plus one as the bit count
		// when the order is null.
		return 233;
	}

	@Override
	public final EcPointBase getInfinity() {
		return infinity;
	}
}
