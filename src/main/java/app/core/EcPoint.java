/*
 * Implements point addition, doubling and negation on a prime-field elliptic curve whose
 * coordinates are P256FieldElement values of seven 32-bit words, kept in Jacobian form (x, y and a
 * single z in zs). add and twice build each result with AppUtils2 modular helpers and
 * LimbArithmetic word routines, reusing a few scratch arrays, and wrap the result in a new
 * EcPoint. add falls back to twice when the two inputs are the same point.
 */
package app.core;

public final class EcPoint extends EcPointBase.PrimeEcPoint {
    public EcPoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    EcPoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final EcPointBase add(EcPointBase other) {
        // Infinity is the identity, so when either operand is infinity the other one is returned.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Only the same object is caught here; equal points held in different objects are found
        // below, when both h and the y difference are zero.
        if (this == other) {
            return twice();
        }
        P256FieldElement x1 = (P256FieldElement) this.x;
        P256FieldElement y1 = (P256FieldElement) this.y;
        P256FieldElement x2 = (P256FieldElement) other.x;
        P256FieldElement y2 = (P256FieldElement) other.getYCoord();
        P256FieldElement z1 = (P256FieldElement) this.zs[0];
        P256FieldElement z2 = (P256FieldElement) other.getZCoord();
        int[] wide = new int[14];
        int[] t1 = new int[7];
        int[] t2 = new int[7];
        int[] t3 = new int[7];
        boolean z1IsOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u2;
        int[] s2;
        // Brings other onto this point's z: u2 = x2·z1² and s2 = y2·z1³. When z1 is one, the
        // inputs are used as they are and no multiplications are done.
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            AppUtils2.squareModP(z1Limbs, t2);
            AppUtils2.mulModP(t2, x2.limbs, t1);
            AppUtils2.mulModP(t2, z1Limbs, t2);
            AppUtils2.mulModP(t2, y2.limbs, t2);
            u2 = t1;
            s2 = t2;
        }
        boolean z2IsOne = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] u1;
        int[] s1;
        // In the same way, u1 = x1·z2² and s1 = y1·z2³, with wide and t3 as storage when z2 is not
        // one.
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            AppUtils2.squareModP(z2Limbs, t3);
            AppUtils2.mulModP(t3, x1.limbs, wide);
            AppUtils2.mulModP(t3, z2Limbs, t3);
            AppUtils2.mulModP(t3, y1.limbs, t3);
            u1 = wide;
            s1 = t3;
        }
        int[] h = new int[7];
        AppUtils2.subtractModP(u1, u2, h);
        AppUtils2.subtractModP(s1, s2, t1);
        // h = u1 − u2 is zero when the x coordinates match. The points are then equal, so the y
        // difference is also zero and the point is doubled, or they are inverses, so the result is
        // infinity.
        if (LimbArithmetic.isZero(h)) {
            if (LimbArithmetic.isZero(t1)) {
                return twice();
            }
            return this.curve.infinity();
        }
        AppUtils2.squareModP(h, t2);
        int[] g = new int[7];
        AppUtils2.mulModP(t2, h, g);
        AppUtils2.mulModP(t2, u1, t2);
        int bits = 0;
        // ORs every word of g together, so bits is zero only when g is zero.
        for (int i = 0; i < 7; i++) {
            bits |= g[i];
        }
        int[] prime = AppUtils2.primeWords;
        // The test is true only when bits is 0: (0 − 1) >> 31 = −1, and prime − prime leaves g at
        // zero. For bits = 5 it gives (2 | 1) − 1 = 2, and 2 >> 31 = 0, so g becomes prime − g.
        if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
            LimbArithmetic.subtract(prime, prime, g);
        } else {
            LimbArithmetic.subtract(prime, g, g);
        }
        // s1 must be read here, before t3, which may hold s1, is overwritten below; wide, which
        // may hold u1, is free because u1 was last read two lines earlier.
        LimbArithmetic.multiply(s1, g, wide);
        AppUtils2.subtractSmall(g, LimbArithmetic.mulCarry(t2, t2, g));
        // x3 is created from t3 before t3 gets the new x on the next two lines; y3 with g and z3
        // with h follow the same order.
        P256FieldElement x3 = new P256FieldElement(t3);
        AppUtils2.squareModP(t1, t3);
        AppUtils2.subtractModP(t3, g, t3);
        P256FieldElement y3 = new P256FieldElement(g);
        AppUtils2.subtractModP(t2, t3, g);
        if ((LimbArithmetic.subtractBorrow(g, t1, wide) != 0
                || wide[13] == -1 && LimbArithmetic.greaterOrEqual(14, wide, AppUtils2.coefficientsA))
                && LimbArithmetic.subtractLimbs(11, AppUtils2.coefficientsB, wide) != 0) {
            LimbArithmetic.reduceField(14, 11, wide);
        }
        AppUtils2.reduceModP(wide, g);
        P256FieldElement z3 = new P256FieldElement(h);
        // The new z is h·z1·z2, skipping any factor that is one.
        if (!z1IsOne) {
            AppUtils2.mulModP(h, z1Limbs, h);
        }
        if (!z2IsOne) {
            AppUtils2.mulModP(h, z2Limbs, h);
        }
        FieldElement3[] zs = {z3};
        return new EcPoint(this.curve, x3, y3, zs);
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        // Keeps x and z and negates only y; infinity is its own negative.
        return new EcPoint(this.curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        P256FieldElement y1 = (P256FieldElement) this.y;
        // A point with zero y doubles to infinity.
        if (y1.isZero()) {
            return this.curve.infinity();
        }
        P256FieldElement x1 = (P256FieldElement) this.x;
        P256FieldElement z1 = (P256FieldElement) this.zs[0];
        int[] t1 = new int[7];
        int[] t2 = new int[7];
        int[] y1Squared = new int[7];
        int[] y1Limbs = y1.limbs;
        AppUtils2.squareModP(y1Limbs, y1Squared);
        int[] t = new int[7];
        AppUtils2.squareModP(y1Squared, t);
        boolean z1IsOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] z1Squared;
        if (!z1IsOne) {
            AppUtils2.squareModP(z1Limbs, t2);
            z1Squared = t2;
        } else {
            z1Squared = z1Limbs;
        }
        // Builds the slope term from (x1 − z1²)(x1 + z1²), using z1 itself in place of z1² when z1
        // is one.
        AppUtils2.subtractModP(x1.limbs, z1Squared, t1);
        int[] x1Limbs = x1.limbs;
        AppUtils2.addModP(x1Limbs, z1Squared, t2);
        AppUtils2.mulModP(t2, t1, t2);
        AppUtils2.subtractSmall(t2, LimbArithmetic.mulCarry(t2, t2, t2));
        AppUtils2.mulModP(y1Squared, x1Limbs, y1Squared);
        AppUtils2.subtractSmall(y1Squared, LimbArithmetic.shiftLeft(7, y1Squared));
        AppUtils2.subtractSmall(t1, LimbArithmetic.mulSmall(7, t, t1));
        P256FieldElement x3 = new P256FieldElement(t);
        AppUtils2.squareModP(t2, t);
        AppUtils2.subtractModP(t, y1Squared, t);
        AppUtils2.subtractModP(t, y1Squared, t);
        P256FieldElement y3 = new P256FieldElement(y1Squared);
        AppUtils2.subtractModP(y1Squared, t, y1Squared);
        AppUtils2.mulModP(y1Squared, t2, y1Squared);
        AppUtils2.subtractModP(y1Squared, t1, y1Squared);
        P256FieldElement z3 = new P256FieldElement(t2);
        if (LimbArithmetic.compareSmall(7, 0, y1Limbs, t2) != 0 || t2[6] == -1 && LimbArithmetic.equalsField(t2, AppUtils2.primeWords)) {
            AppUtils2.decrementModP(t2);
        }
        if (!z1IsOne) {
            AppUtils2.mulModP(t2, z1Limbs, t2);
        }
        return new EcPoint(this.curve, x3, y3, new FieldElement3[]{z3});
    }
}
