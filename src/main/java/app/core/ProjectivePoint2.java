/*
 * Group arithmetic on binary-field curve points stored as x, y and one z coordinate; getYCoord
 * turns the stored y into the actual y as (y xor x)·x divided by z, so the y field does not hold
 * the coordinate itself. add, twice and negate build new points with a fresh z, and in their
 * general cases they never divide. Each checks Z.isOne() first to skip multiplications by z. The
 * point at infinity and points with x == 0 take separate branches in add, twice and negate.
 */
package app.core;

/**
 * Binary-curve point kept as x, y and a single z coordinate.
 */
public final class ProjectivePoint2 extends EcPointBase.CurveNodeBase {
    public ProjectivePoint2(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public ProjectivePoint2(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }


    @Override
    public EcPointBase add(EcPointBase point) {
        if (this.isInfinity()) {
            return point;
        }

        if (point.isInfinity()) {
            return this;
        }

        FieldElement3 x1 = this.x;
        FieldElement3 x2 = point.x;
        // An x == 0 operand is moved to the second slot by swapping the operands, so the code
        // below only meets it as the other point; two such points sum to infinity.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return point.add(this);
        }

        // Cross-multiplying by the other point's z puts both operands over a common denominator,
        // so x and y can be compared without division.
        FieldElement3 Z1 = this.zs[0];
        FieldElement3 Z2 = point.zs();
        boolean z1IsOne = Z1.isOne();
        FieldElement3 y2 = point.y;
        FieldElement3 U2;
        FieldElement3 S2;
        if (!z1IsOne) {
            U2 = x2.multiply(Z1);
            S2 = y2.multiply(Z1);
        } else {
            S2 = y2;
            U2 = x2;
        }

        boolean z2IsOne = Z2.isOne();
        FieldElement3 y1 = this.y;
        FieldElement3 S1;
        if (!z2IsOne) {
            x1 = x1.multiply(Z2);
            S1 = y1.multiply(Z2);
        } else {
            S1 = y1;
        }

        FieldElement3 B = S1.xor(S2);
        FieldElement3 A = x1.xor(U2);

        // Equal scaled x means the points are either equal (B also zero, so double) or negatives
        // of each other (sum is infinity).
        if (A.isZero()) {
            if (B.isZero()) {
                return this.twice();
            }
            return curve.getInfinity();
        }

        FieldElement3 X3;
        FieldElement3 L3;
        FieldElement3 Z3;
        // Here the other point has x == 0, so this point is normalized and the sum is formed in
        // affine terms, with Z3 set to one.
        if (x2.isZero()) {
            // The other point has x == 0: work from this point in normalized form.
            EcPointBase normalized = this.normalize();
            FieldElement3 px = normalized.x;
            FieldElement3 py = normalized.getAffineYCoord();
            FieldElement3 L = py.xor(y2).divide(px);
            X3 = L.square().xor(L).xor(px).addOne();
            // A zero X3 is returned as (0, sqrt(b)), the same form twice uses when T is zero.
            if (X3.isZero()) {
                return new ProjectivePoint2(curve, X3, curve.getB().sqrt());
            }
            L3 = L.multiply(px.xor(X3)).xor(X3).xor(py).divide(X3).xor(X3);
            Z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            FieldElement3 ASquared = A.square();
            FieldElement3 AU1 = B.multiply(x1);
            FieldElement3 AU2 = B.multiply(U2);
            // X3 = (B·x1)·(B·U2) = B²·x1·U2, all in scaled coordinates.
            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new ProjectivePoint2(curve, X3, curve.getB().sqrt());
            }
            Z3 = B.multiply(ASquared);
            // Z3 starts as B·A² and picks up each z that is not one, so both operands'
            // denominators end up in the result.
            if (!z2IsOne) {
                Z3 = Z3.multiply(Z2);
            }
            L3 = AU2.xor(ASquared).squarePlusProduct(Z3, y1.xor(Z1));
            // Z1 is applied only after L3, because squarePlusProduct takes the Z3 value that does
            // not yet include Z1.
            if (!z1IsOne) {
                Z3 = Z3.multiply(Z1);
            }
        }
        return new ProjectivePoint2(curve, X3, L3, new FieldElement3[]{Z3});
    }

    @Override
    public FieldElement3 getYCoord() {
        // For infinity or x == 0 the stored y is returned unchanged, skipping the conversion,
        // which multiplies by x.
        if (this.isInfinity() || this.x.isZero()) {
            return this.y;
        }
        FieldElement3 Y = this.y;
        FieldElement3 L = Y.xor(this.x).multiply(this.x);

        FieldElement3 Z = this.zs[0];
        return Z.isOne() ? L : L.divide(Z);
    }

    @Override
    public EcPointBase negate() {
        if (this.isInfinity()) {
            return this;
        }

        FieldElement3 X1 = this.x;
        if (X1.isZero()) {
            return this;
        }

        FieldElement3 Z1 = this.zs[0];
        // Negation keeps x and z and xors z into y; when z is one, this is y xor one.
        FieldElement3 Y1 = this.y.xor(Z1);
        return new ProjectivePoint2(
                this.curve,
                X1,
                Y1,
                new FieldElement3[]{Z1});
    }

    @Override
    public EcPointBase twice() {
        if (this.isInfinity()) {
            return this;
        }

        FieldElement3 X1 = this.x;
        // A point with x == 0 doubles to infinity.
        if (X1.isZero()) {
            return curve.getInfinity();
        }

        FieldElement3 Z1 = this.zs[0];
        boolean z1IsOne = Z1.isOne();

        FieldElement3 L1 = this.y;
        FieldElement3 L1Z1;
        if (z1IsOne) {
            L1Z1 = L1;
        } else {
            L1Z1 = L1.multiply(Z1);
        }

        // When z is one, its square is also one, so Z1 is reused without squaring.
        FieldElement3 Z1Squared;
        if (z1IsOne) {
            Z1Squared = Z1;
        } else {
            Z1Squared = Z1.square();
        }
        FieldElement3 T = ParamUtils.combine(L1, L1Z1, Z1Squared);
        // Zero T gives X3 = 0, so the result is returned as (0, sqrt(b)) instead of going through
        // the projective formulas.
        if (T.isZero()) {
            return new ProjectivePoint2(curve, T, curve.getB().sqrt());
        }

        FieldElement3 X3 = T.square();
        FieldElement3 Z3;
        if (z1IsOne) {
            Z3 = T;
        } else {
            Z3 = T.multiply(Z1Squared);
        }
        // sumSquared = (y xor x)² feeds L3 = (sumSquared xor T xor Z1²)·sumSquared xor X3.
        FieldElement3 sumSquared = L1.xor(X1).square();
        FieldElement3 L3 = sumSquared.xor(T).xor(Z1Squared).multiply(sumSquared).xor(X3);
        return new ProjectivePoint2(curve, X3, L3, new FieldElement3[]{Z3});
    }
}
