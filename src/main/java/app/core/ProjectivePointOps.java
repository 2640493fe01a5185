/*
 * Implements doubling, addition, negation and y recovery for points stored as x, y and a single z
 * in zs[0], where field addition is xor. Each operation handles infinity and points with zero x
 * first. Multiplications by a z are skipped when that z is one. A new instance is returned instead
 * of modifying this one. add falls back to twice when both inputs are the same point, and hands a
 * zero-x left operand over to the other point's add.
 */
package app.core;

public final class ProjectivePointOps extends EcPointBase.CurveNodeBase {
	public ProjectivePointOps(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
		super(curve, x, y);
	}

	public ProjectivePointOps(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
		super(curve, x, y, zs);
	}

	@Override
	public final EcPointBase twice() {
		if (isInfinity()) {
			return this;
		}
		FieldElement3 fieldElement = x;
		if (fieldElement.isZero()) {
			return curve.getInfinity();
		}
		FieldElement3 fieldElement2 = zs[0];
		boolean zIsOne = fieldElement2.isOne();
		FieldElement3 fieldElement3 = y;
		// When z is one, y·z and z² reduce to y and z, so the products are skipped and the
		// formulas stay valid.
		FieldElement3 fieldElement4 = zIsOne ? fieldElement3 : fieldElement3.multiply(fieldElement2);
		FieldElement3 fieldElement5 = zIsOne ? fieldElement2 : fieldElement2.square();
		FieldElement3 fieldElement6 = curve.coefficientA;
		if (!zIsOne) {
			fieldElement6 = fieldElement6.multiply(fieldElement5);
		}
		FieldElement3 combine = ParamUtils.combine(fieldElement3, fieldElement4, fieldElement6);
		// A zero combined value gives a point with x zero and y equal to the square root of b; it
		// is built without a z array.
		if (combine.isZero()) {
			return new ProjectivePointOps(curve, combine, curve.coefficientB.sqrt());
		}
		FieldElement3 square = combine.square();
		FieldElement3 fieldElement7 = zIsOne ? combine : combine.multiply(fieldElement5);
		if (!zIsOne) {
			fieldElement = fieldElement.multiply(fieldElement2);
		}
		// The new x is the combined value squared, and the new z is that value times z² (or the
		// value itself when z is one).
		return new ProjectivePointOps(curve, square, fieldElement.squareMultiplyAdd(combine, fieldElement4).xor(square).xor(fieldElement7), new FieldElement3[]{fieldElement7});
	}

	@Override
	public final EcPointBase add(EcPointBase ecPointBase) {
		if (isInfinity()) {
			return ecPointBase;
		}
		if (ecPointBase.isInfinity()) {
			return this;
		}
		FieldElement3 x1 = this.x;
		boolean x1IsZero = x1.isZero();
		CurveParams2 curve = this.curve;
		FieldElement3 x2 = ecPointBase.x;
		if (x1IsZero) {
			if (x2.isZero()) {
				return curve.getInfinity();
			}
			// Swaps operands so the other point, whose x is known to be nonzero, performs the
			// addition; this cannot recurse again.
			return ecPointBase.add(this);
		}
		FieldElement3 z1 = zs[0];
		FieldElement3 z2 = ecPointBase.getZ();
		boolean z1IsOne = z1.isOne();
		FieldElement3 y2 = ecPointBase.y;
		FieldElement3 u2;
		FieldElement3 s2;
		// Cross-multiplying by the other point's z puts both points over a common denominator
		// before they are compared: u2 = x2·z1, s2 = y2·z1, x1·z2 and s1 = y1·z2.
		if (!z1IsOne) {
			u2 = x2.multiply(z1);
			s2 = y2.multiply(z1);
		} else {
			s2 = y2;
			u2 = x2;
		}
		boolean z2IsOne = z2.isOne();
		FieldElement3 y1 = this.y;
		FieldElement3 s1;
		if (!z2IsOne) {
			x1 = x1.multiply(z2);
			s1 = y1.multiply(z2);
		} else {
			s1 = y1;
		}
		FieldElement3 sumS = s1.xor(s2);
		FieldElement3 sumU = x1.xor(u2);
		// Equal scaled x values mean the same point (also equal y: double it) or opposite points
		// (infinity).
		if (sumU.isZero()) {
			if (sumS.isZero()) {
				return twice();
			}
			return curve.getInfinity();
		}
		FieldElement3 x3;
		FieldElement3 y3;
		FieldElement3 z3;
		if (x2.isZero()) {
			// The other point has a zero x coordinate: work from this point in normalized form.
			EcPointBase normalized = normalize();
			FieldElement3 normalizedX = normalized.x;
			FieldElement3 normalizedY = normalized.getAffineY();
			FieldElement3 slope = normalizedY.xor(y2).divide(normalizedX);
			x3 = ParamUtils.combine(slope, slope, normalizedX).xor(curve.coefficientA);
			if (x3.isZero()) {
				return new ProjectivePointOps(curve, x3, curve.coefficientB.sqrt());
			}
			y3 = slope.multiply(normalizedX.xor(x3)).xor(x3).xor(normalizedY).divide(x3).xor(x3);
			z3 = curve.fromBigInteger(CurveConstants.SECOND);
		} else {
			FieldElement3 sumUSquared = sumU.square();
			FieldElement3 productU1 = sumS.multiply(x1);
			FieldElement3 productU2 = sumS.multiply(u2);
			x3 = productU1.multiply(productU2);
			if (x3.isZero()) {
				return new ProjectivePointOps(curve, x3, curve.coefficientB.sqrt());
			}
			z3 = sumS.multiply(sumUSquared);
			// z3 takes its z2 factor before y3 is derived, but its z1 factor only after, so y3 is
			// computed from z3 without z1.
			if (!z2IsOne) {
				z3 = z3.multiply(z2);
			}
			y3 = productU2.xor(sumUSquared).squareMultiplyAdd(z3, y1.xor(z1));
			if (!z1IsOne) {
				z3 = z3.multiply(z1);
			}
		}
		return new ProjectivePointOps(curve, x3, y3, new FieldElement3[]{z3});
	}

	@Override
	public final EcPointBase negate() {
		// Infinity and zero-x points are their own negatives, so they are returned unchanged.
		if (isInfinity()) {
			return this;
		}
		FieldElement3 fieldElement = x;
		if (fieldElement.isZero()) {
			return this;
		}
		FieldElement3 fieldElement2 = zs[0];
		// Negating adds z to y by xor while keeping x and z.
		FieldElement3 fieldElement3 = y.xor(fieldElement2);
		return new ProjectivePointOps(curve, fieldElement, fieldElement3, new FieldElement3[]{fieldElement2});
	}

	@Override
	public final FieldElement3 getYCoord() {
		// Recovers y as (y + x)·x, divided by z unless z is one; for infinity or zero x, the
		// stored y is returned as is.
		boolean infinity = isInfinity();
		FieldElement3 fieldElement = y;
		if (!infinity) {
			FieldElement3 fieldElement2 = x;
			if (!fieldElement2.isZero()) {
				FieldElement3 fieldElement3 = fieldElement.xor(fieldElement2).multiply(fieldElement2);
				FieldElement3 fieldElement4 = zs[0];
				return !fieldElement4.isOne() ? fieldElement3.divide(fieldElement4) : fieldElement3;
			}
		}
		return fieldElement;
	}
}
