/*
 * Point on a binary-field curve held in lambda-projective coordinates (x, λ, z), where x is the x
 * coordinate, y holds λ and zs[0] holds z. add, twice and negate stay in these coordinates and
 * defer any division. getYCoord turns λ back into the affine y only when it is read. Infinity is
 * the identity throughout, and the point with x = 0 is handled on separate branches.
 */
package app.core;

public final class EllipticCurvePoint extends EcPointBase.CurveNodeBase {
    @Override
    public final EcPointBase add(EcPointBase other) {
        // Infinity is the identity, so the other operand comes back unchanged.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        FieldElement3 x1 = this.x;
        boolean x1IsZero = x1.isZero();
        CurveParams2 curve = this.curve;
        FieldElement3 x2 = other.x;
        // If both x values are zero, the two points are the same x = 0 point, which is its own
        // negative, so their sum is infinity. Otherwise the operands are swapped, so that the x2 =
        // 0 branch below handles this case.
        if (x1IsZero) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }
        FieldElement3 z1 = this.zs[0];
        FieldElement3 z2 = other.getZ();
        boolean z1IsOne = z1.isOne();
        FieldElement3 l2 = other.y;
        FieldElement3 u2;
        FieldElement3 s2;
        // Each side is multiplied by the other's z to reach a common denominator. The
        // multiplication is skipped when z is one.
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            s2 = l2;
            u2 = x2;
        }
        boolean z2IsOne = z2.isOne();
        FieldElement3 l1 = this.y;
        FieldElement3 s1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        FieldElement3 a = s1.add(s2);
        FieldElement3 b = x1.add(u2);
        // Equal scaled x values mean the points are either equal (a = 0, handled by doubling) or
        // negatives of each other (sum is infinity).
        if (b.isZero()) {
            if (a.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldElement3 x3;
        FieldElement3 l3;
        FieldElement3 z3;
        // Here the first point is normalized to affine form, so the result is built with z = 1.
        if (x2.isZero()) {
            // The other point lies on x = 0: add in affine form.
            EcPointBase normalized = normalize();
            FieldElement3 normalizedX = normalized.x;
            FieldElement3 y1 = normalized.getY();
            FieldElement3 slope = y1.add(l2).divide(normalizedX);
            x3 = ParamUtils.combine(slope, slope, normalizedX);
            // An x3 of zero gives the x = 0 point, built with the curve's coefficientB as its
            // second coordinate and no z.
            if (x3.isZero()) {
                return new EllipticCurvePoint(curve, x3, curve.coefficientB);
            }
            l3 = slope.multiply(normalizedX.add(x3)).add(x3).add(y1).divide(x3).add(x3);
            z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            FieldElement3 bSquared = b.square();
            FieldElement3 aU1 = a.multiply(x1);
            FieldElement3 aU2 = a.multiply(u2);
            x3 = aU1.multiply(aU2);
            if (x3.isZero()) {
                return new EllipticCurvePoint(curve, x3, curve.coefficientB);
            }
            z3 = a.multiply(bSquared);
            // The z factors are applied one at a time and skipped when they are one. z1 is folded
            // in only after l3 is computed, because l3 needs the partial z3.
            if (!z2IsOne) {
                z3 = z3.multiply(z2);
            }
            l3 = aU2.add(bSquared).squarePlusProduct(z3, l1.add(z1));
            if (!z1IsOne) {
                z3 = z3.multiply(z1);
            }
        }
        return new EllipticCurvePoint(curve, x3, l3, new FieldElement3[]{z3});
    }

    @Override
    public final FieldElement3 getYCoord() {
        // Converts back with y = (λ + x)·x / z. At infinity, or when x is zero, the stored value
        // is returned as is.
        if (isInfinity()) {
            return this.y;
        }
        FieldElement3 x = this.x;
        FieldElement3 y = this.y;
        if (x.isZero()) {
            return y;
        }
        FieldElement3 product = y.add(x).multiply(x);
        FieldElement3 z = this.zs[0];
        return !z.isOne() ? product.divide(z) : product;
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 x = this.x;
        // The x = 0 point is its own negative.
        if (x.isZero()) {
            return this;
        }
        FieldElement3 y = this.y;
        FieldElement3 z = this.zs[0];
        // In these coordinates, negation only adds z to λ, while x and z are kept.
        FieldElement3 negatedY = y.add(z);
        FieldElement3[] zs = {z};
        return new EllipticCurvePoint(this.curve, x, negatedY, zs);
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 x1 = this.x;
        CurveParams2 curve = this.curve;
        // Doubling the x = 0 point gives infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement3 z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        // When z1 is one, z1 itself stands in for its square and its fourth power, which avoids
        // extra squarings.
        FieldElement3 z1Squared = z1IsOne ? z1 : z1.square();
        FieldElement3 l1 = this.y;
        FieldElement3 t = z1IsOne ? l1.square().add(l1) : l1.add(z1).multiply(l1);
        // A zero t means x3 = t² is zero, so the result is the x = 0 point.
        if (t.isZero()) {
            return new EllipticCurvePoint(curve, t, curve.coefficientB);
        }
        FieldElement3 x3 = t.square();
        FieldElement3 z3 = z1IsOne ? t : t.multiply(z1Squared);
        FieldElement3 sumSquared = l1.add(x1).square();
        FieldElement3 z1Fourth = !z1IsOne ? z1Squared.square() : z1;
        FieldElement3 l3 = sumSquared.add(t).add(z1Squared).multiply(sumSquared).add(z1Fourth).add(x3).add(z3);
        return new EllipticCurvePoint(curve, x3, l3, new FieldElement3[]{z3});
    }

    public EllipticCurvePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public EllipticCurvePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }
}
