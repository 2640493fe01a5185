/*
 * Point arithmetic on a prime-field curve whose coordinates are five 32-bit limbs, with a single z
 * coordinate kept beside x and y. add() and twice() work on raw limb arrays through CryptoUtils2
 * and NatMath. They use five-limb scratch arrays plus a ten-limb wide buffer for double-width
 * products, and wrap the results in new PrimeFieldElement2 objects. negate() changes y only. add()
 * falls back to twice() for identical operands, and both methods return the curve's infinity point
 * in degenerate cases.
 */
package app.core;

public final class CurvePoint6 extends EcPointBase.PrimeFieldPoint {
    public CurvePoint6(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public CurvePoint6(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final EcPointBase add(EcPointBase other) {
        // Infinity acts as the identity, so an operand at infinity returns the other unchanged; an
        // identical reference is routed to twice().
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return twice();
        }
        CurveParams2 curve = this.curve;
        PrimeFieldElement2 x1 = (PrimeFieldElement2)this.x;
        PrimeFieldElement2 y1 = (PrimeFieldElement2)this.y;
        PrimeFieldElement2 x2 = (PrimeFieldElement2)other.x;
        PrimeFieldElement2 y2 = (PrimeFieldElement2)other.getRawY();
        PrimeFieldElement2 z1 = (PrimeFieldElement2)this.zs[0];
        PrimeFieldElement2 z2 = (PrimeFieldElement2)other.getRawZ();
        int[] wide = new int[10];
        int[] t2 = new int[5];
        int[] t3 = new int[5];
        int[] t4 = new int[5];
        // When z1 is one, x2 and y2 are used directly. Otherwise t3 is reused three times: it
        // takes z1 squared, then that value times z1, then that value times y2.
        boolean z1IsOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u2;
        int[] s2;
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            CryptoUtils2.square(z1Limbs, t3);
            CryptoUtils2.multiplyReduced(t3, x2.limbs, t2);
            CryptoUtils2.multiplyReduced(t3, z1Limbs, t3);
            CryptoUtils2.multiplyReduced(t3, y2.limbs, t3);
            u2 = t2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] u1;
        int[] s1;
        // Mirror step for the other operand using z2, writing into t4 and wide. u1 may therefore
        // alias wide, which is why wide is written again only after u1's last use.
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            CryptoUtils2.square(z2Limbs, t4);
            CryptoUtils2.multiplyReduced(t4, x1.limbs, wide);
            CryptoUtils2.multiplyReduced(t4, z2Limbs, t4);
            CryptoUtils2.multiplyReduced(t4, y1.limbs, t4);
            u1 = wide;
            s1 = t4;
        }
        int[] h = new int[5];
        CryptoUtils2.multiply(u1, u2, h);
        CryptoUtils2.multiply(s1, s2, t2);
        // A zero h together with a zero t2 is handed to twice(); a zero h alone yields the curve's
        // point at infinity.
        if (NatMath.isZero(h)) {
            if (NatMath.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        CryptoUtils2.square(h, t3);
        int[] g = new int[5];
        CryptoUtils2.multiplyReduced(t3, h, g);
        CryptoUtils2.multiplyReduced(t3, u1, t3);
        // Branch-free test whether g is zero
        int bits = 0;
        for (int k = 0; k < 5; ++k) {
            bits |= g[k];
        }
        // Worked example: all limbs zero give bits 0, then (0|0)-1 = -1 and -1>>31 = -1, so the
        // first branch runs. A nonzero OR such as 6 gives (3|0)-1 = 2 and 2>>31 = 0. The >>>1
        // keeps a set top bit from making the value negative, and |bits&1 keeps an OR of exactly 1
        // from becoming 0.
        bits = (bits >>> 1 | bits & 1) - 1 >> 31;
        int[] modulus = CryptoUtils2.CONST_A;
        if (bits != 0) {
            NatMath.sub(modulus, modulus, g);
        } else {
            NatMath.sub(modulus, g, g);
        }
        NatMath.mul(s1, g, wide);
        int carry = NatMath.addBothTo(t3, t3, g);
        CryptoUtils2.mulSmall(g, carry);
        // x3, y3 and z3 wrap t4, g and h before later lines write those arrays; moving a
        // constructor after those writes would change what it receives.
        PrimeFieldElement2 x3 = new PrimeFieldElement2(t4);
        CryptoUtils2.square(t2, t4);
        CryptoUtils2.multiply(t4, g, t4);
        PrimeFieldElement2 y3 = new PrimeFieldElement2(g);
        CryptoUtils2.multiply(t3, t4, g);
        CryptoUtils2.reduce25519(g, t2, wide);
        CryptoUtils2.reduceWide(wide, g);
        PrimeFieldElement2 z3 = new PrimeFieldElement2(h);
        // z1 and z2 are multiplied into h only when they are not one, matching the earlier
        // shortcuts that skipped scaling.
        if (!z1IsOne) {
            CryptoUtils2.multiplyReduced(h, z1Limbs, h);
        }
        if (!z2IsOne) {
            CryptoUtils2.multiplyReduced(h, z2Limbs, h);
        }
        FieldElement3[] zCoords = new FieldElement3[]{z3};
        return new CurvePoint6(curve, x3, y3, zCoords);
    }

    @Override
    public final EcPointBase negate() {
        // Infinity negates to itself. Otherwise only y is negated, and x and the same zs array are
        // passed to the new point.
        if (isInfinity()) {
            return this;
        }
        FieldElement3 negatedY = this.y.negate();
        return new CurvePoint6(this.curve, this.x, negatedY, this.zs);
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        PrimeFieldElement2 y1 = (PrimeFieldElement2)this.y;
        // A zero y returns the curve's point at infinity before any limb work is done.
        boolean yIsZero = y1.isZero();
        CurveParams2 curve = this.curve;
        if (yIsZero) {
            return curve.getInfinity();
        }
        PrimeFieldElement2 x1 = (PrimeFieldElement2)this.x;
        PrimeFieldElement2 z1 = (PrimeFieldElement2)this.zs[0];
        int[] s = new int[5];
        int[] yLimbs = y1.limbs;
        CryptoUtils2.square(yLimbs, s);
        int[] t = new int[5];
        CryptoUtils2.square(s, t);
        int[] m = new int[5];
        CryptoUtils2.square(x1.limbs, m);
        // The carry returned by addBothTo is passed to mulSmall; the same carry-then-mulSmall
        // pairing follows each shift below.
        int carry = NatMath.addBothTo(m, m, m);
        CryptoUtils2.mulSmall(m, carry);
        CryptoUtils2.multiplyReduced(s, x1.limbs, s);
        carry = NatMath.shiftUpInPlace(5, s);
        CryptoUtils2.mulSmall(s, carry);
        int[] t1 = new int[5];
        carry = NatMath.shiftUpTo(5, t, t1);
        CryptoUtils2.mulSmall(t1, carry);
        PrimeFieldElement2 x3 = new PrimeFieldElement2(t);
        CryptoUtils2.square(m, t);
        CryptoUtils2.multiply(t, s, t);
        CryptoUtils2.multiply(t, s, t);
        PrimeFieldElement2 y3 = new PrimeFieldElement2(s);
        CryptoUtils2.multiply(s, t, s);
        CryptoUtils2.multiplyReduced(s, m, s);
        CryptoUtils2.multiply(s, t1, s);
        PrimeFieldElement2 z3 = new PrimeFieldElement2(m);
        // z3 wraps m before m is reused here for y shifted up one bit.
        carry = NatMath.shiftUpBitTo(5, 0, yLimbs, m);
        // A carry, or a top limb of all ones with m at or above CryptoUtils2.CONST_A, triggers
        // addReductionConstant. The m[4] == -1 test comes first, so the full comparison runs only
        // when the top limb is all ones.
        if (carry != 0 || m[4] == -1 && NatMath.gte(m, CryptoUtils2.CONST_A)) {
            NatMath.addReductionConstant(5, 21389, m);
        }
        // z1 is multiplied in only when it is not one, as in add().
        if (!z1.isOne()) {
            CryptoUtils2.multiplyReduced(m, z1.limbs, m);
        }
        FieldElement3[] zCoords = new FieldElement3[]{z3};
        return new CurvePoint6(curve, x3, y3, zCoords);
    }
}
