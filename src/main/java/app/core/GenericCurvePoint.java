package app.core;

/**
 * Point whose stored y is not the affine y. getAffineYCoord recovers it as (y + x)·x / z.
 */
public final class GenericCurvePoint extends CurvePoint.Adder {
    @Override
    public final CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }

        if (other.isInfinity()) {
            return this;
        }

        FieldElement thisX = this.x;
        boolean thisXIsZero = thisX.isZero();
        FieldElement otherX = other.x;
        // If both x values are zero the sum is infinity. If only this x is zero, the operands are
        // swapped so the zero-x point arrives as other and takes the affine branch.
        if (thisXIsZero) {
            if (otherX.isZero()) {
                return this.curve.getInfinity();
            }

            return other.add(this);
        }

        FieldElement z1 = this.zs[0];
        FieldElement z2 = other.getZCoord();
        boolean z1IsOne = z1.isOne();
        FieldElement otherY = other.y;
        FieldElement jacX, jacY;
        if (!z1IsOne) {
            jacX = otherX.multiply(z1);
            jacY = otherY.multiply(z1);
        } else {
            jacY = otherY;
            jacX = otherX;
        }

        boolean z2IsOne = z2.isOne();
        FieldElement thisY = this.y;
        FieldElement scaledY, scaledX;
        if (!z2IsOne) {
            scaledX = thisX.multiply(z2);
            scaledY = thisY.multiply(z2);
        } else {
            scaledX = thisX;
            scaledY = thisY;
        }

        FieldElement u = scaledY.add(jacY);
        FieldElement v = scaledX.add(jacX);
        // A zero v with a zero u means equal points, which double. A nonzero u means inverse
        // points, which give infinity.
        if (v.isZero()) {
            if (u.isZero()) {
                return twice();
            }

            return this.curve.getInfinity();
        }

        FieldElement px, py, pz;
        // An x of zero in other is handled in affine form, using the normalized coordinates of
        // this point.
        if (otherX.isZero()) {
            CurvePoint normalized = normalize();
            FieldElement normX = normalized.x;
            FieldElement normY = normalized.getAffineYCoord();

            FieldElement u2 = normY.add(otherY).divide(normX);
            px = u2.square().add(u2).add(normX).addOne();

            // A zero result x gives the point with x zero and y the square root of the curve's b.
            if (px.isZero()) {
                return new GenericCurvePoint(this.curve, px, this.curve.coefficientB.sqrt());
            }

            py = u2.multiply(normX.add(px)).add(px).add(normY).divide(px).add(px);
            pz = this.curve.fromBigInteger(CurveConstants3.ONE);
        } else {
            FieldElement v2 = v.square();
            FieldElement u3 = u.multiply(scaledX);
            FieldElement u4 = u.multiply(jacX);
            px = u3.multiply(u4);

            if (px.isZero()) {
                return new GenericCurvePoint(this.curve, px, this.curve.coefficientB.sqrt());
            }

            pz = u.multiply(v2);
            if (!z2IsOne) {
                pz = pz.multiply(z2);
            }

            FieldElement uv2 = u4.add(v2);

            // py uses pz before pz is multiplied by z1.
            py = uv2.squarePlusProduct(pz, thisY.add(z1));

            if (!z1IsOne) {
                pz = pz.multiply(z1);
            }
        }

        return new GenericCurvePoint(this.curve, px, py, new FieldElement[]{pz});
    }

    @Override
    public final FieldElement getAffineYCoord() {
        if (isInfinity()) {
            return this.y;
        }

        // For a point with x zero, the stored y is already the affine y.
        if (this.x.isZero()) {
            return this.y;
        }

        FieldElement scaledY = this.y.add(this.x).multiply(this.x);
        FieldElement z = this.zs[0];

        if (z.isOne()) {
            return scaledY;
        }

        return scaledY.divide(z);
    }

    @Override
    public final CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }

        FieldElement pointX = this.x;
        // A point with x zero is its own negative. Otherwise y + z is the negation, with z
        // unchanged.
        if (pointX.isZero()) {
            return this;
        }

        FieldElement z = this.zs[0];
        return new GenericCurvePoint(this.curve, pointX, this.y.add(z), new FieldElement[]{z});
    }

    @Override
    public final CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }

        FieldElement x = this.x;
        // A point with x zero doubles to infinity.
        boolean sumIsInfinity = x.isZero();
        if (sumIsInfinity) {
            return this.curve.getInfinity();
        }

        FieldElement scaledXX = this.y;
        FieldElement scaledXSq = this.zs[0];

        boolean yZLimbsEqualsOne = scaledXSq.isOne();
        if (!yZLimbsEqualsOne) {
            scaledXX = scaledXX.multiply(scaledXSq);
        }

        FieldElement aa = scaledXSq;
        if (!yZLimbsEqualsOne) {
            aa = scaledXSq.square();
        }

        FieldElement xSq = CurveMath.combine(this.y, scaledXX, aa);
        // A zero combined value gives the point with x zero and y the square root of b.
        if (xSq.isZero()) {
            return new GenericCurvePoint(this.curve, xSq, this.curve.coefficientB.sqrt());
        }

        FieldElement ySq = xSq.square();
        FieldElement y2z = xSq;

        if (!yZLimbsEqualsOne) {
            y2z = xSq.multiply(aa);
        }

        FieldElement xT = x;

        if (!yZLimbsEqualsOne) {
            xT = x.multiply(scaledXSq);
        }

        FieldElement yT = xT.squarePlusProduct(xSq, scaledXX).add(ySq).add(y2z);
        return new GenericCurvePoint(this.curve, ySq, yT, new FieldElement[]{y2z});
    }
}
