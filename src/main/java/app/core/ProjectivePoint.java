/*
 * Point whose field arithmetic runs through FieldElement3 objects, storing x, a second coordinate
 * y and one Z in zs[0]. add cross-scales each point by the other's Z, detects equal or opposite
 * points, and treats a point with x zero apart. getYCoord recovers y as (y + x)·x, divided by Z
 * unless Z is one. Whenever add or twice produce a zero x coordinate, they return a point whose
 * second coordinate is coefficientB's square root.
 */
package app.core;

public final class ProjectivePoint extends EcPointBase.CurveNodeBase {
    public ProjectivePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public ProjectivePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final EcPointBase add(EcPointBase other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        FieldElement3 selfX = this.x;
        boolean selfXIsZero = selfX.isZero();
        CurveParams2 curve = this.curve;
        FieldElement3 otherX = other.x;
        // With this x zero and the other's x zero too, the sum is infinity; negate returns such a
        // point unchanged. Otherwise the operands are swapped so the otherX-zero branch below
        // handles it, and the swap cannot repeat since the other x is non-zero.
        if (selfXIsZero) {
            if (otherX.isZero()) {
                return curve.infinity();
            }
            return other.add(this);
        }

        FieldElement3 selfZ = this.zs[0];
        FieldElement3 otherZ = other.getZ();
        boolean selfZIsOne = selfZ.isOne();
        FieldElement3 otherY = other.y;
        FieldElement3 u2;
        FieldElement3 s2;
        // A Z of one skips the multiplications; otherwise the other point's x and y are scaled by
        // this Z, and below this x and y are scaled by the other's Z.
        if (!selfZIsOne) {
            u2 = otherX.multiply(selfZ);
            s2 = otherY.multiply(selfZ);
        } else {
            s2 = otherY;
            u2 = otherX;
        }
        boolean otherZIsOne = otherZ.isOne();
        FieldElement3 selfY = this.y;
        FieldElement3 s1;
        if (!otherZIsOne) {
            selfX = selfX.multiply(otherZ);
            s1 = selfY.multiply(otherZ);
        } else {
            s1 = selfY;
        }
        FieldElement3 w = s1.add(s2);
        FieldElement3 t = selfX.add(u2);
        // A zero t means the scaled x values agree. If w is zero as well it is the same point, so
        // doubling is used; otherwise the result is infinity.
        if (t.isZero()) {
            if (w.isZero()) {
                return twice();
            }
            return curve.infinity();
        }

        FieldElement3 x3;
        FieldElement3 l3;
        FieldElement3 z3;
        // When the other point has x zero, the sum is computed from this point's normalized
        // coordinates, and z3 is set to one.
        if (otherX.isZero()) {
            // Work from this point's normalized coordinates
            EcPointBase affine = normalize();
            FieldElement3 affineX = affine.x;
            FieldElement3 affineY = affine.getAffineY();
            FieldElement3 slope = affineY.add(otherY).divide(affineX);
            x3 = ParamUtils.combine(slope, slope, affineX).add(curve.coefficientA);
            if (x3.isZero()) {
                return new ProjectivePoint(curve, x3, curve.coefficientB.sqrt());
            }
            l3 = slope.multiply(affineX.add(x3)).add(x3).add(affineY).divide(x3).add(x3);
            z3 = curve.fromValue(CurveConstants.ONE);
        } else {
            FieldElement3 tSquared = t.square();
            FieldElement3 wU1 = w.multiply(selfX);
            FieldElement3 wU2 = w.multiply(u2);
            x3 = wU1.multiply(wU2);
            if (x3.isZero()) {
                return new ProjectivePoint(curve, x3, curve.coefficientB.sqrt());
            }
            // z3 is w·t², multiplied by each Z that is not one; the other's Z is applied before l3
            // is formed and this Z after.
            z3 = w.multiply(tSquared);
            if (!otherZIsOne) {
                z3 = z3.multiply(otherZ);
            }
            l3 = wU2.add(tSquared).squarePlusProduct(z3, selfY.add(selfZ));
            if (!selfZIsOne) {
                z3 = z3.multiply(selfZ);
            }
        }
        return new ProjectivePoint(curve, x3, l3, new FieldElement3[]{z3});
    }

    @Override
    public final FieldElement3 getYCoord() {
        boolean infinity = isInfinity();
        FieldElement3 y = this.y;
        if (!infinity) {
            FieldElement3 nx = this.x;
            if (!nx.isZero()) {
                FieldElement3 a = y.add(nx).multiply(nx);
                FieldElement3 z = this.zs[0];
                if (!z.isOne()) {
                    a = a.divide(z);
                }
                return a;
            }
        }
        return y;
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        // A point with x zero is returned unchanged; otherwise the second coordinate gets Z added
        // while x and Z are kept.
        FieldElement3 nx = this.x;
        if (nx.isZero()) {
            return this;
        }
        FieldElement3 z = this.zs[0];
        FieldElement3 ny = this.y.add(z);
        return new ProjectivePoint(this.curve, nx, ny, new FieldElement3[]{z});
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }

        FieldElement3 selfX = this.x;
        boolean xIsZero = selfX.isZero();
        CurveParams2 curve = this.curve;
        // A zero x doubles to infinity, in line with negate returning such a point as itself.
        if (xIsZero) {
            return curve.infinity();
        }

        FieldElement3 z1 = this.zs[0];
        boolean zIsOne = z1.isOne();
        FieldElement3 y1 = this.y;
        // yz and zSquared fall back to y and Z when Z is one, so coefficientA is scaled by Z² only
        // when needed.
        FieldElement3 yz = zIsOne ? y1 : y1.multiply(z1);
        FieldElement3 zSquared = zIsOne ? z1 : z1.square();
        FieldElement3 a = curve.coefficientA;
        FieldElement3 t = ParamUtils.combine(y1, yz, !zIsOne ? a.multiply(zSquared) : a);
        if (t.isZero()) {
            return new ProjectivePoint(curve, t, curve.coefficientB.sqrt());
        }

        FieldElement3 x3 = t.square();
        FieldElement3 z3 = zIsOne ? t : t.multiply(zSquared);
        FieldElement3 l3 = (!zIsOne ? selfX.multiply(z1) : selfX).squarePlusProduct(t, yz).add(x3).add(z3);
        return new ProjectivePoint(curve, x3, l3, new FieldElement3[]{z3});
    }
}
