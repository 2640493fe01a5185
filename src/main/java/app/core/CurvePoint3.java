/*
 * Implements addition, doubling, negation and y recovery for points of a curve stored as x, y and
 * one extra z coordinate, with field arithmetic delegated to FieldElement3 and curve data to
 * CurveParams2. Addition scales each operand's x and y by the other's z instead of dividing, then
 * combines them into a new point carrying a fresh z. A point whose x is zero takes separate
 * branches in every method. Whenever addition or doubling produces a zero x, they return the point
 * built from zero and the square root of the curve's coefficient B.
 */
package app.core;

public final class CurvePoint3 extends EcPointBase.CurveNodeBase {

    public CurvePoint3(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public CurvePoint3(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Returns the other operand when either one is infinity. When this x is zero it swaps the
     * operands, so the general path always runs with a nonzero x1, and two zero-x points sum to
     * infinity.
     */
    @Override
    public final EcPointBase add(EcPointBase node) {
        if (this.isInfinity()) {
            return node;
        }
        if (node.isInfinity()) {
            return this;
        }
        FieldElement3 x1 = this.x;
        boolean x1IsZero = x1.isZero();
        CurveParams2 curve = this.curve;
        FieldElement3 x2 = node.x;
        if (x1IsZero) {
            if (x2.isZero()) {
                return curve.infinity();
            }
            return node.add(this);
        }
        FieldElement3 z1 = this.zs[0];
        FieldElement3 z2 = node.getZ();
        boolean z1IsOne = z1.isOne();
        FieldElement3 y2 = node.y;
        FieldElement3 u2;
        FieldElement3 s2;
        // Cross-multiplies by the other point's z so both points share a denominator; a z of one
        // skips the multiply, e.g. z1 = 1 leaves u2 = x2 and s2 = y2.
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
        FieldElement3 sumS = s1.add(s2);
        FieldElement3 sumU = x1.add(u2);
        // These two cases must branch off here, because the general formula below would give z3 =
        // sumS * sumU^2, which is zero when sumU is zero.
        if (sumU.isZero()) {
            if (sumS.isZero()) {
                return this.twice();
            }
            return curve.infinity();
        }
        FieldElement3 x3;
        FieldElement3 y3;
        FieldElement3 z3;
        // When the other point has x zero, this point is normalized first so the slope can be
        // formed with a plain division, and the result's z is one.
        if (x2.isZero()) {
            EcPointBase normalized = this.normalize();
            FieldElement3 normX = normalized.x;
            FieldElement3 normY = normalized.getYCoord();
            FieldElement3 slope = normY.add(y2).divide(normX);
            x3 = slope.square().add(slope).add(normX).addOne();
            // A zero x3 yields the point with x zero and y equal to the square root of coefficient
            // B, built through the two-argument constructor.
            if (x3.isZero()) {
                return new CurvePoint3(curve, x3, curve.coefficientB.sqrt());
            }
            y3 = slope.multiply(normX.add(x3)).add(x3).add(normY).divide(x3).add(x3);
            z3 = curve.fieldElement(CurveConstants.ONE);
        } else {
            FieldElement3 sumUSquared = sumU.square();
            FieldElement3 productX1 = sumS.multiply(x1);
            FieldElement3 productU2 = sumS.multiply(u2);
            x3 = productX1.multiply(productU2);
            if (x3.isZero()) {
                return new CurvePoint3(curve, x3, curve.coefficientB.sqrt());
            }
            z3 = sumS.multiply(sumUSquared);
            if (!z2IsOne) {
                z3 = z3.multiply(z2);
            }
            // y3 is computed while z3 still holds only sumS * sumU^2 (times z2 when z2 is not
            // one); z1 is folded into z3 only afterwards, so the returned z carries both
            // denominators.
            y3 = productU2.add(sumUSquared).multiplyAdd(z3, y1.add(z1));
            if (!z1IsOne) {
                z3 = z3.multiply(z1);
            }
        }
        return new CurvePoint3(curve, x3, y3, new FieldElement3[] {z3});
    }

    /**
     * Returns the stored y unchanged for infinity or a zero x; otherwise computes (y + x) * x and
     * divides by z unless z is one.
     */
    @Override
    public final FieldElement3 getYCoord() {
        boolean infinity = this.isInfinity();
        FieldElement3 y = this.y;
        if (!infinity) {
            FieldElement3 x = this.x;
            if (!x.isZero()) {
                FieldElement3 result = y.add(x).multiply(x);
                FieldElement3 z = this.zs[0];
                return !z.isOne() ? result.divide(z) : result;
            }
        }
        return y;
    }

    /**
     * Adds z to the stored y and keeps x and z, so with z equal to one the stored y becomes y + 1;
     * infinity and zero-x points are returned as they are.
     */
    @Override
    public final EcPointBase negate() {
        if (this.isInfinity()) {
            return this;
        }
        FieldElement3 x = this.x;
        if (x.isZero()) {
            return this;
        }
        FieldElement3 z = this.zs[0];
        FieldElement3 y = this.y.add(z);
        return new CurvePoint3(this.curve, x, y, new FieldElement3[] {z});
    }

    /**
     * A zero-x point doubles to infinity. With z equal to one, combine receives y, y and one; a
     * zero t gives the (0, sqrt B) point, otherwise x3 = t^2 and z3 = t * z^2.
     */
    @Override
    public final EcPointBase twice() {
        if (this.isInfinity()) {
            return this;
        }
        FieldElement3 x = this.x;
        CurveParams2 curve = this.curve;
        if (x.isZero()) {
            return curve.infinity();
        }
        FieldElement3 z = this.zs[0];
        boolean zIsOne = z.isOne();
        FieldElement3 y = this.y;
        FieldElement3 yz = zIsOne ? y : y.multiply(z);
        FieldElement3 zSquared = zIsOne ? z : z.square();
        FieldElement3 t = ParamUtils.combine(y, yz, zSquared);
        if (t.isZero()) {
            return new CurvePoint3(curve, t, curve.coefficientB.sqrt());
        }
        FieldElement3 x3 = t.square();
        FieldElement3 z3 = zIsOne ? t : t.multiply(zSquared);
        FieldElement3 y3 = (!zIsOne ? x.multiply(z) : x).multiplyAdd(t, yz).add(x3).add(z3);
        return new CurvePoint3(curve, x3, y3, new FieldElement3[] {z3});
    }
}
