/*
 * Represents a curve point with x, y and one z coordinate in zs[0], using CurveParams2 for the
 * point at infinity, coefficientB and conversion from BigInteger. The stored y is not the affine
 * y: getYCoord recovers it as (y + x)·x, divided by z when z is not one. Negation keeps x and z
 * and replaces y with y + z. A point whose x is zero is its own negative, so twice sends it to
 * infinity, and adding two such points gives infinity.
 */
package app.core;

public final class Point521 extends EcPointBase.CurveNodeBase {
    /**
     * Constructs a point without a z list. add and twice use this form for results whose x is
     * zero, pairing that x with coefficientB.
     */
    public Point521(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public Point521(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Infinity on either side returns the other operand. If this x is zero but the other's is not,
     * the operands are swapped so that the other.x-is-zero branch below handles the case.
     */
    @Override // app.core.EcPointBase
    public final EcPointBase add(EcPointBase other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this.x.isZero()) {
            if (other.x.isZero()) {
                return this.curve.getInfinity();
            }
            return other.add(this);
        }
        FieldElement3 z1 = this.zs[0];
        FieldElement3 z2 = other.getZ();
        boolean z1IsOne = z1.isOne();
        FieldElement3 otherX = other.x;
        FieldElement3 otherY = other.y;
        // Cross-scales each point's x and y by the other's z to put both over a common
        // denominator; a multiplication is skipped whenever that z is one.
        if (!z1IsOne) {
            otherX = otherX.multiply(z1);
            otherY = otherY.multiply(z1);
        }
        boolean z2IsOne = z2.isOne();
        FieldElement3 thisY = this.y;
        FieldElement3 thisX = this.x;
        if (!z2IsOne) {
            thisX = thisX.multiply(z2);
            thisY = thisY.multiply(z2);
        }
        FieldElement3 sumY = thisY.add(otherY);
        FieldElement3 sumX = thisX.add(otherX);
        // A zero x sum together with a zero y sum means the same point is being added to itself,
        // so twice handles it; a zero x sum alone means the points cancel to infinity.
        if (sumX.isZero()) {
            return sumY.isZero() ? twice() : this.curve.getInfinity();
        }
        // When the other x is zero, this point is normalized, the slope (y + other.y) / x is
        // formed in affine terms, and the result carries z equal to one from CurveConstants.ONE.
        if (other.x.isZero()) {
            EcPointBase normalized = normalize();
            FieldElement3 normalizedX = normalized.x;
            FieldElement3 normalizedY = normalized.getAffineY();
            FieldElement3 slope = normalizedY.add(other.y).divide(normalizedX);
            FieldElement3 resultX = ParamUtils.combine(slope, slope, normalizedX);
            if (resultX.isZero()) {
                return new Point521(this.curve, resultX, this.curve.coefficientB);
            }
            FieldElement3 resultY = slope.multiply(normalizedX.add(resultX)).add(resultX).add(normalizedY).divide(resultX).add(resultX);
            return new Point521(this.curve, resultX, resultY, new FieldElement3[]{this.curve.fromBigInteger(CurveConstants.ONE)});
        }
        // In the general case, each z factor skipped during cross-scaling is multiplied back into
        // resultZ: z2 before resultY is formed, z1 after.
        FieldElement3 sumXSquared = sumX.square();
        FieldElement3 productWithThisX = sumY.multiply(thisX);
        FieldElement3 productWithOtherX = sumY.multiply(otherX);
        FieldElement3 resultX = productWithThisX.multiply(productWithOtherX);
        if (resultX.isZero()) {
            return new Point521(this.curve, resultX, this.curve.coefficientB);
        }
        FieldElement3 resultZ = sumY.multiply(sumXSquared);
        if (!z2IsOne) {
            resultZ = resultZ.multiply(z2);
        }
        FieldElement3 resultY = productWithOtherX.add(sumXSquared).squarePlusProduct(resultZ, this.y.add(z1));
        if (!z1IsOne) {
            resultZ = resultZ.multiply(z1);
        }
        return new Point521(this.curve, resultX, resultY, new FieldElement3[]{resultZ});
    }

    /**
     * Infinity and points with x equal to zero return the stored y unchanged, since the (y + x)·x
     * form would give zero for them.
     */
    @Override // app.core.EcPointBase
    public final FieldElement3 getYCoord() {
        if (!isInfinity()) {
            FieldElement3 currentX = this.x;
            if (!currentX.isZero()) {
                FieldElement3 product = this.y.add(currentX).multiply(currentX);
                FieldElement3 z = this.zs[0];
                return z.isOne() ? product : product.divide(z);
            }
        }
        return this.y;
    }

    @Override // app.core.EcPointBase
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 currentX = this.x;
        if (currentX.isZero()) {
            return this;
        }
        FieldElement3 z = this.zs[0];
        return new Point521(this.curve, currentX, this.y.add(z), new FieldElement3[]{z});
    }

    /**
     * term is y² + y when z is one, and (y + z)·y otherwise. A zero term makes the double's x
     * zero, returned as (0, coefficientB) with no z. Otherwise resultX = term², resultZ = term·z²,
     * and the y expression adds z⁴, or z itself when z is one.
     */
    @Override // app.core.EcPointBase
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        if (this.x.isZero()) {
            return this.curve.getInfinity();
        }
        FieldElement3 z = this.zs[0];
        boolean zIsOne = z.isOne();
        FieldElement3 zSquared = zIsOne ? z : z.square();
        FieldElement3 currentY = this.y;
        FieldElement3 term = zIsOne ? currentY.square().add(currentY) : currentY.add(z).multiply(currentY);
        if (term.isZero()) {
            return new Point521(this.curve, term, this.curve.coefficientB);
        }
        FieldElement3 resultX = term.square();
        FieldElement3 resultZ = zIsOne ? term : term.multiply(zSquared);
        FieldElement3 sumSquared = this.y.add(this.x).square();
        return new Point521(this.curve, resultX, sumSquared.add(term).add(zSquared).multiply(sumSquared).add(!zIsOne ? zSquared.square() : z).add(resultX).add(resultZ), new FieldElement3[]{resultZ});
    }
}
