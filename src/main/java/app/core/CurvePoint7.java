/*
 * Adds, doubles and negates points stored as x, y and one z in zs[0], and recovers a y coordinate
 * from them, with curve coefficients and constants read from CurveParams2. add scales each operand
 * by the other's z, then hands off to twice() or the curve's infinity point when the scaled x
 * values sum to zero. Points with a zero x are special-cased in each operation. Computed results
 * are new CurvePoint7 objects with a fresh one-element z array, or are built with the
 * three-argument constructor when the new x comes out zero.
 */
package app.core;

public final class CurvePoint7 extends EcPointBase.CurveNodeBase {
    public CurvePoint7(CurveParams2 curveParams2, FieldElement3 fieldElement3, FieldElement3 fieldElement32) {
        super(curveParams2, fieldElement3, fieldElement32);
    }

    /**
     * The array passed here is the z list; every method in this class reads only zs[0] from it.
     */
    public CurvePoint7(CurveParams2 curveParams2, FieldElement3 fieldElement3, FieldElement3 fieldElement32, FieldElement3[] fieldElement3Arr) {
        super(curveParams2, fieldElement3, fieldElement32, fieldElement3Arr);
    }

    @Override
    public final EcPointBase add(EcPointBase ecPointBase) {
        FieldElement3 fieldElement3;
        FieldElement3 fieldElement32;
        // Either side being infinity makes the other side the sum, so the formulas below never see
        // an infinity point.
        if (isInfinity()) {
            return ecPointBase;
        }
        if (ecPointBase.isInfinity()) {
            return this;
        }
        FieldElement3 fieldElement33 = this.x;
        // A zero x takes no part in the projective formulas: if the other point's x is nonzero the
        // operands are swapped so that point becomes the receiver, and if both x values are zero
        // the result is infinity.
        if (fieldElement33.isZero()) {
            FieldElement3 fieldElement34 = ecPointBase.x;
            CurveParams2 curveParams2 = this.curve;
            if (!fieldElement34.isZero()) {
                return ecPointBase.add(this);
            }
            return curveParams2.infinity();
        }
        // Cross-scales the operands: the other point's x and y are multiplied by this z (Z1), and
        // this x and y by the other's z (Z2). Either step is skipped when that z is one.
        FieldElement3 fieldElement35 = this.zs[0];
        FieldElement3 fieldElement36 = ecPointBase.y;
        FieldElement3 z = ecPointBase.getZ();
        FieldElement3 fieldElement37 = ecPointBase.x;
        if (!fieldElement35.isOne()) {
            fieldElement32 = fieldElement37.mulUnreduced(fieldElement35);
            fieldElement3 = fieldElement36.mulUnreduced(fieldElement35);
        } else {
            fieldElement3 = fieldElement36;
            fieldElement32 = fieldElement37;
        }
        boolean isOne = z.isOne();
        FieldElement3 fieldElement38 = this.y;
        FieldElement3 fieldElement39 = fieldElement38;
        FieldElement3 fieldElement310 = fieldElement33;
        if (!isOne) {
            fieldElement310 = fieldElement33.mulUnreduced(z);
            fieldElement39 = fieldElement38.mulUnreduced(z);
        }
        // add holds the sum of the scaled y values and add2 the sum of the scaled x values.
        FieldElement3 add = fieldElement39.add(fieldElement3);
        FieldElement3 add2 = fieldElement310.add(fieldElement32);
        // When add2 is zero and add is zero too, the sum is delegated to twice(); with add nonzero
        // the curve's infinity point is returned.
        if (add2.isZero()) {
            if (add.isZero()) {
                return twice();
            }
            return this.curve.infinity();
        }
        // When the other point has a zero x, this point is normalized and its y recovered through
        // getYCoord, and the result is built from those values with z set to the curve constant
        // BASE.
        boolean isZero = fieldElement37.isZero();
        CurveParams2 curveParams22 = this.curve;
        if (isZero) {
            EcPointBase doubledPoint = normalize();
            FieldElement3 fieldElement311 = doubledPoint.x;
            FieldElement3 doubled = doubledPoint.getYCoord();
            FieldElement3 multiply = doubled.add(fieldElement36).multiply(fieldElement311);
            FieldElement3 add3 = ParamUtils.combine(multiply, multiply, fieldElement311).add(curveParams22.coefficientA);
            // A zero new x takes the three-argument constructor with y from coefficientB.invert(),
            // the same fallback used by the general branch and by twice().
            if (add3.isZero()) {
                return new CurvePoint7(curveParams22, add3, curveParams22.coefficientB.invert());
            }
            FieldElement3 fieldElement312 = multiply.mulUnreduced(fieldElement311.add(add3)).add(add3).add(doubled).multiply(add3).add(add3);
            return new CurvePoint7(curveParams22, add3, fieldElement312, new FieldElement3[]{curveParams22.constant(CurveConstants.BASE)});
        }
        // General case: squareUnreduced is add2 squared, and the products of add with each scaled
        // x are multiplied together to give the new x.
        FieldElement3 squareUnreduced = add2.squareUnreduced();
        FieldElement3 mulUnreduced = add.mulUnreduced(fieldElement310);
        FieldElement3 mulUnreduced2 = add.mulUnreduced(fieldElement32);
        FieldElement3 mulUnreduced3 = mulUnreduced.mulUnreduced(mulUnreduced2);
        if (mulUnreduced3.isZero()) {
            return new CurvePoint7(curveParams22, mulUnreduced3, curveParams22.coefficientB.invert());
        }
        // The new z starts as add times add2 squared, scaled by Z2 here. The Z1 scaling waits
        // until after the y step so that step sees the partly scaled value.
        FieldElement3 mulUnreduced4 = add.mulUnreduced(squareUnreduced);
        if (!isOne) {
            mulUnreduced4 = mulUnreduced4.mulUnreduced(z);
        }
        FieldElement3 add4 = mulUnreduced2.add(squareUnreduced);
        FieldElement3 add5 = fieldElement38.add(fieldElement35);
        // New y comes from squareMultiplyAdd on (mulUnreduced2 plus add2 squared), the partial z,
        // and this y plus Z1. It must run before the multiplication by Z1 below, which replaces
        // mulUnreduced4.
        FieldElement3 squareMultiplyAdd = add4.squareMultiplyAdd(mulUnreduced4, add5);
        if (!fieldElement35.isOne()) {
            mulUnreduced4 = mulUnreduced4.mulUnreduced(fieldElement35);
        }
        return new CurvePoint7(curveParams22, mulUnreduced3, squareMultiplyAdd, new FieldElement3[]{mulUnreduced4});
    }

