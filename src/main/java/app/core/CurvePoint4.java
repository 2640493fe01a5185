/*
 * Implements addition, doubling and negation for points of one curve shape in projective form.
 * Each point keeps x, y and a single Z in zs, and y is not the affine y but a value that getYCoord
 * turns into it as (y + x)·x / Z. add cross-multiplies by the Z values, sends equal points to
 * twice and opposite points to infinity, and handles points with x equal to zero separately, since
 * those store their affine y directly and negate to themselves. Every result is a new CurvePoint4,
 * and neither operand's fields are reassigned.
 */
package app.core;

public final class CurvePoint4 extends EcPointBase.CurveNodeBase {

    public CurvePoint4(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public CurvePoint4(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final EcPointBase add(EcPointBase other) {
        if (this.isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        FieldElement3 x1 = this.x;
        boolean x1Zero = x1.isZero();
        CurveParams2 curve = this.curve;
        FieldElement3 x2 = other.x;
        // The x-zero point is swapped into the other position, so the main path only ever sees it
        // as other; two x-zero points sum to infinity here, just as twice sends any x-zero point
        // to infinity.
        if (x1Zero) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }

        // Brings both operands to a common denominator: U2 = X2·Z1 and S2 = L2·Z1 here, then X1·Z2
        // and S1 = L1·Z2 below. Each multiplication is skipped when that Z is one, so an affine
        // operand costs nothing extra.
        FieldElement3 z1 = this.zs[0];
        FieldElement3 z2 = other.getZ();
        boolean z1IsOne = z1.isOne();
        FieldElement3 l2 = other.y;
        FieldElement3 u2;
        FieldElement3 s2;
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

        FieldElement3 sumL = s1.add(s2);
        FieldElement3 sumX = x1.add(u2);
        // Equal scaled x means the same point or opposite points: if the scaled y values match as
        // well, the work goes to twice; otherwise the sum is infinity.
        if (sumX.isZero()) {
            if (sumL.isZero()) {
                return this.twice();
            }
            return curve.getInfinity();
        }

        FieldElement3 x3;
        FieldElement3 l3;
        FieldElement3 z3;
        // Here l2 is other's stored y, which for an x-zero point is already its affine y, so the
        // slope (py + l2)/px needs no Z; the result gets a Z made from CurveConstants.ONE.
        if (x2.isZero()) {
            // The other point has x == 0, so work from this point in normalized form
            EcPointBase normalized = this.normalize();
            FieldElement3 px = normalized.x;
            FieldElement3 py = normalized.getY();
            FieldElement3 slope = py.add(l2).divide(px);
            x3 = ParamUtils.combine(slope, slope, px).add(curve.coefficientA);
            // A zero x3 yields the x-zero point, built with the square root of coefficientB as its
            // y and through the constructor that takes no explicit Z.
            if (x3.isZero()) {
                return new CurvePoint4(curve, x3, curve.coefficientB.sqrt());
            }
            l3 = slope.multiply(px.add(x3)).add(x3).add(py).divide(x3).add(x3);
            z3 = curve.createElement(CurveConstants.ONE);
        } else {
            FieldElement3 sumXSq = sumX.square();
            FieldElement3 lu1 = sumL.multiply(x1);
            FieldElement3 lu2 = sumL.multiply(u2);
            x3 = lu1.multiply(lu2);
            // x3 = (S1 + S2)·X1Z2 · (S1 + S2)·U2; a zero value takes the same x-zero shortcut as
            // the other branch.
            if (x3.isZero()) {
                return new CurvePoint4(curve, x3, curve.coefficientB.sqrt());
            }
            // Z3 starts as (S1 + S2)·(X1Z2 + U2)² and is scaled by Z2 now, but by Z1 only after l3
            // has used the partial value, so this order must stay.
            z3 = sumL.multiply(sumXSq);
            if (!z2IsOne) {
                z3 = z3.multiply(z2);
            }
            l3 = lu2.add(sumXSq).squarePlusProduct(z3, l1.add(z1));
            if (!z1IsOne) {
                z3 = z3.multiply(z1);
            }
        }
        return new CurvePoint4(curve, x3, l3, new FieldElement3[]{z3});
    }

    @Override
    public final FieldElement3 getYCoord() {
        // Infinity and x-zero points already hold their y directly; otherwise the affine y is (y +
        // x)·x / Z, with the division skipped when Z is one.
        if (isInfinity() || x.isZero()) {
            return y;
        }

        FieldElement3 lambdaX = y.add(x).multiply(x);
        FieldElement3 result = zs[0].isOne() ? lambdaX : lambdaX.divide(zs[0]);
        return result;
    }

    @Override
    public final EcPointBase negate() {
        // Negation keeps x and Z and adds Z to y; infinity and x-zero points come back unchanged
        // as their own negation.
        if (isInfinity() || x.isZero()) {
            return this;
        }
        FieldElement3[] coords = zs;
        FieldElement3 z = coords[0];
        return new CurvePoint4(curve, x, y.add(z), new FieldElement3[]{z});
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        } else if (!x.isZero()) {
            // Doubling uses L1·Z1 and Z1², which are just y and Z1 when Z1 is one, and folds them
            // with a·Z1² into t through ParamUtils.combine.
            FieldElement3 z1 = zs[0];
            boolean z1IsOne = z1.isOne();
            FieldElement3 l1z1;
            if (z1IsOne) {
                l1z1 = y;
            } else {
                l1z1 = y.multiply(z1);
            }

            FieldElement3 z1Sq;
            if (z1IsOne) {
                z1Sq = z1;
            } else {
                z1Sq = z1.square();
            }

            FieldElement3 aZ1Sq;
            if (!z1IsOne) {
                aZ1Sq = curve.coefficientA.multiply(z1Sq);
            } else {
                aZ1Sq = curve.coefficientA;
            }
            FieldElement3 t = ParamUtils.combine(y, l1z1, aZ1Sq);

            // A zero t gives the x-zero point, built the same way as in add.
            if (t.isZero()) {
                return new CurvePoint4(curve, t, curve.coefficientB.sqrt());
            }

            // X3 = t² and Z3 = t·Z1²; L3 is squarePlusProduct on X1·Z1 with t and L1·Z1, plus X3
            // and Z3.
            FieldElement3 x3 = t.square();
            FieldElement3 z3;
            if (z1IsOne) {
                z3 = t;
            } else {
                z3 = t.multiply(z1Sq);
            }

            FieldElement3 x1z1 = z1IsOne ? x : x.multiply(z1);
            FieldElement3 l3 = x1z1.squarePlusProduct(t, l1z1).add(x3).add(z3);
            return new CurvePoint4(curve, x3, l3, new FieldElement3[]{z3});
        } else {
            return curve.getInfinity();
        }
    }
}
