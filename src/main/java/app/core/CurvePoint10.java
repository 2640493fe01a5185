/*
 * Provides addition, doubling, negation and y recovery for a curve point whose y slot holds a
 * lambda value and whose single z sits in zs[0]. Field addition is xor throughout. add and twice
 * return new points and fall back to each other when the operands coincide, and both skip
 * multiplications when a z equals one. A point with x zero is special: add hands the work to the
 * other operand, twice sends it to infinity, and getYCoord returns its y slot unchanged.
 */
package app.core;

/**
 * Curve point held as projective x, lambda and z coordinates.
 */
public final class CurvePoint10 extends EcPointBase.CurveNodeBase {

	CurvePoint10(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
		super(curve, x, y);
	}

	CurvePoint10(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
		super(curve, x, y, zs);
	}

	@Override
	public final EcPointBase add(EcPointBase that) {

		// Infinity is the identity element, so the other operand is returned as is.
		if (isInfinity()) return that;
		else if (that.isInfinity()) return this;

		var x1 = x;
		final var curve = this.curve;
		final var x2 = that.x;
		// When this x is zero, two zero-x points sum to infinity; otherwise the call is swapped so
		// the receiver has a non-zero x.
		if (x1.isZero()) {
			return (x2.isZero() ? curve.getInfinity() : that.add(this));
		}

		final var z1 = zs[0];
		final var z2 = that.getZ();
		final boolean z1IsOne = z1.isOne();
		final var l2 = that.y;
		FieldElement3 u2, s2;
		// Multiplying each side by the other point's z brings both to a common denominator, and a
		// z of one skips the product.
		if (!z1IsOne) {
			u2 = x2.multiply(z1);
			s2 = l2.multiply(z1);
		} else {
			s2 = l2;
			u2 = x2;
		}

		final boolean z2IsOne = z2.isOne();
		final var l1 = y;
		FieldElement3 s1;
		if (!z2IsOne) {
			x1 = x1.multiply(z2);
			s1 = l1.multiply(z2);
		} else {
			s1 = l1;
		}

		var b = s1.xor(s2);
		var a = x1.xor(u2);
		// Equal scaled x values mean the points are equal, so the sum is a doubling (b zero), or
		// they are opposite, so the sum is infinity (b non-zero).
		if (a.isZero()) return (b.isZero() ? twice() : curve.getInfinity());

		final FieldElement3 x3, y3, z3;

		if (x2.isZero()) {
			// The other point has x == 0: work from the normalized form of this point.
			var t = normalize();
			var tx = t.x;
			var ty = t.getYCoord();

			// With the other x zero, lambda is found in affine terms from the normalized point,
			// and the result gets a z of one.
			var l = ty.xor(l2).divide(tx);

			x3 = ParamUtils.combine(l, l, tx);

			if (x3.isZero()) return new CurvePoint10(curve, x3, curve.getB().sqrt());

			y3 = l.multiply(tx.xor(x3))
				.xor(x3)
				.xor(ty).divide(x3)
				.xor(x3);

			z3 = curve.fromConstant(CurveConstants.UNIT);
		} else {
			var aa = a.square();
			var x1x2 = b.multiply(x1);
			var u1u2 = b.multiply(u2);
			x3 = x1x2.multiply(u1u2);

			// A zero x3 gives the point with x zero and the square root of b in its y slot.
			if (x3.isZero()) return new CurvePoint10(curve, x3, curve.getB().sqrt());

			// z3 starts as b times a squared and is then scaled by each input z that is not one.
			var z = b.multiply(aa);
			if (!z2IsOne) {
				z = z.multiply(z2);
			}

			y3 = u1u2.xor(aa).multiplyAdd(z, l1.xor(z1));

			if (!z1IsOne) {
				z = z.multiply(z1);
			}
			z3 = z;
		}

		return new CurvePoint10(curve, x3, y3, new FieldElement3[] { z3 });
	}

	@Override
	public final FieldElement3 getYCoord() {
		if (isInfinity() || x.isZero()) return y;

		// y is (lambda xor x) times x, divided by z only when z is not one.
		var l = y.xor(x).multiply(x);

		var z = zs[0];
		return (z.isOne() ? l : l.divide(z));
	}

	@Override
	public final EcPointBase negate() {
		if (isInfinity()) return this;

		var x = this.x;
		if (x.isZero()) return this;

		// Negation keeps x and z and xors z into the lambda slot. Infinity and zero-x points are
		// their own negatives.
		var z1 = zs[0];
		return new CurvePoint10(curve, x, y.xor(z1), new FieldElement3[] { z1 });
	}

	@Override
	public final EcPointBase twice() {

		if (isInfinity()) return this;

		final var x1 = x;
		final var curve = this.curve;
		// A point with x zero doubles to infinity.
		if (x1.isZero()) {
			return curve.getInfinity();
		}

		final var z1 = zs[0];
		final boolean z1IsOne = z1.isOne();
		final var z1z1 = (z1IsOne ? z1 : z1.square());

		final var y1 = y;
		// t equals lambda squared plus lambda times z. A zero t means the doubled point has x
		// zero.
		final var t = (z1IsOne ? y1.square().xor(y1) : y1.xor(z1).multiply(y1));

		if (t.isZero()) return new CurvePoint10(curve, t, curve.getB().sqrt());

		var x3 = t.square();
		var z3 = (z1IsOne ? t : t.multiply(z1z1));
		var x1y1 = y1.xor(x1).square();
		var z1Quad = (!z1IsOne ? z1z1.square() : z1);

		var y3 = x1y1
			.xor(t)
			.xor(z1z1)
			.multiply(x1y1)
			.xor(z1Quad)
			.xor(x3)
			.xor(z3);

		return new CurvePoint10(curve, x3, y3, new FieldElement3[] { z3 });
	}
}
