/*
 * Adds, doubles and negates points over a characteristic-two field, where xor is field addition,
 * keeping an x, a second coordinate and one Z in zs[0]. Addition scales each point's coordinates
 * by the other's Z, so the two can be compared without division. Matching coordinates fall through
 * to doubling, and matching x alone gives the curve's infinity. Points whose x is zero are special
 * cases: they double to infinity, negate to themselves, and addition handles them on an affine
 * path. getYCoord turns the stored second coordinate back into y, dividing by Z when Z is not one.
 */
package app.core;

public final class CurvePoint9 extends EcPointBase.CurveNodeBase {
    public CurvePoint9(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public CurvePoint9(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override // app.core.EcPointBase
    public final EcPointBase add(EcPointBase otherPoint) {
        // Infinity is the identity, so an infinite operand returns the other operand unchanged.
        if (isInfinity()) {
            return otherPoint;
        }
        if (otherPoint.isInfinity()) {
            return this;
        }
        FieldElement3 other_x = otherPoint.x;
        // Two x-zero points sum to infinity; otherwise the operands swap so that the x-zero point
        // is always the argument, which the affine branch below handles.
        if (this.x.isZero()) {
            if (other_x.isZero()) {
                return this.curve.infinity();
            }
            return otherPoint.add(this);
        }
        FieldElement3 u2 = other_x;
        FieldElement3 other_y = otherPoint.y;
        FieldElement3 s2 = other_y;
        FieldElement3 other_z = otherPoint.getZ();
        // Each side is multiplied by the other point's Z, so u1 equals u2 exactly when the affine
        // x values match; a multiplication is skipped when its Z is one.
        boolean scaleU2S2 = !zs[0].isOne();
        if (scaleU2S2) {
            u2 = u2.multiply(zs[0]);
            s2 = s2.multiply(zs[0]);
        }
        FieldElement3 u1 = this.x;
        FieldElement3 s1 = this.y;
        boolean scaleU1S1 = !other_z.isOne();
        if (scaleU1S1) {
            u1 = u1.multiply(other_z);
            s1 = s1.multiply(other_z);
        }
        // Because xor is addition, u12 and s12 are zero only when the scaled values are equal:
        // both equal means the same point, x alone equal means the sum is infinity.
        FieldElement3 s12 = s1.xor(s2);
        FieldElement3 u12 = u1.xor(u2);
        if (u12.isZero()) {
            if (s12.isZero()) {
                return doublePoint();
            }
            return this.curve.infinity();
        }
        // Adding the x-zero point goes through this point in affine coordinates, with Z
        // fixed at one.
        if (other_x.isZero()) {
            FieldElement3 pointDoubleXorB = this.x;
            FieldElement3 affineL = this.y;
            if (!zs[0].isOne()) {
                pointDoubleXorB = pointDoubleXorB.divide(zs[0]);
                affineL = affineL.divide(zs[0]);
            }
            FieldElement3 affineX = affineL.xor(pointDoubleXorB).multiply(pointDoubleXorB);
            FieldElement3 lambda = affineX.xor(other_y).divide(pointDoubleXorB);
            FieldElement3 pointAddXorA = lambda.square().xor(lambda).xor(pointDoubleXorB).addOne();
            // An x of zero is built with the two-argument constructor and a second coordinate of
            // one, the same form the other branches and twice use.
            if (pointAddXorA.isZero()) {
                return new CurvePoint9(this.curve, pointAddXorA, this.curve.fromBigInteger(CurveConstants.ONE));
            }
            FieldElement3 pointAddXorB = lambda.multiply(pointDoubleXorB.xor(pointAddXorA)).xor(pointAddXorA).xor(affineX).divide(pointAddXorA).xor(pointAddXorA);
            return new CurvePoint9(this.curve, pointAddXorA, pointAddXorB, new FieldElement3[]{this.curve.fromConstant(CurveConstants.ONE)});
        }
        // In the general case the new x is (s12·u1)·(s12·u2), and u22 holds u12 squared for the
        // second coordinate and Z.
        FieldElement3 u22 = u12.square();
        FieldElement3 u13 = s12.multiply(u1);
        FieldElement3 u23 = s12.multiply(u2);
        FieldElement3 pointAddXorA2 = u13.multiply(u23);
        if (pointAddXorA2.isZero()) {
            return new CurvePoint9(this.curve, pointAddXorA2, this.curve.fromBigInteger(CurveConstants.ONE));
        }
        FieldElement3 pointMultX = s12.multiply(u22);
        // The new Z is s12·u12² times each input Z that is not one, mirroring the scaling applied
        // above.
        if (scaleU1S1) {
            pointMultX = pointMultX.multiply(other_z);
        }
        // This must run before pointMultX takes this point's Z, because it needs only the partial
        // product.
        FieldElement3 pointAddXorB2 = u23.xor(u22).squareMultiplyAdd(pointMultX, this.y.xor(zs[0]));
        if (scaleU2S2) {
            pointMultX = pointMultX.multiply(zs[0]);
        }
        return new CurvePoint9(this.curve, pointAddXorA2, pointAddXorB2, new FieldElement3[]{pointMultX});
    }

    @Override // app.core.EcPointBase
    public final FieldElement3 getYCoord() {
        // Infinity and x-zero points hold y directly, so it is returned as stored.
        if (isInfinity() || this.x.isZero()) {
            return this.y;
        }
        // y is (second coordinate xor x)·x, divided by Z unless Z is one.
        FieldElement3 yTimesX = this.y.xor(this.x).multiply(this.x);
        FieldElement3 x2 = yTimesX;
        if (!zs[0].isOne()) {
            x2 = x2.divide(zs[0]);
        }
        return x2;
    }

    @Override // app.core.EcPointBase
    public final EcPointBase negate() {
        // Infinity and x-zero points are their own negatives; otherwise xoring Z into the second
        // coordinate negates the point while x and Z stay the same.
        if (isInfinity() || this.x.isZero()) {
            return this;
        }
        FieldElement3 affineX = this.x;
        FieldElement3 negY = this.y.xor(zs[0]);
        return new CurvePoint9(this.curve, affineX, negY, new FieldElement3[]{zs[0]});
    }

    @Override // app.core.EcPointBase
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        if (this.x.isZero()) {
            return this.curve.infinity();
        }
        FieldElement3 y2Z2 = this.y;
        FieldElement3 y2Z = this.y;
        FieldElement3 x2Z = this.x;
        FieldElement3 Z = zs[0];
        boolean zIsOne = Z.isOne();
        // When Z is one, y·Z and Z² reduce to y and Z, which saves the multiplications before
        // combine merges them into TTT.
        if (!zIsOne) {
            y2Z = y2Z.multiply(Z);
        }
        FieldElement3 zSquared = zIsOne ? Z : Z.square();
        FieldElement3 TTT = ParamUtils.combine(y2Z2, y2Z, zSquared);
        if (TTT.isZero()) {
            return new CurvePoint9(this.curve, TTT, this.curve.fromBigInteger(CurveConstants.ONE));
        }
        FieldElement3 TTT2 = TTT.square();
        // The new x is TTT² and the new Z is TTT·Z².
        FieldElement3 Z3 = zIsOne ? TTT : TTT.multiply(zSquared);
        if (!zIsOne) {
            x2Z = x2Z.multiply(Z);
        }
        FieldElement3 pointDoubleXorB = x2Z.squareMultiplyAdd(TTT, y2Z).xor(TTT2).xor(Z3);
        return new CurvePoint9(this.curve, TTT2, pointDoubleXorB, new FieldElement3[]{Z3});
    }
}
