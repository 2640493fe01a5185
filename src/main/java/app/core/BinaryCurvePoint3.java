/*
 * Adds and doubles points on a prime-field curve whose coordinates are P384FieldElement values of
 * 12 int limbs, in Jacobian form where (X, Y, Z) stands for the affine point (X/Z², Y/Z³). add
 * brings both points to a common denominator and computes the differences H and R, falling back to
 * twice() or the curve's infinity when H is zero. Both methods then run a fixed sequence of wide
 * multiplies and CommonUtils reductions through a few reused arrays, so the order of steps
 * matters: later steps overwrite arrays that earlier ones still needed.
 */
package app.core;

public final class BinaryCurvePoint3 extends EcPointBase.PrimeEcPoint {
    public BinaryCurvePoint3(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public BinaryCurvePoint3(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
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
        // Only a reference match goes straight to twice(); an equal point held in another object
        // is caught later, when both H and R come out zero.
        if (this == other) {
            return twice();
        }
        P384FieldElement x1 = (P384FieldElement) this.x;
        P384FieldElement y1 = (P384FieldElement) this.y;
        P384FieldElement x2 = (P384FieldElement) other.x;
        P384FieldElement y2 = (P384FieldElement) other.getYCoord();
        P384FieldElement z1 = (P384FieldElement) this.zs[0];
        P384FieldElement z2 = (P384FieldElement) other.getZCoord();
        int[] scratch = new int[24];
        int[] wide1 = new int[24];
        int[] wide2 = new int[24];
        int[] t1 = new int[12];
        int[] t2 = new int[12];
        boolean z1IsOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u2;
        int[] s2;
        // When z1 is one, U2 = x2 and S2 = y2 need no scaling, so their limb arrays are read
        // directly; otherwise U2 = x2·z1² lands in wide2 and S2 = y2·z1³ in t1.
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            LimbMath.squareWide(z1Limbs, scratch);
            CommonUtils.reduceMulP(scratch, t1);
            CommonUtils.mulModP(t1, x2.limbs, wide2, scratch);
            LimbMath.multiplyWide(t1, z1Limbs, scratch);
            CommonUtils.reduceMulP(scratch, t1);
            CommonUtils.mulModP(t1, y2.limbs, t1, scratch);
            u2 = wide2;
            s2 = t1;
        }
        boolean z2IsOne = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] u1;
        int[] s1;
        // The same scaling the other way: U1 = x1·z2² in wide1 and S1 = y1·z2³ in t2, unless z2 is
        // one.
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            LimbMath.squareWide(z2Limbs, scratch);
            CommonUtils.reduceMulP(scratch, t2);
            CommonUtils.mulModP(t2, x1.limbs, wide1, scratch);
            LimbMath.multiplyWide(t2, z2Limbs, scratch);
            CommonUtils.reduceMulP(scratch, t2);
            CommonUtils.mulModP(t2, y1.limbs, t2, scratch);
            u1 = wide1;
            s1 = t2;
        }
        int[] h = new int[12];
        CommonUtils.subModP(u1, u2, h);
        int[] r = new int[12];
        CommonUtils.subModP(s1, s2, r);
        // Equal scaled x means the points share an affine x; equal y as well means the same point,
        // which is doubled, otherwise they are negatives of each other and sum to infinity.
        if (LimbMath.isZeroArray(h, 12)) {
            return LimbMath.isZeroArray(r, 12) ? twice() : this.curve.getInfinity();
        }
        // t1 = H², g = H³, then t1 = U1·H² (V); writing t1 here is possible only because S2, which
        // may live in t1, was already consumed into r.
        LimbMath.squareWide(h, scratch);
        CommonUtils.reduceMulP(scratch, t1);
        int[] g = new int[12];
        LimbMath.multiplyWide(t1, h, scratch);
        CommonUtils.reduceMulP(scratch, g);
        CommonUtils.mulModP(t1, u1, t1, scratch);
        // negate g modulo p; a zero value stays zero
        int bits = 0;
        for (int i = 0; i < 12; i++) {
            bits |= g[i];
        }
        int[] p = CommonUtils.prime;
        // True exactly when bits is zero: for bits = 0 the expression is (0 - 1) >> 31 = -1, while
        // any nonzero bits gives a nonnegative value minus one, which shifts to 0; zero then
        // yields p − p = 0 instead of p.
        if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
            NatMath.subtract(12, p, p, g);
        } else {
            NatMath.subtract(12, p, g, g);
        }
        // wide1 = S1·(−H³), kept unreduced in double width for the final Y3 sum.
        LimbMath.multiplyWide(s1, g, wide1);
        // g becomes 2V − H³ (g plus t1 twice), with one final reduction on the carry.
        CommonUtils.reduceFinalP(g, org.bouncycastle.math.raw.Nat.addBothTo(12, t1, t1, g));
        // t2 receives X3 = R² − (2V − H³) in the next three steps; S1 may be t2, so this comes
        // after its last read above.
        P384FieldElement x3 = new P384FieldElement(t2);
        LimbMath.squareWide(r, scratch);
        CommonUtils.reduceMulP(scratch, t2);
        CommonUtils.subModP(t2, g, t2);
        P384FieldElement y3 = new P384FieldElement(g);
        // Y3 = R·(V − X3) − S1·H³: the difference times R is added to wide1 in double width and
        // reduced once.
        CommonUtils.subModP(t1, t2, g);
        LimbMath.multiplyWide(g, r, wide2);
        // If the 24-word sum carries or reaches primeExt, primeExtInv is added over the low 17
        // words, carrying into word 17 and up, before reduceMulP.
        if ((NatMath.add(24, wide1, wide2, wide1) != 0 || wide1[23] == -1 && NatMath.gteWords(24, wide1, CommonUtils.primeExt)) && NatMath.addTo(17, CommonUtils.primeExtInv, wide1) != 0) {
            NatMath.incAt(24, 17, wide1);
        }
        CommonUtils.reduceMulP(wide1, g);
        // Z3 = H·z1·z2, each multiply skipped when that z is one.
        P384FieldElement z3 = new P384FieldElement(h);
        if (!z1IsOne) {
            CommonUtils.mulModP(h, z1Limbs, h, scratch);
        }
        if (!z2IsOne) {
            CommonUtils.mulModP(h, z2Limbs, h, scratch);
        }
        FieldElement3[] newZs = {z3};
        return new BinaryCurvePoint3(this.curve, x3, y3, newZs);
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        return new BinaryCurvePoint3(this.curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        P384FieldElement y1 = (P384FieldElement) this.y;
        // A zero y marks a point of order two, whose double is infinity.
        if (y1.isZero()) {
            return this.curve.getInfinity();
        }
        P384FieldElement x1 = (P384FieldElement) this.x;
        P384FieldElement z1 = (P384FieldElement) this.zs[0];
        int[] scratch = new int[24];
        int[] t1 = new int[12];
        int[] t2 = new int[12];
        int[] ySquared = new int[12];
        int[] y1Limbs = y1.limbs;
        // ySquared = y², then t = y⁴.
        LimbMath.squareWide(y1Limbs, scratch);
        CommonUtils.reduceMulP(scratch, ySquared);
        int[] t = new int[12];
        LimbMath.squareWide(ySquared, scratch);
        CommonUtils.reduceMulP(scratch, t);
        boolean z1IsOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] z1Squared;
        if (!z1IsOne) {
            LimbMath.squareWide(z1Limbs, scratch);
            CommonUtils.reduceMulP(scratch, t2);
            z1Squared = t2;
        } else {
            z1Squared = z1Limbs;
        }
        // t1 = x − z² and t2 = x + z²; a carry out, or a sum at least p, is corrected with
        // CommonUtils.addOne.
        CommonUtils.subModP(x1.limbs, z1Squared, t1);
        int[] x1Limbs = x1.limbs;
        int carry = NatMath.add(12, x1Limbs, z1Squared, t2);
        int[] p = CommonUtils.prime;
        if (carry != 0 || t2[11] == -1 && NatMath.gteWords(12, t2, p)) {
            CommonUtils.addOne(t2);
        }
        // M = 3·(x − z²)(x + z²): the product is reduced, then tripled by adding t2 to itself
        // twice.
        LimbMath.multiplyWide(t2, t1, scratch);
        CommonUtils.reduceMulP(scratch, t2);
        CommonUtils.reduceFinalP(t2, org.bouncycastle.math.raw.Nat.addBothTo(12, t2, t2, t2));
        // ySquared becomes x·y² scaled by a left shift (the S term) and t1 becomes y⁴ shifted up,
        // each reduced on the carry out.
        CommonUtils.mulModP(ySquared, x1Limbs, ySquared, scratch);
        CommonUtils.reduceFinalP(ySquared, NatMath.shiftUpInPlace(12, ySquared));
        CommonUtils.reduceFinalP(t1, NatMath.shiftUpTo(12, t, t1));
        // X3 = M² − 2S, computed into t.
        P384FieldElement x3 = new P384FieldElement(t);
        LimbMath.squareWide(t2, scratch);
        CommonUtils.reduceMulP(scratch, t);
        CommonUtils.subModP(t, ySquared, t);
        CommonUtils.subModP(t, ySquared, t);
        // Y3 = M·(S − X3) minus the shifted y⁴ held in t1.
        P384FieldElement y3 = new P384FieldElement(ySquared);
        CommonUtils.subModP(ySquared, t, ySquared);
        LimbMath.multiplyWide(ySquared, t2, scratch);
        CommonUtils.reduceMulP(scratch, ySquared);
        CommonUtils.subModP(ySquared, t1, ySquared);
        // Z3 = 2·y·z: y is doubled by a one-bit shift with the same carry correction as above,
        // then multiplied by z unless z is one.
        P384FieldElement z3 = new P384FieldElement(t2);
        if (NatMath.shiftUpBitTo(12, 0, y1Limbs, t2) != 0 || t2[11] == -1 && NatMath.gteWords(12, t2, p)) {
            CommonUtils.addOne(t2);
        }
        if (!z1IsOne) {
            CommonUtils.mulModP(t2, z1Limbs, t2, scratch);
        }
        BinaryCurvePoint3 doubled = new BinaryCurvePoint3(this.curve, x3, y3, new FieldElement3[]{z3});
        return doubled;
    }
}
