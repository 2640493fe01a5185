/*
 * Point arithmetic for a prime-field curve point that keeps x, y and an array zs of extra
 * coordinates, where zs[0] is the Z coordinate and zs[1] holds the value precompute derives from Z
 * and the curve's coefficientA. add and twice cast their coordinates to Curve25519FieldElement and
 * work directly on 8-limb int arrays through FintsCodec and LimbHelpers. Scratch arrays are reused
 * as soon as their earlier contents have been consumed. Each method returns a new EcPoint4 whose
 * zs pair is Z3 and its precomputed value, and twice first fills a missing zs[1] on the receiver.
 */
package app.core;

public final class EcPoint4 extends EcPointBase.PrimeFieldPoint
{
	public EcPoint4(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
		super(curve, x, y);
	}

	public EcPoint4(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
		super(curve, x, y, zs);
	}


	@Override
	public final EcPointBase add(EcPointBase b)
	{
		// An infinity operand returns the other operand itself, with no new point built.
		if (isInfinity())
			return b;
		if (b.isInfinity())
			return this;

		// Only a reference check; equal coordinates held in distinct objects take the general path
		// and are caught by the zero tests on R and Tr.
		if (this == b)
			return doublePoint();

		Curve25519FieldElement X1 = (Curve25519FieldElement) this.x;
		Curve25519FieldElement Y1 = (Curve25519FieldElement) this.y;
		Curve25519FieldElement Z1 = (Curve25519FieldElement) this.zs[0];
		Curve25519FieldElement X2 = (Curve25519FieldElement) b.x;
		Curve25519FieldElement Y2 = (Curve25519FieldElement) b.getYCoord();
		Curve25519FieldElement Z2 = (Curve25519FieldElement) b.getZ();

		int c;
		int[] tt1 = new int[16];
		int[] t2 = new int[8];
		int[] t3 = new int[8];
		int[] t4 = new int[8];

		boolean Z1IsOne = Z1.isOne();
		int[] U2, S2;
		// When Z1 is one, X2 and Y2 are used as they are; otherwise t3 holds Z1², giving U2 =
		// X2·Z1² in t2, and t3 becomes Z1³ and then S2 = Y2·Z1³.
		if (Z1IsOne) {
			U2 = X2.limbs;
			S2 = Y2.limbs;
		} else {
			FintsCodec.squareReduce(Z1.limbs, t3);
			FintsCodec.multiply(t3, X2.limbs, t2);
			FintsCodec.multiply(t3, Z1.limbs, t3);
			FintsCodec.multiply(t3, Y2.limbs, t3);
			U2 = t2;
			S2 = t3;
		}

		boolean Z2IsOne = Z2.isOne();
		int[] U1, S1;
		// Same scaling by Z2: U1 = X1·Z2² goes into tt1 and S1 = Y1·Z2³ into t4.
		if (Z2IsOne) {
			U1 = X1.limbs;
			S1 = Y1.limbs;
		} else {
			FintsCodec.squareReduce(Z2.limbs, t4);
			FintsCodec.multiply(t4, X1.limbs, tt1);
			FintsCodec.multiply(t4, Z2.limbs, t4);
			FintsCodec.multiply(t4, Y1.limbs, t4);
			U1 = tt1;
			S1 = t4;
		}

		int[] R = new int[8];
		FintsCodec.subtract(U1, U2, R);

		int[] Tr = t2;
		// Tr reuses t2, so R must be computed first while U2 may still live in t2.
		FintsCodec.subtract(S1, S2, Tr);

		int[] W;

		// R zero with Tr also zero goes to doublePoint; R zero with Tr nonzero returns the curve's
		// infinity.
		if (LimbHelpers.isZero(R)) {
			if (LimbHelpers.isZero(Tr)) {
				return doublePoint();
			}
			return curve.infinity();
		}

		int[] HZ = new int[8];
		FintsCodec.squareReduce(R, HZ);

		int[] X3 = new int[8];
		FintsCodec.multiply(HZ, R, X3);

		// V = R²·U1 lands in t3, which may hold S2; S2 is not needed after Tr.
		int[] V = t3;
		FintsCodec.multiply(HZ, U1, V);

		// Constant-time check whether X3 is zero, then negate it
		int negative = 0;
		for (c = 0; c < 8; ++c) {
			negative |= X3[c];
		}
		// Folding keeps the value non-negative, so subtracting 1 and shifting right by 31 yields
		// −1 only when every limb of X3 was zero, and 0 otherwise.
		negative = (negative & 1) | (negative >>> 1);
		negative = (negative - 1) >> 31;
		// A zero X3 becomes P − P, which stays zero instead of turning into P; any other X3
		// becomes P − X3.
		if (negative != 0) {
			LimbHelpers.sub(FintsCodec.P_LIMBS, FintsCodec.P_LIMBS, X3);
		} else {
			LimbHelpers.sub(FintsCodec.P_LIMBS, X3, X3);
		}

		W = tt1;
		// W, the 16-limb tt1, receives the unreduced product S1·X3; U1 (possibly in tt1) was
		// already consumed when V was computed.
		LimbHelpers.mul(S1, X3, W);

		// X3 now holds V + V, and the carry out of the top limb is folded back by mulSmall.
		int carry = LimbHelpers.addBothTo(V, V, X3);
		FintsCodec.mulSmall(X3, carry);

		Curve25519FieldElement X3e = new Curve25519FieldElement(t4);
		// X3e = Tr² − 2V, built in t4, whose S1 value was consumed by the product in W.
		FintsCodec.squareReduce(Tr, X3e.limbs);
		FintsCodec.subtract(X3e.limbs, X3, X3e.limbs);

		Curve25519FieldElement _2V = new Curve25519FieldElement(X3);
		FintsCodec.subtract(V, X3e.limbs, _2V.limbs);
		// _2V = V − X3e, and its product with Tr is accumulated into the wide W.
		LimbHelpers.mulAddTo(_2V.limbs, Tr, W);
		int[] SHZ = FintsCodec.ORDER_LIMBS;
		// Bring the wide product back below the extended modulus
		if (LimbHelpers.gte(16, W, SHZ)) {
			long cVal = 0;

			cVal += ((long) W[0]) & 0xffffffffL;
			cVal -= ((long) SHZ[0]) & 0xffffffffL;
			W[0] = (int) cVal;
			cVal >>= 32;
			if (cVal != 0) {
				cVal = LimbHelpers.decAt(8, 1, W);
			}

			cVal += (((long) W[8]) & 0xffffffffL) + 1 + 18;
			W[8] = (int) cVal;
			cVal >>= 32;
			if (cVal != 0) {
				cVal = LimbHelpers.incAt(15, 9, W);
			}

			cVal += (((long) W[15]) & 0xffffffffL);
			cVal -= (((long) SHZ[15]) & 0xffffffffL) + 1;
			W[15] = (int) cVal;
		}

		// The wide W is reduced into _2V, which becomes the y of the result.
		FintsCodec.reduce(W, _2V.limbs);

		// Z3 starts from R, which is scaled by Z1 and by Z2 only when each is not one.
		Curve25519FieldElement Z3 = new Curve25519FieldElement(R);
		if (!Z1IsOne) {
			FintsCodec.multiply(R, Z1.limbs, R);
		}
		if (!Z2IsOne) {
			FintsCodec.multiply(R, Z2.limbs, R);
		}

		int[] Z3Squared;
		// When both inputs had Z one, Z3 is R and HZ already holds its square, so precompute skips
		// a squaring; otherwise null makes precompute square Z3 itself.
		if (Z1IsOne && Z2IsOne) {
			Z3Squared = HZ;
		} else {
			Z3Squared = null;
		}

		FieldElement3[] zs = { Z3, precompute(Z3, Z3Squared) };

		return new EcPoint4(curve, X3e, _2V, zs);
	}

