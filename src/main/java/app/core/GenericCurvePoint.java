/*
 * Curve point stored as x, y and one z coordinate in zs[0], providing add, twice, negate and a
 * y-coordinate getter. Each operation returns early for infinity and treats a zero x specially:
 * doubling it gives infinity, negating returns it unchanged, and getYCoord returns its stored y.
 * add cross-scales both points by each other's z and judges equal or opposite operands from the
 * sums u and v. Otherwise it builds a result with a single z.
 */
package app.core;

public final class GenericCurvePoint extends EcPointBase.CurveNodeBase {
    public GenericCurvePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public GenericCurvePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final EcPointBase add(EcPointBase other) {
        // Infinity acts as the identity on either side.
        if (isInfinity()) {
            return other;
        }

        if (other.isInfinity()) {
            return this;
        }

        FieldElement3 thisX = this.x;
        boolean thisXIsZero = thisX.isZero();
        FieldElement3 otherX = other.x;
        // Two zero-x operands sum to infinity. Otherwise the call is repeated with operands
        // swapped, so the receiver has a nonzero x.
        if (thisXIsZero) {
            if (otherX.isZero()) {
                return this.curve.getInfinity();
            }

            return other.add(this);
        }

        FieldElement3 z1 = this.zs[0];
        FieldElement3 z2 = other.getZCoord();
        boolean z1IsOne = z1.isOne();
        FieldElement3 otherY = other.y;
        FieldElement3 jacX, jacY;
        // Other's coordinates are scaled by this z, and this point's by other's z, so both share a
        // denominator. A z of one skips the multiply.
        if (!z1IsOne) {
            jacX = otherX.multiply(z1);
            jacY = otherY.multiply(z1);
        } else {
            jacY = otherY;
            jacX = otherX;
        }

        boolean z2IsOne = z2.isOne();
        FieldElement3 thisY = this.y;
        FieldElement3 scaledY, scaledX;
        if (!z2IsOne) {
            scaledX = thisX.multiply(z2);
            scaledY = thisY.multiply(z2);
        } else {
            scaledX = thisX;
            scaledY = thisY;
        }

        FieldElement3 u = scaledY.add(jacY);
        FieldElement3 v = scaledX.add(jacX);
        // A zero v with a zero u is handled as equal points via twice(). A zero v alone is handled
        // as opposite points, giving infinity.
        if (v.isZero()) {
            if (u.isZero()) {
                return twice();
            }

            return this.curve.getInfinity();
        }

        FieldElement3 px, py, pz;
        // When other has a zero x, this point is normalized and its affine coordinates are used,
        // so the result's z is built from ONE through fromBigInteger.
        if (otherX.isZero()) {
            EcPointBase normalized = normalize();
            FieldElement3 normX = normalized.x;
            FieldElement3 normY = normalized.getAffineYCoord();

            FieldElement3 u2 = normY.add(otherY).divide(normX);
            px = u2.square().add(u2).add(normX).addOne();

            // A zero result x yields a point whose y is the square root of the curve's b
            // coefficient, with no z array passed.
            if (px.isZero()) {
                return new GenericCurvePoint(this.curve, px, this.curve.coefficientB.sqrt());
            }

            py = u2.multiply(normX.add(px)).add(px).add(normY).divide(px).add(px);
            pz = this.curve.fromBigInteger(CurveConstants.ONE);
        } else {
            FieldElement3 v2 = v.square();
            FieldElement3 u3 = u.multiply(scaledX);
            FieldElement3 u4 = u.multiply(jacX);
            px = u3.multiply(u4);

            if (px.isZero()) {
                return new GenericCurvePoint(this.curve, px, this.curve.coefficientB.sqrt());
            }

            pz = u.multiply(v2);
            // pz is scaled by z2 before it feeds py and by z1 only afterwards, so py sees the
            // partly scaled value. Reordering these steps changes py.
            if (!z2IsOne) {
                pz = pz.multiply(z2);
            }

            FieldElement3 uv2 = u4.add(v2);

            py = uv2.squarePlusProduct(pz, thisY.add(z1));

            if (!z1IsOne) {
                pz = pz.multiply(z1);
            }
        }

        return new GenericCurvePoint(this.curve, px, py, new FieldElement3[]{pz});
    }

    @Override
    public final FieldElement3 getYCoord() {
        if (isInfinity()) {
            return this.y;
        }

        if (this.x.isZero()) {
            return this.y;
        }

        // For a nonzero x, y is (y + x)·x, divided by z unless z is one.
        FieldElement3 scaledY = this.y.add(this.x).multiply(this.x);
        FieldElement3 z = this.zs[0];

        if (z.isOne()) {
            return scaledY;
        }

        return scaledY.divide(z);
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }

        FieldElement3 pointX = this.x;
        if (pointX.isZero()) {
            return this;
        }

        FieldElement3 z = this.zs[0];
        // Negation keeps x and z and replaces y with y + z.
        return new GenericCurvePoint(this.curve, pointX, this.y.add(z), new FieldElement3[]{z});
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }

        FieldElement3 x = this.x;
        boolean sumIsInfinity = x.isZero();
        if (sumIsInfinity) {
            return this.curve.getInfinity();
        }

        FieldElement3 scaledXX = this.y;
        FieldElement3 scaledXSq = this.zs[0];

        // When z is one, both the y·z product and the squaring of z are skipped, and z itself
        // stands in for them.
        boolean yZLimbsEqualsOne = scaledXSq.isOne();
        if (!yZLimbsEqualsOne) {
            scaledXX = scaledXX.multiply(scaledXSq);
        }

        FieldElement3 aa = scaledXSq;
        if (!yZLimbsEqualsOne) {
            aa = scaledXSq.square();
        }

        // xSq is what ParamUtils.combine returns for y, y·z and z². A zero xSq takes the same
        // sqrt(b) shortcut as add.
        FieldElement3 xSq = ParamUtils.combine(this.y, scaledXX, aa);
        if (xSq.isZero()) {
            return new GenericCurvePoint(this.curve, xSq, this.curve.coefficientB.sqrt());
        }

        FieldElement3 ySq = xSq.square();
        FieldElement3 y2z = xSq;

        if (!yZLimbsEqualsOne) {
            y2z = xSq.multiply(aa);
        }

        FieldElement3 xT = x;

        if (!yZLimbsEqualsOne) {
            xT = x.multiply(scaledXSq);
        }

        FieldElement3 yT = xT.squarePlusProduct(xSq, scaledXX).add(ySq).add(y2z);
        // Result: x is xSq squared, y is yT, and z is xSq·z², or just xSq when z is one.
        return new GenericCurvePoint(this.curve, ySq, yT, new FieldElement3[]{y2z});
    }
}
