/*
 * Adds, doubles and negates points of a prime-field elliptic curve kept as X, Y and a single Z
 * coordinate, each stored as six int limbs. add returns early for infinity operands or for the
 * same object, then scales each point's X by the other point's Z squared and its Y by that Z
 * cubed, and skips this work whenever a Z is one. If the combined X values come out zero, it falls
 * back to twice or to the curve's infinity. Otherwise X3, Y3 and Z3 are assembled in shared
 * scratch arrays and returned as a new JacobianPoint.
 */
package app.core;

public final class JacobianPoint extends EcPointBase.PrimeEcPoint {
    public JacobianPoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public JacobianPoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }


    /**
     * The identity test compares references, so two distinct objects for the same point take the
     * general path and reach twice only through the zero test on the combined values further down.
     */
    @Override
    public final EcPointBase add(EcPointBase other) {
        if (isInfinity()) {                             // infinity + other = other
            return other;
        }
        if (other.isInfinity()) {                       // this + infinity = this
            return this;
        }
        if (this == other) {                            // this + this = 2 * this
            return twice();
        }

        CurveFieldElement selfX = (CurveFieldElement) x;
        CurveFieldElement selfY = (CurveFieldElement) this.y;
        CurveFieldElement otherX = (CurveFieldElement) other.x;
        CurveFieldElement otherY = (CurveFieldElement) other.y;
        CurveFieldElement selfZ = (CurveFieldElement) zs[0];
        CurveFieldElement otherZ = (CurveFieldElement) other.getZ();

        // buf12 is double width so it can hold a full 12-word product before reduction; when the
        // other Z is not one it first holds this point's scaled X.
        int[] buf12 = new int[12];
        int[] tmp1 = new int[6];
        int[] tmp2 = new int[6];
        int[] tmp3 = new int[6];

        // Scale the other point's coordinates by this point's Z
        boolean selfZIsOne = selfZ.isOne();
        int[] selfZLimbs = selfZ.limbs;
        int[] u1;
        int[] u2;
        // With this Z equal to one, u1 and u2 refer to the other point's own limb arrays rather
        // than to scratch arrays.
        if (selfZIsOne) {
            u1 = otherX.limbs;
            u2 = otherY.limbs;
        } else {
            AppUtils.squareField(selfZLimbs, tmp2);
            AppUtils.mulModField(tmp2, otherX.limbs, tmp1);
            AppUtils.mulModField(tmp2, selfZLimbs, tmp2);
            AppUtils.mulModField(tmp2, otherY.limbs, tmp2);
            u1 = tmp1;
            u2 = tmp2;
        }

        // Scale this point's coordinates by the other point's Z
        boolean otherZIsOne = otherZ.isOne();
        int[] otherZLimbs = otherZ.limbs;
        int[] s1;
        int[] s2;
        if (otherZIsOne) {
            s1 = selfX.limbs;
            s2 = selfY.limbs;
        } else {
            AppUtils.squareField(otherZLimbs, tmp3);
            AppUtils.mulModField(tmp3, selfX.limbs, buf12);
            AppUtils.mulModField(tmp3, otherZLimbs, tmp3);
            AppUtils.mulModField(tmp3, selfY.limbs, tmp3);
            s1 = buf12;
            s2 = tmp3;
        }

        // uSum feeds both the zero test and Z3, and tmp1 carries the combined Y values into the
        // squaring for X3 and into the final multiply-add.
        int[] uSum = new int[6];
        AppUtils.addMod(s1, u1, uSum);
        AppUtils.addMod(s2, u2, tmp1);

        boolean uSumIsZero = LimbMath.isZero(uSum);
        CurveParams2 curve = this.curve;
        // A zero X combination leads to doubling when the Y combination is also zero, and to
        // infinity otherwise.
        if (uSumIsZero) {
            if (LimbMath.isZero(tmp1)) {
                return twice();
            }
            return curve.infinity();
        }

        AppUtils.squareField(uSum, tmp2);
        int[] sWork = new int[6];
        AppUtils.mulModField(tmp2, uSum, sWork);
        AppUtils.mulModField(tmp2, s1, tmp2);

        int sCheck = 0;
        for (int i = 0; i < 6; i++) {
            sCheck |= sWork[i];
        }

        // Non-zero when sWork is all zeros
        int adjModulus = (sCheck >>> 1 | sCheck & 1) - 1 >> 31;

        // The operands passed to LimbMath.subtract depend on adjModulus, so an all-zero sWork
        // takes its own path.
        int[] s1Adjusted = AppUtils.modulusLimbs;
        if (adjModulus != 0) {
            LimbMath.subtract(s1Adjusted, s1Adjusted, sWork);
        } else {
            LimbMath.subtract(s1Adjusted, sWork, sWork);
        }
        LimbMath.multiply(s2, sWork, buf12);

        // The carry out of this limb addition is folded back through multiplyByWord, which keeps
        // sWork a six-limb value.
        int carry = LimbMath.addBothTo(tmp2, tmp2, sWork);
        AppUtils.multiplyByWord(sWork, carry);
        // x3 is constructed over tmp3 here, ahead of the writes to tmp3 on the next two lines.
        CurveFieldElement x3 = new CurveFieldElement(tmp3);
        AppUtils.squareField(tmp1, tmp3);
        AppUtils.addMod(tmp3, sWork, tmp3);
        CurveFieldElement y3 = new CurveFieldElement(sWork);
        AppUtils.addMod(tmp2, tmp3, sWork);

        // final reduction
        if (LimbMath.multiplyAddTo(sWork, tmp1, buf12) != 0 ||
            buf12[11] == -1 && NatMath.gteWords(12, buf12, AppUtils.polyTerms)) {
            // Reached when the multiply-add into buf12 carries out, or when the top word is all
            // ones and buf12 is at least polyTerms. polyTermsInverse is then added to the low
            // eight words, and a carry from that addition is propagated from word 8 upward.
            int reduction = NatMath.addTo(8, AppUtils.polyTermsInverse, buf12);
            if (reduction != 0) {
                NatMath.incAt(12, 8, buf12);
            }
        }
        AppUtils.reduceInts(buf12, sWork);

        // Z3 starts from uSum and is multiplied by each input Z that is not one, so when both Zs
        // are one it stays uSum.
        CurveFieldElement z3 = new CurveFieldElement(uSum);
        if (!selfZIsOne) {
            AppUtils.mulModField(uSum, selfZLimbs, uSum);
        }
        if (!otherZIsOne) {
            AppUtils.mulModField(uSum, otherZLimbs, uSum);
        }

        FieldElement3[] z = {z3};
        return new JacobianPoint(curve, x3, y3, z);
    }

    /**
     * The negated point reuses this point's x and zs objects and replaces only y; infinity is
     * returned unchanged.
     */
    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 ny = y.negate();
        return new JacobianPoint(curve, x, ny, zs);
    }

    /**
     * A zero Y yields the curve's infinity. The scratch arrays are reused under their first names:
     * yFourth ends up holding X3, ySquared holds Y3 and xSquared holds Z3, so the order of the
     * writes below determines the result.
     */
    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        CurveFieldElement pointY = (CurveFieldElement) this.y;
        boolean yIsZero = pointY.isZero();
        CurveParams2 curve = this.curve;
        if (yIsZero) {
            return curve.infinity();
        }

        CurveFieldElement pointX = (CurveFieldElement) x;
        CurveFieldElement pointZ = (CurveFieldElement) zs[0];
        int[] ySquared = new int[6];
        int[] yLimbs = pointY.limbs;
        AppUtils.squareField(yLimbs, ySquared);
        int[] yFourth = new int[6];
        AppUtils.squareField(ySquared, yFourth);

        int[] xSquared = new int[6];
        AppUtils.squareField(pointX.limbs, xSquared);
        AppUtils.multiplyByWord(xSquared, LimbMath.addBothTo(xSquared, xSquared, xSquared));
        AppUtils.mulModField(ySquared, pointX.limbs, ySquared);
        AppUtils.multiplyByWord(ySquared, NatMath.shiftUpInPlace(6, ySquared));

        int[] yFourthScaled = new int[6];
        AppUtils.multiplyByWord(yFourthScaled, NatMath.shiftUpTo(6, yFourth, yFourthScaled));

        // x3 is created over yFourth before yFourth is overwritten by the squaring and the two
        // additions that follow.
        CurveFieldElement x3 = new CurveFieldElement(yFourth);
        AppUtils.squareField(xSquared, yFourth);
        AppUtils.addMod(yFourth, ySquared, yFourth);
        AppUtils.addMod(yFourth, ySquared, yFourth);

        CurveFieldElement y3 = new CurveFieldElement(ySquared);
        AppUtils.addMod(ySquared, yFourth, ySquared);
        AppUtils.mulModField(ySquared, xSquared, ySquared);
        AppUtils.addMod(ySquared, yFourthScaled, ySquared);

        CurveFieldElement z3 = new CurveFieldElement(xSquared);
        if (NatMath.shiftUpBitTo(6, 0, yLimbs, xSquared) != 0 ||
            xSquared[5] == -1 && LimbMath.isAtLeast(xSquared, AppUtils.modulusLimbs)) {
            // Runs when shifting Y up one bit into xSquared carries out, or when the top limb is
            // all ones and the value is at least the modulus; the constant is then added across
            // the six limbs.
            NatMath.addReductionConstant(6, 4553, xSquared);
        }
        // Z3 is the shifted Y times Z, and the multiply is skipped when Z is one.
        if (!pointZ.isOne()) {
            AppUtils.mulModField(xSquared, pointZ.limbs, xSquared);
        }

        return new JacobianPoint(curve, x3, y3, new FieldElement3[]{z3});
    }
}