	@Override
	public final FieldElement3 getZ()
	{
		return super.getZ();
	}

	@Override
	public final EcPointBase negate()
	{
		if (isInfinity())
			return this;

		// Only y is negated; the same zs array reference is passed on.
		FieldElement3 newY = this.y.negate();

		return new EcPoint4(curve, this.x, newY, this.zs);
	}

	@Override
	public final EcPointBase twice()
	{
		if (isInfinity())
			return this;

		// A zero y gives the curve's infinity.
		if (this.y.isZero())
			return curve.infinity();

		Curve25519Fields:
		{
		}

		Curve25519FieldElement X1 = (Curve25519FieldElement) this.x;
		Curve25519FieldElement Y1 = (Curve25519FieldElement) this.y;

		FieldElement3[] zs = this.zs;
		Curve25519FieldElement Z1 = (Curve25519FieldElement) zs[0];
		Curve25519FieldElement Z1_squared = (Curve25519FieldElement) zs[1];
		// A missing zs[1] is computed once and stored into this point's own zs array for later
		// calls.
		if (Z1_squared == null) {
			Z1_squared = precompute(Z1, null);
			zs[1] = Z1_squared;
		}

		long c;
		int[] t3 = new int[8];
		// t3 is X1² combined by addBothTo, then Z1_squared is added limb by limb through an
		// unrolled 32-bit carry chain; both carries are summed and folded back by mulSmall.
		FintsCodec.squareReduce(X1.limbs, t3);
		int carry_X20 = LimbHelpers.addBothTo(t3, t3, t3);
		c = 0;
		c += Z1_squared.limbs[0] & 0xffffffffL;
		c += t3[0] & 0xffffffffL;
		t3[0] = (int) c;
		c >>>= 32;
		c += Z1_squared.limbs[1] & 0xffffffffL;
		c += t3[1] & 0xffffffffL;
		t3[1] = (int) c;
		c >>>= 32;
		c += Z1_squared.limbs[2] & 0xffffffffL;
		c += t3[2] & 0xffffffffL;
		t3[2] = (int) c;
		c >>>= 32;
		c += Z1_squared.limbs[3] & 0xffffffffL;
		c += t3[3] & 0xffffffffL;
		t3[3] = (int) c;
		c >>>= 32;
		c += Z1_squared.limbs[4] & 0xffffffffL;
		c += t3[4] & 0xffffffffL;
		t3[4] = (int) c;
		c >>>= 32;
		c += Z1_squared.limbs[5] & 0xffffffffL;
		c += t3[5] & 0xffffffffL;
		t3[5] = (int) c;
		c >>>= 32;
		c += Z1_squared.limbs[6] & 0xffffffffL;
		c += t3[6] & 0xffffffffL;
		t3[6] = (int) c;
		c >>>= 32;
		c += Z1_squared.limbs[7] & 0xffffffffL;
		c += t3[7] & 0xffffffffL;
		t3[7] = (int) c;
		c >>>= 32;
		FintsCodec.mulSmall(t3, carry_X20 + (int) c);

		int[] t4 = new int[8];
		// t4 = 2·Y1, Y1Z1Sq = 2·Y1², and t1 = 2·X1·Y1², then doubled in place to 4·X1·Y1².
		FintsCodec.twice(Y1.limbs, t4);

		int[] Y1Z1 = t4;
		int[] Y1Z1Sq = new int[8];
		FintsCodec.multiply(Y1Z1, Y1.limbs, Y1Z1Sq);
		int[] t1 = new int[8];
		FintsCodec.multiply(Y1Z1Sq, X1.limbs, t1);
		int[] t2 = t1;
		FintsCodec.twice(t2, t2);

		int[] t5 = new int[8];
		// t5 = (2·Y1²)² = 4·Y1⁴, doubled to 8·Y1⁴.
		FintsCodec.squareReduce(Y1Z1Sq, t5);
		int[] Y1SqZ1Sq = t5;
		FintsCodec.twice(Y1SqZ1Sq, Y1SqZ1Sq);

		Curve25519FieldElement X3 = new Curve25519FieldElement(Y1Z1Sq);

		// Y1Z1Sq is overwritten with t3² minus twice t2, the new x value.
		FintsCodec.squareReduce(t3, Y1Z1Sq);
		FintsCodec.subtract(Y1Z1Sq, t2, Y1Z1Sq);
		FintsCodec.subtract(Y1Z1Sq, t2, Y1Z1Sq);

		Curve25519FieldElement Y3 = new Curve25519FieldElement(t2);
		// t2 becomes (t2 − new x)·t3 − 8·Y1⁴, the new y value.
		FintsCodec.subtract(t2, Y1Z1Sq, t2);
		FintsCodec.multiply(t2, t3, t2);
		FintsCodec.subtract(t2, Y1SqZ1Sq, t2);

		Curve25519FieldElement Z3 = new Curve25519FieldElement(Y1Z1);
		// The new Z is 2·Y1, times Z1 unless Z1 is one.
		if (!LimbHelpers.isOne(Z1.limbs)) {
			FintsCodec.multiply(Y1Z1, Z1.limbs, Y1Z1);
		}
		Curve25519FieldElement W3 = new Curve25519FieldElement(Y1SqZ1Sq);
		// 8·Y1⁴ times zs[1], doubled, is the new precomputed value.
		FintsCodec.multiply(Y1SqZ1Sq, Z1_squared.limbs, Y1SqZ1Sq);
		FintsCodec.twice(Y1SqZ1Sq, Y1SqZ1Sq);

		return new EcPoint4(curve, X3, Y3, new FieldElement3[] { Z3, W3 });
	}

	public final Curve25519FieldElement precompute(Curve25519FieldElement Z, int[] Z_squared)
	{
		Curve25519FieldElement a4 = (Curve25519FieldElement) curve.coefficientA;
		// With Z one the curve's coefficientA object itself is returned, not a copy.
		if (Z.isOne())
			return a4;

		Curve25519FieldElement r = new Curve25519FieldElement();
		int[] x = r.limbs;

		// Without a supplied square, Z² is computed into r's limbs and then squared in place;
		// either way r ends as a·Z⁴, for example Z_squared = Z² gives (Z²)²·a.
		if (Z_squared == null) {
			FintsCodec.squareReduce(Z.limbs, x);
			Z_squared = x;
		}

		FintsCodec.squareReduce(Z_squared, x);
		FintsCodec.multiply(x, a4.limbs, x);

		return r;
	}

}
