/*
 * Represents points on a binary-field elliptic curve held as x, y and a single z in zs[0], and
 * implements addition, doubling and negation directly on those projective values. The y field is
 * not the affine y: getYCoord recovers it as (y + x)·x / z. Points whose x is zero are handled
 * apart in every operation. Whenever a result's x comes out zero, add and twice return a new point
 * with x zero and y set to the square root of coefficientB instead of the projective values.
 */
package app.core;

public final class BinaryCurvePoint2 extends EcPointBase.CurveNodeBase {
    public BinaryCurvePoint2(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public BinaryCurvePoint2(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final EcPointBase add(EcPointBase point) {
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        FieldElement3 b = this.x;
        boolean xIsZero = b.isZero();
        CurveParams2 curve = this.curve;
        FieldElement3 dx = point.x;
        if (xIsZero) {
            if (dx.isZero()) {
                return curve.getInfinity();
            }
            // Swapping operands moves the zero-x point to the argument side, where the dx.isZero()
            // branch below handles it; two zero-x points give infinity.
            return point.add(this);
        }
        // Each point's x and y are scaled by the other's z so both sit over the same denominator:
        // b becomes x1·z2 and s1 is y1·z2, while u2 is x2·z1 and s2 is y2·z1, and the
        // multiplications are skipped for a z of one.
        FieldElement3 az = this.zs[0];
        FieldElement3 cx = point.getZ();
        boolean zIsOne = az.isOne();
        FieldElement3 cy = point.y;
        FieldElement3 u2;
        FieldElement3 s2;
        if (!zIsOne) {
            u2 = dx.multiply(az);
            s2 = cy.multiply(az);
        } else {
            s2 = cy;
            u2 = dx;
        }
        boolean czIsOne = cx.isOne();
        FieldElement3 b2 = this.y;
        FieldElement3 s1;
        if (!czIsOne) {
            b = b.multiply(cx);
            s1 = b2.multiply(cx);
        } else {
            s1 = b2;
        }
        FieldElement3 f = s1.xor(s2);
        FieldElement3 c3 = b.xor(u2);
        // Equal scaled x (c3 zero) means the same point, sent to twice(), when f is also zero;
        // otherwise the y values differ and infinity is returned.
        if (c3.isZero()) {
            if (f.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldElement3 x3;
        FieldElement3 y3;
        FieldElement3 z3;
        if (dx.isZero()) {
            // The other point has x == 0: add using this point's affine coordinates
            EcPointBase p = normalize();
            FieldElement3 px = p.x;
            FieldElement3 py = p.getAffineYCoord();
            FieldElement3 l = py.xor(cy).divide(px);
            x3 = ParamUtils.combine(l, l, px).xor(curve.coefficientA);
            if (x3.isZero()) {
                return new BinaryCurvePoint2(curve, x3, curve.coefficientB.sqrt());
            }
            y3 = l.multiply(px.xor(x3)).xor(x3).xor(py).divide(x3).xor(x3);
            // The values in this branch are affine, so the resulting z is one.
            z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            // General case with A = f and B = c3: x3 = (A·x1z2)(A·x2z1) and z3 = A·B² times both
            // z's. z3 is multiplied by cx before y3 is formed and by az only afterwards, so y3
            // uses a z3 that carries just the argument's z factor.
            FieldElement3 cSq = c3.square();
            FieldElement3 au1 = f.multiply(b);
            FieldElement3 au2 = f.multiply(u2);
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new BinaryCurvePoint2(curve, x3, curve.coefficientB.sqrt());
            }
            z3 = f.multiply(cSq);
            if (!czIsOne) {
                z3 = z3.multiply(cx);
            }
            y3 = au2.xor(cSq).squareMultiplyAdd(z3, b2.xor(az));
            if (!zIsOne) {
                z3 = z3.multiply(az);
            }
        }
        return new BinaryCurvePoint2(curve, x3, y3, new FieldElement3[]{z3});
    }

    @Override
    public final FieldElement3 getYCoord() {
        // Infinity and zero-x points keep y as stored, with no conversion; the division by z is
        // skipped when z is one, which saves a field inversion.
        if (isInfinity()) {
            return this.y;
        }
        FieldElement3 bx = this.x;
        if (bx.isZero()) {
            return this.y;
        }
        FieldElement3 by2 = this.y.xor(bx).multiply(bx);
        FieldElement3 z = this.zs[0];
        return z.isOne() ? by2 : by2.divide(z);
    }

    @Override
    public final EcPointBase negate() {
        if (!isInfinity()) {
            FieldElement3 b = this.x;
            if (!b.isZero()) {
                FieldElement3 z = this.zs[0];
                return new BinaryCurvePoint2(this.curve, b,
                        this.y.xor(z), new FieldElement3[]{z});
            }
        }
        return this;
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 b = this.x;
        if (b.isZero()) {
            return this.curve.getInfinity();
        }

        FieldElement3 z1 = this.zs[0];
        boolean zIsOne = z1.isOne();

        FieldElement3 z12 = this.y;
        if (!zIsOne) {
            z12 = this.y.multiply(z1);
        }
        FieldElement3 z1z1;
        if (zIsOne) {
            z1z1 = z1;
        } else {
            z1z1 = z1.square();
        }
        FieldElement3 tt = this.curve.coefficientA;
        if (!zIsOne) {
            tt = tt.multiply(z1z1);
        }
        FieldElement3 l1 = ParamUtils.combine(this.y, z12, tt);
        if (l1.isZero()) {
            return new BinaryCurvePoint2(this.curve, l1, this.curve.coefficientB.sqrt());
        }
        FieldElement3 yy = l1.square();
        if (!zIsOne) {
            FieldElement3 z3 = l1.multiply(z1z1);
            return new BinaryCurvePoint2(this.curve, yy, b.multiply(z1).squareMultiplyAdd(l1, z12).xor(yy).xor(z3), new FieldElement3[]{z3});
        }
        return new BinaryCurvePoint2(this.curve, yy, b.squareMultiplyAdd(l1, z12).xor(yy).xor(l1), new FieldElement3[]{l1});
    }
}