    @Override
    public final FieldElement3 getYCoord() {
        // For a nonzero x the returned y is (y + x) times x, further multiplied by zs[0] unless
        // that is one; infinity and zero-x points give back the stored y unchanged.
        if (isInfinity()) {
            return this.y;
        }
        FieldElement3 fieldElement3 = this.x;
        if (fieldElement3.isZero()) {
            return this.y;
        }
        FieldElement3 mulUnreduced = this.y.add(fieldElement3).mulUnreduced(fieldElement3);
        FieldElement3 fieldElement32 = this.zs[0];
        return !fieldElement32.isOne() ? mulUnreduced.multiply(fieldElement32) : mulUnreduced;
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 fieldElement3 = this.x;
        if (fieldElement3.isZero()) {
            return this;
        }
        // The negative keeps x and z and replaces y with y + zs[0]; infinity and zero-x points are
        // returned as themselves.
        FieldElement3[] fieldElement3Arr = this.zs;
        FieldElement3 fieldElement32 = fieldElement3Arr[0];
        return new CurvePoint7(this.curve, fieldElement3, this.y.add(fieldElement32), new FieldElement3[]{fieldElement32});
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 fieldElement3 = this.x;
        // Doubling a point with zero x gives the curve's infinity point.
        if (fieldElement3.isZero()) {
            return this.curve.infinity();
        }
        FieldElement3 fieldElement32 = this.zs[0];
        boolean isOne = fieldElement32.isOne();
        FieldElement3 fieldElement33 = this.y;
        // mulUnreduced is y times Z1 and squareUnreduced is Z1 squared; when Z1 is one both fall
        // back to y and Z1 without a multiplication.
        FieldElement3 mulUnreduced = isOne ? fieldElement33 : fieldElement33.mulUnreduced(fieldElement32);
        FieldElement3 squareUnreduced = isOne ? fieldElement32 : fieldElement32.squareUnreduced();
        CurveParams2 curveParams2 = this.curve;
        // coefficientA is scaled by Z1 squared before being combined with y and y times Z1.
        FieldElement3 fieldElement34 = curveParams2.coefficientA;
        if (!isOne) {
            fieldElement34 = fieldElement34.mulUnreduced(squareUnreduced);
        }
        FieldElement3 combine = ParamUtils.combine(fieldElement33, mulUnreduced, fieldElement34);
        // A zero combine value yields the zero-x point with y from coefficientB.invert().
        if (combine.isZero()) {
            return new CurvePoint7(curveParams2, combine, curveParams2.coefficientB.invert());
        }
        // New x is combine squared. New z is combine times Z1 squared, or just combine when Z1 is
        // one. New y is this x (times Z1 when needed) run through squareMultiplyAdd with combine
        // and y times Z1, plus the new x and the new z.
        FieldElement3 squareUnreduced2 = combine.squareUnreduced();
        FieldElement3 fieldElement35 = isOne ? combine : combine.mulUnreduced(squareUnreduced);
        if (!isOne) {
            fieldElement3 = fieldElement3.mulUnreduced(fieldElement32);
        }
        return new CurvePoint7(curveParams2, squareUnreduced2, fieldElement3.squareMultiplyAdd(combine, mulUnreduced).add(squareUnreduced2).add(fieldElement35), new FieldElement3[]{fieldElement35});
    }
}
