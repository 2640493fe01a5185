/*
 * Defines a prime-field elliptic curve with coefficient a = 0 and coefficient b = 3 over the
 * modulus held by CurveFieldElement. The group order comes from a Base64 constant and the cofactor
 * is 1. Points are JacobianPoint instances, and coordinate system 2 is the only one the curve
 * accepts. randomFieldElement picks nonzero field values below the modulus by rejection sampling
 * over six 32-bit words.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class PrimeCurve3 extends CurveParams2.ECCurveBase {
	/**
	 * Despite its name, this is the field modulus. It is passed to the superclass and its bit
	 * length is reported by getFieldSize.
	 */
	public static final BigInteger ORDER = CurveFieldElement.modulus;
	/**
	 * The point at infinity is the one point with null coordinates, and each curve instance keeps
	 * its own copy.
	 */
	public final JacobianPoint infinity = new JacobianPoint(this, null, null);

	static {
		new CurveFieldElement(CurveConstants.SECOND);
	}

	public PrimeCurve3() {
		super(ORDER);
		BigInteger zero = CurveConstants.ZERO;
		coefficientA = new CurveFieldElement(zero);
		BigInteger three = BigInteger.valueOf(3L);
		coefficientB = new CurveFieldElement(three);
		char[] cArr = new char[48];
		cArr[27] = (char) (58172 ^ 58126);
		cArr[11] = (char) (cArr[27] ^ 116);
		cArr[40] = (char) (cArr[11] ^ 113);
		cArr[34] = (char) (cArr[11] ^ 112);
		cArr[42] = (char) (cArr[40] ^ 115);
		cArr[5] = (char) (cArr[42] ^ 2);
		cArr[8] = (char) (cArr[34] ^ 112);
		cArr[44] = (char) (cArr[27] ^ 116);
		cArr[21] = (char) (cArr[42] ^ 2);
		cArr[10] = (char) (cArr[40] ^ 113);
		cArr[17] = (char) (cArr[8] ^ 0);
		cArr[2] = (char) (cArr[21] ^ 0);
		cArr[7] = (char) (cArr[8] ^ 0);
		cArr[19] = (char) (cArr[42] ^ 2);
		cArr[16] = (char) (cArr[17] ^ 0);
		cArr[33] = (char) (cArr[27] ^ 116);
		cArr[43] = (char) (cArr[34] ^ 115);
		cArr[9] = (char) (cArr[8] ^ 0);
		cArr[30] = (char) (cArr[8] ^ 119);
		cArr[29] = (char) (cArr[27] ^ 113);
		cArr[28] = (char) (cArr[9] ^ 0);
		cArr[25] = (char) (cArr[17] ^ 112);
		cArr[1] = (char) (cArr[8] ^ 0);
		cArr[47] = (char) (cArr[40] ^ 115);
		cArr[4] = (char) (cArr[43] ^ 3);
		cArr[6] = (char) (cArr[4] ^ 0);
		cArr[20] = (char) (cArr[4] ^ 0);
		cArr[32] = (char) (cArr[44] ^ 118);
		cArr[31] = (char) (cArr[29] ^ 116);
		cArr[3] = (char) (cArr[40] ^ 113);
		cArr[41] = (char) (cArr[8] ^ 114);
		cArr[38] = (char) (cArr[27] ^ 4);
		cArr[45] = (char) (cArr[41] ^ 112);
		cArr[0] = (char) (cArr[38] ^ 112);
		cArr[13] = (char) (cArr[21] ^ 0);
		cArr[36] = (char) (cArr[40] ^ 3);
		cArr[46] = (char) (cArr[36] ^ 12);
		cArr[26] = (char) (cArr[13] ^ 0);
		cArr[14] = (char) (cArr[46] ^ 126);
		cArr[23] = (char) (cArr[27] ^ 119);
		cArr[37] = (char) (cArr[19] ^ 112);
		cArr[35] = (char) (cArr[5] ^ 127);
		cArr[15] = (char) (cArr[36] ^ 114);
		cArr[24] = (char) (cArr[29] ^ 113);
		cArr[22] = (char) (cArr[45] ^ 2);
		cArr[18] = (char) (cArr[0] ^ 0);
		cArr[12] = (char) (cArr[4] ^ 0);
		cArr[39] = (char) (cArr[3] ^ 7);
		// Because the signum is 1, the decoded bytes are read as an unsigned big-endian magnitude,
		// so the order is never negative.
		byte[] decoded = Base64Codec3.decode(new String(cArr).intern());
		order = new BigInteger(1, decoded);
		cofactor = BigInteger.valueOf(1L);
		// This must stay in step with supportsCoordinateSystem, which accepts only 2.
		coordinateSystem = 2;
	}

	@Override
	public final CurveParams2 cloneCurve() {
		// Returns a new instance, which has its own infinity point.
		return new PrimeCurve3();
	}

	@Override
	public final EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
		return new JacobianPoint(this, x, y);
	}

	@Override
	public final FieldElement3 fromBigInteger(BigInteger x) {
		return new CurveFieldElement(x);
	}

	@Override
	public final int getFieldSize() {
		return ORDER.bitLength();
	}

	@Override
	public final EcPointBase getInfinity() {
		return infinity;
	}

	@Override
	public final FieldElement3 randomFieldElement(SecureRandom secureRandom) {
		// The outer loop runs until the OR of all six words is nonzero. The expression
		// ((i>>>1)|(i&1)) - 1 >> 31 is -1 only when i is 0; for i = 1 it gives 0 - 0 = 0, so the
		// loop stops. The inner loop redraws the 24 bytes until the six words are below
		// modulusLimbs. Together they give a value from 1 to modulus minus 1.
		int[] iArr = new int[6];
		int i;
		do {
			byte[] bArr = new byte[24];
			do {
				secureRandom.nextBytes(bArr);
				WordArrays.decodeWords(bArr, iArr, 6);
			} while (WordArrays.lessThan(6, iArr, AppUtils.modulusLimbs) == 0);
			i = 0;
			for (int i2 = 0; i2 < 6; i2++) {
				i |= iArr[i2];
			}
		} while (((i >>> 1) | (i & 1)) - 1 >> 31 != 0);
		return new CurveFieldElement(iArr);
	}

	@Override
	public final boolean supportsCoordinateSystem(int i) {
		return i == 2;
	}
}
